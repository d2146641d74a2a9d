/*
 * Builds MyTaskListPresenter instances for dependency injection. Each get() constructs a new
 * presenter with a repository from the provider, then applies the members injector to it. The
 * static create method only calls the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyTaskListPresenterFactory implements Factory<MyTaskListPresenter> {
  /**
   * Despite its name this is a MembersInjector, run on each new presenter.
   */
  private final MembersInjector<MyTaskListPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public MyTaskListPresenterFactory(
      MembersInjector<MyTaskListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTaskListPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new MyTaskListPresenter(dataManagerProvider.get()));
  }

  public static Factory<MyTaskListPresenter> create(
      MembersInjector<MyTaskListPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new MyTaskListPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
