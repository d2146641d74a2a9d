/*
 * Builds AllCueWordsPresenter objects for Dagger. get() defers to createPresenter, which
 * constructs the presenter with a repository obtained from the provider at that moment and passes
 * it through the members injector before returning it. The static create() simply wraps the two
 * dependencies in a new factory.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new AllCueWordsPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class AllCueWordsPresenterFactory implements dagger.internal.Factory<AllCueWordsPresenter> {
  private final dagger.MembersInjector<AllCueWordsPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public AllCueWordsPresenter get() {
    return createPresenter();
  }

  public AllCueWordsPresenterFactory(
      dagger.MembersInjector<AllCueWordsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    // These checks only fire with assertions enabled; without them, a null provider surfaces as an
    // exception inside createPresenter.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public AllCueWordsPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new AllCueWordsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<AllCueWordsPresenter> create(
      dagger.MembersInjector<AllCueWordsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new AllCueWordsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
