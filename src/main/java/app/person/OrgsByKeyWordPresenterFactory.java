/*
 * Creates OrgsByKeyWordPresenter objects for the dependency injector. The constructor stores a
 * MembersInjector and a Provider of DataRepository. get() builds a presenter from
 * dataManagerProvider.get() and passes it through MembersInjectors.injectMembers before returning
 * it. create() only calls the constructor, and every get() returns a distinct presenter.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds OrgsByKeyWordPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class OrgsByKeyWordPresenterFactory implements Factory {
  /**
   * Always true, so neither null check in the constructor can throw, and null arguments are stored
   * unchanged.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<OrgsByKeyWordPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public OrgsByKeyWordPresenterFactory(
      MembersInjector<OrgsByKeyWordPresenter> presenterProvider,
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

  public OrgsByKeyWordPresenter get() {
    // A new presenter is created on every call before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new OrgsByKeyWordPresenter(dataManagerProvider.get()));
  }

  public static Factory<OrgsByKeyWordPresenter> create(
      MembersInjector<OrgsByKeyWordPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new OrgsByKeyWordPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
