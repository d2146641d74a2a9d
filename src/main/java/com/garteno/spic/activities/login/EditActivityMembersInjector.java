/*
 * Fills four injected fields of an EditActivity from providers stored at construction. create
 * forwards its arguments to the constructor in the same order. injectMembers asks each provider
 * once per call and assigns the results. The static inject methods let a caller set a single
 * presenter field from a provider it supplies.
 */
package com.garteno.spic.activities.login;

import app.account.EditMessagePresenter;
import app.common.FileUploadPresenter2;
import app.discover.TaskTagsPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivityMembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditMessagePresenter> editPresenterProvider;

  private final Provider<FileUploadPresenter2> uploadPresenterProvider;

  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public EditActivityMembersInjector(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
    // These null checks depend on JVM assertions being enabled; with them off, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;    
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;    
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;    
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * All four parameters have distinct Provider types, so swapping two arguments fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<EditActivity> create(
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new EditActivityMembersInjector(
        editPresenterProvider, uploadPresenterProvider, tagsListPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null activity is rejected before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers calls get() again, so whether the activity receives a shared or a
    // new object depends on the provider's scope, not on this class.
    instance.editPresenter = editPresenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.tagsListPresenter = tagsListPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectEditPresenter(
      EditActivity instance, Provider<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.get();
  }

  public static void injectUploadPresenter(
      EditActivity instance, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  public static void injectTagsListPresenter(
      EditActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }
}
