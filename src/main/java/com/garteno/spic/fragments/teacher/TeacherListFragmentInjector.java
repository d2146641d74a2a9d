/*
 * Injects three fields into a TeacherListFragment: mentorPresenter from a TeacherListPresenter
 * provider, followPresenter from a FollowPresenter provider and dataManager from a repository
 * provider. The providers are fixed by the constructor or create, and injectMembers reads them in
 * that order with one get() call each. The three static methods do the same for one field at a
 * time with a Provider handed in, and keep nothing.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.user.presenter.FollowPresenter;
import app.user.presenter.TeacherListPresenter;

public final class TeacherListFragmentInjector implements MembersInjector<TeacherListFragment> {
  private final Provider<TeacherListPresenter> presenterProvider;

  /**
   * This provider yields the FollowPresenter, which lands in followPresenter.
   */
  private final Provider<FollowPresenter> signUpPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TeacherListFragmentInjector(
      Provider<TeacherListPresenter> presenterProvider,
      Provider<FollowPresenter> signUpPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;

    assert signUpPresenterProvider != null;
    this.signUpPresenterProvider = signUpPresenterProvider;

    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherListFragment> create(
      Provider<TeacherListPresenter> presenterProvider,
      Provider<FollowPresenter> signUpPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherListFragmentInjector(
        presenterProvider, signUpPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mentorPresenter = presenterProvider.get();
    instance.followPresenter = signUpPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherListFragment instance, Provider<TeacherListPresenter> presenterProvider) {
    instance.mentorPresenter = presenterProvider.get();
  }

  /**
   * Sets followPresenter, the same field injectMembers fills from signUpPresenterProvider.
   */
  public static void injectListDataPresenter(
      TeacherListFragment instance, Provider<FollowPresenter> signUpPresenterProvider) {
    instance.followPresenter = signUpPresenterProvider.get();
  }

  public static void injectDataManager(
      TeacherListFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
