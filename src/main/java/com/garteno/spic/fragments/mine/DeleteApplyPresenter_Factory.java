/*
 * Builds DeleteApplyPresenter instances for Dagger. get() pulls a DataRepository from its
 * provider, constructs a new presenter with it, then runs the members injector over that object
 * before returning it. create() is a static wrapper around the constructor, taking the same two
 * providers.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DeleteApplyPresenter_Factory implements Factory<DeleteApplyPresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DeleteApplyPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  static {
    // With this flag true, each null check in the constructor short-circuits, so null providers
    // are stored as given and only fail once get() uses them.
    $assertionsOff = true;
  }

  public DeleteApplyPresenter_Factory(
      MembersInjector<DeleteApplyPresenter> presenterProvider,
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
  public DeleteApplyPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new DeleteApplyPresenter(dataManagerProvider.get()));
  }

  public static Factory<DeleteApplyPresenter> create(
      MembersInjector<DeleteApplyPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new DeleteApplyPresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
