/*
 * Supplies a PersonModifyIDCardCompleteActivity with its DataRepository, a FileUploadPresenter2 as
 * uploadPresenter, and a UserIdentityInfoPresenter as addOrUpdateUserIdentityInfoPresenter. The
 * constructor fixes the three providers, and injectMembers draws one value from each and writes it
 * to the matching activity field. The static per-field methods do the same for a single field,
 * using a provider given as an argument. None of these fields is set until one of these methods
 * runs on the activity.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import app.common.FileUploadPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.UserIdentityInfoPresenter;

public final class PersonModifyIDCardCompleteActivityMembersInjector
    implements MembersInjector<PersonModifyIDCardCompleteActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<FileUploadPresenter2> uploadPresenterProvider;

  private final Provider<UserIdentityInfoPresenter> addOrUpdateUserIdentityInfoPresenterProvider;

  public PersonModifyIDCardCompleteActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<UserIdentityInfoPresenter> addOrUpdateUserIdentityInfoPresenterProvider) {
    // Provider nulls are checked by assert, which is skipped unless assertions are enabled in the
    // running JVM.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert addOrUpdateUserIdentityInfoPresenterProvider != null;
    this.addOrUpdateUserIdentityInfoPresenterProvider = addOrUpdateUserIdentityInfoPresenterProvider;
  }

  public static MembersInjector<PersonModifyIDCardCompleteActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider,
      Provider<UserIdentityInfoPresenter> addOrUpdateUserIdentityInfoPresenterProvider) {
    // Hands the arguments to the constructor unchanged, in the same order.
    return new PersonModifyIDCardCompleteActivityMembersInjector(
        dataManagerProvider,
        uploadPresenterProvider,
        addOrUpdateUserIdentityInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonModifyIDCardCompleteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the upload presenter's provider throws, dataManager is already set but
    // addOrUpdateUserIdentityInfoPresenter keeps its previous value.
    instance.dataManager = dataManagerProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.addOrUpdateUserIdentityInfoPresenter = addOrUpdateUserIdentityInfoPresenterProvider.get();
  }

  public static void injectDataManager(
      PersonModifyIDCardCompleteActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectUploadPresenter(
      PersonModifyIDCardCompleteActivity instance,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  /**
   * The instance is not null-checked here, so a null activity throws NullPointerException on the
   * assignment.
   */
  public static void injectAddOrUpdateUserIdentityInfoPresenter(
      PersonModifyIDCardCompleteActivity instance,
      Provider<UserIdentityInfoPresenter> addOrUpdateUserIdentityInfoPresenterProvider) {
    instance.addOrUpdateUserIdentityInfoPresenter = addOrUpdateUserIdentityInfoPresenterProvider.get();
  }
}
