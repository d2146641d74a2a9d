/*
 * Injects a data repository and a work presenter into a WorkActivity from two Providers held in
 * final fields. create only calls the constructor. injectMembers assigns the repository, then the
 * presenter, and the two static helpers each set one of those fields from a Provider the caller
 * supplies.
 */
package com.garteno.spic.activities.login;

import app.account.WorkPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkActivityMembersInjector implements MembersInjector<WorkActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<WorkPresenter> workPresenterProvider;

  public WorkActivityMembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<WorkPresenter> workPresenterProvider) {
    // Only checked with assertions enabled. Otherwise a null Provider is stored and fails on its first
    // get() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert workPresenterProvider != null;
    this.workPresenterProvider = workPresenterProvider;
  }

  public static MembersInjector<WorkActivity> create(Provider<DataRepository> dataManagerProvider,
      Provider<WorkPresenter> workPresenterProvider) {
    return new WorkActivityMembersInjector(dataManagerProvider, workPresenterProvider);
  }

  @Override
  public void injectMembers(final WorkActivity instance) {
    // The check runs before any get() call, so a null activity never triggers a Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.workPresenter = workPresenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers does. With a null instance, Java still evaluates get()
   * first and then throws NullPointerException on the field assignment.
   */
  public static void injectDataManager(WorkActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectWorkPresenter(WorkActivity instance,
      Provider<WorkPresenter> workPresenterProvider) {
    instance.workPresenter = workPresenterProvider.get();
  }
}
