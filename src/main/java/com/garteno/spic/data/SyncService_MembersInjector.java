/*
 * Fills SyncService's dataManager field from a DataRepository provider, either through
 * injectMembers or through the static injectDataManager.
 */
package com.garteno.spic.data;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private static final boolean assertionsDisabled = !SyncService_MembersInjector.class.desiredAssertionStatus();

  private final Provider<DataRepository> dataManagerProvider;

  public SyncService_MembersInjector(Provider<DataRepository> dataManagerProvider) {
    if (!assertionsDisabled && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<DataRepository> dataManagerProvider) {
    return new SyncService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The field is assigned directly from another class, so it cannot be private in SyncService.
    instance.dataManager = dataManagerProvider.get();

  }

  /**
   * Skips the null check, so a null instance throws only when the field is assigned.
   */
  public static void injectDataManager(SyncService instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
