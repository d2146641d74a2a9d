/*
 * Fills the three @Inject fields of SearchTeacherListFragment, which onCreateView needs set before
 * it attaches the presenters. create wraps the three providers. injectMembers asks each one for a
 * value on every call and assigns presenter, followPresenter and dataManager in that order. The
 * static inject methods set one field each. Whether calls share instances depends on the
 * providers' scope.
 */
package com.garteno.spic.fragments.search;

import com.garteno.spic.data.DataRepository;

import app.user.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTeacherListFragment_MembersInjector implements MembersInjector<SearchTeacherListFragment> {
  private final Provider<SearchTeacherListPresenter> presenterProvider;
  private final Provider<FollowPresenter> followPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled.
   */
  public SearchTeacherListFragment_MembersInjector(Provider<SearchTeacherListPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert followPresenterProvider != null;
    this.followPresenterProvider = followPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchTeacherListFragment> create(Provider<SearchTeacherListPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider, Provider<DataRepository> dataManagerProvider) {
      return new SearchTeacherListFragment_MembersInjector(presenterProvider, followPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchTeacherListFragment instance) {
    // A null target throws before any provider is called, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * The static helpers do no null check on instance and set only their own field.
   */
  public static void injectPresenter(SearchTeacherListFragment instance, Provider<SearchTeacherListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFollowPresenter(SearchTeacherListFragment instance, Provider<FollowPresenter> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectDataManager(SearchTeacherListFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
