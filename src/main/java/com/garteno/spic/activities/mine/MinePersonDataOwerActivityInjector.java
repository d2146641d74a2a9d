/*
 * Fills nine dependency fields of a MinePersonDataOwerActivity, a DataRepository and eight
 * presenters, using the same MembersInjector scheme. Providers are captured at construction,
 * injectMembers pulls one value from each, and the static methods set single fields. Seven of its
 * provider types also appear in MinePersonDataActivityInjector, but each injector writes only the
 * fields of its own activity class. EditMessagePresenter and FileUploadPresenter2 are filled only
 * here.
 */
package com.garteno.spic.activities.mine;

import app.account.AddTagsPresenter;
import app.account.EditMessagePresenter;
import app.account.LikesPresenter;
import app.common.FileUploadPresenter2;
import app.discover.TaskTagsPresenter;
import app.user.UserInfoPresenter;
import app.user.UserResumePresenter;
import app.user.presenter.EditPersonPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePersonDataOwerActivityInjector implements MembersInjector<MinePersonDataOwerActivity> {
  /**
   * Providers live as long as the injector, and every injectMembers call asks each of them for a
   * value again.
   */
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<UserInfoPresenter> presenterProvider;

  private final Provider<UserResumePresenter> resumePresenterProvider;

  private final Provider<LikesPresenter> tagBindListPresenterProvider;

  private final Provider<AddTagsPresenter> tagAddPresenterProvider;

  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;

  private final Provider<EditPersonPresenter> editDataPresenterProvider;

  private final Provider<EditMessagePresenter> editPresenterProvider;

  private final Provider<FileUploadPresenter2> uploadPresenterProvider;

  /**
   * Parameter order fixes which provider goes into which field. Because each Provider has a
   * distinct type argument, a swapped pair does not compile.
   */
  public MinePersonDataOwerActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<UserResumePresenter> resumePresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<EditPersonPresenter> editDataPresenterProvider,
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    // These asserts act only when assertions are enabled. Otherwise a null provider is accepted
    // here and surfaces as a NullPointerException at injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resumePresenterProvider != null;
    this.resumePresenterProvider = resumePresenterProvider;
    assert tagBindListPresenterProvider != null;
    this.tagBindListPresenterProvider = tagBindListPresenterProvider;
    assert tagAddPresenterProvider != null;
    this.tagAddPresenterProvider = tagAddPresenterProvider;
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
    assert editDataPresenterProvider != null;
    this.editDataPresenterProvider = editDataPresenterProvider;
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  /**
   * Factory that hides the concrete class behind MembersInjector and adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<MinePersonDataOwerActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<UserResumePresenter> resumePresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<EditPersonPresenter> editDataPresenterProvider,
      Provider<EditMessagePresenter> editPresenterProvider,
      Provider<FileUploadPresenter2> uploadPresenterProvider) {
    return new MinePersonDataOwerActivityInjector(
        dataManagerProvider,
        presenterProvider,
        resumePresenterProvider,
        tagBindListPresenterProvider,
        tagAddPresenterProvider,
        tagsListPresenterProvider,
        editDataPresenterProvider,
        editPresenterProvider,
        uploadPresenterProvider);
  }

  @Override
  public void injectMembers(MinePersonDataOwerActivity instance) {
    // A null target fails fast with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order, so a throwing provider leaves the earlier fields set
    // and the later ones untouched.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.resumePresenter = resumePresenterProvider.get();
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
    instance.tagAddPresenter = tagAddPresenterProvider.get();
    instance.tagsListPresenter = tagsListPresenterProvider.get();
    instance.editDataPresenter = editDataPresenterProvider.get();
    instance.editPresenter = editPresenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  /**
   * Each static setter fills one field from the provider it is given. For a null instance the
   * provider's get() still runs, and the assignment then throws a NullPointerException.
   */
  public static void injectDataManager(
      MinePersonDataOwerActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      MinePersonDataOwerActivity instance, Provider<UserInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectResumePresenter(
      MinePersonDataOwerActivity instance, Provider<UserResumePresenter> resumePresenterProvider) {
    instance.resumePresenter = resumePresenterProvider.get();
  }

  public static void injectTagBindListPresenter(
      MinePersonDataOwerActivity instance, Provider<LikesPresenter> tagBindListPresenterProvider) {
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
  }

  public static void injectTagAddPresenter(
      MinePersonDataOwerActivity instance, Provider<AddTagsPresenter> tagAddPresenterProvider) {
    instance.tagAddPresenter = tagAddPresenterProvider.get();
  }

  public static void injectTagsListPresenter(
      MinePersonDataOwerActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }

  public static void injectEditDataPresenter(
      MinePersonDataOwerActivity instance, Provider<EditPersonPresenter> editDataPresenterProvider) {
    instance.editDataPresenter = editDataPresenterProvider.get();
  }

  public static void injectEditPresenter(
      MinePersonDataOwerActivity instance, Provider<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.get();
  }

  /**
   * Sets the FileUploadPresenter2 field, which has no counterpart in
   * MinePersonDataActivityInjector.
   */
  public static void injectUploadPresenter(
      MinePersonDataOwerActivity instance, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
