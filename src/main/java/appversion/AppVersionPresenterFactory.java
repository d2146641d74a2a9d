package appversion;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

public final class AppVersionPresenterFactory implements e_2<AppVersionPresenter> {
  private static final boolean $assertionsOff;

  static {
        $assertionsOff = true;
  }

  private final g_2<AppVersionPresenter> presenterProvider;

  private final c_2<DataRepository> repositoryProvider;

  @Override
  public Object b() {
    return get();
  }

  public AppVersionPresenter get() {
    return j_2.a(
        presenterProvider, new AppVersionPresenter(repositoryProvider.b()));
  }

  public AppVersionPresenterFactory(
      g_2<AppVersionPresenter> presenterProvider,
      c_2<DataRepository> repositoryProvider) {
        if (!$assertionsOff && presenterProvider == null) {
          throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsOff && repositoryProvider == null) {
          throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
  }

  public static e_2<AppVersionPresenter> create(
      g_2<AppVersionPresenter> presenterProvider,
      c_2<DataRepository> repositoryProvider) {  
      return new AppVersionPresenterFactory(presenterProvider, repositoryProvider);
  }
}
