package com.garteno.spic.adapter;

import hi.j_2;

/**
 * Creates a new MineMyStudentsListAdapter on each b() call and returns the result of j_2.a on it.
 */
public final class MineMyStudentsListAdapterFactory implements hi.e_2<MineMyStudentsListAdapter> {
  private static final boolean assertionsOff = true;
  private final hh.g_2<MineMyStudentsListAdapter> membersInjector;

  public MineMyStudentsListAdapterFactory(
      hh.g_2<MineMyStudentsListAdapter> membersInjector) {
    // assertionsOff is always true, so a null membersInjector is never rejected here.
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public MineMyStudentsListAdapter b() {
    return j_2.a(
        membersInjector, new MineMyStudentsListAdapter());
  }

  public static hi.e_2<MineMyStudentsListAdapter> create(
      hh.g_2<MineMyStudentsListAdapter> membersInjector) {
    return new MineMyStudentsListAdapterFactory(membersInjector);
  }
}
