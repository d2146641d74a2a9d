package com.garteno.spic.adapter;

import android.app.Activity;

import hi.j_2;
import ja.c_2;

/**
 * b() asks activityProvider for an activity on every call and builds a new MyFollowTaskListAdapter
 * from it. The result then goes through j_2.a.
 */
public final class MyFollowTaskListAdapterFactory implements hi.e_2<MyFollowTaskListAdapter> {
  private static final boolean assertionsOff = true;
  private final hh.g_2<MyFollowTaskListAdapter> membersInjector;
  private final c_2<Activity> activityProvider;

  public MyFollowTaskListAdapterFactory(
      hh.g_2<MyFollowTaskListAdapter> membersInjector, c_2<Activity> activityProvider) {
    // assertionsOff is fixed to true, so neither null check ever throws. Null arguments are kept
    // as they are.
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && activityProvider == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProvider;
  }

  @Override
  public MyFollowTaskListAdapter b() {
    return j_2.a(
        membersInjector, new MyFollowTaskListAdapter(activityProvider.b()));
  }

  /**
   * Same as calling the constructor directly.
   */
  public static hi.e_2<MyFollowTaskListAdapter> create(
      hh.g_2<MyFollowTaskListAdapter> membersInjector, c_2<Activity> activityProvider) {
    return new MyFollowTaskListAdapterFactory(membersInjector, activityProvider);
  }
}
