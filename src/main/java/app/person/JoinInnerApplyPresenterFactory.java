/*
 * Produces JoinInnerApplyPresenter objects for the dependency injector. The constructor stores a
 * MembersInjector and a Provider of DataRepository. get() builds one new presenter around the
 * result of dataManagerProvider.get() and hands it to MembersInjectors.injectMembers before
 * returning it. create() just forwards its two arguments to the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds JoinInnerApplyPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class JoinInnerApplyPresenterFactory implements Factory {
  /**
   * Set to true, so the null checks below are never active and null arguments pass straight into
   * the fields.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<JoinInnerApplyPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public JoinInnerApplyPresenterFactory(
      MembersInjector<JoinInnerApplyPresenter> presenterProvider,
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

  public JoinInnerApplyPresenter get() {
    // A new presenter is built on every call before MembersInjectors.injectMembers gets it.
    return MembersInjectors.injectMembers(
        presenterProvider, new JoinInnerApplyPresenter(dataManagerProvider.get()));
  }

  public static Factory<JoinInnerApplyPresenter> create(
      MembersInjector<JoinInnerApplyPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new JoinInnerApplyPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
