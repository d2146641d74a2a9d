package com.garteno.spic.data;

import hh.g_2;
import ja.c_2;

public final class SyncService_MembersInjector implements g_2<SyncService> {
  private static final boolean assertionsDisabled = !SyncService_MembersInjector.class.desiredAssertionStatus();

  private final c_2<DataRepository> dataManagerProvider;

  public SyncService_MembersInjector(c_2<DataRepository> dataManagerProvider) {
    if (!assertionsDisabled && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<SyncService> create(c_2<DataRepository> dataManagerProvider) {
    return new SyncService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // A null instance always fails here, whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.dataManager = dataManagerProvider.b();

  }

  /**
   * This static variant has no null check; a null instance throws on the field write.
   */
  public static void injectDataManager(SyncService instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }
}
