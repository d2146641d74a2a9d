/*
 * Fills the presenter and dataManager fields of a TaskListActivity from two Dagger providers,
 * which the constructor or create captures once. injectMembers reads both providers on every call,
 * and the two static inject methods set one field each.
 */
package com.garteno.spic.activities.task;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.common.TagsListPresenter;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  private final Provider<TagsListPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TaskListActivity_MembersInjector(Provider<TagsListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
    // These null checks hold only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TaskListActivity> create(Provider<TagsListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
      return new TaskListActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TaskListActivity instance) {
    // Rejects a null activity before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(TaskListActivity instance,
      Provider<TagsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(TaskListActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
