package app.task;

import com.garteno.spic.data.DataRepository;

/**
 * Each call constructs a separate TaskDetailPresenter.
 */
public final class TaskDetailPresenter_Factory implements hi.e_2<TaskDetailPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<TaskDetailPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so neither null check throws; nulls are kept as given.
    assertionsOff = true;
  }

  @Override
  public TaskDetailPresenter b() {
    return newInstance();
  }

  public TaskDetailPresenter_Factory(hh.g_2<TaskDetailPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public TaskDetailPresenter newInstance() {
    // Constructs the presenter, then returns hi.j_2.a applied to membersInjector and it.
    return hi.j_2.a(membersInjector, new TaskDetailPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<TaskDetailPresenter> create(hh.g_2<TaskDetailPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new TaskDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
