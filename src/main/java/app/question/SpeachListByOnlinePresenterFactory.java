/*
 * Returns a new SpeachListByOnlinePresenter from each get or createPresenter call. The constructor
 * receives a DataRepository from repositoryProvider, then the members injector runs on that
 * instance, which is returned. create is a static pass-through to the constructor.
 */
package app.question;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garteno.spic.data.DataRepository;

public final class SpeachListByOnlinePresenterFactory
  implements Factory {
  private static final boolean assertionsOff;

  static {
    // Always true, so both null checks below are skipped and null providers are stored.
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  private final MembersInjector<SpeachListByOnlinePresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public SpeachListByOnlinePresenterFactory(
    MembersInjector<SpeachListByOnlinePresenter> presenterProvider,
    Provider<DataRepository> repositoryProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public SpeachListByOnlinePresenter createPresenter()  {
    // Builds a fresh instance on each call, regardless of the ApplicationScope annotation on the
    // presenter class.
    return MembersInjectors.injectMembers(presenterProvider,
         new SpeachListByOnlinePresenter(repositoryProvider.get()));
  }

  public static Factory<SpeachListByOnlinePresenter> create(
    MembersInjector<SpeachListByOnlinePresenter> presenterProvider,
    Provider<DataRepository> repositoryProvider) {
    return new SpeachListByOnlinePresenterFactory(presenterProvider, repositoryProvider);
  }
}
