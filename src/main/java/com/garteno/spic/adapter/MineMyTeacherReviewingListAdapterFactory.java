/*
 * Lets a dagger graph obtain MineMyTeacherReviewingListAdapter instances. The adapter needs no
 * constructor arguments, so the factory holds only the members injector and applies it to a fresh
 * adapter on each request.
 */
package com.garteno.spic.adapter;

import dagger.internal.MembersInjectors;

/**
 * Each get() call creates a new MineMyTeacherReviewingListAdapter and returns what MembersInjectors.injectMembers gives back
 * for it.
 */
public final class MineMyTeacherReviewingListAdapterFactory implements dagger.internal.Factory<MineMyTeacherReviewingListAdapter> {
  /**
   * Being true, the constructor's null check never fires and a null injector is kept as is.
   */
  private static final boolean assertionsOff = true;
  private final dagger.MembersInjector<MineMyTeacherReviewingListAdapter> membersInjector;

  public MineMyTeacherReviewingListAdapterFactory(
      dagger.MembersInjector<MineMyTeacherReviewingListAdapter> membersInjector) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public MineMyTeacherReviewingListAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MineMyTeacherReviewingListAdapter());
  }

  /**
   * Static entry point equivalent to the constructor; no instance is shared between factories.
   */
  public static dagger.internal.Factory<MineMyTeacherReviewingListAdapter> create(
      dagger.MembersInjector<MineMyTeacherReviewingListAdapter> membersInjector) {
    return new MineMyTeacherReviewingListAdapterFactory(membersInjector);
  }
}
