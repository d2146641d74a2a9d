/*
 * Populates five fields of a CourseDetailActivity: the data repository and four presenters, each
 * read from its own Provider. The providers are fixed when the injector is built. injectMembers
 * sets all five fields in the order they are declared. Each static inject method sets exactly one
 * of those fields from a provider given per call, which lets a caller refill one dependency
 * without building an injector.
 */
package com.garteno.spic.activities.find;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserPresenter2;
import app.discover.AddPlayNumPresenter;
import app.discover.DiscoverGetPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 课程详情界面
 */
@SuppressWarnings("unused")
public final class CourseDetailActivityInjector implements MembersInjector<CourseDetailActivity> {
  /**
   * One provider per injected field; none of them is shared between two fields in this class.
   */
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<AddPlayNumPresenter> addPlayNumPresenterProvider;
  private final Provider<AddBrowserIdPresenter> addBroswerPresenterProvider;
  private final Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider;
  private final Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider;

  /**
   * The five parameters all have different Provider types, so passing two of them in swapped order
   * fails to compile instead of mixing up fields at run time. The asserts only check for null when
   * assertions are enabled.
   */
  public CourseDetailActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<AddPlayNumPresenter> addPlayNumPresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider, Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert addPlayNumPresenterProvider != null;
    this.addPlayNumPresenterProvider = addPlayNumPresenterProvider;
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert discoverGetIdPresenterProvider != null;
    this.discoverGetIdPresenterProvider = discoverGetIdPresenterProvider;
    assert addBroswerStudyPresenterProvider != null;
    this.addBroswerStudyPresenterProvider = addBroswerStudyPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<CourseDetailActivity> create(Provider<DataRepository> dataManagerProvider, Provider<AddPlayNumPresenter> addPlayNumPresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider, Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider) {
    return new CourseDetailActivityInjector(dataManagerProvider, addPlayNumPresenterProvider, addBroswerPresenterProvider, discoverGetIdPresenterProvider, addBroswerStudyPresenterProvider);
  }

  /**
   * Throws before any get() call if the target is null, so no provider is read for an injection
   * that cannot happen.
   */
  @Override public void injectMembers(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.addPlayNumPresenter = addPlayNumPresenterProvider.get();
    // Here addBroswerPresenter receives an AddBrowserIdPresenter, while the field with the same
    // name in ActivityListActivity receives an AddBrowserPresenter, so the field name does not
    // tell you the type.
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
    // addBroswerStudyPresenter is filled from the AddBrowserPresenter2 provider, which is separate
    // from the one behind addBroswerPresenter.
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.get();
  }

  /**
   * Each static inject method reads its provider once and writes one field. Nothing checks for
   * null, so a null instance or provider throws a NullPointerException.
   */
  public static void injectDataManager(CourseDetailActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectAddPlayNumPresenter(CourseDetailActivity instance, Provider<AddPlayNumPresenter> addPlayNumPresenterProvider) {
    instance.addPlayNumPresenter = addPlayNumPresenterProvider.get();
  }

  public static void injectAddBroswerPresenter(CourseDetailActivity instance, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  /**
   * The field is named discoverGetIdPresenter, but its type is DiscoverGetPresenter.
   */
  public static void injectDiscoverGetIdPresenter(CourseDetailActivity instance, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
  }

  public static void injectAddBroswerStudyPresenter(CourseDetailActivity instance, Provider<AddBrowserPresenter2> addBroswerStudyPresenterProvider) {
    instance.addBroswerStudyPresenter = addBroswerStudyPresenterProvider.get();
  }
}
