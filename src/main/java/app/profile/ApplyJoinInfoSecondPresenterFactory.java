/*
 * Creates ApplyJoinInfoSecondPresenter objects for injection. get() pulls the repository from
 * dataManagerProvider and runs presenterProvider over the fresh presenter.
 */
package app.profile;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new ApplyJoinInfoSecondPresenter on every get() call and passes it through MembersInjectors.injectMembers with
 * presenterProvider.
 */
public final class ApplyJoinInfoSecondPresenterFactory
    implements Factory {
  /**
   * Applied to every presenter that get() builds, after construction.
   */
  private final MembersInjector<ApplyJoinInfoSecondPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public ApplyJoinInfoSecondPresenterFactory(
      MembersInjector<ApplyJoinInfoSecondPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Checked only when assertions are enabled; without them, null arguments are stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyJoinInfoSecondPresenter get() {
    // dataManagerProvider.get() is called again on each get(); this factory caches nothing.
    return MembersInjectors.injectMembers(
        presenterProvider, new ApplyJoinInfoSecondPresenter(dataManagerProvider.get()));
  }

  /**
   * Returns a new factory on every call, and that factory holds no shared state.
   */
  public static Factory<ApplyJoinInfoSecondPresenter> create(
      MembersInjector<ApplyJoinInfoSecondPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ApplyJoinInfoSecondPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
