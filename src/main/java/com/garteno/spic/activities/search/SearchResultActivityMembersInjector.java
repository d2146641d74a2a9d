/*
 * Dagger members injector that fills SearchResultActivity's dataManager field from a
 * DataRepository provider. The provider is held from construction and queried at each injection,
 * so every call takes whatever instance the provider returns then. injectMembers rejects a null
 * activity, while the static injectDataManager assigns the field with no null check.
 */
package com.garteno.spic.activities.search;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivityMembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  public SearchResultActivityMembersInjector(Provider<DataRepository> dataManagerProvider) {
    // This check runs only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<DataRepository> dataManagerProvider) {
    return new SearchResultActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(SearchResultActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
