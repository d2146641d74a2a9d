/*
 * Produces TaskUpdatePresenter instances for Dagger. Each get() builds a new presenter from the
 * provided DataRepository, then runs the members injector over it before returning. create() is a
 * static wrapper around the constructor.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TaskUpdatePresenter_Factory implements Factory<TaskUpdatePresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<TaskUpdatePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  static {
    // Set to true once, so every constructor null check short-circuits, and null providers are
    // stored without complaint until get() dereferences them.
    $assertionsOff = true;
  }

  public TaskUpdatePresenter_Factory(
      MembersInjector<TaskUpdatePresenter> presenterProvider,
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
  public TaskUpdatePresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new TaskUpdatePresenter(dataManagerProvider.get()));
  }

  public static Factory<TaskUpdatePresenter> create(
      MembersInjector<TaskUpdatePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TaskUpdatePresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
