/*
 * Produces UserIdentityPresenter objects for dependency injection. Each get() builds a presenter
 * with a repository from dataManagerProvider, then runs presenterProvider's member injection on
 * it.
 */
package app.profile;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new UserIdentityPresenter on every get() call and passes it through MembersInjectors.injectMembers with
 * presenterProvider.
 */
public final class UserIdentityPresenterFactory implements Factory {
  /**
   * Applied to every presenter after construction.
   */
  private final MembersInjector<UserIdentityPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public UserIdentityPresenterFactory(
      MembersInjector<UserIdentityPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Enforced only when JVM assertions are on; otherwise nulls are stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public UserIdentityPresenter get() {
    // dataManagerProvider.get() is called again on each get(); nothing is cached.
    return MembersInjectors.injectMembers(
        presenterProvider, new UserIdentityPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper that wraps its two arguments in a new factory each time it is called.
   */
  public static Factory<UserIdentityPresenter> create(
      MembersInjector<UserIdentityPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new UserIdentityPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
