/*
 * Lets a dagger graph obtain LoginEduAdapter instances: create wraps the injector and activity
 * provider, and every get() call builds and injects a fresh adapter. Nothing is cached, so each
 * call yields a distinct object.
 */
package com.garteno.spic.adapter;

import android.app.Activity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a LoginEduAdapter from the provider's activity, passes it to MembersInjectors.injectMembers with membersInjector,
 * and returns what MembersInjectors.injectMembers returns.
 */
public final class LoginEduAdapterFactory implements dagger.internal.Factory<LoginEduAdapter> {
  /**
   * Because this is true, the null checks in the constructor never throw, and null arguments are
   * stored as given; a null activityProvider would only surface as a NullPointerException inside
   * get().
   */
  private static final boolean assertionsOff = true;
  private final dagger.MembersInjector<LoginEduAdapter> membersInjector;
  private final Provider<Activity> activityProvider;

  public LoginEduAdapterFactory(
      dagger.MembersInjector<LoginEduAdapter> membersInjector, Provider<Activity> activityProvider) {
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
  public LoginEduAdapter get() {
    // The activity is fetched from the provider on every call, so each adapter is bound to
    // whatever activity the provider supplies at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginEduAdapter(activityProvider.get()));
  }

  public static dagger.internal.Factory<LoginEduAdapter> create(
      dagger.MembersInjector<LoginEduAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new LoginEduAdapterFactory(membersInjector, activityProvider);
  }
}
