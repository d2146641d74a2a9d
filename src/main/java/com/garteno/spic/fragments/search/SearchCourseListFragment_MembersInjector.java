/*
 * Fills the four injected fields of SearchCourseListFragment from Dagger providers, either all at
 * once through injectMembers or one field at a time through the static inject methods. The
 * providers are stored when create builds the injector. Each get() call supplies the value that is
 * assigned, so the providers' scope decides whether instances are shared. Which field each
 * provider fills is fixed by the assignments below, not by the provider names.
 */
package com.garteno.spic.fragments.search;

import app.discover.AddBrowserIdPresenter;
import app.discover.AdmirePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCourseListFragment_MembersInjector implements MembersInjector<SearchCourseListFragment> {
  private final Provider<AdmirePresenter> apiServiceProvider;
  private final Provider<SearchTeacherListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<AddBrowserIdPresenter> loaderProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * accepted here and fails later, at injection, with a NullPointerException from get().
   */
  public SearchCourseListFragment_MembersInjector(Provider<AdmirePresenter> apiServiceProvider, Provider<SearchTeacherListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider, Provider<AddBrowserIdPresenter> loaderProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<SearchCourseListFragment> create(Provider<AdmirePresenter> apiServiceProvider, Provider<SearchTeacherListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider, Provider<AddBrowserIdPresenter> loaderProvider) {
      return new SearchCourseListFragment_MembersInjector(apiServiceProvider, presenterProvider, dataManagerProvider, loaderProvider);
  }

  @Override
  public void injectMembers(SearchCourseListFragment instance) {
    // A null target is rejected before any provider is asked for a value, so nothing is created
    // for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskPresenter = apiServiceProvider.get();
    instance.coursePresenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.discoverPresenter = loaderProvider.get();
  }

  /**
   * Sets only taskPresenter and leaves the other three fields as they are. Unlike injectMembers,
   * it does no null check on instance.
   */
  public static void injectApiService(SearchCourseListFragment instance, Provider<AdmirePresenter> apiServiceProvider) {
    instance.taskPresenter = apiServiceProvider.get();
  }

  public static void injectPresenter(SearchCourseListFragment instance, Provider<SearchTeacherListPresenter> presenterProvider) {
    instance.coursePresenter = presenterProvider.get();
  }

  public static void injectDataManager(SearchCourseListFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectLoader(SearchCourseListFragment instance, Provider<AddBrowserIdPresenter> loaderProvider) {
    instance.discoverPresenter = loaderProvider.get();
  }
}
