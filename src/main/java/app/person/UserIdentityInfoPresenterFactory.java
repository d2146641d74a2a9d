/*
 * Creates UserIdentityInfoPresenter objects for injection. The constructor keeps a MembersInjector
 * and a DataRepository Provider. get() constructs a presenter with the result of
 * dataManagerProvider.get() and passes it through MembersInjectors.injectMembers before returning
 * it. create() is a static wrapper around the constructor, and the factory holds no presenter
 * between calls.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds UserIdentityInfoPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class UserIdentityInfoPresenterFactory implements Factory {
  /**
   * Fixed at true, so the constructor never throws on a null argument and stores whatever it
   * receives.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<UserIdentityInfoPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public UserIdentityInfoPresenterFactory(
      MembersInjector<UserIdentityInfoPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public UserIdentityInfoPresenter get() {
    // A new presenter is created on every call before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new UserIdentityInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<UserIdentityInfoPresenter> create(
      MembersInjector<UserIdentityInfoPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new UserIdentityInfoPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
