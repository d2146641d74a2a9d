/*
 * Sets the dataManager and signUpPresenter fields of a TaskDetailsCommentFragment from two
 * Providers captured at construction. create builds the injector, and injectMembers fills both
 * fields in one call. The static inject methods each fill a single field from a Provider passed in
 * and keep nothing.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.task.CancelSignUpPresenter;

public final class TaskDetailsCommentFragmentInjector
    implements MembersInjector<TaskDetailsCommentFragment> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<CancelSignUpPresenter> signUpPresenterProvider;

  public TaskDetailsCommentFragmentInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<CancelSignUpPresenter> signUpPresenterProvider) {
    // Assertions run only when the JVM enables them; without them a null provider is stored here
    // and fails later, at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;

    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  public static MembersInjector<TaskDetailsCommentFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<CancelSignUpPresenter> signUpPresenterProvider) {
    return new TaskDetailsCommentFragmentInjector(dataManagerProvider, signUpPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailsCommentFragment instance) {
    // The explicit check turns a null fragment into a NullPointerException with a message before
    // either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.signUpPresenter = signUpPresenterProvider.get();
  }

  public static void injectDataManager(
      TaskDetailsCommentFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectSignUpPresenter(
      TaskDetailsCommentFragment instance, Provider<CancelSignUpPresenter> signUpPresenterProvider) {
    instance.signUpPresenter = signUpPresenterProvider.get();
  }
}
