/*
 * Fills the three injected fields of a TaskPublicActivity from Dagger providers: a presenter for
 * adding or updating a task, a task detail presenter and the data repository. The constructor or
 * create stores the providers once. Each injectMembers call pulls one value from each provider and
 * assigns it, in the order presenter, task detail presenter, repository. The static inject methods
 * set a single field from a given provider.
 */
package com.garteno.spic.activities.task;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.task.AddOrUpdateTaskPresenter;
import app.task.TaskDetailPresenter;

public final class TaskPublicActivity_MembersInjector implements MembersInjector<TaskPublicActivity> {
  private final Provider<AddOrUpdateTaskPresenter> presenterProvider;

  private final Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TaskPublicActivity_MembersInjector(Provider<AddOrUpdateTaskPresenter> presenterProvider,
      Provider<TaskDetailPresenter> taskDetailPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert taskDetailPresenterProvider != null;
    this.taskDetailPresenterProvider = taskDetailPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TaskPublicActivity> create(
      Provider<AddOrUpdateTaskPresenter> presenterProvider,
      Provider<TaskDetailPresenter> taskDetailPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
      return new TaskPublicActivity_MembersInjector(presenterProvider, taskDetailPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TaskPublicActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.taskDetailPresenter = taskDetailPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * No null check on instance here, so a null activity fails on the field write.
   */
  public static void injectPresenter(TaskPublicActivity instance,
      Provider<AddOrUpdateTaskPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectTaskDetailPresenter(TaskPublicActivity instance,
      Provider<TaskDetailPresenter> taskDetailPresenterProvider) {
    instance.taskDetailPresenter = taskDetailPresenterProvider.get();
  }

  public static void injectDataManager(TaskPublicActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
