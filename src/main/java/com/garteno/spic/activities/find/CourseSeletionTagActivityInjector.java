/*
 * Equips a CourseSeletionTagActivity with two tag presenters, one presenter for the
 * addUserFavourClassTypeByBath field and the data repository. A single TagListPresenter provider
 * backs both the parentTagsPresenter and childTagsPresenter fields, so injectMembers calls get()
 * on it twice. The static helpers each set one field from a provider the caller passes in.
 */
package com.garteno.spic.activities.find;

import app.discover.FavourClassTypePresenter;
import app.discover.TagListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 标签选择
 */
@SuppressWarnings("unused")
public final class CourseSeletionTagActivityInjector implements MembersInjector<CourseSeletionTagActivity> {
  /**
   * This is a TagListPresenter provider, whereas the CourseList and MicroJournalList injectors use
   * TaskTagsPresenter under a similar name, so the two cannot be swapped.
   */
  private final Provider<TagListPresenter> tagsPresenterProvider;
  private final Provider<FavourClassTypePresenter> addUserFavourClassTypeByBathPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The null asserts take effect only when assertions are enabled.
   */
  public CourseSeletionTagActivityInjector(Provider<TagListPresenter> tagsPresenterProvider, Provider<FavourClassTypePresenter> addUserFavourClassTypeByBathPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert tagsPresenterProvider != null;
    this.tagsPresenterProvider = tagsPresenterProvider;
    assert addUserFavourClassTypeByBathPresenterProvider != null;
    this.addUserFavourClassTypeByBathPresenterProvider = addUserFavourClassTypeByBathPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseSeletionTagActivity> create(Provider<TagListPresenter> tagsPresenterProvider, Provider<FavourClassTypePresenter> addUserFavourClassTypeByBathPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new CourseSeletionTagActivityInjector(tagsPresenterProvider, addUserFavourClassTypeByBathPresenterProvider, dataManagerProvider);
  }

  /**
   * Sets the two tag fields first, then addUserFavourClassTypeByBathPresenter, then dataManager,
   * with one get() call per field.
   */
  @Override public void injectMembers(CourseSeletionTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // parentTagsPresenter and childTagsPresenter are separate objects only if the provider returns
    // a new presenter on each get() call.
    instance.parentTagsPresenter = tagsPresenterProvider.get();
    instance.childTagsPresenter = tagsPresenterProvider.get();
    instance.addUserFavourClassTypeByBathPresenter = addUserFavourClassTypeByBathPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectParentTagsPresenter(CourseSeletionTagActivity instance, Provider<TagListPresenter> tagsPresenterProvider) {
    instance.parentTagsPresenter = tagsPresenterProvider.get();
  }

  public static void injectChildTagsPresenter(CourseSeletionTagActivity instance, Provider<TagListPresenter> tagsPresenterProvider) {
    instance.childTagsPresenter = tagsPresenterProvider.get();
  }

  /**
   * Replaces only this presenter; the tag fields and dataManager keep whatever they held before.
   */
  public static void injectAddUserFavourClassTypeByBathPresenter(CourseSeletionTagActivity instance, Provider<FavourClassTypePresenter> addUserFavourClassTypeByBathPresenterProvider) {
    instance.addUserFavourClassTypeByBathPresenter = addUserFavourClassTypeByBathPresenterProvider.get();
  }

  public static void injectDataManager(CourseSeletionTagActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
