/*
 * Fills a RegisterEditActivity with an edit presenter, a file-upload presenter and a data
 * repository, taken from three Providers held in final fields. Construction, directly or through
 * create, only stores them. injectMembers writes all three fields, presenters first and the
 * repository last. The two static helpers each set one presenter field from a Provider the caller
 * passes in.
 */
package com.garteno.spic.activities.login;

import app.common.FileUploadPresenter2;

import app.account.EditMessagePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEditActivityMembersInjector implements MembersInjector<RegisterEditActivity> {
  private final Provider<EditMessagePresenter> editPresenterProvider;
  private final Provider<FileUploadPresenter2> uploadPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The parameter order here, edit presenter, then upload presenter, then repository, is also the
   * order create forwards them and the order injectMembers assigns the fields.
   */
  public RegisterEditActivityMembersInjector(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Checked only with assertions enabled. Otherwise a null Provider fails on its first get() call.
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegisterEditActivity> create(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new RegisterEditActivityMembersInjector(
        editPresenterProvider, uploadPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(final RegisterEditActivity instance) {
    // The null check runs before any Provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() throws, the fields written before it stay set.
    instance.editPresenter = editPresenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Calls get() each time and assigns without checking instance. A null activity therefore throws
   * a plain NullPointerException, and a second call replaces the presenter that injectMembers set.
   */
  public static void injectEditPresenter(
      RegisterEditActivity instance, Provider<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.get();
  }

  public static void injectUploadPresenter(
      RegisterEditActivity instance, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
