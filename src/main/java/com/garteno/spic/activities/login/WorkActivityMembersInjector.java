package com.garteno.spic.activities.login;

import app.account.WorkPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills dataManager and workPresenter on a WorkActivity.
 */
public final class WorkActivityMembersInjector implements g_2<WorkActivity> {
  private final c_2<DataRepository> dataManagerProvider;
  private final c_2<WorkPresenter> workPresenterProvider;

  public WorkActivityMembersInjector(c_2<DataRepository> dataManagerProvider,
      c_2<WorkPresenter> workPresenterProvider) {
    // Only checked with assertions enabled. Otherwise a null c_2 is stored and fails on its first
    // b() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert workPresenterProvider != null;
    this.workPresenterProvider = workPresenterProvider;
  }

  public static g_2<WorkActivity> create(c_2<DataRepository> dataManagerProvider,
      c_2<WorkPresenter> workPresenterProvider) {
    return new WorkActivityMembersInjector(dataManagerProvider, workPresenterProvider);
  }

  @Override
  public void injectMembers(final WorkActivity instance) {
    // Rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.workPresenter = workPresenterProvider.b();
  }

  /**
   * No null check on instance, so a null one throws at the field write.
   */
  public static void injectDataManager(WorkActivity instance,
      c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectWorkPresenter(WorkActivity instance,
      c_2<WorkPresenter> workPresenterProvider) {
    instance.workPresenter = workPresenterProvider.b();
  }
}
