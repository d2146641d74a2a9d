/*
 * Assigns a DataRepository, a MobileUpdatePresenter and a PhoneAuthPresenter to the fields of a
 * PersonModifyPhoneActivity. The three Dagger providers are kept as final fields from
 * construction, so every injectMembers call on this injector draws from the same providers. Each
 * call fetches one value per provider and writes it into the activity. The static inject methods
 * set one field each, taking the provider as a parameter instead of using the stored ones.
 */
package com.garteno.spic.activities.person;

import app.account.PhoneAuthPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.MobileUpdatePresenter;

public final class PersonModifyPhoneActivityMembersInjector implements MembersInjector<PersonModifyPhoneActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<MobileUpdatePresenter> personModifyPresenterProvider;

  private final Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider;

  public PersonModifyPhoneActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<MobileUpdatePresenter> personModifyPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    // A null provider is stopped here only when assertions are enabled; otherwise it is stored and
    // fails later, at the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert personModifyPresenterProvider != null;
    this.personModifyPresenterProvider = personModifyPresenterProvider;
    assert phoneAuthCodePresenterProvider != null;
    this.phoneAuthCodePresenterProvider = phoneAuthCodePresenterProvider;
  }

  public static MembersInjector<PersonModifyPhoneActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<MobileUpdatePresenter> personModifyPresenterProvider,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    return new PersonModifyPhoneActivityMembersInjector(
        dataManagerProvider, personModifyPresenterProvider, phoneAuthCodePresenterProvider);
  }

  @Override
  public void injectMembers(PersonModifyPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is written first and phoneAuthCodePresenter last; a provider that throws part
    // way through leaves the later fields as they were.
    instance.dataManager = dataManagerProvider.get();
    instance.personModifyPresenter = personModifyPresenterProvider.get();
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }

  public static void injectDataManager(
      PersonModifyPhoneActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPersonModifyPresenter(
      PersonModifyPhoneActivity instance,
      Provider<MobileUpdatePresenter> personModifyPresenterProvider) {
    instance.personModifyPresenter = personModifyPresenterProvider.get();
  }

  /**
   * Repeated calls call get() again each time, so the field ends up holding whatever the provider
   * returned most recently.
   */
  public static void injectPhoneAuthCodePresenter(
      PersonModifyPhoneActivity instance,
      Provider<PhoneAuthPresenter> phoneAuthCodePresenterProvider) {
    instance.phoneAuthCodePresenter = phoneAuthCodePresenterProvider.get();
  }
}
