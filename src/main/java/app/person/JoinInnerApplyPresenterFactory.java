package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds JoinInnerApplyPresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class JoinInnerApplyPresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<JoinInnerApplyPresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public JoinInnerApplyPresenterFactory(
      g_2<JoinInnerApplyPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so neither check can throw and a null provider is stored as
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

  public JoinInnerApplyPresenter get() {
    // A new presenter is built on every call before j_2.a gets it.
    return j_2.a(
        presenterProvider, new JoinInnerApplyPresenter(dataManagerProvider.b()));
  }

  public static e_2<JoinInnerApplyPresenter> create(
      g_2<JoinInnerApplyPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new JoinInnerApplyPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
