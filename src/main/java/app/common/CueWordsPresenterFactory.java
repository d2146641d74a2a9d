package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new CueWordsPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class CueWordsPresenterFactory implements hi.e_2<CueWordsPresenter> {
  private final hh.g_2<CueWordsPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public CueWordsPresenter b() {
    return createPresenter();
  }

  public CueWordsPresenterFactory(
      hh.g_2<CueWordsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public CueWordsPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new CueWordsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<CueWordsPresenter> create(
      hh.g_2<CueWordsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new CueWordsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
