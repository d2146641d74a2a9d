/*
 * Hands a PersonCertificationUserCompanyActivity its DataRepository and its
 * ApplyJoinInfoSecondPresenter, which is stored in the field
 * userGetApplyJoinInfoAndStatuPresenter. The constructor or create captures the two providers
 * once. injectMembers then reads each provider once and writes both fields, while the static
 * helpers write one field apiece for callers that inject selectively.
 */
package com.garteno.spic.activities.person;

import app.profile.ApplyJoinInfoSecondPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCertificationUserCompanyActivityMembersInjector implements MembersInjector<PersonCertificationUserCompanyActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<ApplyJoinInfoSecondPresenter> userGetApplyJoinInfoAndStatuPresenterProvider;

  public PersonCertificationUserCompanyActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<ApplyJoinInfoSecondPresenter> userGetApplyJoinInfoAndStatuPresenterProvider) {
    // These asserts do nothing unless assertions are enabled, so they catch a null provider only
    // in such runs.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userGetApplyJoinInfoAndStatuPresenterProvider != null;
    this.userGetApplyJoinInfoAndStatuPresenterProvider = userGetApplyJoinInfoAndStatuPresenterProvider;
  }

  public static MembersInjector<PersonCertificationUserCompanyActivity> create(Provider<DataRepository> dataManagerProvider, Provider<ApplyJoinInfoSecondPresenter> userGetApplyJoinInfoAndStatuPresenterProvider) {
      return new PersonCertificationUserCompanyActivityMembersInjector(dataManagerProvider, userGetApplyJoinInfoAndStatuPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCertificationUserCompanyActivity instance) {
    // Explicit guard so a null activity gives a clear message instead of an NPE on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.userGetApplyJoinInfoAndStatuPresenter = userGetApplyJoinInfoAndStatuPresenterProvider.get();
  }

  public static void injectDataManager(PersonCertificationUserCompanyActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Takes the provider rather than the value, so get() runs at the moment of injection.
   */
  public static void injectUserGetApplyJoinInfoAndStatuPresenter(PersonCertificationUserCompanyActivity instance, Provider<ApplyJoinInfoSecondPresenter> userGetApplyJoinInfoAndStatuPresenterProvider) {
    instance.userGetApplyJoinInfoAndStatuPresenter = userGetApplyJoinInfoAndStatuPresenterProvider.get();
  }
}
