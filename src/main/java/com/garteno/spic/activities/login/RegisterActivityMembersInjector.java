package com.garteno.spic.activities.login;

import app.account.PhoneAuthPresenter;
import app.account.RegisterPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills mDataManager, registerPresenter and phoneAuthCodePresenter on a RegisterActivity.
 */
public final class RegisterActivityMembersInjector implements g_2<RegisterActivity> {
  private final c_2<DataRepository> dataManagerProvider;
  private final c_2<RegisterPresenter> registerPresenterProvider;
  private final c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider;

  public RegisterActivityMembersInjector(
      c_2<DataRepository> dataManagerProvider,
      c_2<RegisterPresenter> registerPresenterProvider,
      c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    // These are assertions only. With them disabled, a null c_2 is kept and fails on its first b()
    // call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
    assert phoneAuthCodePresenterProvider != null;
    this.phoneAuthCodePresenterProvider = phoneAuthCodePresenterProvider;
  }

  public static g_2<RegisterActivity> create(
      c_2<DataRepository> dataManagerProvider,
      c_2<RegisterPresenter> registerPresenterProvider,
      c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    return new RegisterActivityMembersInjector(
        dataManagerProvider, registerPresenterProvider, phoneAuthCodePresenterProvider);
  }

  @Override
  public void injectMembers(final RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field here is mDataManager, not dataManager as in the other activities of this
    // package.
    instance.mDataManager = dataManagerProvider.b();
    instance.registerPresenter = registerPresenterProvider.b();
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.b();
  }

  /**
   * This helper also writes mDataManager, despite its name. A null instance throws at that write.
   */
  public static void injectDataManager(RegisterActivity instance,
      c_2<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.b();
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      c_2<RegisterPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.b();
  }

  public static void injectPhoneAuthCodePresenter(RegisterActivity instance,
      c_2<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.b();
  }
}
