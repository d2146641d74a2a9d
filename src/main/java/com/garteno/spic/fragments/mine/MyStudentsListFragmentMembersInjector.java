/*
 * Injects the userDataStore, studentsPresenter and studentsAdapter fields of
 * MyStudentsListFragment from a DataRepository provider, a RelationListPresenter provider and a
 * MineMyStudentsListAdapter provider. create or the constructor binds the three providers once.
 * Each injectMembers call asks every provider for a value and assigns it, while the static inject
 * methods assign one field from a provider the caller supplies.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.adapter.MineMyStudentsListAdapter;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyStudentsListFragmentMembersInjector implements MembersInjector<MyStudentsListFragment> {
  private final Provider<DataRepository> dataManager;

  private final Provider<RelationListPresenter> userPreferences;

  private final Provider<MineMyStudentsListAdapter> myStudentsAdapter;

  public MyStudentsListFragmentMembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<MineMyStudentsListAdapter> myStudentsAdapterProvider) {
    // Asserts hold only with assertions enabled, so in a normal run a null provider is accepted
    // here and surfaces as a NullPointerException at injection.
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
    assert userPreferencesProvider != null;
    userPreferences = userPreferencesProvider;
    assert myStudentsAdapterProvider != null;
    myStudentsAdapter = myStudentsAdapterProvider;
  }

  @Override
  public void injectMembers(MyStudentsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns at that moment; whether that is a new object
    // or a shared one depends on how the provider is bound.
    instance.userDataStore = dataManager.get();
    instance.studentsPresenter = userPreferences.get();
    instance.studentsAdapter = myStudentsAdapter.get();
  }

  public static MembersInjector<MyStudentsListFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<MineMyStudentsListAdapter> myStudentsAdapterProvider) {
    return new MyStudentsListFragmentMembersInjector(
        dataManagerProvider, userPreferencesProvider, myStudentsAdapterProvider);
  }

  public static void injectDataManager(MyStudentsListFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    // There is no null check on instance: with a null fragment the provider's get() still runs
    // first, then the field assignment throws NullPointerException.
    instance.userDataStore = dataManagerProvider.get();
  }

  public static void injectUserPreferences(MyStudentsListFragment instance,
      Provider<RelationListPresenter> userPreferencesProvider) {
    instance.studentsPresenter = userPreferencesProvider.get();
  }

  public static void injectMyStudentsAdapter(MyStudentsListFragment instance,
      Provider<MineMyStudentsListAdapter> myStudentsAdapterProvider) {
    instance.studentsAdapter = myStudentsAdapterProvider.get();
  }
}
