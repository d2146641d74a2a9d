package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new FileUploadWithProgressPresenter, handing it
 * the repository from dataManagerProvider.b().
 */
public final class FileUploadWithProgressPresenterFactory implements hi.e_2<FileUploadWithProgressPresenter> {
  private final hh.g_2<FileUploadWithProgressPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public FileUploadWithProgressPresenter b() {
    return createPresenter();
  }

  public FileUploadWithProgressPresenterFactory(
      hh.g_2<FileUploadWithProgressPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise null is
    // stored as given.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FileUploadWithProgressPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new FileUploadWithProgressPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<FileUploadWithProgressPresenter> create(
      hh.g_2<FileUploadWithProgressPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new FileUploadWithProgressPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
