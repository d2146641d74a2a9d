/*
 * Gives a RegisterSetUserInfoActivity its edit presenter and data repository, taken from two
 * Providers stored at construction. injectMembers reads the presenter Provider first, then the
 * repository one. injectEditPresenter sets only the presenter field, from a Provider the caller
 * supplies.
 */
package com.garteno.spic.activities.login;

import app.account.EditMessagePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSetUserInfoActivityMembersInjector implements MembersInjector<RegisterSetUserInfoActivity> {
  private final Provider<EditMessagePresenter> editPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public RegisterSetUserInfoActivityMembersInjector(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Runs only with assertions enabled. A null Provider otherwise fails on its first get() call.
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegisterSetUserInfoActivity> create(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new RegisterSetUserInfoActivityMembersInjector(editPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(final RegisterSetUserInfoActivity instance) {
    // A null activity is refused here, before either get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editPresenter = editPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * No null check is done on instance. Each call runs get() on the passed Provider and overwrites
   * the editPresenter field, including a value injectMembers already wrote.
   */
  public static void injectEditPresenter(
      RegisterSetUserInfoActivity instance, Provider<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.get();
  }
}
