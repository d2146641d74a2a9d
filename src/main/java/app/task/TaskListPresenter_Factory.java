package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new TaskListPresenter for each call; this factory holds no instance.
 */
public final class TaskListPresenter_Factory implements hi.e_2<TaskListPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<TaskListPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the null checks never run and nulls are stored unchecked.
    assertionsOff = true;
  }

  @Override
  public TaskListPresenter b() {
    return newInstance();
  }

  public TaskListPresenter_Factory(hh.g_2<TaskListPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public TaskListPresenter newInstance() {
    // The presenter is built first, then passed with membersInjector to hi.j_2.a.
    return hi.j_2.a(membersInjector, new TaskListPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<TaskListPresenter> create(hh.g_2<TaskListPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new TaskListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
