/*
 * Dagger factory for CueWordsPresenter. createPresenter looks up the repository on every call
 * instead of caching it, so each presenter gets whatever the provider supplies at that moment.
 * Member injection is applied to the presenter before it is returned, and get() is just an alias
 * for createPresenter.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new CueWordsPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class CueWordsPresenterFactory implements dagger.internal.Factory<CueWordsPresenter> {
  private final dagger.MembersInjector<CueWordsPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public CueWordsPresenter get() {
    return createPresenter();
  }

  public CueWordsPresenterFactory(
      dagger.MembersInjector<CueWordsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Asserts are skipped unless assertions are enabled, so a null dependency is not rejected
    // here.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public CueWordsPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new CueWordsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<CueWordsPresenter> create(
      dagger.MembersInjector<CueWordsPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new CueWordsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
