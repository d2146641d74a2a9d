/*
 * Supplies RelationListPresenter instances for Dagger. Each get() takes a DataRepository from its
 * provider, builds a new presenter and runs the members injector over it before returning.
 * create() is a static wrapper around the constructor.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RelationListPresenter_Factory
    implements Factory<RelationListPresenter> {
  private static final boolean $assertionsOff;

  private final MembersInjector<RelationListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  static {
    // Being true, this flag makes every constructor null check a no-op, so a null provider is only
    // noticed when get() uses it.
    $assertionsOff = true;
  }

  public RelationListPresenter_Factory(
      MembersInjector<RelationListPresenter> presenterProvider,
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
  public RelationListPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new RelationListPresenter(dataManagerProvider.get()));
  }

  public static Factory<RelationListPresenter> create(
      MembersInjector<RelationListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new RelationListPresenter_Factory(presenterProvider, dataManagerProvider);
  }
}
