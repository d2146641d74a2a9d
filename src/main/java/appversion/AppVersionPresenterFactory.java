/*
 * Supplies AppVersionPresenter instances to the injection graph. Each get builds a new presenter
 * with a repository taken from the provider, runs the members injector on it and returns it.
 */
package appversion;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppVersionPresenterFactory implements Factory<AppVersionPresenter> {
  private static final boolean $assertionsOff;

  static {
        // Because the flag is fixed to true, the null checks in the constructor never throw, and
        // null providers are stored as given.
        $assertionsOff = true;
  }

  private final MembersInjector<AppVersionPresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public AppVersionPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new AppVersionPresenter(repositoryProvider.get()));
  }

  public AppVersionPresenterFactory(
      MembersInjector<AppVersionPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {
        if (!$assertionsOff && presenterProvider == null) {
          throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsOff && repositoryProvider == null) {
          throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AppVersionPresenter> create(
      MembersInjector<AppVersionPresenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {  
      return new AppVersionPresenterFactory(presenterProvider, repositoryProvider);
  }
}
