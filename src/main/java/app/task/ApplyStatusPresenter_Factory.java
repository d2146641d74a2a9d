/*
 * Dagger factory for ApplyStatusPresenter. create wraps a members injector and a DataRepository
 * provider in a new factory. get forwards to newInstance, which takes one repository from the
 * provider per call, constructs the presenter and returns it after member injection.
 */
package app.task;

import com.garteno.spic.data.DataRepository;

public final class ApplyStatusPresenter_Factory implements dagger.internal.Factory<ApplyStatusPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<ApplyStatusPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Constant true, which leaves the constructor's null checks inert.
    assertionsOff = true;
  }

  @Override
  public ApplyStatusPresenter get() {
    // Every get builds a new presenter.
    return newInstance();
  }

  public ApplyStatusPresenter_Factory(dagger.MembersInjector<ApplyStatusPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ApplyStatusPresenter newInstance() {
    // Constructs the presenter, then returns what dagger.internal.MembersInjectors.injectMembers gives back for it and membersInjector.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ApplyStatusPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<ApplyStatusPresenter> create(dagger.MembersInjector<ApplyStatusPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    // The static create is equivalent to calling the constructor directly.
    return new ApplyStatusPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
