/*
 * Sets the DataRepository and InnerUserAuthPresenter fields of a PersonCompanyEmployeesActivity
 * from two Dagger providers. The providers are captured once in the constructor and reused by
 * injectMembers for every activity it fills. Two static methods allow either field to be filled on
 * its own, using a provider supplied by the caller.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.InnerUserAuthPresenter;

public final class PersonCompanyEmployeesActivityMembersInjector implements MembersInjector<PersonCompanyEmployeesActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<InnerUserAuthPresenter> addInnerUserAuthPresenterProvider;

  public PersonCompanyEmployeesActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<InnerUserAuthPresenter> addInnerUserAuthPresenterProvider) {
    // Both providers must be non-null; this is enforced only when assertions are on.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert addInnerUserAuthPresenterProvider != null;
    this.addInnerUserAuthPresenterProvider = addInnerUserAuthPresenterProvider;
  }

  public static MembersInjector<PersonCompanyEmployeesActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<InnerUserAuthPresenter> addInnerUserAuthPresenterProvider) {
    return new PersonCompanyEmployeesActivityMembersInjector(
        dataManagerProvider, addInnerUserAuthPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCompanyEmployeesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only these two fields are written; no other state of the activity is read or changed.
    instance.dataManager = dataManagerProvider.get();
    instance.addInnerUserAuthPresenter = addInnerUserAuthPresenterProvider.get();
  }

  public static void injectDataManager(
      PersonCompanyEmployeesActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null guard on instance, so a null target fails with a plain
   * NullPointerException.
   */
  public static void injectAddInnerUserAuthPresenter(
      PersonCompanyEmployeesActivity instance,
      Provider<InnerUserAuthPresenter> addInnerUserAuthPresenterProvider) {
    instance.addInnerUserAuthPresenter = addInnerUserAuthPresenterProvider.get();
  }
}
