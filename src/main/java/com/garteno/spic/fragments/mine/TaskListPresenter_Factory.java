/*
 * Creates TaskListPresenter instances for Dagger. get() pulls a DataRepository, builds a new
 * presenter with it and passes it through the members injector. Each call yields a new object, and
 * create() just wraps the constructor.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<TaskListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  static {
    // Fixed at true, which makes the null checks below unreachable, so null providers are accepted
    // and fail only at get().
    $assertionsOff = true;
  }

  public TaskListPresenter_Factory(
      MembersInjector<TaskListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!$assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskListPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new TaskListPresenter(dataManagerProvider.get()));
  }

  public static Factory<TaskListPresenter> create(
      MembersInjector<TaskListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TaskListPresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
