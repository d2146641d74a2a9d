/*
 * Lets a dagger graph obtain PlanHistroyShowTeacherAdapter instances. The factory keeps only the
 * members injector and applies it to a new, argument-free adapter on each request, with no
 * caching.
 */
package com.garteno.spic.adapter;

import dagger.internal.MembersInjectors;

/**
 * Each get() call builds a new PlanHistroyShowTeacherAdapter, passes it to MembersInjectors.injectMembers with
 * membersInjector, and returns that result.
 */
public final class PlanHistroyShowTeacherAdapterFactory implements dagger.internal.Factory<PlanHistroyShowTeacherAdapter> {
  /**
   * Being true, the constructor's null check is disabled and a null injector is stored unchanged.
   */
  private static final boolean assertionsOff = true;
  private final dagger.MembersInjector<PlanHistroyShowTeacherAdapter> membersInjector;

  public PlanHistroyShowTeacherAdapterFactory(
      dagger.MembersInjector<PlanHistroyShowTeacherAdapter> membersInjector) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanHistroyShowTeacherAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PlanHistroyShowTeacherAdapter());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static dagger.internal.Factory<PlanHistroyShowTeacherAdapter> create(
      dagger.MembersInjector<PlanHistroyShowTeacherAdapter> membersInjector) {
    return new PlanHistroyShowTeacherAdapterFactory(membersInjector);
  }
}
