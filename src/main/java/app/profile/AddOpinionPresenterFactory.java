package app.profile;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds a new AddOpinionPresenter on every get() call and passes it through j_2.a with
 * presenterProvider.
 */
public final class AddOpinionPresenterFactory implements e_2 {
  private final g_2<AddOpinionPresenter> presenterProvider;

  private final c_2<DataRepository> dataManagerProvider;

  public AddOpinionPresenterFactory(
      g_2<AddOpinionPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // Asserts run only with -ea; otherwise a null provider is stored and fails later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AddOpinionPresenter get() {
    // dataManagerProvider.b() is called again on each get(); nothing is cached here.
    return j_2.a(
        presenterProvider, new AddOpinionPresenter(dataManagerProvider.b()));
  }

  public static e_2<AddOpinionPresenter> create(
      g_2<AddOpinionPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new AddOpinionPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
