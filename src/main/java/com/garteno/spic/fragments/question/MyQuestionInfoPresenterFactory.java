/*
 * Builds MyQuestionInfoPresenter instances for Dagger. Each get() constructs a new presenter
 * around the DataRepository returned by the provider, then runs the members injector over it
 * before returning it. The constructor keeps both collaborators; with assertionsOff fixed to true,
 * its null checks never throw.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyQuestionInfoPresenterFactory implements Factory<MyQuestionInfoPresenter> {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private final MembersInjector<MyQuestionInfoPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MyQuestionInfoPresenterFactory(
      MembersInjector<MyQuestionInfoPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyQuestionInfoPresenter get() {
    // The presenter is created through its constructor first; injectMembers then fills any
    // injected members and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MyQuestionInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyQuestionInfoPresenter> create(
      MembersInjector<MyQuestionInfoPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new MyQuestionInfoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
