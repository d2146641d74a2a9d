/*
 * Dagger factory that produces TaskListPresenter objects. get delegates to newInstance, which
 * obtains a repository from the stored provider, builds a presenter and applies the stored members
 * injector. create is the static constructor shortcut.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class TaskListPresenter_Factory implements dagger.internal.Factory<TaskListPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<TaskListPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Set true, so both AssertionError checks in the constructor are disabled.
    assertionsOff = true;
  }

  @Override
  public TaskListPresenter get() {
    // A new presenter comes back on each call.
    return newInstance();
  }

  public TaskListPresenter_Factory(dagger.MembersInjector<TaskListPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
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
    // The presenter is built first, then passed with membersInjector to dagger.internal.MembersInjectors.injectMembers.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TaskListPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TaskListPresenter> create(dagger.MembersInjector<TaskListPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Returns an independent factory each call.
    return new TaskListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
