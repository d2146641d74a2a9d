/*
 * Gives a TeacherQuestionFragment its presenter, a MentorQuestionListPresenter2, and its
 * dataManager from two Providers kept since construction. injectMembers rejects a null fragment
 * and then sets presenter before dataManager. create wraps the constructor, and the two static
 * methods each assign a single field from a Provider given per call.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.question.MentorQuestionListPresenter2;

public final class TeacherQuestionFragmentInjector
    implements MembersInjector<TeacherQuestionFragment> {
  private final Provider<MentorQuestionListPresenter2> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public TeacherQuestionFragmentInjector(
      Provider<MentorQuestionListPresenter2> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // A null provider fails here only with JVM assertions on; otherwise it fails on its first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;

    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherQuestionFragment> create(
      Provider<MentorQuestionListPresenter2> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherQuestionFragmentInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherQuestionFragment instance,
      Provider<MentorQuestionListPresenter2> presenterProvider) {
    // There is no null check on instance here, so a null fragment raises NullPointerException at
    // the assignment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      TeacherQuestionFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
