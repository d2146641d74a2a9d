package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new GroupDetailsPresenter with the repository
 * from dataManagerProvider.b().
 */
public final class GroupDetailsPresenterFactory implements hi.e_2<GroupDetailsPresenter> {
  private final hh.g_2<GroupDetailsPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public GroupDetailsPresenter b() {
    return createPresenter();
  }

  public GroupDetailsPresenterFactory(
      hh.g_2<GroupDetailsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public GroupDetailsPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new GroupDetailsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<GroupDetailsPresenter> create(
      hh.g_2<GroupDetailsPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new GroupDetailsPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
