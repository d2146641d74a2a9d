/*
 * Injects a PlanHistroyActivity with a data repository and a PlanHistroyShowTeacherAdapter, each
 * taken from its own Dagger provider. The activity does not build the adapter itself, so the
 * binding behind teacherAdapterProvider decides how it is constructed and scoped.
 */
package com.garteno.spic.activities.plan;

import com.garteno.spic.adapter.PlanHistroyShowTeacherAdapter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHistroyActivity_MembersInjector implements MembersInjector<PlanHistroyActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<PlanHistroyShowTeacherAdapter> teacherAdapterProvider;

  public PlanHistroyActivity_MembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<PlanHistroyShowTeacherAdapter> teacherAdapterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert teacherAdapterProvider != null;
    this.teacherAdapterProvider = teacherAdapterProvider;
  }

  public static MembersInjector<PlanHistroyActivity> create(Provider<DataRepository> dataManagerProvider,
      Provider<PlanHistroyShowTeacherAdapter> teacherAdapterProvider) {
    return new PlanHistroyActivity_MembersInjector(dataManagerProvider, teacherAdapterProvider);
  }

  @Override
  public void injectMembers(PlanHistroyActivity instance) {
    // A null activity fails fast with a NullPointerException that states the problem, before
    // either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.teacherAdapter = teacherAdapterProvider.get();
  }

  public static void injectDataManager(PlanHistroyActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * This static helper sets only the adapter and leaves the repository field as it was.
   */
  public static void injectTeacherAdapter(PlanHistroyActivity instance, Provider<PlanHistroyShowTeacherAdapter> teacherAdapterProvider) {
    instance.teacherAdapter = teacherAdapterProvider.get();
  }
}
