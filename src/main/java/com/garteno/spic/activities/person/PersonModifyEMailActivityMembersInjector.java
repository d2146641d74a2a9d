/*
 * Injects a PersonModifyEMailActivity with a DataRepository, a UserDataUpdatePresenter stored as
 * personModifyPresenter, and a UserDataPresenter stored as personGetUserMessagePresenter. One
 * provider per field is stored when the injector is built and consulted on every injectMembers
 * call, which assigns the provided values directly to the activity. Three static methods repeat
 * one assignment each for callers that hold their own provider. Because the activity's fields are
 * assigned from outside the activity, they must be visible to this package.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.UserDataPresenter;
import app.person.UserDataUpdatePresenter;

public final class PersonModifyEMailActivityMembersInjector
    implements MembersInjector<PersonModifyEMailActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<UserDataUpdatePresenter> personModifyPresenterProvider;

  private final Provider<UserDataPresenter> personGetUserMessagePresenterProvider;

  public PersonModifyEMailActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserDataUpdatePresenter> personModifyPresenterProvider,
      Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    // Assert-based checks: with assertions off, a null provider passes and only fails at its first
    // get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert personModifyPresenterProvider != null;
    this.personModifyPresenterProvider = personModifyPresenterProvider;
    assert personGetUserMessagePresenterProvider != null;
    this.personGetUserMessagePresenterProvider = personGetUserMessagePresenterProvider;
  }

  public static MembersInjector<PersonModifyEMailActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserDataUpdatePresenter> personModifyPresenterProvider,
      Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    return new PersonModifyEMailActivityMembersInjector(
        dataManagerProvider, personModifyPresenterProvider, personGetUserMessagePresenterProvider);
  }

  @Override
  public void injectMembers(PersonModifyEMailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from all three providers again, so injecting the same activity twice
    // replaces every field with whatever the providers return that time.
    instance.dataManager = dataManagerProvider.get();
    instance.personModifyPresenter = personModifyPresenterProvider.get();
    instance.personGetUserMessagePresenter = personGetUserMessagePresenterProvider.get();
  }

  public static void injectDataManager(
      PersonModifyEMailActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPersonModifyPresenter(
      PersonModifyEMailActivity instance,
      Provider<UserDataUpdatePresenter> personModifyPresenterProvider) {
    instance.personModifyPresenter = personModifyPresenterProvider.get();
  }

  /**
   * The provider is passed per call rather than taken from the injector, so this works without
   * constructing an injector at all.
   */
  public static void injectPersonGetUserMessagePresenter(
      PersonModifyEMailActivity instance,
      Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    instance.personGetUserMessagePresenter = personGetUserMessagePresenterProvider.get();
  }
}
