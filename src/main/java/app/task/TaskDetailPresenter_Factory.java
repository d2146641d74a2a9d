/*
 * Dagger factory for TaskDetailPresenter that keeps a members injector and a DataRepository
 * provider. Every get goes through newInstance, which asks the provider for a repository, builds a
 * fresh presenter and returns it after member injection. create returns a new factory.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class TaskDetailPresenter_Factory implements dagger.internal.Factory<TaskDetailPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<TaskDetailPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Fixed at true, so the constructor stores its arguments without the null checks taking
    // effect.
    assertionsOff = true;
  }

  @Override
  public TaskDetailPresenter get() {
    // Nothing is cached, and each call yields a different presenter.
    return newInstance();
  }

  public TaskDetailPresenter_Factory(dagger.MembersInjector<TaskDetailPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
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
    // Constructs the presenter, then returns dagger.internal.MembersInjectors.injectMembers applied to membersInjector and it.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TaskDetailPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TaskDetailPresenter> create(dagger.MembersInjector<TaskDetailPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new TaskDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
