/*
 * Supplies ApplyDeletePresenter objects to the dependency injector. The constructor stores a
 * MembersInjector and a Provider of DataRepository. get() builds a presenter from the result of
 * dataManagerProvider.get() and passes it through MembersInjectors.injectMembers before returning
 * it. create() only calls the constructor. Nothing is cached, so each get() yields a distinct
 * presenter.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ApplyDeletePresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class ApplyDeletePresenterFactory implements Factory {
  /**
   * Fixed at true, so both null checks in the constructor are skipped and a null argument is
   * stored without error.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<ApplyDeletePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public ApplyDeletePresenterFactory(
      MembersInjector<ApplyDeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyDeletePresenter get() {
    // Each call creates a new presenter before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new ApplyDeletePresenter(dataManagerProvider.get()));
  }

  public static Factory<ApplyDeletePresenter> create(
      MembersInjector<ApplyDeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ApplyDeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
