/*
 * Dagger factory for GroupDetailsPresenter. The static create() is the entry point that wraps the
 * two dependencies, and get() routes through createPresenter. createPresenter pulls a repository
 * from the provider at call time, then runs the members injector over the new object before
 * returning that same object.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new GroupDetailsPresenter with the repository
 * from dataManagerProvider.get().
 */
public final class GroupDetailsPresenterFactory implements dagger.internal.Factory<GroupDetailsPresenter> {
  private final dagger.MembersInjector<GroupDetailsPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public GroupDetailsPresenter get() {
    return createPresenter();
  }

  public GroupDetailsPresenterFactory(
      dagger.MembersInjector<GroupDetailsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null argument is stored
    // and fails later, when createPresenter first uses it.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public GroupDetailsPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new GroupDetailsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<GroupDetailsPresenter> create(
      dagger.MembersInjector<GroupDetailsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new GroupDetailsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
