/*
 * Fills the three dependency fields of an ActivityListActivity that already exists, taking one
 * object from each stored Provider. A caller either builds the injector once through create and
 * calls injectMembers for each activity, or uses a static inject method to set a single field from
 * a provider it passes in. The injector keeps only the providers and never the objects they
 * return, so one injector can serve any number of activities.
 */
package com.garteno.spic.activities.find;

import app.discover.AddBrowserPresenter;
import app.discover.SpecialGetPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ActivityListActivityInjector implements MembersInjector<ActivityListActivity> {
  /**
   * Providers are stored rather than their values, so get() is called again on every injectMembers
   * call; whether that returns a new or a shared object depends on how the provider is bound.
   */
  private final Provider<SpecialGetPresenter> discoverListPresenterProvider;
  private final Provider<AddBrowserPresenter> addBroswerPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public ActivityListActivityInjector(Provider<SpecialGetPresenter> discoverListPresenterProvider, Provider<AddBrowserPresenter> addBroswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // is and shows up as a NullPointerException at its first get().
    assert discoverListPresenterProvider != null;
    this.discoverListPresenterProvider = discoverListPresenterProvider;
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ActivityListActivity> create(Provider<SpecialGetPresenter> discoverListPresenterProvider, Provider<AddBrowserPresenter> addBroswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new ActivityListActivityInjector(discoverListPresenterProvider, addBroswerPresenterProvider, dataManagerProvider);
  }

  /**
   * Writes straight into the activity's fields, so those fields must stay visible within this
   * package. A null target gets a NullPointerException with an explicit message before any
   * provider is read.
   */
  @Override public void injectMembers(ActivityListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.discoverListPresenter = discoverListPresenterProvider.get();
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only discoverListPresenter and leaves the other fields alone; there is no null check
   * here, so a null instance fails on the field write.
   */
  public static void injectDiscoverListPresenter(ActivityListActivity instance, Provider<SpecialGetPresenter> discoverListPresenterProvider) {
    instance.discoverListPresenter = discoverListPresenterProvider.get();
  }

  public static void injectAddBroswerPresenter(ActivityListActivity instance, Provider<AddBrowserPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  public static void injectDataManager(ActivityListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
