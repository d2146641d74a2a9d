/*
 * Supplies UserDataPresenter instances for dependency injection. Each get() creates a new
 * presenter around a repository from the provider, then applies the members injector to it. The
 * static create method just calls the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserDataPresenterFactory implements Factory<UserDataPresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each presenter before it is returned.
   */
  private final MembersInjector<UserDataPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public UserDataPresenterFactory(
      MembersInjector<UserDataPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserDataPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new UserDataPresenter(dataManagerProvider.get()));
  }

  public static Factory<UserDataPresenter> create(
      MembersInjector<UserDataPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new UserDataPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
