/*
 * Fills the three injected fields of FollowUserListFragment from a DataRepository provider, a
 * RelationListPresenter provider and a FollowPresenter provider. The providers are fixed once,
 * through the constructor or create. Each injectMembers call then reads every provider once and
 * writes the value into its fragment field. The static inject methods do the same for a single
 * field, using a provider the caller passes in.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import app.user.presenter.FollowPresenter;
import javax.inject.Provider;

public final class FollowUserListFragmentMembersInjector implements MembersInjector<FollowUserListFragment> {
  private final Provider<DataRepository> dataManager;

  private final Provider<RelationListPresenter> userPreferences;

  private final Provider<FollowPresenter> followUserAdapter;

  public FollowUserListFragmentMembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<FollowPresenter> followUserAdapterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later at its first get().
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
    assert userPreferencesProvider != null;
    userPreferences = userPreferencesProvider;
    assert followUserAdapterProvider != null;
    followUserAdapter = followUserAdapterProvider;
  }

  @Override
  public void injectMembers(FollowUserListFragment instance) {
    // Fields are set in the order dataStore, presenter, followPresenter, so if one provider
    // throws, the fields before it are already assigned and the rest keep their old values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataManager.get();
    instance.presenter = userPreferences.get();
    instance.followPresenter = followUserAdapter.get();
  }

  public static MembersInjector<FollowUserListFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<FollowPresenter> followUserAdapterProvider) {
    return new FollowUserListFragmentMembersInjector(
        dataManagerProvider, userPreferencesProvider, followUserAdapterProvider);
  }

  public static void injectDataManager(FollowUserListFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataStore = dataManagerProvider.get();
  }

  public static void injectUserPreferences(FollowUserListFragment instance,
      Provider<RelationListPresenter> userPreferencesProvider) {
    instance.presenter = userPreferencesProvider.get();
  }

  public static void injectFollowUserAdapter(FollowUserListFragment instance,
      Provider<FollowPresenter> followUserAdapterProvider) {
    instance.followPresenter = followUserAdapterProvider.get();
  }
}
