/*
 * Sets the dataManager and presenter fields of a PlanHistroyFragment through Dagger's
 * MembersInjector contract, taking each value from a stored Provider. create builds the injector,
 * and injectMembers sets dataManager first and then presenter. The static setters each set one
 * field from a Provider the caller passes in.
 */
package com.garteno.spic.fragments.plan;

import app.plan.presenter.HistoryListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHistroyFragment_MembersInjector implements MembersInjector<PlanHistroyFragment> {
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<HistoryListPresenter> historyViewProvider;

  /**
   * With JVM assertions disabled, a null provider passes these checks and only fails when get() is
   * called.
   */
  public PlanHistroyFragment_MembersInjector(Provider<DataRepository> dataManagerProvider, Provider<HistoryListPresenter> historyViewProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert historyViewProvider != null;
    this.historyViewProvider = historyViewProvider;
  }

  public static MembersInjector<PlanHistroyFragment> create(Provider<DataRepository> dataManagerProvider, Provider<HistoryListPresenter> historyViewProvider) {  
      return new PlanHistroyFragment_MembersInjector(dataManagerProvider, historyViewProvider);
  }

  @Override
  public void injectMembers(PlanHistroyFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter field is filled from historyViewProvider, the HistoryListPresenter provider.
    instance.presenter = historyViewProvider.get();
  }

  public static void injectDataManager(PlanHistroyFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Despite its name, this writes the presenter field.
   */
  public static void injectHistoryView(PlanHistroyFragment instance, Provider<HistoryListPresenter> historyViewProvider) {  
    instance.presenter = historyViewProvider.get();
  }
}
