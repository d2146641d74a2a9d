package com.garteno.spic.adapter;

import hi.j_2;

/**
 * Each b() call builds a new PlanHistroyShowTeacherAdapter, passes it to j_2.a with
 * membersInjector, and returns that result.
 */
public final class PlanHistroyShowTeacherAdapterFactory implements hi.e_2<PlanHistroyShowTeacherAdapter> {
  private static final boolean assertionsOff = true;
  private final hh.g_2<PlanHistroyShowTeacherAdapter> membersInjector;

  public PlanHistroyShowTeacherAdapterFactory(
      hh.g_2<PlanHistroyShowTeacherAdapter> membersInjector) {
    // assertionsOff is always true, so this check is never evaluated.
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanHistroyShowTeacherAdapter b() {
    return j_2.a(
        membersInjector, new PlanHistroyShowTeacherAdapter());
  }

  public static hi.e_2<PlanHistroyShowTeacherAdapter> create(
      hh.g_2<PlanHistroyShowTeacherAdapter> membersInjector) {
    return new PlanHistroyShowTeacherAdapterFactory(membersInjector);
  }
}
