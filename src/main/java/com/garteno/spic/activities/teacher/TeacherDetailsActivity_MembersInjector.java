/*
 * Fills the seven presenter and repository fields of a TeacherDetailsActivity from providers. The
 * constructor, or create, stores one provider per field, and injectMembers calls get on each
 * provider and writes the results straight into the activity's fields, so those fields must be
 * visible to this package. The static inject methods each set a single field from a provider the
 * caller supplies and leave the other fields untouched.
 */
package com.garteno.spic.activities.teacher;

import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.CheckFriendPresenter;
import app.user.UserInfoPresenter;
import app.task.ApplyStatusPresenter;
import app.user.presenter.FollowStatusPresenter;
import app.user.presenter.FollowPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivity_MembersInjector
    implements MembersInjector<TeacherDetailsActivity> {
  /**
   * Each provider feeds the activity field whose name is the provider's name without the Provider
   * suffix; for example, getUserBaseInfoPersenterProvider feeds getUserBaseInfoPersenter.
   */
  private final Provider<UserInfoPresenter> getUserBaseInfoPersenterProvider;
  private final Provider<FollowStatusPresenter> followStatusPresenterProvider;
  private final Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider;
  private final Provider<FollowPresenter> followRelatePresenterProvider;
  private final Provider<GroupApplicationPresenter> groupApplicationPresenterProvider;
  private final Provider<CheckFriendPresenter>
      firendCheckPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Parameters come in the same order that create takes them. Each one is asserted non-null, but
   * the assert runs only with assertions enabled, so otherwise a null provider would fail only at
   * injection time.
   */
  public TeacherDetailsActivity_MembersInjector(
      Provider<UserInfoPresenter> getUserBaseInfoPersenterProvider,
      Provider<FollowStatusPresenter> followStatusPresenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider,
      Provider<FollowPresenter> followRelatePresenterProvider,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider,
      Provider<CheckFriendPresenter> firendCheckPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert getUserBaseInfoPersenterProvider != null;
    this.getUserBaseInfoPersenterProvider = getUserBaseInfoPersenterProvider;
    assert followStatusPresenterProvider != null;
    this.followStatusPresenterProvider = followStatusPresenterProvider;
    assert applyStatusAndInfoIDPresenterProvider != null;
    this.applyStatusAndInfoIDPresenterProvider = applyStatusAndInfoIDPresenterProvider;
    assert followRelatePresenterProvider != null;
    this.followRelatePresenterProvider = followRelatePresenterProvider;
    assert groupApplicationPresenterProvider != null;
    this.groupApplicationPresenterProvider = groupApplicationPresenterProvider;
    assert firendCheckPresenterProvider != null;
    this.firendCheckPresenterProvider = firendCheckPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor. Every parameter
   * has a distinct type, so passing two of them in swapped positions would not compile.
   */
  public static MembersInjector<TeacherDetailsActivity> create(
      Provider<UserInfoPresenter> getUserBaseInfoPersenterProvider,
      Provider<FollowStatusPresenter> followStatusPresenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider,
      Provider<FollowPresenter> followRelatePresenterProvider,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider,
      Provider<CheckFriendPresenter> firendCheckPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherDetailsActivity_MembersInjector(
        getUserBaseInfoPersenterProvider,
        followStatusPresenterProvider,
        applyStatusAndInfoIDPresenterProvider,
        followRelatePresenterProvider,
        groupApplicationPresenterProvider,
        firendCheckPresenterProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    // A null activity is rejected before any provider's get runs, so no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If one get throws, the fields before it are already
    // assigned and the fields after it keep their old values.
    instance.getUserBaseInfoPersenter = getUserBaseInfoPersenterProvider.get();
    instance.followStatusPresenter = followStatusPresenterProvider.get();
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
    instance.followRelatePresenter = followRelatePresenterProvider.get();
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
    instance.firendCheckPresenter = firendCheckPresenterProvider.get();
    // mDataManager is set last, so the repository is resolved only after all six presenters.
    instance.mDataManager = dataManagerProvider.get();
  }

  /**
   * Sets only getUserBaseInfoPersenter. Like the other static helpers, it has no null check on
   * instance, so a null activity throws when the field is written.
   */
  public static void injectGetUserBaseInfoPersenter(
      TeacherDetailsActivity instance, Provider<UserInfoPresenter> getUserBaseInfoPersenterProvider) {
    instance.getUserBaseInfoPersenter = getUserBaseInfoPersenterProvider.get();
  }

  public static void injectFollowStatusPresenter(
      TeacherDetailsActivity instance,
      Provider<FollowStatusPresenter> followStatusPresenterProvider) {
    instance.followStatusPresenter = followStatusPresenterProvider.get();
  }

  /**
   * Resolves a value from the provider passed in on each call, instead of using a provider stored
   * in an injector instance.
   */
  public static void injectApplyStatusAndInfoIDPresenter(
      TeacherDetailsActivity instance,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider) {
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
  }

  public static void injectFollowRelatePresenter(
      TeacherDetailsActivity instance, Provider<FollowPresenter> followRelatePresenterProvider) {
    instance.followRelatePresenter = followRelatePresenterProvider.get();
  }

  public static void injectGroupApplicationPresenter(
      TeacherDetailsActivity instance,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
  }

  /**
   * The provider passed in decides what firendCheckPresenter holds, and this method keeps no state
   * of its own.
   */
  public static void injectFirendCheckPresenter(
      TeacherDetailsActivity instance,
      Provider<CheckFriendPresenter> firendCheckPresenterProvider) {
    instance.firendCheckPresenter = firendCheckPresenterProvider.get();
  }

  /**
   * Writes the same field that injectMembers sets last, so calling this after injectMembers
   * replaces the repository already there.
   */
  public static void injectMDataManager(
      TeacherDetailsActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }
}
