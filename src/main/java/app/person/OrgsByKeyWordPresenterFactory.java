package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds OrgsByKeyWordPresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class OrgsByKeyWordPresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<OrgsByKeyWordPresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public OrgsByKeyWordPresenterFactory(
      g_2<OrgsByKeyWordPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so neither check can throw and null providers are kept as
    // given.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public OrgsByKeyWordPresenter get() {
    // A new presenter is created on every call before j_2.a receives it.
    return j_2.a(
        presenterProvider, new OrgsByKeyWordPresenter(dataManagerProvider.b()));
  }

  public static e_2<OrgsByKeyWordPresenter> create(
      g_2<OrgsByKeyWordPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new OrgsByKeyWordPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
