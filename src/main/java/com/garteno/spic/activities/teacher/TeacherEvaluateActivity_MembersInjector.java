/*
 * Gives a TeacherEvaluateActivity its CommentPresenter and its DataRepository by calling get on
 * two providers held since construction. Both can be set at once through injectMembers, or one at
 * a time through the static helpers.
 */
package com.garteno.spic.activities.teacher;

import app.user.presenter.CommentPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherEvaluateActivity_MembersInjector
    implements MembersInjector<TeacherEvaluateActivity> {
  private final Provider<CommentPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public TeacherEvaluateActivity_MembersInjector(
      Provider<CommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory that hides the concrete injector class behind the MembersInjector interface.
   */
  public static MembersInjector<TeacherEvaluateActivity> create(
      Provider<CommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherEvaluateActivity_MembersInjector(
        presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherEvaluateActivity instance) {
    // Throws before any get call, so a null activity leaves both providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Resolves presenter from the provider passed in and leaves dataManager unchanged.
   */
  public static void injectPresenter(
      TeacherEvaluateActivity instance, Provider<CommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      TeacherEvaluateActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
