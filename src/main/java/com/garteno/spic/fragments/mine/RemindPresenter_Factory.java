/*
 * Creates RemindPresenter instances for Dagger. Each get() constructs a new presenter around the
 * DataRepository the provider yields, runs the supplied members injector on it, and returns that
 * instance. create is a static shortcut for the constructor. The asserts reject null arguments
 * only when assertions are enabled.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RemindPresenter_Factory implements Factory<RemindPresenter> {
  private final MembersInjector<RemindPresenter> membersInjector;

  private final Provider<DataRepository> dataManager;

  public RemindPresenter_Factory(MembersInjector<RemindPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
  }

  @Override
  public RemindPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RemindPresenter(dataManager.get()));
  }

  public static Factory<RemindPresenter> create(MembersInjector<RemindPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new RemindPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
