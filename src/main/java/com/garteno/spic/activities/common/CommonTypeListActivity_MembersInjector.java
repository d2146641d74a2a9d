/*
 * Fills the presenter and dataManager fields of a CommonTypeListActivity from two providers.
 * create builds the injector, and injectMembers pulls one value from each provider on every call.
 * The static inject methods set a single field from a given provider.
 */
package com.garteno.spic.activities.common;

import app.common.TagsListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTypeListActivity_MembersInjector implements MembersInjector<CommonTypeListActivity> {
  private final Provider<TagsListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;
  /**
   * Fixed to true, so the guarded null checks in the constructor never throw. A null provider is
   * stored as is and only fails later, when get() is called on it.
   */
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  public CommonTypeListActivity_MembersInjector(Provider<TagsListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    //noinspection ConstantConditions
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommonTypeListActivity> create(Provider<TagsListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new CommonTypeListActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CommonTypeListActivity instance) {
    // Rejects a null activity before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order; if the presenter provider throws, dataManager is left untouched.
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(CommonTypeListActivity instance, Provider<TagsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(CommonTypeListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
