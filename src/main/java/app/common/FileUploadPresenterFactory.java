/*
 * Supplies FileUploadPresenter instances to Dagger. Both get() and createPresenter take the same
 * path: fetch a repository from dataManagerProvider, construct the presenter with it, and run
 * presenterLazy over that instance. create() is the static way to obtain such a factory.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new FileUploadPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class FileUploadPresenterFactory implements dagger.internal.Factory<FileUploadPresenter> {
  private final dagger.MembersInjector<FileUploadPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public FileUploadPresenter get() {
    return createPresenter();
  }

  public FileUploadPresenterFactory(
      dagger.MembersInjector<FileUploadPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Because Java assertions are disabled by default, these null checks normally do nothing, and
    // a missing dependency only shows up when a presenter is created.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FileUploadPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new FileUploadPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<FileUploadPresenter> create(
      dagger.MembersInjector<FileUploadPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new FileUploadPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
