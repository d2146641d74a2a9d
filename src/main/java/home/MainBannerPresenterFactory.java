package home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.garteno.spic.data.DataRepository;

/**
 * Builds MainBannerPresenter instances. get() returns the same as providePresenter, and create is
 * the same as calling the constructor.
 */
public final class MainBannerPresenterFactory implements Factory {
  private static final boolean $assertionsOff;
  private final MembersInjector<MainBannerPresenter> presenterProvider;
  private final Provider<DataRepository> dataSourceProvider;

  static {
    // This is always true, so the null checks in the constructor never throw.
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public MainBannerPresenterFactory(
      MembersInjector<MainBannerPresenter> presenterProvider,
      Provider<DataRepository> dataSourceProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;

    if (!$assertionsOff && dataSourceProvider == null) {
      throw new AssertionError();
    }
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call builds a new presenter from dataSourceProvider.get() and returns what MembersInjectors.injectMembers gives for
   * it.
   */
  public MainBannerPresenter providePresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new MainBannerPresenter(dataSourceProvider.get()));
  }

  public static Factory<MainBannerPresenter> create(
      MembersInjector<MainBannerPresenter> presenterProvider,
      Provider<DataRepository> dataSourceProvider) {
    return new MainBannerPresenterFactory(presenterProvider, dataSourceProvider);
  }
}
