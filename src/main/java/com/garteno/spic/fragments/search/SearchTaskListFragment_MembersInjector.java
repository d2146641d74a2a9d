/*
 * Fills the three injected fields of SearchTaskListFragment from Dagger providers. create builds
 * the injector around the providers. injectMembers then asks each provider once per call and
 * assigns the results, and the static inject methods do the same for a single field. The
 * SearchTeacherListPresenter provider fills taskPresenter, and the CancelSignUpPresenter provider
 * fills signUpPresenter.
 */
package com.garteno.spic.fragments.search;

import com.garteno.spic.data.DataRepository;

import app.task.CancelSignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTaskListFragment_MembersInjector implements MembersInjector<SearchTaskListFragment> {
  private final Provider<SearchTeacherListPresenter> presenterProvider;
  private final Provider<CancelSignUpPresenter> followPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts check the providers only when assertions are enabled at run time.
   */
  public SearchTaskListFragment_MembersInjector(Provider<SearchTeacherListPresenter> presenterProvider, Provider<CancelSignUpPresenter> followPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert followPresenterProvider != null;
    this.followPresenterProvider = followPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchTaskListFragment> create(Provider<SearchTeacherListPresenter> presenterProvider, Provider<CancelSignUpPresenter> followPresenterProvider, Provider<DataRepository> dataManagerProvider) {
      return new SearchTaskListFragment_MembersInjector(presenterProvider, followPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchTaskListFragment instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the constructor's parameter order. Each get() happens here, at injection
    // time, not when the injector is created.
    instance.taskPresenter = presenterProvider.get();
    instance.signUpPresenter = followPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(SearchTaskListFragment instance, Provider<SearchTeacherListPresenter> presenterProvider) {
    instance.taskPresenter = presenterProvider.get();
  }

  /**
   * The static helpers skip the null check that injectMembers performs.
   */
  public static void injectFollowPresenter(SearchTaskListFragment instance, Provider<CancelSignUpPresenter> followPresenterProvider) {
    instance.signUpPresenter = followPresenterProvider.get();
  }

  public static void injectDataManager(SearchTaskListFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
