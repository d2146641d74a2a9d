package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new FileUploadPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class FileUploadPresenterFactory implements hi.e_2<FileUploadPresenter> {
  private final hh.g_2<FileUploadPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public FileUploadPresenter b() {
    return createPresenter();
  }

  public FileUploadPresenterFactory(
      hh.g_2<FileUploadPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FileUploadPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new FileUploadPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<FileUploadPresenter> create(
      hh.g_2<FileUploadPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new FileUploadPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
