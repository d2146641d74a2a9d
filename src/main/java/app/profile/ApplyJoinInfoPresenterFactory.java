/*
 * Supplies ApplyJoinInfoPresenter instances for dependency injection. It takes the repository from
 * a Provider and the member injection step from a MembersInjector.
 */
package app.profile;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new ApplyJoinInfoPresenter on every get() call and passes it through MembersInjectors.injectMembers with
 * presenterProvider.
 */
public final class ApplyJoinInfoPresenterFactory implements Factory {
  /**
   * Applied to every presenter that get() builds, after construction.
   */
  private final MembersInjector<ApplyJoinInfoPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public ApplyJoinInfoPresenterFactory(
      MembersInjector<ApplyJoinInfoPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyJoinInfoPresenter get() {
    // dataManagerProvider.get() is called again on each get(); nothing is cached.
    return MembersInjectors.injectMembers(
        presenterProvider, new ApplyJoinInfoPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory, so each call yields a
   * separate factory.
   */
  public static Factory<ApplyJoinInfoPresenter> create(
      MembersInjector<ApplyJoinInfoPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ApplyJoinInfoPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
