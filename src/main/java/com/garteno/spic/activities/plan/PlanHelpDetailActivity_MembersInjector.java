/*
 * Supplies a PlanHelpDetailActivity with its data repository and its task communication presenter
 * from two Dagger providers. injectMembers sets both fields in one call, while the static inject
 * methods let a caller set either field alone from a provider it passes in.
 */
package com.garteno.spic.activities.plan;

import app.plan.presenter.TaskCommunicationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHelpDetailActivity_MembersInjector implements MembersInjector<PlanHelpDetailActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<TaskCommunicationPresenter> presenterProvider;

  public PlanHelpDetailActivity_MembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<TaskCommunicationPresenter> presenterProvider) {
    // The null checks are assertions, so when assertions are off a null provider is accepted here
    // and shows up only as a NullPointerException in injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanHelpDetailActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskCommunicationPresenter> presenterProvider) {
    return new PlanHelpDetailActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanHelpDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same object comes back depends on the
    // provider's binding.
    instance.mDataManager = dataManagerProvider.get();
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectDataManager(PlanHelpDetailActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(PlanHelpDetailActivity instance, Provider<TaskCommunicationPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
