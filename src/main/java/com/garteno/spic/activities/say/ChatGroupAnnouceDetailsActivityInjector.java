/*
 * Writes a DataRepository into the dataManager field of a ChatGroupAnnouceDetailsActivity by
 * calling get() on the Provider given to the constructor or to create. The static
 * injectDataManager performs the same write from a caller-supplied Provider.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupAnnouceDetailsActivityInjector implements MembersInjector<ChatGroupAnnouceDetailsActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  public ChatGroupAnnouceDetailsActivityInjector(Provider<DataRepository> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChatGroupAnnouceDetailsActivity> create(
      Provider<DataRepository> dataManagerProvider) {
    return new ChatGroupAnnouceDetailsActivityInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ChatGroupAnnouceDetailsActivity instance) {
    // The explicit check fails with a clear message; the static injectDataManager has no such
    // check and would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(ChatGroupAnnouceDetailsActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
