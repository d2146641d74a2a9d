/*
 * Dagger factory for CancelSignUpPresenter that stores a members injector and a DataRepository
 * provider. For each get call, newInstance pulls a repository, builds a presenter and returns it
 * through member injection. create offers a static way to build the factory.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class CancelSignUpPresenter_Factory implements dagger.internal.Factory<CancelSignUpPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<CancelSignUpPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // True from class load, so the AssertionError branches below never run.
    assertionsOff = true;
  }

  @Override
  public CancelSignUpPresenter get() {
    // Returns a new presenter per call, and nothing is cached.
    return newInstance();
  }

  public CancelSignUpPresenter_Factory(dagger.MembersInjector<CancelSignUpPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public CancelSignUpPresenter newInstance() {
    // The presenter goes with membersInjector to dagger.internal.MembersInjectors.injectMembers, whose result is returned.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new CancelSignUpPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<CancelSignUpPresenter> create(dagger.MembersInjector<CancelSignUpPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Each call gives a separate factory over the same injector and provider.
    return new CancelSignUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
