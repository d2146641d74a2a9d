/*
 * Dagger factory creating TaskCommunicationsPresenter instances from a members injector and a
 * DataRepository provider. get calls newInstance, which takes a repository from the provider on
 * every call and builds a new presenter before member injection. The static create simply
 * constructs the factory.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class TaskCommunicationsPresenter_Factory implements dagger.internal.Factory<TaskCommunicationsPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<TaskCommunicationsPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Always true, so the null checks on both constructor arguments are skipped.
    assertionsOff = true;
  }

  @Override
  public TaskCommunicationsPresenter get() {
    // No instance is reused between calls.
    return newInstance();
  }

  public TaskCommunicationsPresenter_Factory(dagger.MembersInjector<TaskCommunicationsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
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
    // The presenter and membersInjector go to dagger.internal.MembersInjectors.injectMembers; its result is returned to the caller.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TaskCommunicationsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TaskCommunicationsPresenter> create(dagger.MembersInjector<TaskCommunicationsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Returns a new factory each time over the given injector and provider.
    return new TaskCommunicationsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
