/*
 * Dagger factory for FileUploadWithProgressPresenter. The constructor keeps a members injector and
 * a repository provider. createPresenter combines them into a presenter on each call, get()
 * forwards to it, and the static create() constructs the factory itself.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new FileUploadWithProgressPresenter, handing it
 * the repository from dataManagerProvider.get().
 */
public final class FileUploadWithProgressPresenterFactory implements dagger.internal.Factory<FileUploadWithProgressPresenter> {
  private final dagger.MembersInjector<FileUploadWithProgressPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public FileUploadWithProgressPresenter get() {
    return createPresenter();
  }

  public FileUploadWithProgressPresenterFactory(
      dagger.MembersInjector<FileUploadWithProgressPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    // Only checked with assertions enabled; otherwise a null provider makes createPresenter throw
    // when it calls get() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FileUploadWithProgressPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new FileUploadWithProgressPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<FileUploadWithProgressPresenter> create(
      dagger.MembersInjector<FileUploadWithProgressPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new FileUploadWithProgressPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
