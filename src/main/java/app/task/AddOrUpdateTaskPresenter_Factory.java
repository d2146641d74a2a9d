/*
 * Dagger factory that yields AddOrUpdateTaskPresenter objects from a stored members injector and
 * DataRepository provider. newInstance, reached from get, asks the provider for a repository each
 * time, builds a presenter and runs it through member injection. The static create returns a fresh
 * factory.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class AddOrUpdateTaskPresenter_Factory implements dagger.internal.Factory<AddOrUpdateTaskPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<AddOrUpdateTaskPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Hard-set to true, so neither null check in the constructor can throw.
    assertionsOff = true;
  }

  @Override
  public AddOrUpdateTaskPresenter get() {
    // Nothing is cached, so two get calls give two distinct presenters.
    return newInstance();
  }

  public AddOrUpdateTaskPresenter_Factory(dagger.MembersInjector<AddOrUpdateTaskPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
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
    // Constructs the presenter, then passes it with membersInjector to dagger.internal.MembersInjectors.injectMembers and returns the
    // result.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AddOrUpdateTaskPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<AddOrUpdateTaskPresenter> create(dagger.MembersInjector<AddOrUpdateTaskPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new AddOrUpdateTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
