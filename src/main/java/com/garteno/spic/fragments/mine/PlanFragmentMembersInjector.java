/*
 * Wires PlanFragment with six presenters (MyPlanListPresenter, MyPlanPresenter, SchedulePresenter,
 * MyTaskListPresenter, ModifyPlanPresenter, PlanAddSelfPresenter), a DataRepository and a
 * CommonUserAdapter. Eight providers are captured once by the constructor or create. Each
 * injectMembers call reads every provider once and stores the value in the matching fragment
 * field. The static inject methods each set one field from a provider passed by the caller. Their
 * names follow this class's provider fields, which often differ from the fragment field they
 * write, so check the body before relying on a name.
 */
package com.garteno.spic.fragments.mine;

import app.plan.presenter.MyPlanListPresenter;
import app.plan.presenter.MyPlanPresenter;
import app.plan.presenter.ModifyPlanPresenter;
import app.plan.presenter.MyTaskListPresenter;
import app.plan.presenter.PlanAddSelfPresenter;
import app.plan.presenter.SchedulePresenter;
import com.garteno.spic.adapter.common.CommonUserAdapter;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanFragmentMembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<MyPlanListPresenter> planPresenter;

  private final Provider<MyPlanPresenter> planAdapter;

  private final Provider<SchedulePresenter> planAddPresenter;

  private final Provider<MyTaskListPresenter> planDetailPresenter;

  private final Provider<DataRepository> dataManager;

  private final Provider<CommonUserAdapter> userAdapter;

  private final Provider<ModifyPlanPresenter> planUserAdapter;

  private final Provider<PlanAddSelfPresenter> planNavigator;

  /**
   * The eight providers are taken in this exact order, which create mirrors argument for argument.
   * Their element types are all distinct, so a reordered call fails to compile rather than wiring
   * the wrong object.
   */
  public PlanFragmentMembersInjector(Provider<MyPlanListPresenter> planPresenterProvider,
      Provider<MyPlanPresenter> planAdapterProvider,
      Provider<SchedulePresenter> planAddPresenterProvider,
      Provider<MyTaskListPresenter> planDetailPresenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<CommonUserAdapter> userAdapterProvider,
      Provider<ModifyPlanPresenter> planUserAdapterProvider,
      Provider<PlanAddSelfPresenter> planNavigatorProvider) {
    // Each assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails on its first get().
    assert planPresenterProvider != null;
    planPresenter = planPresenterProvider;
    assert planAdapterProvider != null;
    planAdapter = planAdapterProvider;
    assert planAddPresenterProvider != null;
    planAddPresenter = planAddPresenterProvider;
    assert planDetailPresenterProvider != null;
    planDetailPresenter = planDetailPresenterProvider;
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
    assert userAdapterProvider != null;
    userAdapter = userAdapterProvider;
    assert planUserAdapterProvider != null;
    planUserAdapter = planUserAdapterProvider;
    assert planNavigatorProvider != null;
    planNavigator = planNavigatorProvider;
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // Rejecting a null fragment here happens before any of the eight providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is myPlanListPresenter, myPlanPresenter, schedulePresenter,
    // taskListPresenter, dataStore, userAdapter, planModifyPresenter, planAddPresenter. If, say,
    // the DataRepository provider throws, the first four fields are set and the last four keep
    // their prior values.
    instance.myPlanListPresenter = planPresenter.get();
    instance.myPlanPresenter = planAdapter.get();
    instance.schedulePresenter = planAddPresenter.get();
    instance.taskListPresenter = planDetailPresenter.get();
    instance.dataStore = dataManager.get();
    instance.userAdapter = userAdapter.get();
    instance.planModifyPresenter = planUserAdapter.get();
    instance.planAddPresenter = planNavigator.get();
  }

  public static MembersInjector<PlanFragment> create(Provider<MyPlanListPresenter> planPresenterProvider,
      Provider<MyPlanPresenter> planAdapterProvider,
      Provider<SchedulePresenter> planAddPresenterProvider,
      Provider<MyTaskListPresenter> planDetailPresenterProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<CommonUserAdapter> userAdapterProvider,
      Provider<ModifyPlanPresenter> planUserAdapterProvider,
      Provider<PlanAddSelfPresenter> planNavigatorProvider) {
    return new PlanFragmentMembersInjector(
        planPresenterProvider, planAdapterProvider, planAddPresenterProvider, planDetailPresenterProvider, dataManagerProvider, userAdapterProvider, planUserAdapterProvider, planNavigatorProvider);
  }

  public static void injectPlanPresenter(PlanFragment instance,
      Provider<MyPlanListPresenter> planPresenterProvider) {
    instance.myPlanListPresenter = planPresenterProvider.get();
  }

  public static void injectPlanAdapter(PlanFragment instance,
      Provider<MyPlanPresenter> planAdapterProvider) {
    instance.myPlanPresenter = planAdapterProvider.get();
  }

  /**
   * injectPlanAddPresenter sets schedulePresenter from a SchedulePresenter provider; the
   * fragment's planAddPresenter field is written by injectPlanNavigator instead.
   */
  public static void injectPlanAddPresenter(PlanFragment instance,
      Provider<SchedulePresenter> planAddPresenterProvider) {
    instance.schedulePresenter = planAddPresenterProvider.get();
  }

  public static void injectPlanDetailPresenter(PlanFragment instance,
      Provider<MyTaskListPresenter> planDetailPresenterProvider) {
    instance.taskListPresenter = planDetailPresenterProvider.get();
  }

  public static void injectDataManager(PlanFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataStore = dataManagerProvider.get();
  }

  public static void injectUserAdapter(PlanFragment instance,
      Provider<CommonUserAdapter> userAdapterProvider) {
    instance.userAdapter = userAdapterProvider.get();
  }

  /**
   * Like the other static methods, this does no null check on instance and calls the provider's
   * get() exactly once.
   */
  public static void injectPlanUserAdapter(PlanFragment instance,
      Provider<ModifyPlanPresenter> planUserAdapterProvider) {
    instance.planModifyPresenter = planUserAdapterProvider.get();
  }

  public static void injectPlanNavigator(PlanFragment instance,
      Provider<PlanAddSelfPresenter> planNavigatorProvider) {
    instance.planAddPresenter = planNavigatorProvider.get();
  }
}
