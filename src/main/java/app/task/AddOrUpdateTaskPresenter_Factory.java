package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Returns a freshly constructed AddOrUpdateTaskPresenter each time; no instance is shared by this
 * factory.
 */
public final class AddOrUpdateTaskPresenter_Factory implements hi.e_2<AddOrUpdateTaskPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<AddOrUpdateTaskPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the null checks never run; null arguments are stored unchecked.
    assertionsOff = true;
  }

  @Override
  public AddOrUpdateTaskPresenter b() {
    return newInstance();
  }

  public AddOrUpdateTaskPresenter_Factory(hh.g_2<AddOrUpdateTaskPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public AddOrUpdateTaskPresenter newInstance() {
    // Constructs the presenter, then passes it with membersInjector to hi.j_2.a and returns the
    // result.
    return hi.j_2.a(membersInjector, new AddOrUpdateTaskPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<AddOrUpdateTaskPresenter> create(hh.g_2<AddOrUpdateTaskPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new AddOrUpdateTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
