/*
 * Builds WisdomPresenter instances for dependency injection. Each get() constructs a new presenter
 * with a repository from the provider and applies the members injector to it. The static create
 * method is a shorthand for the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WisdomPresenterFactory implements Factory<WisdomPresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each presenter.
   */
  private final MembersInjector<WisdomPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public WisdomPresenterFactory(
      MembersInjector<WisdomPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WisdomPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new WisdomPresenter(dataManagerProvider.get()));
  }

  public static Factory<WisdomPresenter> create(
      MembersInjector<WisdomPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new WisdomPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
