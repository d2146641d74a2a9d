/*
 * Injects the single dataManager field of a GuideActivity from a provider fixed at construction;
 * injectMembers and the static injectDataManager both write the value of one get() call into that
 * field.
 */
package com.garteno.spic.activities.login;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  public GuideActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<DataRepository> dataManagerProvider) {
    return new GuideActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Only injectMembers checks for a null activity; the static helper below writes the field
    // directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      GuideActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
