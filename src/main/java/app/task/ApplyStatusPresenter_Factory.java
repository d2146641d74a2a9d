package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Each call builds a new ApplyStatusPresenter; no instance is kept by this factory.
 */
public final class ApplyStatusPresenter_Factory implements hi.e_2<ApplyStatusPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<ApplyStatusPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the constructor's null checks are skipped and nulls are kept.
    assertionsOff = true;
  }

  @Override
  public ApplyStatusPresenter b() {
    return newInstance();
  }

  public ApplyStatusPresenter_Factory(hh.g_2<ApplyStatusPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyStatusPresenter newInstance() {
    // Constructs the presenter, then returns what hi.j_2.a gives back for it and membersInjector.
    return hi.j_2.a(membersInjector, new ApplyStatusPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<ApplyStatusPresenter> create(hh.g_2<ApplyStatusPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new ApplyStatusPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
