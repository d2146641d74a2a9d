package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new ForceToQuitPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class ForceToQuitPresenterFactory implements hi.e_2<ForceToQuitPresenter> {
  private final hh.g_2<ForceToQuitPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public ForceToQuitPresenter b() {
    return createPresenter();
  }

  public ForceToQuitPresenterFactory(
      hh.g_2<ForceToQuitPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ForceToQuitPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new ForceToQuitPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<ForceToQuitPresenter> create(
      hh.g_2<ForceToQuitPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new ForceToQuitPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
