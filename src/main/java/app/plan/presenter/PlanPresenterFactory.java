/*
 * Builds MyTargetPresenter instances for dependency injection. Each get() constructs a new
 * MyTargetPresenter with a repository from the provider, then applies the members injector to it.
 * The static create method just calls the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlanPresenterFactory implements Factory<MyTargetPresenter> {
  /**
   * Despite its name this is a MembersInjector for MyTargetPresenter.
   */
  private final MembersInjector<MyTargetPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public PlanPresenterFactory(
      MembersInjector<MyTargetPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTargetPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new MyTargetPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyTargetPresenter> create(
      MembersInjector<MyTargetPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new PlanPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
