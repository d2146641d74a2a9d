/*
 * Fills the four injected fields of a TaskDetailsApprenticeActivity from Dagger providers: the
 * data repository, a sign-up persons presenter, an audit apply presenter and a task update
 * presenter. The constructor or create stores the providers once. injectMembers pulls a value from
 * each of them on every call and assigns it to the activity. The static inject methods each fill
 * one field from a given provider.
 */
package com.garteno.spic.activities.task;

import app.user.ApplyAuditPresenter;

import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.task.TaskSignUpPersonsPresenter;

public final class TaskDetailsApprenticeActivity_MembersInjector implements MembersInjector<TaskDetailsApprenticeActivity> {
  /**
   * Provider of the repository; its value lands in the activity's mDataManager field, not in a
   * field named dataManager.
   */
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<TaskSignUpPersonsPresenter> presenterProvider;

  private final Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider;

  private final Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider;

  public TaskDetailsApprenticeActivity_MembersInjector(
      Provider<DataRepository> dataManagerProvider, Provider<TaskSignUpPersonsPresenter> presenterProvider, Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider,
      Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider) {  
    // Checked only when assertions are enabled, so on a normal run a null provider is kept and
    // fails only at get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert taskAuditApplyPresenterProvider != null;
    this.taskAuditApplyPresenterProvider = taskAuditApplyPresenterProvider;
    assert taskUpdateTaskStatusPresenterProvider != null;
    this.taskUpdateTaskStatusPresenterProvider = taskUpdateTaskStatusPresenterProvider;
  }

  public static MembersInjector<TaskDetailsApprenticeActivity> create(
      Provider<DataRepository> dataManagerProvider, Provider<TaskSignUpPersonsPresenter> presenterProvider, Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider,
      Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider) {  
      return new TaskDetailsApprenticeActivity_MembersInjector(dataManagerProvider, presenterProvider, taskAuditApplyPresenterProvider, taskUpdateTaskStatusPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailsApprenticeActivity instance) {
    // Throws before any provider is used, so a null activity leaves all providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order; an exception from one provider leaves the later fields
    // unchanged.
    instance.mDataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.taskAuditApplyPresenter = taskAuditApplyPresenterProvider.get();
    instance.taskUpdateTaskStatusPresenter = taskUpdateTaskStatusPresenterProvider.get();
  }

  /**
   * Fills just mDataManager; unlike injectMembers, this does not null-check instance.
   */
  public static void injectMDataManager(TaskDetailsApprenticeActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(TaskDetailsApprenticeActivity instance,
      Provider<TaskSignUpPersonsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectTaskAuditApplyPresenter(TaskDetailsApprenticeActivity instance,
      Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider) {
    instance.taskAuditApplyPresenter = taskAuditApplyPresenterProvider.get();
  }

  public static void injectTaskUpdateTaskStatusPresenter(
      TaskDetailsApprenticeActivity instance,
      Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider) {
    instance.taskUpdateTaskStatusPresenter = taskUpdateTaskStatusPresenterProvider.get();
  }
}
