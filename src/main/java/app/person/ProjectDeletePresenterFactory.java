/*
 * Supplies ProjectDeletePresenter objects to injection. The constructor keeps a MembersInjector
 * and a DataRepository Provider. get() creates a presenter around the result of
 * dataManagerProvider.get() and routes it through MembersInjectors.injectMembers before returning
 * it. create() wraps the constructor, and no presenter is reused across get() calls.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ProjectDeletePresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class ProjectDeletePresenterFactory implements Factory {
  /**
   * Held at true, so the constructor's null checks are skipped and null providers are stored as
   * given.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<ProjectDeletePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public ProjectDeletePresenterFactory(
      MembersInjector<ProjectDeletePresenter> presenterProvider,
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

  public ProjectDeletePresenter get() {
    // A new presenter is created on each call before MembersInjectors.injectMembers receives it.
    return MembersInjectors.injectMembers(
        presenterProvider, new ProjectDeletePresenter(dataManagerProvider.get()));
  }

  public static Factory<ProjectDeletePresenter> create(
      MembersInjector<ProjectDeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ProjectDeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
