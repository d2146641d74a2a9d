package com.garteno.spic.adapter;

import android.app.Activity;

import hi.j_2;
import ja.c_2;

/**
 * Builds a LoginEduAdapter from the provider's activity, passes it to j_2.a with membersInjector,
 * and returns what j_2.a returns.
 */
public final class LoginEduAdapterFactory implements hi.e_2<LoginEduAdapter> {
  private static final boolean assertionsOff = true;
  private final hh.g_2<LoginEduAdapter> membersInjector;
  private final c_2<Activity> activityProvider;

  public LoginEduAdapterFactory(
      hh.g_2<LoginEduAdapter> membersInjector, c_2<Activity> activityProvider) {
    // assertionsOff is the constant true, so these checks never run and null arguments are stored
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
  public LoginEduAdapter b() {
    return j_2.a(
        membersInjector, new LoginEduAdapter(activityProvider.b()));
  }

  /**
   * Same as calling the constructor.
   */
  public static hi.e_2<LoginEduAdapter> create(
      hh.g_2<LoginEduAdapter> membersInjector, c_2<Activity> activityProvider) {
    return new LoginEduAdapterFactory(membersInjector, activityProvider);
  }
}
