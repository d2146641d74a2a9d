/*
 * Fills the single dataManager field of a TeacherDetailsTaskFragment from one Provider. This
 * happens either through the instance made by create or through the static injectDataManager,
 * which takes a Provider per call.
 */
package com.garteno.spic.fragments.teacher;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsTaskFragmentInjector
    implements MembersInjector<TeacherDetailsTaskFragment> {
  private final Provider<DataRepository> dataManagerProvider;

  public TeacherDetailsTaskFragmentInjector(Provider<DataRepository> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TeacherDetailsTaskFragment> create(
      Provider<DataRepository> dataManagerProvider) {
    return new TeacherDetailsTaskFragmentInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on every injection; a null instance never gets here because of the check
    // above.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      TeacherDetailsTaskFragment instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
