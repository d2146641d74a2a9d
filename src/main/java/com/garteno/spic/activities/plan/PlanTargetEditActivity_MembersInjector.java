/*
 * Supplies a PlanTargetEditActivity with its MyTargetPresenter and its data repository from two
 * Dagger providers. injectMembers sets planPresenter first and mDataManager second, while the
 * static methods set either field alone from a provider the caller passes in.
 */
package com.garteno.spic.activities.plan;

import app.plan.presenter.MyTargetPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanTargetEditActivity_MembersInjector implements MembersInjector<PlanTargetEditActivity> {
  private final Provider<MyTargetPresenter> planPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public PlanTargetEditActivity_MembersInjector(Provider<MyTargetPresenter> planPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks are assertions only; with assertions disabled, a null provider gets through and
    // fails at get().
    assert planPresenterProvider != null;
    this.planPresenterProvider = planPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PlanTargetEditActivity> create(
      Provider<MyTargetPresenter> planPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new PlanTargetEditActivity_MembersInjector(planPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PlanTargetEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In onCreate, the activity checks this field for null right after injection and builds its
    // own MyTargetPresenter only in that case.
    instance.planPresenter = planPresenterProvider.get();
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectPlanPresenter(PlanTargetEditActivity instance, Provider<MyTargetPresenter> planPresenterProvider) {
    instance.planPresenter = planPresenterProvider.get();
  }

  public static void injectDataManager(PlanTargetEditActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }
}
