/*
 * Dagger factory for MentorQuestionListPresenter2 that holds a members injector and a
 * DataRepository provider. create builds the factory, and get delegates to newInstance, which
 * pulls one repository from the provider, constructs the presenter and passes it on for member
 * injection.
 */
package app.question;

import com.garteno.spic.data.DataRepository;

public final class MentorQuestionListPresenter_Factory implements dagger.internal.Factory<MentorQuestionListPresenter2> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<MentorQuestionListPresenter2> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Always true, so both null checks in the constructor are skipped and a null argument is
    // stored unchecked.
    assertionsOff = true;
  }

  @Override
  public MentorQuestionListPresenter2 get() {
    // Each call builds a separate presenter, and this factory caches none.
    return newInstance();
  }

  public MentorQuestionListPresenter_Factory(dagger.MembersInjector<MentorQuestionListPresenter2> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public MentorQuestionListPresenter2 newInstance() {
    // The new presenter and membersInjector go to dagger.internal.MembersInjectors.injectMembers; its return value is what callers get.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MentorQuestionListPresenter2(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<MentorQuestionListPresenter2> create(dagger.MembersInjector<MentorQuestionListPresenter2> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new MentorQuestionListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
