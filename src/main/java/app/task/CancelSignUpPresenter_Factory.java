package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * A new CancelSignUpPresenter is built for each call; nothing is reused here.
 */
public final class CancelSignUpPresenter_Factory implements hi.e_2<CancelSignUpPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<CancelSignUpPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so neither null check throws and nulls are stored in the fields.
    assertionsOff = true;
  }

  @Override
  public CancelSignUpPresenter b() {
    return newInstance();
  }

  public CancelSignUpPresenter_Factory(hh.g_2<CancelSignUpPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public CancelSignUpPresenter newInstance() {
    // The presenter goes with membersInjector to hi.j_2.a, whose result is returned.
    return hi.j_2.a(membersInjector, new CancelSignUpPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<CancelSignUpPresenter> create(hh.g_2<CancelSignUpPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new CancelSignUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
