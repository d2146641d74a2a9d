package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds JoinInnerInfoAuditPresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class JoinInnerInfoAuditPresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<JoinInnerInfoAuditPresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public JoinInnerInfoAuditPresenterFactory(
      g_2<JoinInnerInfoAuditPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so these checks never throw and a null provider is stored as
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

  public JoinInnerInfoAuditPresenter get() {
    // Each call makes a new presenter before j_2.a receives it.
    return j_2.a(
        presenterProvider, new JoinInnerInfoAuditPresenter(dataManagerProvider.b()));
  }

  public static e_2<JoinInnerInfoAuditPresenter> create(
      g_2<JoinInnerInfoAuditPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new JoinInnerInfoAuditPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
