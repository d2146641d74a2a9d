package com.garteno.spic.activities.login;

import app.discover.TaskTagsPresenter;

import app.account.AddTagsPresenter;
import app.account.LikesPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills the four injected fields of a LikeActivity, taking each value from the matching c_2 held
 * here.
 */
public final class LikeActivityMembersInjector implements g_2<LikeActivity> {
  private final c_2<DataRepository> dataManagerProvider;
  private final c_2<TaskTagsPresenter> tagsListPresenterProvider;
  private final c_2<LikesPresenter> tagBindListPresenterProvider;
  private final c_2<AddTagsPresenter> tagAddPresenterProvider;

  public LikeActivityMembersInjector(
      c_2<DataRepository> dataManagerProvider,
      c_2<TaskTagsPresenter> tagsListPresenterProvider,
      c_2<LikesPresenter> tagBindListPresenterProvider,
      c_2<AddTagsPresenter> tagAddPresenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null c_2 is stored and fails
    // later, on its first b() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
    assert tagBindListPresenterProvider != null;
    this.tagBindListPresenterProvider = tagBindListPresenterProvider;
    assert tagAddPresenterProvider != null;
    this.tagAddPresenterProvider = tagAddPresenterProvider;
  }

  public static g_2<LikeActivity> create(
      c_2<DataRepository> dataManagerProvider,
      c_2<TaskTagsPresenter> tagsListPresenterProvider,
      c_2<LikesPresenter> tagBindListPresenterProvider,
      c_2<AddTagsPresenter> tagAddPresenterProvider) {
    return new LikeActivityMembersInjector(
        dataManagerProvider,
        tagsListPresenterProvider,
        tagBindListPresenterProvider,
        tagAddPresenterProvider);
  }

  @Override
  public void injectMembers(final LikeActivity instance) {
    // Checked before any field is touched, so a null instance never leaves partial state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a b() call throws, the fields above it stay set and the
    // rest keep their prior values.
    instance.dataManager = dataManagerProvider.b();
    instance.tagsListPresenter = tagsListPresenterProvider.b();
    instance.tagBindListPresenter = tagBindListPresenterProvider.b();
    instance.tagAddPresenter = tagAddPresenterProvider.b();
  }

  public static void injectDataManager(
      LikeActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectTagsListPresenter(
      LikeActivity instance, c_2<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.b();
  }

  public static void injectTagBindListPresenter(
      LikeActivity instance, c_2<LikesPresenter> tagBindListPresenterProvider) {
    instance.tagBindListPresenter = tagBindListPresenterProvider.b();
  }

  public static void injectTagAddPresenter(
      LikeActivity instance, c_2<AddTagsPresenter> tagAddPresenterProvider) {
    instance.tagAddPresenter = tagAddPresenterProvider.b();
  }
}
