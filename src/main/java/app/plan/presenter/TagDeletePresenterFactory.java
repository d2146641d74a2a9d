/*
 * Builds TagDeletePresenter instances for dependency injection. Each get() constructs a new
 * presenter with a repository from the provider, then applies the members injector to it. The
 * static create method wraps the constructor.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TagDeletePresenterFactory implements Factory<TagDeletePresenter> {
  /**
   * Despite its name this is a MembersInjector, applied to each new presenter.
   */
  private final MembersInjector<TagDeletePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  public TagDeletePresenterFactory(
      MembersInjector<TagDeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TagDeletePresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new TagDeletePresenter(dataManagerProvider.get()));
  }

  public static Factory<TagDeletePresenter> create(
      MembersInjector<TagDeletePresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new TagDeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
