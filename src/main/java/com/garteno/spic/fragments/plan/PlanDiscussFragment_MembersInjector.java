/*
 * Sets the presenter and dataManager fields of a PlanDiscussFragment through Dagger's
 * MembersInjector contract. It takes each value from a Provider held since construction. create
 * builds the injector, injectMembers fills both fields in one call, and the two static methods
 * each fill one field from a Provider the caller passes in.
 */
package com.garteno.spic.fragments.plan;

import app.task.TaskCommunicationsPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanDiscussFragment_MembersInjector implements MembersInjector<PlanDiscussFragment> {
  private final Provider<TaskCommunicationsPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * These asserts reject a null provider only when JVM assertions are enabled. Otherwise the null
   * surfaces later as a NullPointerException at get().
   */
  public PlanDiscussFragment_MembersInjector(Provider<TaskCommunicationsPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PlanDiscussFragment> create(Provider<TaskCommunicationsPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new PlanDiscussFragment_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PlanDiscussFragment instance) {  
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check on instance, so a null target fails
   * at the field write.
   */
  public static void injectPresenter(PlanDiscussFragment instance, Provider<TaskCommunicationsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(PlanDiscussFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
