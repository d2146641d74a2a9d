/*
 * Builds PlanAddSelfPresenter instances for dependency injection. Each get() constructs a new
 * presenter with a repository from the provider and applies the members injector to it. The static
 * create method forwards to the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlanAddSelfPresenterFactory implements Factory<PlanAddSelfPresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each presenter.
   */
  private final MembersInjector<PlanAddSelfPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public PlanAddSelfPresenterFactory(
      MembersInjector<PlanAddSelfPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlanAddSelfPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new PlanAddSelfPresenter(dataManagerProvider.get()));
  }

  public static Factory<PlanAddSelfPresenter> create(
      MembersInjector<PlanAddSelfPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new PlanAddSelfPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
