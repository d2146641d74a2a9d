package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Returns a freshly constructed TaskSignUpPersonsPresenter on every call; nothing is cached.
 */
public final class TaskSignUpPersonsPresenter_Factory implements hi.e_2<TaskSignUpPersonsPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<TaskSignUpPersonsPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the constructor's null checks are skipped and null arguments are kept.
    assertionsOff = true;
  }

  @Override
  public TaskSignUpPersonsPresenter b() {
    return newInstance();
  }

  public TaskSignUpPersonsPresenter_Factory(hh.g_2<TaskSignUpPersonsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public TaskSignUpPersonsPresenter newInstance() {
    // Constructs the presenter, then returns the result of hi.j_2.a with membersInjector.
    return hi.j_2.a(membersInjector, new TaskSignUpPersonsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<TaskSignUpPersonsPresenter> create(hh.g_2<TaskSignUpPersonsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new TaskSignUpPersonsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
