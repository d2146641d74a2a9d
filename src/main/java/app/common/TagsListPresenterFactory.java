/*
 * Creates TagsListPresenter instances for Dagger. The constructor only stores a members injector
 * and a repository provider. createPresenter, reached directly or through get(), builds a
 * presenter from the provider's current repository and runs the injector over it before returning
 * it. create() is the static route to a factory.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new TagsListPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class TagsListPresenterFactory implements dagger.internal.Factory<TagsListPresenter> {
  private final dagger.MembersInjector<TagsListPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public TagsListPresenter get() {
    return createPresenter();
  }

  public TagsListPresenterFactory(
      dagger.MembersInjector<TagsListPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Effective only with assertions enabled; without them, null arguments are kept and fail
    // inside createPresenter.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public TagsListPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new TagsListPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TagsListPresenter> create(
      dagger.MembersInjector<TagsListPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new TagsListPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
