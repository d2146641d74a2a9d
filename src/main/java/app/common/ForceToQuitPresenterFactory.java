/*
 * Produces ForceToQuitPresenter objects for dependency injection. createPresenter asks
 * dataManagerProvider for a repository each time and constructs the presenter around it. It then
 * applies presenterLazy's member injection and returns that same instance. get() delegates here,
 * and the static create() just calls the constructor.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new ForceToQuitPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class ForceToQuitPresenterFactory implements dagger.internal.Factory<ForceToQuitPresenter> {
  private final dagger.MembersInjector<ForceToQuitPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public ForceToQuitPresenter get() {
    return createPresenter();
  }

  public ForceToQuitPresenterFactory(
      dagger.MembersInjector<ForceToQuitPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Java asserts are off unless enabled at run time, so in normal runs null is accepted and only
    // fails later in createPresenter.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ForceToQuitPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new ForceToQuitPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<ForceToQuitPresenter> create(
      dagger.MembersInjector<ForceToQuitPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new ForceToQuitPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
