/*
 * Fills the four injected fields of a FollowTaskListFragment from Dagger providers: dataStore,
 * taskPresenter, followPresenter and signUpPresenter. injectMembers sets all of them in one call,
 * while each static inject method sets a single field from a provider passed in. Every assignment
 * calls get() on its provider at injection time, so the fragment holds whatever instance the
 * provider returns at that moment.
 */
package com.garteno.spic.fragments.mine;

import app.task.CancelSignUpPresenter;
import app.user.presenter.FollowPresenter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowTaskListFragment_MembersInjector
    implements MembersInjector<FollowTaskListFragment> {
  private static final boolean $assertionsOff;

  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<TaskListPresenter> taskListPresenterProvider;
  /**
   * Go by the types: teacherPresenterProvider supplies the FollowPresenter stored in
   * followPresenter, and followPresenterProvider supplies the CancelSignUpPresenter stored in
   * signUpPresenter.
   */
  private final Provider<FollowPresenter> teacherPresenterProvider;
  private final Provider<CancelSignUpPresenter> followPresenterProvider;

  static {
    // Set true here, so the constructor's null checks never throw, and a null provider surfaces
    // only when injectMembers calls get() on it.
    $assertionsOff = true;
  }

  public FollowTaskListFragment_MembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskListPresenter> taskListPresenterProvider,
      Provider<FollowPresenter> teacherPresenterProvider,
      Provider<CancelSignUpPresenter> followPresenterProvider) {
    if (!$assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!$assertionsOff && taskListPresenterProvider == null) {
      throw new AssertionError();
    }
    this.taskListPresenterProvider = taskListPresenterProvider;
    if (!$assertionsOff && teacherPresenterProvider == null) {
      throw new AssertionError();
    }
    this.teacherPresenterProvider = teacherPresenterProvider;
    if (!$assertionsOff && followPresenterProvider == null) {
      throw new AssertionError();
    }
    this.followPresenterProvider = followPresenterProvider;
  }

  /**
   * Takes its providers in the same order as the constructor and simply wraps them in a new
   * injector.
   */
  public static MembersInjector<FollowTaskListFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskListPresenter> taskListPresenterProvider,
      Provider<FollowPresenter> teacherPresenterProvider,
      Provider<CancelSignUpPresenter> followPresenterProvider) {
    return new FollowTaskListFragment_MembersInjector(
        dataManagerProvider,
        taskListPresenterProvider,
        teacherPresenterProvider,
        followPresenterProvider);
  }

  @Override
  public void injectMembers(FollowTaskListFragment instance) {
    // A null target is refused before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataManagerProvider.get();
    instance.taskPresenter = taskListPresenterProvider.get();
    instance.followPresenter = teacherPresenterProvider.get();
    instance.signUpPresenter = followPresenterProvider.get();
  }

  public static void injectDataStore(
      FollowTaskListFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataStore = dataManagerProvider.get();
  }

  public static void injectTaskPresenter(
      FollowTaskListFragment instance, Provider<TaskListPresenter> taskListPresenterProvider) {
    instance.taskPresenter = taskListPresenterProvider.get();
  }

  public static void injectFollowPresenter(
      FollowTaskListFragment instance, Provider<FollowPresenter> teacherPresenterProvider) {
    instance.followPresenter = teacherPresenterProvider.get();
  }

  /**
   * Sets only signUpPresenter, drawing a CancelSignUpPresenter from the given provider.
   */
  public static void injectSignUpPresenter(
      FollowTaskListFragment instance, Provider<CancelSignUpPresenter> followPresenterProvider) {
    instance.signUpPresenter = followPresenterProvider.get();
  }
}
