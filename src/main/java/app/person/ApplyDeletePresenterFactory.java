package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds ApplyDeletePresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class ApplyDeletePresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<ApplyDeletePresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ApplyDeletePresenterFactory(
      g_2<ApplyDeletePresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so these checks never throw and null providers are kept.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyDeletePresenter get() {
    // Each call creates a new presenter before j_2.a receives it.
    return j_2.a(
        presenterProvider, new ApplyDeletePresenter(dataManagerProvider.b()));
  }

  public static e_2<ApplyDeletePresenter> create(
      g_2<ApplyDeletePresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new ApplyDeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
