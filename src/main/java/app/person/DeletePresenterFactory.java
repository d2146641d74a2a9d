/*
 * Builds DeletePresenter instances for dependency injection. Each get() creates a new presenter
 * from the DataRepository provider, then applies the members injector to it before returning it.
 * The static create method only wraps the constructor.
 */
package app.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DeletePresenterFactory implements Factory<DeletePresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to every presenter that get() builds.
   */
  private final MembersInjector<DeletePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public DeletePresenterFactory(
      MembersInjector<DeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeletePresenter get() {
    // A fresh presenter is built on every call, and the provider is asked for a repository each
    // time.
    return MembersInjectors.injectMembers(presenterProvider, new DeletePresenter(dataManagerProvider.get()));
  }

  public static Factory<DeletePresenter> create(
      MembersInjector<DeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new DeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
