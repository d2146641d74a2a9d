/*
 * Gives a TeacherCommentFragment2 its commentPresenter and dataManager from two Providers stored
 * at construction, with create as a static factory for the same injector. injectMembers checks for
 * null and then assigns both fields, presenter before repository. injectPresenter and
 * injectDataManager each assign one field from a Provider supplied per call.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.user.presenter.TeacherCommentPresenter;

public final class TeacherCommentFragment2Injector
    implements MembersInjector<TeacherCommentFragment2> {
  private final Provider<TeacherCommentPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TeacherCommentFragment2Injector(
      Provider<TeacherCommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks apply only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;

    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherCommentFragment2> create(
      Provider<TeacherCommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherCommentFragment2Injector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherCommentFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentPresenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherCommentFragment2 instance, Provider<TeacherCommentPresenter> presenterProvider) {
    // Unlike injectMembers, the static setters do not check instance, so a null fragment fails on
    // the field write.
    instance.commentPresenter = presenterProvider.get();
  }

  public static void injectDataManager(
      TeacherCommentFragment2 instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
