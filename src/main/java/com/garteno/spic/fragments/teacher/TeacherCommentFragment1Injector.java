/*
 * Supplies a TeacherCommentFragment1 with its commentPresenter and dataManager, reading each from
 * a Provider fixed when the injector is built through the constructor or create. injectMembers
 * sets both fields in order, presenter first. The static methods set one field from a caller-given
 * Provider.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.user.presenter.TeacherCommentPresenter;

public final class TeacherCommentFragment1Injector
    implements MembersInjector<TeacherCommentFragment1> {
  private final Provider<TeacherCommentPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TeacherCommentFragment1Injector(
      Provider<TeacherCommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // With JVM assertions off, a null provider passes here and only fails when injection calls
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;

    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherCommentFragment1> create(
      Provider<TeacherCommentPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherCommentFragment1Injector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherCommentFragment1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share one presenter depends on the
    // Provider, not on this class.
    instance.commentPresenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherCommentFragment1 instance, Provider<TeacherCommentPresenter> presenterProvider) {
    instance.commentPresenter = presenterProvider.get();
  }

  public static void injectDataManager(
      TeacherCommentFragment1 instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
