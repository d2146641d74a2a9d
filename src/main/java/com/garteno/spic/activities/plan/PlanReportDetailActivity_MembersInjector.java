/*
 * Populates the mDataManager and mPresenter fields of a PlanReportDetailActivity from two Dagger
 * providers. The constructor and create only store the providers; nothing is fetched until
 * injectMembers or one of the static inject methods calls get().
 */
package com.garteno.spic.activities.plan;

import app.plan.presenter.TaskCommunicationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanReportDetailActivity_MembersInjector implements MembersInjector<PlanReportDetailActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<TaskCommunicationPresenter> presenterProvider;

  public PlanReportDetailActivity_MembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<TaskCommunicationPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory returns the new injector typed as a MembersInjector of the activity.
   */
  public static MembersInjector<PlanReportDetailActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskCommunicationPresenter> presenterProvider) {
    return new PlanReportDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanReportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is fetched and assigned first, so if its provider throws, mPresenter is never
    // set.
    instance.mDataManager = dataManagerProvider.get();
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectDataManager(PlanReportDetailActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  /**
   * This method uses the caller's provider, not the one stored in this injector.
   */
  public static void injectPresenter(PlanReportDetailActivity instance, Provider<TaskCommunicationPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
