/*
 * Builds JoinInnerInfoAuditPresenter objects for injection. The constructor stores a
 * MembersInjector and a DataRepository Provider. get() calls dataManagerProvider.get() once,
 * constructs a presenter from the result and passes it through MembersInjectors.injectMembers
 * before returning it. create() is a static shortcut to the constructor, and the factory keeps no
 * presenter between calls.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds JoinInnerInfoAuditPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class JoinInnerInfoAuditPresenterFactory implements Factory {
  /**
   * Constant true, which makes the two null checks in the constructor dead, so a null provider is
   * accepted silently.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<JoinInnerInfoAuditPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public JoinInnerInfoAuditPresenterFactory(
      MembersInjector<JoinInnerInfoAuditPresenter> presenterProvider,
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

  public JoinInnerInfoAuditPresenter get() {
    // Each call makes a new presenter before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new JoinInnerInfoAuditPresenter(dataManagerProvider.get()));
  }

  public static Factory<JoinInnerInfoAuditPresenter> create(
      MembersInjector<JoinInnerInfoAuditPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new JoinInnerInfoAuditPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
