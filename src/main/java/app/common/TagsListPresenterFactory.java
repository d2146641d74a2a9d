package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() builds a new TagsListPresenter with the repository from
 * dataManagerProvider.b().
 */
public final class TagsListPresenterFactory implements hi.e_2<TagsListPresenter> {
  private final hh.g_2<TagsListPresenter> presenterLazy;
  private final ja.c_2<DataRepository> dataManagerProvider;

  @Override
  public TagsListPresenter b() {
    return createPresenter();
  }

  public TagsListPresenterFactory(
      hh.g_2<TagsListPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public TagsListPresenter createPresenter() {
    return hi.j_2.a(
        presenterLazy, new TagsListPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<TagsListPresenter> create(
      hh.g_2<TagsListPresenter> presenterLazy,
      ja.c_2<DataRepository> dataManagerProvider) {
    return new TagsListPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
