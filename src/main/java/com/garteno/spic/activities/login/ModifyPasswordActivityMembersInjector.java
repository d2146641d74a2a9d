/*
 * Sets the data repository and the password-change presenter fields of a ModifyPasswordActivity
 * from two Providers. Construction, directly or through create, only stores the Providers.
 * injectMembers calls get() on each in turn, data repository first. The two static methods each
 * fill one field from a Provider the caller supplies.
 */
package com.garteno.spic.activities.login;

import app.account.ModifyPasswordPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivityMembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    // Only checked when assertions are enabled. Otherwise a null Provider goes unnoticed until
    // injectMembers calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert modifyPasswordPresenterProvider != null;
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivityMembersInjector(dataManagerProvider, modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(final ModifyPasswordActivity instance) {
    // A null activity is refused before either Provider is read, so no get() call happens on that
    // path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.modifyPasswordPresenter = modifyPasswordPresenterProvider.get();
  }

  /**
   * No null check is done here, so a null instance or Provider surfaces as a plain
   * NullPointerException. Each call runs get() again and overwrites whatever the field held.
   */
  public static void injectDataManager(
      ModifyPasswordActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectModifyPasswordPresenter(
      ModifyPasswordActivity instance, Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    instance.modifyPasswordPresenter = modifyPasswordPresenterProvider.get();
  }
}
