/*
 * Fills the five injected fields of a TaskDetailsActivity from Dagger providers: a task detail
 * presenter, a follow presenter, a sign-up cancel presenter, an apply status presenter and the
 * data repository. The providers are captured once, by the constructor or by create. Each later
 * injectMembers call asks every provider again and writes the result straight into the activity's
 * package-visible fields. The static inject methods set one field each from a given provider, for
 * callers that need a single field filled.
 */
package com.garteno.spic.activities.task;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import app.user.presenter.FollowPresenter;

import javax.inject.Provider;

import app.task.ApplyStatusPresenter;
import app.task.CancelSignUpPresenter;
import app.task.TaskDetailPresenter;

public final class TaskDetailsActivity_MembersInjector implements MembersInjector<TaskDetailsActivity> {
  /**
   * Each provider field is final and set once; injectMembers reads the providers but never
   * replaces them.
   */
  private final Provider<TaskDetailPresenter> presenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  private final Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider;

  private final Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TaskDetailsActivity_MembersInjector(
      Provider<TaskDetailPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider, Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at its get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert followPresenterProvider != null;
    this.followPresenterProvider = followPresenterProvider;
    assert cancelSignUpPresenterProvider != null;
    this.cancelSignUpPresenterProvider = cancelSignUpPresenterProvider;
    assert applyStatusAndInfoIDPresenterProvider != null;
    this.applyStatusAndInfoIDPresenterProvider = applyStatusAndInfoIDPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor, keeping the argument order presenter, follow,
   * cancel, apply status, repository.
   */
  public static MembersInjector<TaskDetailsActivity> create(
      Provider<TaskDetailPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider, Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new TaskDetailsActivity_MembersInjector(presenterProvider, followPresenterProvider, cancelSignUpPresenterProvider, applyStatusAndInfoIDPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TaskDetailsActivity instance) {
    // Fails fast on a null activity before any provider is asked, so a bad call triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if one provider throws, the fields after it are left
    // as they were.
    instance.presenter = presenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.cancelSignUpPresenter = cancelSignUpPresenterProvider.get();
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only the presenter field and does not null-check instance, so a null activity gives a
   * NullPointerException at the assignment.
   */
  public static void injectPresenter(TaskDetailsActivity instance, Provider<TaskDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFollowPresenter(TaskDetailsActivity instance, Provider<FollowPresenter> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectCancelSignUpPresenter(TaskDetailsActivity instance, Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider) {
    instance.cancelSignUpPresenter = cancelSignUpPresenterProvider.get();
  }

  public static void injectApplyStatusAndInfoIDPresenter(TaskDetailsActivity instance, Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider) {
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
  }

  public static void injectDataManager(TaskDetailsActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
