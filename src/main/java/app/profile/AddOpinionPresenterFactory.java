package app.profile;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new AddOpinionPresenter on every get() call and passes it through MembersInjectors.injectMembers with
 * presenterProvider.
 */
public final class AddOpinionPresenterFactory implements Factory {
  private final MembersInjector<AddOpinionPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public AddOpinionPresenterFactory(
      MembersInjector<AddOpinionPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Asserts run only with -ea; otherwise a null provider is stored and fails later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public AddOpinionPresenter get() {
    // dataManagerProvider.get() is called again on each get(); nothing is cached here.
    return MembersInjectors.injectMembers(
        presenterProvider, new AddOpinionPresenter(dataManagerProvider.get()));
  }

  public static Factory<AddOpinionPresenter> create(
      MembersInjector<AddOpinionPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new AddOpinionPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
