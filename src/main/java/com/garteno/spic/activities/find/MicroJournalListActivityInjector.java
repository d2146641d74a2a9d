/*
 * Injects a MicroJournalListActivity with a tag presenter, a list presenter, an admire presenter,
 * a presenter for the addBroswer field and the data repository, each from its own Provider. Unlike
 * the CourseList injector, the tag provider here fills a single field. injectMembers sets all five
 * fields after a null check on the activity, and the static helpers each set one field from a
 * provider the caller passes in.
 */
package com.garteno.spic.activities.find;

import app.discover.AddBrowserIdPresenter;
import app.discover.AdmirePresenter;
import app.discover.DiscoverListPresenter;
import app.discover.TaskTagsPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 微日志列表
 */
@SuppressWarnings("unused")
public final class MicroJournalListActivityInjector implements MembersInjector<MicroJournalListActivity> {
  /**
   * Unlike the course list, this tag provider backs only one field, tagsListPresenter, so
   * injectMembers calls get() on it once.
   */
  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;
  /**
   * DiscoverListPresenter is also the type behind courseListPresenter in CourseListActivity; here
   * it fills microJournalListPresenter.
   */
  private final Provider<DiscoverListPresenter> microJournalListPresenterProvider;
  private final Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider;
  private final Provider<AddBrowserIdPresenter> addBroswerPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; the distinct Provider
   * types prevent argument swaps at compile time.
   */
  public MicroJournalListActivityInjector(Provider<TaskTagsPresenter> tagsListPresenterProvider, Provider<DiscoverListPresenter> microJournalListPresenterProvider, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
    assert microJournalListPresenterProvider != null;
    this.microJournalListPresenterProvider = microJournalListPresenterProvider;
    assert addOrCancelAdmirePresenterProvider != null;
    this.addOrCancelAdmirePresenterProvider = addOrCancelAdmirePresenterProvider;
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MicroJournalListActivity> create(Provider<TaskTagsPresenter> tagsListPresenterProvider, Provider<DiscoverListPresenter> microJournalListPresenterProvider, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new MicroJournalListActivityInjector(tagsListPresenterProvider, microJournalListPresenterProvider, addOrCancelAdmirePresenterProvider, addBroswerPresenterProvider, dataManagerProvider);
  }

  /**
   * An explicit null check comes first, then the five fields are set in declaration order, each
   * from one get() call.
   */
  @Override public void injectMembers(MicroJournalListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagsListPresenter = tagsListPresenterProvider.get();
    instance.microJournalListPresenter = microJournalListPresenterProvider.get();
    // AdmirePresenter fills addOrCancelAdmirePresenter, the same field name and type used in
    // MicroJournalDetailsActivity.
    instance.addOrCancelAdmirePresenter = addOrCancelAdmirePresenterProvider.get();
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only tagsListPresenter. Nothing checks instance for null, so a null instance throws a
   * NullPointerException when the field is written.
   */
  public static void injectTagsListPresenter(MicroJournalListActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }

  public static void injectMicroJournalListPresenter(MicroJournalListActivity instance, Provider<DiscoverListPresenter> microJournalListPresenterProvider) {
    instance.microJournalListPresenter = microJournalListPresenterProvider.get();
  }

  public static void injectAddOrCancelAdmirePresenter(MicroJournalListActivity instance, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider) {
    instance.addOrCancelAdmirePresenter = addOrCancelAdmirePresenterProvider.get();
  }

  public static void injectAddBroswerPresenter(MicroJournalListActivity instance, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  /**
   * Replaces only dataManager; the four presenter fields are left as they are.
   */
  public static void injectDataManager(MicroJournalListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
