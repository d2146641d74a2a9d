/*
 * Builds MyPlanPresenter instances for dependency injection. Each get() constructs a new presenter
 * with a repository from the provider, then applies the members injector to it. The static create
 * method wraps the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyPlanPresenterFactory implements Factory<MyPlanPresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each presenter.
   */
  private final MembersInjector<MyPlanPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public MyPlanPresenterFactory(
      MembersInjector<MyPlanPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyPlanPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new MyPlanPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyPlanPresenter> create(
      MembersInjector<MyPlanPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new MyPlanPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
