/*
 * Builds UserDataUpdatePresenter instances for dependency injection. Each get() constructs a new
 * presenter with a repository from the provider and applies the members injector to it. The static
 * create method only forwards to the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserDataUpdatePresenterFactory implements Factory<UserDataUpdatePresenter> {
  /**
   * Despite its name this is a MembersInjector, run on each new presenter.
   */
  private final MembersInjector<UserDataUpdatePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public UserDataUpdatePresenterFactory(
      MembersInjector<UserDataUpdatePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks are active only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserDataUpdatePresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new UserDataUpdatePresenter(dataManagerProvider.get()));
  }

  public static Factory<UserDataUpdatePresenter> create(
      MembersInjector<UserDataUpdatePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new UserDataUpdatePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
