package app.profile;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds a new UserIdentityPresenter on every get() call and passes it through j_2.a with
 * presenterProvider.
 */
public final class UserIdentityPresenterFactory implements e_2 {
  private final g_2<UserIdentityPresenter> presenterProvider;

  private final c_2<DataRepository> dataManagerProvider;

  public UserIdentityPresenterFactory(
      g_2<UserIdentityPresenter> presenterProvider,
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

  public UserIdentityPresenter get() {
    // dataManagerProvider.b() is called again on each get(); nothing is cached.
    return j_2.a(
        presenterProvider, new UserIdentityPresenter(dataManagerProvider.b()));
  }

  public static e_2<UserIdentityPresenter> create(
      g_2<UserIdentityPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new UserIdentityPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
