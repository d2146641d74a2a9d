/*
 * Injects TeacherTaskFragment's taskPresenter, signUpPresenter and dataManager from three
 * Providers captured by the constructor or by create. injectMembers throws on a null fragment,
 * then reads the providers in that order with one get() each. The fragment's onCreateView replaces
 * a null taskPresenter or dataManager, but signUpPresenter has no such fallback. The three static
 * methods each set one field from a Provider passed per call.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.task.CancelSignUpPresenter;
import app.task.TaskListPresenter;

public final class TeacherTaskFragmentInjector implements MembersInjector<TeacherTaskFragment> {
  private final Provider<TaskListPresenter> taskPresenterProvider;

  private final Provider<CancelSignUpPresenter> signUpPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TeacherTaskFragmentInjector(
      Provider<TaskListPresenter> taskPresenterProvider,
      Provider<CancelSignUpPresenter> signUpPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Assertions are active only when the JVM enables them; otherwise null providers are accepted
    // here.
    assert taskPresenterProvider != null;
    this.taskPresenterProvider = taskPresenterProvider;

    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;

    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherTaskFragment> create(
      Provider<TaskListPresenter> taskPresenterProvider,
      Provider<CancelSignUpPresenter> signUpPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherTaskFragmentInjector(
        taskPresenterProvider, signUpPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskPresenter = taskPresenterProvider.get();
    // This is the one field the fragment relies on without a fallback, since it calls attachView
    // on it directly.
    instance.signUpPresenter = signUpPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectTaskPresenter(
      TeacherTaskFragment instance, Provider<TaskListPresenter> taskPresenterProvider) {
    instance.taskPresenter = taskPresenterProvider.get();
  }

  public static void injectSignUpPresenter(
      TeacherTaskFragment instance, Provider<CancelSignUpPresenter> signUpPresenterProvider) {
    instance.signUpPresenter = signUpPresenterProvider.get();
  }

  public static void injectDataManager(
      TeacherTaskFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
