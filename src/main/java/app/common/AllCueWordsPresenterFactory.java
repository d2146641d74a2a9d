package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new AllCueWordsPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class AllCueWordsPresenterFactory implements hi.e_2<AllCueWordsPresenter> {
  private final hh.g_2<AllCueWordsPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public AllCueWordsPresenter b() {
    return createPresenter();
  }

  public AllCueWordsPresenterFactory(
      hh.g_2<AllCueWordsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public AllCueWordsPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new AllCueWordsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<AllCueWordsPresenter> create(
      hh.g_2<AllCueWordsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new AllCueWordsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
