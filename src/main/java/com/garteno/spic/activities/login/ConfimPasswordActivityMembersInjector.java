/*
 * Fills the three injected fields of a ConfimPasswordActivity from Provider objects handed over
 * once at construction. The static create method is the usual entry and just forwards to the
 * constructor. injectMembers then calls get() on each stored provider and writes the result into
 * the matching field. The static inject methods set one field at a time from a provider passed per
 * call, without needing an injector instance.
 */
package com.garteno.spic.activities.login;

import app.common.PhoneInfoPresenter;
import app.account.RegisterMessagePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfimPasswordActivityMembersInjector implements MembersInjector<ConfimPasswordActivity> {
  private final Provider<RegisterMessagePresenter> confimPasswordPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<PhoneInfoPresenter> splashPresenterProvider;

  public ConfimPasswordActivityMembersInjector(
      Provider<RegisterMessagePresenter> confimPasswordPresenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<PhoneInfoPresenter> splashPresenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails, with a NullPointerException, when injectMembers calls get() on it.
    assert confimPasswordPresenterProvider != null;
    this.confimPasswordPresenterProvider = confimPasswordPresenterProvider;    
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;    
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<ConfimPasswordActivity> create(
      Provider<RegisterMessagePresenter> confimPasswordPresenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<PhoneInfoPresenter> splashPresenterProvider) {
    return new ConfimPasswordActivityMembersInjector(
        confimPasswordPresenterProvider, dataManagerProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(ConfimPasswordActivity instance) {
    // Checked before any provider is asked, so a null activity never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order; if a provider throws, the fields set before it stay set.
    instance.confimPasswrodPresenter = confimPasswordPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.splashPresenter = splashPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance, so a null activity fails
   * on the field write.
   */
  public static void injectConfimPasswordPresenter(
      ConfimPasswordActivity instance, Provider<RegisterMessagePresenter> confimPasswordPresenterProvider) {
    instance.confimPasswrodPresenter = confimPasswordPresenterProvider.get();
  }

  public static void injectDataManager(
      ConfimPasswordActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectSplashPresenter(
      ConfimPasswordActivity instance, Provider<PhoneInfoPresenter> splashPresenterProvider) {
    instance.splashPresenter = splashPresenterProvider.get();
  }
}
