/*
 * Supplies a ForgetActivity with its two presenters and the data repository. The constructor,
 * normally reached through create, stores the providers once. injectMembers pulls one value from
 * each in a fixed order and writes it to the activity. The three static helpers do the same for a
 * single field, taking the provider as an argument instead of using the stored one.
 */
package com.garteno.spic.activities.login;

import app.account.PhoneAuthPresenter;
import app.account.RegisterPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetActivityMembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public ForgetActivityMembersInjector(
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
    // These checks are skipped when the JVM runs without assertions, so a null provider is then
    // only noticed when injectMembers calls get() on it.
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;    
    assert phoneAuthCodePresenterProvider != null;
    this.phoneAuthCodePresenterProvider = phoneAuthCodePresenterProvider;    
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ForgetActivity> create(
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ForgetActivityMembersInjector(
        registerPresenterProvider, phoneAuthCodePresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    // A null activity fails fast, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is registerPresenter, phoneAuthCodePresenter, dataManager; an exception from a
    // provider leaves the earlier fields already assigned.
    instance.registerPresenter = registerPresenterProvider.get();
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectRegisterPresenter(
      ForgetActivity instance, Provider<RegisterPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectPhoneAuthCodePresenter(
      ForgetActivity instance, Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }

  public static void injectDataManager(
      ForgetActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
