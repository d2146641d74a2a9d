package app.user;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

import com.garteno.spic.data.DataRepository;

/**
 * Builds ApplyAuditPresenter instances. b() returns the same as providePresenter, and create is
 * the same as calling the constructor.
 */
public final class ApplyAuditPresenterFactory implements e_2 {
  private static final boolean $assertionsOff;
  private final g_2<ApplyAuditPresenter> presenterProvider;
  private final c_2<DataRepository> dataSourceProvider;

  static {
    // This is always true, so the null checks in the constructor never throw.
    $assertionsOff = true;
  }

  @Override
  public Object b() {
    return providePresenter();
  }

  public ApplyAuditPresenterFactory(
      g_2<ApplyAuditPresenter> presenterProvider,
      c_2<DataRepository> dataSourceProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;

    if (!$assertionsOff && dataSourceProvider == null) {
      throw new AssertionError();
    }
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call builds a new presenter from dataSourceProvider.b() and returns what j_2.a gives for
   * it.
   */
  public ApplyAuditPresenter providePresenter() {
    return j_2.a(
        presenterProvider, new ApplyAuditPresenter(dataSourceProvider.b()));
  }

  public static e_2<ApplyAuditPresenter> create(
      g_2<ApplyAuditPresenter> presenterProvider,
      c_2<DataRepository> dataSourceProvider) {
    return new ApplyAuditPresenterFactory(presenterProvider, dataSourceProvider);
  }
}
