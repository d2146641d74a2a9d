/*
 * Lets a dagger graph obtain MyFollowTaskListAdapter instances that depend on an Activity. create
 * stores the members injector and the activity provider. Each request then builds and injects a
 * new adapter, and nothing is cached between calls.
 */
package com.garteno.spic.adapter;

import android.app.Activity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * get() asks activityProvider for an activity on every call and builds a new MyFollowTaskListAdapter
 * from it. The result then goes through MembersInjectors.injectMembers.
 */
public final class MyFollowTaskListAdapterFactory implements dagger.internal.Factory<MyFollowTaskListAdapter> {
  /**
   * Being true, the two null checks in the constructor are disabled, so null arguments are
   * accepted and only fail when get() uses them.
   */
  private static final boolean assertionsOff = true;
  private final dagger.MembersInjector<MyFollowTaskListAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  /**
   * Fields are assigned in declaration order. Neither argument is invoked here, so the activity is
   * not resolved until get() runs.
   */
  public MyFollowTaskListAdapterFactory(
      dagger.MembersInjector<MyFollowTaskListAdapter> membersInjector, Provider<Activity> activityProvider) {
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
  public MyFollowTaskListAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyFollowTaskListAdapter(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two arguments in the same
   * order.
   */
  public static dagger.internal.Factory<MyFollowTaskListAdapter> create(
      dagger.MembersInjector<MyFollowTaskListAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new MyFollowTaskListAdapterFactory(membersInjector, activityProvider);
  }
}
