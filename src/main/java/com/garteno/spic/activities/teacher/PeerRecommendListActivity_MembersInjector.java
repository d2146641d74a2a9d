/*
 * Sets the two injected fields of a PeerRecommendListActivity, teacherCommentPresenter and
 * mDataManager, from providers held since construction. injectMembers fills both at once, and the
 * static helpers each fill one field from a provider the caller passes in.
 */
package com.garteno.spic.activities.teacher;

import app.user.presenter.TeacherCommentPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerRecommendListActivity_MembersInjector
    implements MembersInjector<PeerRecommendListActivity> {
  private final Provider<TeacherCommentPresenter> teacherCommentPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails only at its first get call.
   */
  public PeerRecommendListActivity_MembersInjector(
      Provider<TeacherCommentPresenter> teacherCommentPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert teacherCommentPresenterProvider != null;
    this.teacherCommentPresenterProvider = teacherCommentPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface rather than
   * the concrete class.
   */
  public static MembersInjector<PeerRecommendListActivity> create(
      Provider<TeacherCommentPresenter> teacherCommentPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new PeerRecommendListActivity_MembersInjector(
        teacherCommentPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PeerRecommendListActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether the activity gets a shared or a fresh
    // presenter depends on how each provider is scoped.
    instance.teacherCommentPresenter = teacherCommentPresenterProvider.get();
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectTeacherCommentPresenter(
      PeerRecommendListActivity instance,
      Provider<TeacherCommentPresenter> teacherCommentPresenterProvider) {
    instance.teacherCommentPresenter = teacherCommentPresenterProvider.get();
  }

  public static void injectMDataManager(
      PeerRecommendListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }
}
