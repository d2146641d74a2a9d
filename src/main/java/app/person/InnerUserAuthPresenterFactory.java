/*
 * Creates InnerUserAuthPresenter objects for injection. The constructor keeps a MembersInjector
 * and a DataRepository Provider. get() constructs a presenter with whatever
 * dataManagerProvider.get() returns and runs it through MembersInjectors.injectMembers before
 * returning it. create() is a static wrapper around the constructor, and no instance is reused
 * between get() calls.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds InnerUserAuthPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class InnerUserAuthPresenterFactory implements Factory {
  /**
   * Always true, so the constructor's two null checks never throw and null providers are kept as
   * given.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<InnerUserAuthPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public InnerUserAuthPresenterFactory(
      MembersInjector<InnerUserAuthPresenter> presenterProvider,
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

  public InnerUserAuthPresenter get() {
    // Each call constructs a new presenter before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new InnerUserAuthPresenter(dataManagerProvider.get()));
  }

  public static Factory<InnerUserAuthPresenter> create(
      MembersInjector<InnerUserAuthPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new InnerUserAuthPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
