/*
 * Supplies UserInfoPresenter objects to the dependency injector. The constructor stores a
 * MembersInjector and a Provider of DataRepository. get() builds a new presenter from
 * dataManagerProvider.get() and passes it through MembersInjectors.injectMembers before returning
 * it. create() only calls the constructor, and no presenter is reused between get() calls.
 */
package app.user;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds UserInfoPresenter instances around the DataRepository that dataManagerProvider supplies.
 * get() returns whatever get() returns.
 */
public final class UserInfoPresenterFactory implements Factory {
  /**
   * Always true, so both constructor checks are inert and a null provider is stored without an
   * AssertionError.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<UserInfoPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> presenterProvider,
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

  public UserInfoPresenter get() {
    // Every call constructs a new presenter before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new UserInfoPresenter(dataManagerProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new UserInfoPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
