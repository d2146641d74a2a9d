/*
 * Builds MobileUpdatePresenter instances for dependency injection. Each get() constructs a new
 * presenter with a repository from the provider, then applies the members injector to it. The
 * static create method is a shorthand for the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MobileUpdatePresenterFactory implements Factory<MobileUpdatePresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each presenter built.
   */
  private final MembersInjector<MobileUpdatePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public MobileUpdatePresenterFactory(
      MembersInjector<MobileUpdatePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MobileUpdatePresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new MobileUpdatePresenter(dataManagerProvider.get()));
  }

  public static Factory<MobileUpdatePresenter> create(
      MembersInjector<MobileUpdatePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new MobileUpdatePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
