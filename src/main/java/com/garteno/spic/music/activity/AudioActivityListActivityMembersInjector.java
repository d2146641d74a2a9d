package com.garteno.spic.music.activity;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserPresenter2;
import app.discover.DiscoverGetPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills the activity's four injected fields by calling b() on the matching constructor argument.
 */
public final class AudioActivityListActivityMembersInjector implements g_2<AudioActivityListActivity> {
  private final c_2<AddBrowserIdPresenter> addBroswerPresenterProvider;

  private final c_2<DiscoverGetPresenter> discoverGetIdPresenterProvider;

  private final c_2<AddBrowserPresenter2> addBroswerStudyPresenterProvider;

  private final c_2<DataRepository> dataManagerProvider;

  public AudioActivityListActivityMembersInjector(
      c_2<AddBrowserIdPresenter> addBroswerPresenterProvider, 
      c_2<DiscoverGetPresenter> discoverGetIdPresenterProvider, 
      c_2<AddBrowserPresenter2> addBroswerStudyPresenterProvider, 
      c_2<DataRepository> dataManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise null arguments are stored as
    // they are.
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
   * Static factory that does exactly what the constructor does.
   */
  public static g_2<AudioActivityListActivity> create(
      c_2<AddBrowserIdPresenter> addBroswerPresenterProvider, 
      c_2<DiscoverGetPresenter> discoverGetIdPresenterProvider, 
      c_2<AddBrowserPresenter2> addBroswerStudyPresenterProvider, 
      c_2<DataRepository> dataManagerProvider) {
    return new AudioActivityListActivityMembersInjector(
        addBroswerPresenterProvider, 
        discoverGetIdPresenterProvider, 
        addBroswerStudyPresenterProvider, 
        dataManagerProvider);
  }

  @Override
  public void injectMembers(AudioActivityListActivity instance) {
    // Fails fast with a clear message instead of a later NullPointerException on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // b() is called again on every injection, once per field.
    instance.addBroswerPresenter = addBroswerPresenterProvider.b();
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.b();
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.b();
    instance.dataManager = dataManagerProvider.b();
  }

  /**
   * The static inject methods each set one field without touching the others, and they skip the
   * null check done in injectMembers.
   */
  public static void injectAddBroswerPresenter(AudioActivityListActivity instance, c_2<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.b();
  }

  public static void injectDiscoverGetIdPresenter(AudioActivityListActivity instance, c_2<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.b();
  }

  public static void injectAddBroswerStudyPresenter(AudioActivityListActivity instance, c_2<AddBrowserPresenter2> addBroswerStudyPresenterProvider) {
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.b();
  }

  public static void injectDataManager(AudioActivityListActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }
}
