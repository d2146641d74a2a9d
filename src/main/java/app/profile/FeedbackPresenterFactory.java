package app.profile;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new FeedbackPresenter on every get() call and passes it through MembersInjectors.injectMembers with
 * presenterProvider.
 */
public final class FeedbackPresenterFactory implements Factory {
  private final MembersInjector<FeedbackPresenter> presenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public FeedbackPresenterFactory(
      MembersInjector<FeedbackPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    // Asserts run only with -ea; otherwise a null provider is stored and fails later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FeedbackPresenter get() {
    // dataManagerProvider.get() is called again on each get(); nothing is cached.
    return MembersInjectors.injectMembers(
        presenterProvider, new FeedbackPresenter(dataManagerProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> presenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new FeedbackPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
