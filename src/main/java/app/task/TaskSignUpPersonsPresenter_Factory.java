/*
 * Dagger factory for TaskSignUpPersonsPresenter that holds a members injector and a DataRepository
 * provider. get hands off to newInstance, which pulls a repository per call, builds a new
 * presenter and returns it after member injection. create constructs the factory statically.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class TaskSignUpPersonsPresenter_Factory implements dagger.internal.Factory<TaskSignUpPersonsPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<TaskSignUpPersonsPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Always true, making the constructor's two null checks inert.
    assertionsOff = true;
  }

  @Override
  public TaskSignUpPersonsPresenter get() {
    // Each call returns a distinct presenter with its own subscription.
    return newInstance();
  }

  public TaskSignUpPersonsPresenter_Factory(dagger.MembersInjector<TaskSignUpPersonsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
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
    // Constructs the presenter, then returns the result of dagger.internal.MembersInjectors.injectMembers with membersInjector.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TaskSignUpPersonsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<TaskSignUpPersonsPresenter> create(dagger.MembersInjector<TaskSignUpPersonsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // Returns a fresh factory per call.
    return new TaskSignUpPersonsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
