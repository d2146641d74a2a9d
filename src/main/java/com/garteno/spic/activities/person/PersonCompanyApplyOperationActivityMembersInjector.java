/*
 * Wires a PersonCompanyApplyOperationActivity with its DataRepository, an ApplyJoinInfoPresenter
 * and a JoinInnerInfoAuditPresenter through Dagger's MembersInjector contract. The three providers
 * are fixed at construction and shared by every later injectMembers call, so one injector can fill
 * many activity instances. Each injection asks every provider for a value and assigns it straight
 * to a field of the activity. Because the code writes those fields directly from this package,
 * they cannot be private in the activity. The static helpers cover one field each and use only the
 * provider they are given.
 */
package com.garteno.spic.activities.person;

import app.profile.ApplyJoinInfoPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.JoinInnerInfoAuditPresenter;

public final class PersonCompanyApplyOperationActivityMembersInjector
    implements MembersInjector<PersonCompanyApplyOperationActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<ApplyJoinInfoPresenter> userGetApplyJoinInfoAndStatuPresenterProvider;

  private final Provider<JoinInnerInfoAuditPresenter> auditApplyJoinInnerInfoPresenterProvider;

  public PersonCompanyApplyOperationActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyJoinInfoPresenter> userGetApplyJoinInfoAndStatuPresenterProvider,
      Provider<JoinInnerInfoAuditPresenter> auditApplyJoinInnerInfoPresenterProvider) {
    // Each check-and-store pair guards one provider; with assertions disabled, a null slips
    // through and breaks only when get() is called on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userGetApplyJoinInfoAndStatuPresenterProvider != null;
    this.userGetApplyJoinInfoAndStatuPresenterProvider = userGetApplyJoinInfoAndStatuPresenterProvider;
    assert auditApplyJoinInnerInfoPresenterProvider != null;
    this.auditApplyJoinInnerInfoPresenterProvider = auditApplyJoinInnerInfoPresenterProvider;
  }

  public static MembersInjector<PersonCompanyApplyOperationActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyJoinInfoPresenter> userGetApplyJoinInfoAndStatuPresenterProvider,
      Provider<JoinInnerInfoAuditPresenter> auditApplyJoinInnerInfoPresenterProvider) {
    // Returns the interface type rather than the concrete class, so callers depend only on
    // injectMembers.
    return new PersonCompanyApplyOperationActivityMembersInjector(
        dataManagerProvider,
        userGetApplyJoinInfoAndStatuPresenterProvider,
        auditApplyJoinInnerInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCompanyApplyOperationActivity instance) {
    // A null activity is refused before any provider is asked, so no provider runs for a call that
    // would fail anyway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on every injection; whether it hands back a fresh presenter
    // or a shared one is decided by the provider's binding, not here.
    instance.dataManager = dataManagerProvider.get();
    instance.userGetApplyJoinInfoAndStatuPresenter = userGetApplyJoinInfoAndStatuPresenterProvider.get();
    instance.auditApplyJoinInnerInfoPresenter = auditApplyJoinInnerInfoPresenterProvider.get();
  }

  public static void injectDataManager(
      PersonCompanyApplyOperationActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Calls get() on the given provider each time, so calling this twice may leave a different
   * presenter in the field than the first call did.
   */
  public static void injectUserGetApplyJoinInfoAndStatuPresenter(
      PersonCompanyApplyOperationActivity instance,
      Provider<ApplyJoinInfoPresenter> userGetApplyJoinInfoAndStatuPresenterProvider) {
    instance.userGetApplyJoinInfoAndStatuPresenter = userGetApplyJoinInfoAndStatuPresenterProvider.get();
  }

  public static void injectAuditApplyJoinInnerInfoPresenter(
      PersonCompanyApplyOperationActivity instance,
      Provider<JoinInnerInfoAuditPresenter> auditApplyJoinInnerInfoPresenterProvider) {
    instance.auditApplyJoinInnerInfoPresenter = auditApplyJoinInnerInfoPresenterProvider.get();
  }
}
