package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Returns a new TaskCommunicationsPresenter on every call; no caching is done here.
 */
public final class TaskCommunicationsPresenter_Factory implements hi.e_2<TaskCommunicationsPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<TaskCommunicationsPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the null checks in the constructor never run and null arguments are stored.
    assertionsOff = true;
  }

  @Override
  public TaskCommunicationsPresenter b() {
    return newInstance();
  }

  public TaskCommunicationsPresenter_Factory(hh.g_2<TaskCommunicationsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public TaskCommunicationsPresenter newInstance() {
    // The presenter and membersInjector go to hi.j_2.a; its result is returned to the caller.
    return hi.j_2.a(membersInjector, new TaskCommunicationsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<TaskCommunicationsPresenter> create(hh.g_2<TaskCommunicationsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new TaskCommunicationsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
