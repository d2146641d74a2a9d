package com.garteno.spic.activities.login;

import app.common.FileUploadPresenter2;

import app.account.EditMessagePresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills editPresenter, uploadPresenter and dataManager on a RegisterEditActivity.
 */
public final class RegisterEditActivityMembersInjector implements g_2<RegisterEditActivity> {
  private final c_2<EditMessagePresenter> editPresenterProvider;
  private final c_2<FileUploadPresenter2> uploadPresenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  /**
   * Parameter order puts dataManager last, unlike most injectors in this package. create takes the
   * same order.
   */
  public RegisterEditActivityMembersInjector(
      c_2<EditMessagePresenter> editPresenterProvider,
      c_2<FileUploadPresenter2> uploadPresenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // Checked only with assertions enabled. Otherwise a null c_2 fails on its first b() call.
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<RegisterEditActivity> create(
      c_2<EditMessagePresenter> editPresenterProvider,
      c_2<FileUploadPresenter2> uploadPresenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new RegisterEditActivityMembersInjector(
        editPresenterProvider, uploadPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(final RegisterEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any b() throws, the fields written before it stay set.
    instance.editPresenter = editPresenterProvider.b();
    instance.uploadPresenter = uploadPresenterProvider.b();
    instance.dataManager = dataManagerProvider.b();
  }

  /**
   * Sets only editPresenter. No static helper in this class writes dataManager.
   */
  public static void injectEditPresenter(
      RegisterEditActivity instance, c_2<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.b();
  }

  public static void injectUploadPresenter(
      RegisterEditActivity instance, c_2<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.b();
  }
}
