package com.garteno.spic.activities.login;

import app.chat.mvp.SaveLogErrorPresenter;

import app.common.ForceToQuitPresenter;
import app.common.PhoneInfoPresenter;

import app.account.LoginMessagePresenter;
import app.account.LoginPresenter;
import app.account.PhoneAuthPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills the seven injected fields of a LoginActivity, one per c_2 held here.
 */
public final class LoginActivityMembersInjector implements g_2<LoginActivity> {
  private final c_2<DataRepository> dataManagerProvider;
  private final c_2<LoginPresenter> mLoginPresenterProvider;
  private final c_2<ForceToQuitPresenter> forceToQuitPresenterProvider;
  private final c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider;
  private final c_2<PhoneInfoPresenter> splashPresenterProvider;
  private final c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider;
  private final c_2<LoginMessagePresenter> loginMessagePresenterProvider;

  public LoginActivityMembersInjector(
      c_2<DataRepository> dataManagerProvider,
      c_2<LoginPresenter> mLoginPresenterProvider,
      c_2<ForceToQuitPresenter> forceToQuitPresenterProvider,
      c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider,
      c_2<PhoneInfoPresenter> splashPresenterProvider,
      c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      c_2<LoginMessagePresenter> loginMessagePresenterProvider) {
    // Assertions are off unless enabled, so a null c_2 may be stored and only surface as a
    // NullPointerException inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert forceToQuitPresenterProvider != null;
    this.forceToQuitPresenterProvider = forceToQuitPresenterProvider;
    assert saveLogErrorPresenterProvider != null;
    this.saveLogErrorPresenterProvider = saveLogErrorPresenterProvider;
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
    assert phoneAuthCodePresenterProvider != null;
    this.phoneAuthCodePresenterProvider = phoneAuthCodePresenterProvider;
    assert loginMessagePresenterProvider != null;
    this.loginMessagePresenterProvider = loginMessagePresenterProvider;
  }

  /**
   * Arguments are stored by position. Every generic type differs, so a swapped pair fails to
   * compile.
   */
  public static g_2<LoginActivity> create(
      c_2<DataRepository> dataManagerProvider,
      c_2<LoginPresenter> mLoginPresenterProvider,
      c_2<ForceToQuitPresenter> forceToQuitPresenterProvider,
      c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider,
      c_2<PhoneInfoPresenter> splashPresenterProvider,
      c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      c_2<LoginMessagePresenter> loginMessagePresenterProvider) {
    return new LoginActivityMembersInjector(
        dataManagerProvider,
        mLoginPresenterProvider,
        forceToQuitPresenterProvider,
        saveLogErrorPresenterProvider,
        splashPresenterProvider,
        phoneAuthCodePresenterProvider,
        loginMessagePresenterProvider);
  }

  @Override
  public void injectMembers(final LoginActivity instance) {
    // Rejects null before assigning anything, so no field is set on this failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // b() is called once per field on each injection, in this order. A throw midway leaves the
    // earlier fields assigned.
    instance.dataManager = dataManagerProvider.b();
    instance.mLoginPresenter = mLoginPresenterProvider.b();
    instance.forceToQuitPresenter = forceToQuitPresenterProvider.b();
    instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.b();
    // The splashPresenter field receives the PhoneInfoPresenter value.
    instance.splashPresenter = splashPresenterProvider.b();
    // RegisterActivityMembersInjector fills a field of this name from the same PhoneAuthPresenter
    // type.
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.b();
    instance.loginMessagePresenter = loginMessagePresenterProvider.b();
  }

  /**
   * Each static helper sets one field and does no null check on instance, so a null instance
   * throws at the field write.
   */
  public static void injectDataManager(
      LoginActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectMLoginPresenter(
      LoginActivity instance, c_2<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.b();
  }

  public static void injectForceToQuitPresenter(
      LoginActivity instance, c_2<ForceToQuitPresenter> forceToQuitPresenterProvider) {
    instance.forceToQuitPresenter = forceToQuitPresenterProvider.b();
  }

  public static void injectSaveLogErrorPresenter(
      LoginActivity instance, c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
    instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.b();
  }

  public static void injectSplashPresenter(
      LoginActivity instance, c_2<PhoneInfoPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.b();
  }

  public static void injectPhoneAuthCodePresenter(
      LoginActivity instance, c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.b();
  }

  public static void injectLoginMessagePresenter(
      LoginActivity instance, c_2<LoginMessagePresenter> loginMessagePresenterProvider) {
    instance.loginMessagePresenter = loginMessagePresenterProvider.b();
  }
}
