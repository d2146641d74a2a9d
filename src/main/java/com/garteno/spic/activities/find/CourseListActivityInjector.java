/*
 * Wires a CourseListActivity with a data repository and five presenters, all taken from four
 * presenter providers and one repository provider. One tag-presenter provider fills two separate
 * fields, parentTagsPresenter and childTagsPresenter, through two get() calls. The other providers
 * each feed one field. injectMembers sets everything in one pass, while the static helpers let a
 * caller set any single field, including either tag field alone, from a provider supplied per
 * call.
 */
package com.garteno.spic.activities.find;

import app.discover.AddBrowserIdPresenter;
import app.discover.DiscoverListPresenter;
import app.discover.TaskTagsPresenter;

import app.common.AllCueWordsPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CourseListActivityInjector implements MembersInjector<CourseListActivity> {
  /**
   * Backs two fields, not one; injectMembers calls get() on it once for parentTagsPresenter and
   * once for childTagsPresenter.
   */
  private final Provider<TaskTagsPresenter> tagsPresenterProvider;
  private final Provider<DiscoverListPresenter> courseListPresenterProvider;
  private final Provider<AddBrowserIdPresenter> addBroswerPresenterProvider;
  /**
   * Fills the field of the same name, allSysCueWordsByCondationPresenter, with an
   * AllCueWordsPresenter.
   */
  private final Provider<AllCueWordsPresenter> allSysCueWordsByCondationPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts guard against null only when assertions are enabled. The five Provider types are
   * all different, so swapping two arguments is a compile error.
   */
  public CourseListActivityInjector(Provider<TaskTagsPresenter> tagsPresenterProvider, Provider<DiscoverListPresenter> courseListPresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<AllCueWordsPresenter> allSysCueWordsByCondationPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert tagsPresenterProvider != null;
    this.tagsPresenterProvider = tagsPresenterProvider;
    assert courseListPresenterProvider != null;
    this.courseListPresenterProvider = courseListPresenterProvider;
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert allSysCueWordsByCondationPresenterProvider != null;
    this.allSysCueWordsByCondationPresenterProvider = allSysCueWordsByCondationPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseListActivity> create(Provider<TaskTagsPresenter> tagsPresenterProvider, Provider<DiscoverListPresenter> courseListPresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<AllCueWordsPresenter> allSysCueWordsByCondationPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new CourseListActivityInjector(tagsPresenterProvider, courseListPresenterProvider, addBroswerPresenterProvider, allSysCueWordsByCondationPresenterProvider, dataManagerProvider);
  }

  /**
   * A null target is rejected before any provider is read; after that each field receives the
   * result of its own get() call.
   */
  @Override public void injectMembers(CourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent and child fields come from two separate get() calls. They are different
    // presenters only if the provider returns a new object on each call; if the binding returns
    // one shared instance, both fields point to the same presenter.
    instance.parentTagsPresenter = tagsPresenterProvider.get();
    instance.childTagsPresenter = tagsPresenterProvider.get();
    instance.courseListPresenter = courseListPresenterProvider.get();
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.allSysCueWordsByCondationPresenter = allSysCueWordsByCondationPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * To match injectMembers, call this together with injectChildTagsPresenter; each one fills only
   * its own field with one get().
   */
  public static void injectParentTagsPresenter(CourseListActivity instance, Provider<TaskTagsPresenter> tagsPresenterProvider) {
    instance.parentTagsPresenter = tagsPresenterProvider.get();
  }

  public static void injectChildTagsPresenter(CourseListActivity instance, Provider<TaskTagsPresenter> tagsPresenterProvider) {
    instance.childTagsPresenter = tagsPresenterProvider.get();
  }

  public static void injectCourseListPresenter(CourseListActivity instance, Provider<DiscoverListPresenter> courseListPresenterProvider) {
    instance.courseListPresenter = courseListPresenterProvider.get();
  }

  /**
   * The type behind addBroswerPresenter here is AddBrowserIdPresenter, the same as in
   * CourseDetailActivity.
   */
  public static void injectAddBroswerPresenter(CourseListActivity instance, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  public static void injectAllSysCueWordsByCondationPresenter(CourseListActivity instance, Provider<AllCueWordsPresenter> allSysCueWordsByCondationPresenterProvider) {
    instance.allSysCueWordsByCondationPresenter = allSysCueWordsByCondationPresenterProvider.get();
  }

  /**
   * No null check: a null instance or provider throws a NullPointerException on this line.
   */
  public static void injectDataManager(CourseListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
