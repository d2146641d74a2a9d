/*
 * Fills a PersonAttestationActivity's DataRepository field from a provider held since
 * construction, either through injectMembers or through the static per-field helper.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAttestationActivityMembersInjector implements MembersInjector<PersonAttestationActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  public PersonAttestationActivityMembersInjector(Provider<DataRepository> dataManagerProvider) {
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored and fails
    // later at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PersonAttestationActivity> create(Provider<DataRepository> dataManagerProvider) {
      return new PersonAttestationActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PersonAttestationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, after the null check above has rejected a missing
    // activity.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(PersonAttestationActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
