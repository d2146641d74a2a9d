package com.garteno.spic.adapter;

import hi.j_2;

/**
 * Each b() call creates a new MineMyTeacherReviewingListAdapter and returns what j_2.a gives back
 * for it.
 */
public final class MineMyTeacherReviewingListAdapterFactory implements hi.e_2<MineMyTeacherReviewingListAdapter> {
  private static final boolean assertionsOff = true;
  private final hh.g_2<MineMyTeacherReviewingListAdapter> membersInjector;

  public MineMyTeacherReviewingListAdapterFactory(
      hh.g_2<MineMyTeacherReviewingListAdapter> membersInjector) {
    // assertionsOff is the constant true, so this null check never throws.
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public MineMyTeacherReviewingListAdapter b() {
    return j_2.a(
        membersInjector, new MineMyTeacherReviewingListAdapter());
  }

  public static hi.e_2<MineMyTeacherReviewingListAdapter> create(
      hh.g_2<MineMyTeacherReviewingListAdapter> membersInjector) {
    return new MineMyTeacherReviewingListAdapterFactory(membersInjector);
  }
}
