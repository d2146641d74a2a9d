/*
 * Supplies a TeacherEditDataActivity with its repository, its EditPersonPresenter and its
 * FileUploadPresenter2 by calling get on three providers stored at construction. injectMembers
 * fills all three in one pass, and each static helper fills one field from a provider passed in.
 */
package com.garteno.spic.activities.teacher;

import app.common.FileUploadPresenter2;

import app.user.presenter.EditPersonPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherEditDataActivity_MembersInjector
    implements MembersInjector<TeacherEditDataActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<EditPersonPresenter> presenterProvider;
  private final Provider<FileUploadPresenter2> uploadPresenterProvider;

  /**
   * The assertions guard each provider against null only when assertions are enabled at runtime.
   */
  public TeacherEditDataActivity_MembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<EditPersonPresenter> presenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<TeacherEditDataActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<EditPersonPresenter> presenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    return new TeacherEditDataActivity_MembersInjector(
        dataManagerProvider, presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherEditDataActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is resolved first, then presenter, then uploadPresenter. If a provider throws,
    // the fields after it keep their previous values.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  public static void injectDataManager(
      TeacherEditDataActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherEditDataActivity instance, Provider<EditPersonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only uploadPresenter, and skips the null check on the activity that injectMembers
   * performs.
   */
  public static void injectUploadPresenter(
      TeacherEditDataActivity instance,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
