/*
 * Dagger members injector for the audio detail activity. create and the constructor keep four
 * providers. injectMembers writes the two presenter fields, the study presenter and the repository
 * straight into the activity's package-private fields, and that must happen before onCreate
 * attaches the presenters. The static inject helpers do the same one field at a time.
 */
package com.garteno.spic.music.activity;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserPresenter2;
import app.discover.DiscoverGetPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's four injected fields by calling get() on the matching constructor argument.
 */
public final class AudioActivityListActivityMembersInjector implements MembersInjector<AudioActivityListActivity> {
  private final Provider<AddBrowserIdPresenter> addBroswerPresenterProvider;

  private final Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider;

  private final Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public AudioActivityListActivityMembersInjector(
      Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, 
      Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider, 
      Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider, 
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // only at get().
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert discoverGetIdPresenterProvider != null;
    this.discoverGetIdPresenterProvider = discoverGetIdPresenterProvider;
    assert addBroswerStudyPresenterProvider != null;
    this.addBroswerStudyPresenterProvider = addBroswerStudyPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory returning the same object the constructor builds, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AudioActivityListActivity> create(
      Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, 
      Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider, 
      Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider, 
      Provider<DataRepository> dataManagerProvider) {
    return new AudioActivityListActivityMembersInjector(
        addBroswerPresenterProvider, 
        discoverGetIdPresenterProvider, 
        addBroswerStudyPresenterProvider, 
        dataManagerProvider);
  }

  @Override
  public void injectMembers(AudioActivityListActivity instance) {
    // A null activity is rejected up front rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, once per field.
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Each helper calls get() once and sets one field on its own, separate from injectMembers.
   */
  public static void injectAddBroswerPresenter(AudioActivityListActivity instance, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  public static void injectDiscoverGetIdPresenter(AudioActivityListActivity instance, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
  }

  public static void injectAddBroswerStudyPresenter(AudioActivityListActivity instance, Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider) {
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.get();
  }

  public static void injectDataManager(AudioActivityListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
