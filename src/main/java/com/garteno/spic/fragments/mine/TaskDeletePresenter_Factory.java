/*
 * Creates TaskDeletePresenter instances for Dagger. Each get() builds a new presenter from the
 * DataRepository the provider returns at that moment, applies the supplied members injector, and
 * returns the same instance. create simply calls the constructor. Its asserts reject null
 * arguments only when assertions are enabled.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TaskDeletePresenter_Factory implements Factory<TaskDeletePresenter> {
  private final MembersInjector<TaskDeletePresenter> membersInjector;

  private final Provider<DataRepository> dataManager;

  public TaskDeletePresenter_Factory(MembersInjector<TaskDeletePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
  }

  @Override
  public TaskDeletePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TaskDeletePresenter(dataManager.get()));
  }

  public static Factory<TaskDeletePresenter> create(MembersInjector<TaskDeletePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new TaskDeletePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
