/*
 * Supplies MyQuestionListPresenter instances to Dagger. Every get() builds a new presenter from
 * the DataRepository returned by dataManagerProvider and passes it through membersInjector before
 * returning it. The constructor stores the injector and the provider; the null checks are skipped
 * because assertionsOff is always true.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyQuestionListPresenterFactory implements Factory<MyQuestionListPresenter> {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private final MembersInjector<MyQuestionListPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MyQuestionListPresenterFactory(
      MembersInjector<MyQuestionListPresenter> membersInjector,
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
  public MyQuestionListPresenter get() {
    // The constructor argument is resolved first; injectMembers then completes the same instance
    // and returns it.
    return MembersInjectors.injectMembers(membersInjector, new MyQuestionListPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyQuestionListPresenter> create(
      MembersInjector<MyQuestionListPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new MyQuestionListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
