/*
 * Fills the dependency fields of a MinePersonDataActivity through Dagger's MembersInjector
 * contract: a DataRepository and ten presenters, eleven fields in all. The constructor, or the
 * create factory that wraps it, stores one javax.inject Provider per field. injectMembers then
 * calls get() on each provider and writes the result directly into the activity's matching field.
 * The static inject methods do the same for one field at a time and keep no state. Because the
 * fields are assigned directly, the activity's fields must stay visible to this package and keep
 * the names used here.
 */
package com.garteno.spic.activities.mine;

import app.account.AddTagsPresenter;
import app.account.LikesPresenter;
import app.discover.TaskTagsPresenter;

import app.task.ApplyStatusPresenter;

import app.user.ApplyAuditPresenter;
import app.user.ApprenticeEditPresenter;
import app.user.ApprenticePresenter;
import app.user.UserInfoPresenter;
import app.user.UserResumePresenter;
import app.user.presenter.EditPersonPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePersonDataActivityInjector implements MembersInjector<MinePersonDataActivity> {
  /**
   * Every provider is held for the injector's lifetime and queried again on each injectMembers
   * call, so one injector can fill any number of activity instances.
   */
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The field name does not follow its type: this provider yields a UserInfoPresenter and feeds
   * the activity's field named presenter.
   */
  private final Provider<UserInfoPresenter> presenterProvider;

  private final Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider;

  private final Provider<UserResumePresenter> resumePresenterProvider;

  private final Provider<ApprenticePresenter> applyInfoPresenterProvider;

  private final Provider<EditPersonPresenter> editDataPresenterProvider;

  private final Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider;

  private final Provider<ApprenticeEditPresenter> taskEditApplyInfoPresenterProvider;

  private final Provider<LikesPresenter> tagBindListPresenterProvider;

  private final Provider<AddTagsPresenter> tagAddPresenterProvider;

  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;

  /**
   * Each parameter has a distinct Provider type argument, so the compiler rejects swapped
   * arguments and an ordering mistake shows up at build time.
   */
  public MinePersonDataActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider,
      Provider<UserResumePresenter> resumePresenterProvider,
      Provider<ApprenticePresenter> applyInfoPresenterProvider,
      Provider<EditPersonPresenter> editDataPresenterProvider,
      Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider,
      Provider<ApprenticeEditPresenter> taskEditApplyInfoPresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    // These assert checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored without complaint and fails later with a NullPointerException when
    // injectMembers calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applyStatusAndInfoIDPresenterProvider != null;
    this.applyStatusAndInfoIDPresenterProvider = applyStatusAndInfoIDPresenterProvider;
    assert resumePresenterProvider != null;
    this.resumePresenterProvider = resumePresenterProvider;
    assert applyInfoPresenterProvider != null;
    this.applyInfoPresenterProvider = applyInfoPresenterProvider;
    assert editDataPresenterProvider != null;
    this.editDataPresenterProvider = editDataPresenterProvider;
    assert taskAuditApplyPresenterProvider != null;
    this.taskAuditApplyPresenterProvider = taskAuditApplyPresenterProvider;
    assert taskEditApplyInfoPresenterProvider != null;
    this.taskEditApplyInfoPresenterProvider = taskEditApplyInfoPresenterProvider;
    assert tagBindListPresenterProvider != null;
    this.tagBindListPresenterProvider = tagBindListPresenterProvider;
    assert tagAddPresenterProvider != null;
    this.tagAddPresenterProvider = tagAddPresenterProvider;
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend on MembersInjector rather
   * than this class; it passes the eleven providers through unchanged.
   */
  public static MembersInjector<MinePersonDataActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider,
      Provider<UserResumePresenter> resumePresenterProvider,
      Provider<ApprenticePresenter> applyInfoPresenterProvider,
      Provider<EditPersonPresenter> editDataPresenterProvider,
      Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider,
      Provider<ApprenticeEditPresenter> taskEditApplyInfoPresenterProvider,
      Provider<LikesPresenter> tagBindListPresenterProvider,
      Provider<AddTagsPresenter> tagAddPresenterProvider,
      Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    return new MinePersonDataActivityInjector(
        dataManagerProvider,
        presenterProvider,
        applyStatusAndInfoIDPresenterProvider,
        resumePresenterProvider,
        applyInfoPresenterProvider,
        editDataPresenterProvider,
        taskAuditApplyPresenterProvider,
        taskEditApplyInfoPresenterProvider,
        tagBindListPresenterProvider,
        tagAddPresenterProvider,
        tagsListPresenterProvider);
  }

  /**
   * A null activity is rejected with an explicit message before any provider is asked for a value.
   */
  @Override
  public void injectMembers(MinePersonDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If any provider's get() throws, the fields before
    // it are already set and the later ones keep their previous values, which leaves the activity
    // partly injected.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
    instance.resumePresenter = resumePresenterProvider.get();
    instance.applyInfoPresenter = applyInfoPresenterProvider.get();
    instance.editDataPresenter = editDataPresenterProvider.get();
    instance.taskAuditApplyPresenter = taskAuditApplyPresenterProvider.get();
    instance.taskEditApplyInfoPresenter = taskEditApplyInfoPresenterProvider.get();
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
    instance.tagAddPresenter = tagAddPresenterProvider.get();
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }

  /**
   * Single-field variants of injectMembers, with no null check. Under Java's assignment rules the
   * provider's get() still runs for a null instance, and the field write then throws a
   * NullPointerException.
   */
  public static void injectDataManager(
      MinePersonDataActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(
      MinePersonDataActivity instance, Provider<UserInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectApplyStatusAndInfoIDPresenter(
      MinePersonDataActivity instance,
      Provider<ApplyStatusPresenter> applyStatusAndInfoIDPresenterProvider) {
    instance.applyStatusAndInfoIDPresenter = applyStatusAndInfoIDPresenterProvider.get();
  }

  public static void injectResumePresenter(
      MinePersonDataActivity instance, Provider<UserResumePresenter> resumePresenterProvider) {
    instance.resumePresenter = resumePresenterProvider.get();
  }

  public static void injectApplyInfoPresenter(
      MinePersonDataActivity instance, Provider<ApprenticePresenter> applyInfoPresenterProvider) {
    instance.applyInfoPresenter = applyInfoPresenterProvider.get();
  }

  public static void injectEditDataPresenter(
      MinePersonDataActivity instance, Provider<EditPersonPresenter> editDataPresenterProvider) {
    instance.editDataPresenter = editDataPresenterProvider.get();
  }

  public static void injectTaskAuditApplyPresenter(
      MinePersonDataActivity instance,
      Provider<ApplyAuditPresenter> taskAuditApplyPresenterProvider) {
    instance.taskAuditApplyPresenter = taskAuditApplyPresenterProvider.get();
  }

  public static void injectTaskEditApplyInfoPresenter(
      MinePersonDataActivity instance,
      Provider<ApprenticeEditPresenter> taskEditApplyInfoPresenterProvider) {
    instance.taskEditApplyInfoPresenter = taskEditApplyInfoPresenterProvider.get();
  }

  public static void injectTagBindListPresenter(
      MinePersonDataActivity instance, Provider<LikesPresenter> tagBindListPresenterProvider) {
    instance.tagBindListPresenter = tagBindListPresenterProvider.get();
  }

  public static void injectTagAddPresenter(
      MinePersonDataActivity instance, Provider<AddTagsPresenter> tagAddPresenterProvider) {
    instance.tagAddPresenter = tagAddPresenterProvider.get();
  }

  /**
   * Each of these setters pairs with one line of injectMembers. A new activity field therefore
   * needs a provider field, a constructor and create parameter, an injectMembers line and a
   * setter, all kept in step.
   */
  public static void injectTagsListPresenter(
      MinePersonDataActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }
}
