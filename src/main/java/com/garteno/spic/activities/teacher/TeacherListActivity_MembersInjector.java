/*
 * Supplies the presenter and dataManager fields of a TeacherListActivity by calling get on the two
 * providers stored at construction. The activity reads both fields right after it is injected, to
 * attach the presenter and to request tags.
 */
package com.garteno.spic.activities.teacher;

import app.common.TagsListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherListActivity_MembersInjector
    implements MembersInjector<TeacherListActivity> {
  private final Provider<TagsListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts check for null providers only when assertions are enabled.
   */
  public TeacherListActivity_MembersInjector(
      Provider<TagsListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherListActivity> create(
      Provider<TagsListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherListActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherListActivity instance) {
    // The null check comes before any get call, so a null activity leaves both providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      TeacherListActivity instance, Provider<TagsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Replaces dataManager only; presenter keeps whatever value it already had.
   */
  public static void injectDataManager(
      TeacherListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
