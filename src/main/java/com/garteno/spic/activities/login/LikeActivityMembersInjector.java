package com.garteno.spic.activities.login;

import app.discover.TaskTagsPresenter;

import app.account.AddTagsPresenter;
import app.account.LikesPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a LikeActivity, taking each value from the matching Provider held
 * here.
 */
public final class LikeActivityMembersInjector implements MembersInjector<LikeActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;
  private final Provider<LikesPresenter> tagBindListPresenterProvider;
  private final Provider<AddTagsPresenter> tagAddPresenterProvider;

  public LikeActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null Provider is stored and fails
    // later, on its first get() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
    assert tagBindListPresenterProvider != null;
    this.tagBindListPresenterProvider = tagBindListPresenterProvider;
    assert tagAddPresenterProvider != null;
    this.tagAddPresenterProvider = tagAddPresenterProvider;
  }

  public static MembersInjector<LikeActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider) {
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
    // Fields are set in this order. If a get() call throws, the fields above it stay set and the
    // rest keep their prior values.
    instance.dataManager = dataManagerProvider.get();
    instance.tagsListPresenter = tagsListPresenterProvider.get();
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
    instance.tagAddPresenter = tagAddPresenterProvider.get();
  }

  public static void injectDataManager(
      LikeActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectTagsListPresenter(
      LikeActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }

  public static void injectTagBindListPresenter(
      LikeActivity instance, Provider<LikesPresenter> tagBindListPresenterProvider) {
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
  }

  public static void injectTagAddPresenter(
      LikeActivity instance, Provider<AddTagsPresenter> tagAddPresenterProvider) {
    instance.tagAddPresenter = tagAddPresenterProvider.get();
  }
}
