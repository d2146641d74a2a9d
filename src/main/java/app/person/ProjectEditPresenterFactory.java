/*
 * Produces ProjectEditPresenter objects for the dependency injector. The constructor stores a
 * MembersInjector and a Provider of DataRepository. get() builds a presenter from
 * dataManagerProvider.get() and hands it to MembersInjectors.injectMembers before returning it.
 * create() simply forwards to the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ProjectEditPresenter instances around the DataRepository that dataManagerProvider
 * supplies.
 */
public final class ProjectEditPresenterFactory implements Factory {
  /**
   * Always true, so the two null checks never fire and null arguments are kept without complaint.
   */
  private static final boolean assertionsOff = true;
  private final MembersInjector<ProjectEditPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public ProjectEditPresenterFactory(
      MembersInjector<ProjectEditPresenter> presenterProvider,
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

  public ProjectEditPresenter get() {
    // Each call makes a new presenter and passes it to MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(
        presenterProvider, new ProjectEditPresenter(dataManagerProvider.get()));
  }

  public static Factory<ProjectEditPresenter> create(
      MembersInjector<ProjectEditPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new ProjectEditPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
