/*
 * Supplies a PersonCertificationIdCardActivity with its DataRepository and UserIdentityPresenter
 * by pulling one value from each of two providers captured at construction. injectMembers first
 * rejects a null activity and then sets both fields together. The two static helpers set a single
 * field each and skip that null check.
 */
package com.garteno.spic.activities.person;

import app.profile.UserIdentityPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCertificationIdCardActivityMembersInjector implements MembersInjector<PersonCertificationIdCardActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<UserIdentityPresenter> userGetUserIdentityInfoByIdPresenterProvider;

  public PersonCertificationIdCardActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<UserIdentityPresenter> userGetUserIdentityInfoByIdPresenterProvider) {
    // Checked only with assertions enabled; in normal runs a null provider is accepted here and
    // fails only at injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userGetUserIdentityInfoByIdPresenterProvider != null;
    this.userGetUserIdentityInfoByIdPresenterProvider = userGetUserIdentityInfoByIdPresenterProvider;
  }

  public static MembersInjector<PersonCertificationIdCardActivity> create(Provider<DataRepository> dataManagerProvider, Provider<UserIdentityPresenter> userGetUserIdentityInfoByIdPresenterProvider) {
      return new PersonCertificationIdCardActivityMembersInjector(dataManagerProvider, userGetUserIdentityInfoByIdPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCertificationIdCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled on every call, so injecting the same activity twice replaces each
    // with whatever the providers return then.
    instance.dataManager = dataManagerProvider.get();
    instance.userGetUserIdentityInfoByIdPresenter = userGetUserIdentityInfoByIdPresenterProvider.get();
  }

  public static void injectDataManager(PersonCertificationIdCardActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here surfaces as an NPE on the field write rather than
   * the explicit message.
   */
  public static void injectUserGetUserIdentityInfoByIdPresenter(PersonCertificationIdCardActivity instance, Provider<UserIdentityPresenter> userGetUserIdentityInfoByIdPresenterProvider) {
    instance.userGetUserIdentityInfoByIdPresenter = userGetUserIdentityInfoByIdPresenterProvider.get();
  }
}
