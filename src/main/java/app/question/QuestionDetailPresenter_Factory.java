/*
 * Dagger factory producing QuestionDetailPresenter instances. Its constructor stores a members
 * injector and a DataRepository provider. get and newInstance build a new presenter per call from
 * one provider lookup, and create is the static way to obtain the factory.
 */
package app.question;

import com.garteno.spic.data.DataRepository;

public final class QuestionDetailPresenter_Factory implements dagger.internal.Factory<QuestionDetailPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<QuestionDetailPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Set once to true, which turns the constructor's two null checks into no-ops.
    assertionsOff = true;
  }

  @Override
  public QuestionDetailPresenter get() {
    return newInstance();
  }

  public QuestionDetailPresenter_Factory(dagger.MembersInjector<QuestionDetailPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public QuestionDetailPresenter newInstance() {
    // The presenter is built first, then passed with membersInjector to dagger.internal.MembersInjectors.injectMembers, whose result is
    // returned.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new QuestionDetailPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<QuestionDetailPresenter> create(dagger.MembersInjector<QuestionDetailPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // No state is shared between factories, and each create call returns an independent one.
    return new QuestionDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
