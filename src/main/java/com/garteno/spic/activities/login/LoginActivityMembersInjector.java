/*
 * Sets seven fields on a LoginActivity from seven Providers: a data repository and six presenters.
 * The constructor, or the static create factory that only forwards to it, keeps each Provider in a
 * final field. injectMembers then calls get() on every one and writes the results into the
 * activity. Each static inject method fills a single field from a Provider the caller passes in,
 * without using the Providers held here. Nothing beyond the Providers is kept, so an injector
 * carries no per-activity state.
 */
package com.garteno.spic.activities.login;

import app.chat.mvp.SaveLogErrorPresenter;

import app.common.ForceToQuitPresenter;
import app.common.PhoneInfoPresenter;

import app.account.LoginMessagePresenter;
import app.account.LoginPresenter;
import app.account.PhoneAuthPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the seven injected fields of a LoginActivity, one per Provider held here.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each Provider is read on every injectMembers call and its result is never cached here, so what
   * an activity receives depends on how that Provider behaves.
   */
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<LoginPresenter> mLoginPresenterProvider;
  private final Provider<ForceToQuitPresenter> forceToQuitPresenterProvider;
  private final Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider;
  private final Provider<PhoneInfoPresenter> splashPresenterProvider;
  private final Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider;
  private final Provider<LoginMessagePresenter> loginMessagePresenterProvider;

  /**
   * Parameters arrive in the same order as the fields are declared and as injectMembers writes
   * them, and create passes them through unchanged.
   */
  public LoginActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ForceToQuitPresenter> forceToQuitPresenterProvider,
      Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider,
      Provider<PhoneInfoPresenter> splashPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      Provider<LoginMessagePresenter> loginMessagePresenterProvider) {
    // Assertions are off unless enabled, so a null Provider may be stored and only surface as a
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
   * Returns the new injector typed as the MembersInjector interface, so callers see only
   * injectMembers and not the stored Providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ForceToQuitPresenter> forceToQuitPresenterProvider,
      Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider,
      Provider<PhoneInfoPresenter> splashPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      Provider<LoginMessagePresenter> loginMessagePresenterProvider) {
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
    // A null activity is refused here with a NullPointerException that carries a message, before
    // any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection, in this order. A throw midway leaves the
    // earlier fields assigned.
    instance.dataManager = dataManagerProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.forceToQuitPresenter = forceToQuitPresenterProvider.get();
    instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.get();
    // The splashPresenter field is filled from the Provider of PhoneInfoPresenter. Renaming either
    // side means changing this line and injectSplashPresenter together.
    instance.splashPresenter = splashPresenterProvider.get();
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
    instance.loginMessagePresenter = loginMessagePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance. A null activity or
   * Provider fails with a plain NullPointerException on the assignment or on the get() call. Each
   * call runs get() once, so calling one after injectMembers replaces the field with whatever the
   * given Provider returns at that moment.
   */
  public static void injectDataManager(
      LoginActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectForceToQuitPresenter(
      LoginActivity instance, Provider<ForceToQuitPresenter> forceToQuitPresenterProvider) {
    instance.forceToQuitPresenter = forceToQuitPresenterProvider.get();
  }

  public static void injectSaveLogErrorPresenter(
      LoginActivity instance, Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
    instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.get();
  }

  public static void injectSplashPresenter(
      LoginActivity instance, Provider<PhoneInfoPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }

  public static void injectPhoneAuthCodePresenter(
      LoginActivity instance, Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }

  public static void injectLoginMessagePresenter(
      LoginActivity instance, Provider<LoginMessagePresenter> loginMessagePresenterProvider) {
    instance.loginMessagePresenter = loginMessagePresenterProvider.get();
  }
}
