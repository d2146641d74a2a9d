/*
 * Fills the three injectable fields of a PersonCompanyApplyActivity, a DataRepository plus a
 * JoinInnerApplyPresenter and an OrgsByKeyWordPresenter, from Dagger providers. The constructor
 * stores one provider per field, and injectMembers later pulls a value from each provider and
 * writes it onto the activity. The static inject methods set a single field from a provider passed
 * in by the caller and never touch the stored providers. The activity sees null in these fields
 * until injection has run.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.JoinInnerApplyPresenter;
import app.person.OrgsByKeyWordPresenter;

public final class PersonCompanyApplyActivityMembersInjector
    implements MembersInjector<PersonCompanyApplyActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<JoinInnerApplyPresenter> addApplyJoinInnerPresenterProvider;

  private final Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider;

  public PersonCompanyApplyActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<JoinInnerApplyPresenter> addApplyJoinInnerPresenterProvider,
      Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider) {
    // The assert statements only run when the JVM has assertions enabled; otherwise a null
    // provider is stored here and only fails, as a NullPointerException, on the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert addApplyJoinInnerPresenterProvider != null;
    this.addApplyJoinInnerPresenterProvider = addApplyJoinInnerPresenterProvider;
    assert orgsByKeyWordPresenterProvider != null;
    this.orgsByKeyWordPresenterProvider = orgsByKeyWordPresenterProvider;
  }

  public static MembersInjector<PersonCompanyApplyActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<JoinInnerApplyPresenter> addApplyJoinInnerPresenterProvider,
      Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider) {
    return new PersonCompanyApplyActivityMembersInjector(
        dataManagerProvider, addApplyJoinInnerPresenterProvider, orgsByKeyWordPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCompanyApplyActivity instance) {
    // Rejecting a null target up front gives a clear message instead of a bare
    // NullPointerException from the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, so if a provider's get() throws, the fields already set
    // keep their new values and the later ones stay unchanged.
    instance.dataManager = dataManagerProvider.get();
    instance.addApplyJoinInnerPresenter = addApplyJoinInnerPresenterProvider.get();
    instance.orgsByKeyWordPresenter = orgsByKeyWordPresenterProvider.get();
  }

  /**
   * No null check here: a null instance throws NullPointerException on the assignment itself.
   */
  public static void injectDataManager(
      PersonCompanyApplyActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectAddApplyJoinInnerPresenter(
      PersonCompanyApplyActivity instance,
      Provider<JoinInnerApplyPresenter> addApplyJoinInnerPresenterProvider) {
    instance.addApplyJoinInnerPresenter = addApplyJoinInnerPresenterProvider.get();
  }

  public static void injectOrgsByKeyWordPresenter(
      PersonCompanyApplyActivity instance,
      Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider) {
    instance.orgsByKeyWordPresenter = orgsByKeyWordPresenterProvider.get();
  }
}
