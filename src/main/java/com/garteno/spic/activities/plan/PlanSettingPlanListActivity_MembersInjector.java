/*
 * Wires five dependencies into a PlanSettingPlanListActivity: a task tags presenter, a tag delete
 * presenter, an add-tags presenter, a PlanAddSelfPresenter and the data repository. The
 * constructor keeps each one's Dagger provider in a final field. injectMembers assigns all five in
 * the order of the constructor's arguments, with the repository last. Each of the five static
 * inject methods sets a single field from a provider the caller supplies.
 */
package com.garteno.spic.activities.plan;

import app.account.AddTagsPresenter;
import app.discover.TaskTagsPresenter;

import app.plan.presenter.PlanAddSelfPresenter;
import app.plan.presenter.TagDeletePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSettingPlanListActivity_MembersInjector implements MembersInjector<PlanSettingPlanListActivity> {
  private final Provider<TaskTagsPresenter> tagsListPresenterProvider;

  private final Provider<TagDeletePresenter> deleteTagsPresenterProvider;

  private final Provider<AddTagsPresenter> addOrEditTagPresenterProvider;

  private final Provider<PlanAddSelfPresenter> tagsAddListPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Each provider is asserted non-null before it is stored; the checks do nothing when assertions
   * are disabled, which leaves a null to fail at injection time.
   */
  public PlanSettingPlanListActivity_MembersInjector(Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<TagDeletePresenter> deleteTagsPresenterProvider,
      Provider<AddTagsPresenter> addOrEditTagPresenterProvider,
      Provider<PlanAddSelfPresenter> tagsAddListPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert tagsListPresenterProvider != null;
    this.tagsListPresenterProvider = tagsListPresenterProvider;
    assert deleteTagsPresenterProvider != null;
    this.deleteTagsPresenterProvider = deleteTagsPresenterProvider;
    assert addOrEditTagPresenterProvider != null;
    this.addOrEditTagPresenterProvider = addOrEditTagPresenterProvider;
    assert tagsAddListPresenterProvider != null;
    this.tagsAddListPresenterProvider = tagsAddListPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the injector as a MembersInjector; the arguments must be passed in the same order the
   * constructor declares them.
   */
  public static MembersInjector<PlanSettingPlanListActivity> create(
      Provider<TaskTagsPresenter> tagsListPresenterProvider,
      Provider<TagDeletePresenter> deleteTagsPresenterProvider,
      Provider<AddTagsPresenter> addOrEditTagPresenterProvider,
      Provider<PlanAddSelfPresenter> tagsAddListPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new PlanSettingPlanListActivity_MembersInjector(tagsListPresenterProvider, deleteTagsPresenterProvider, addOrEditTagPresenterProvider, tagsAddListPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PlanSettingPlanListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field names do not match the types: tagsListPresenter holds a TaskTagsPresenter,
    // addOrEditTagPresenter holds an AddTagsPresenter and tagsAddListPresenter holds a
    // PlanAddSelfPresenter.
    instance.tagsListPresenter = tagsListPresenterProvider.get();
    instance.deleteTagsPresenter = deleteTagsPresenterProvider.get();
    instance.addOrEditTagPresenter = addOrEditTagPresenterProvider.get();
    instance.tagsAddListPresenter = tagsAddListPresenterProvider.get();
    // The repository is assigned last, so if any presenter provider throws, mDataManager stays
    // unset.
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectTagsListPresenter(PlanSettingPlanListActivity instance, Provider<TaskTagsPresenter> tagsListPresenterProvider) {
    instance.tagsListPresenter = tagsListPresenterProvider.get();
  }

  public static void injectDeleteTagsPresenter(PlanSettingPlanListActivity instance, Provider<TagDeletePresenter> deleteTagsPresenterProvider) {
    instance.deleteTagsPresenter = deleteTagsPresenterProvider.get();
  }

  public static void injectAddOrEditTagPresenter(PlanSettingPlanListActivity instance, Provider<AddTagsPresenter> addOrEditTagPresenterProvider) {
    instance.addOrEditTagPresenter = addOrEditTagPresenterProvider.get();
  }

  /**
   * This is a static setter for one field; like the other static setters, it does not check
   * instance for null.
   */
  public static void injectTagsAddListPresenter(PlanSettingPlanListActivity instance, Provider<PlanAddSelfPresenter> tagsAddListPresenterProvider) {
    instance.tagsAddListPresenter = tagsAddListPresenterProvider.get();
  }

  public static void injectDataManager(PlanSettingPlanListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }
}
