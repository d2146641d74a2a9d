package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new PhoneInfoPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class PhoneInfoPresenterFactory implements hi.e_2<PhoneInfoPresenter> {
  private final hh.g_2<PhoneInfoPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public PhoneInfoPresenter b() {
    return createPresenter();
  }

  public PhoneInfoPresenterFactory(
      hh.g_2<PhoneInfoPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public PhoneInfoPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new PhoneInfoPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<PhoneInfoPresenter> create(
      hh.g_2<PhoneInfoPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new PhoneInfoPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
