/*
 * Lets a dagger graph obtain MineMyStudentsListAdapter instances. create wraps the members
 * injector, and every get() call builds and injects a new adapter without caching it.
 */
package com.garteno.spic.adapter;

import dagger.internal.MembersInjectors;

/**
 * Creates a new MineMyStudentsListAdapter on each get() call and returns the result of MembersInjectors.injectMembers on it.
 */
public final class MineMyStudentsListAdapterFactory implements dagger.internal.Factory<MineMyStudentsListAdapter> {
  /**
   * Being true, the assertion check in the constructor is disabled, so a null injector is stored
   * without complaint.
   */
  private static final boolean assertionsOff = true;
  private final dagger.MembersInjector<MineMyStudentsListAdapter> membersInjector;

  public MineMyStudentsListAdapterFactory(
      dagger.MembersInjector<MineMyStudentsListAdapter> membersInjector) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public MineMyStudentsListAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineMyStudentsListAdapter());
  }

  /**
   * Static entry point equivalent to calling the constructor; the returned factory holds only the
   * injector.
   */
  public static dagger.internal.Factory<MineMyStudentsListAdapter> create(
      dagger.MembersInjector<MineMyStudentsListAdapter> membersInjector) {
    return new MineMyStudentsListAdapterFactory(membersInjector);
  }
}
