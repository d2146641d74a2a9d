/*
 * Fills a RegisterActivity with a data repository, a register presenter and a phone-auth
 * presenter, each taken from its own Provider. create forwards to the constructor, which keeps the
 * three Providers in final fields. injectMembers asks each Provider for a value in field order.
 * The static helpers set one field at a time from a Provider the caller gives them.
 */
package com.garteno.spic.activities.login;

import app.account.PhoneAuthPresenter;
import app.account.RegisterPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<RegisterPresenter> registerPresenterProvider;
  private final Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider;

  public RegisterActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    // These are assertions only. With them disabled, a null Provider is kept and fails on its first get()
    // call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
    assert phoneAuthCodePresenterProvider != null;
    this.phoneAuthCodePresenterProvider = phoneAuthCodePresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    return new RegisterActivityMembersInjector(
        dataManagerProvider, registerPresenterProvider, phoneAuthCodePresenterProvider);
  }

  @Override
  public void injectMembers(final RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's field is named mDataManager, while the Provider and the static helper drop
    // the prefix. This line and injectDataManager both write that same field.
    instance.mDataManager = dataManagerProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
    // If an earlier get() throws, this field keeps its prior value, while the fields assigned
    // above stay set.
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }

  public static void injectDataManager(RegisterActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      Provider<RegisterPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  /**
   * Like the other helpers, this skips the null check that injectMembers does and calls get() on
   * every call, replacing any value injectMembers wrote.
   */
  public static void injectPhoneAuthCodePresenter(RegisterActivity instance,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }
}
