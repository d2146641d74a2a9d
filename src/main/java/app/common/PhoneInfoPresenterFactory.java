/*
 * Dagger factory for PhoneInfoPresenter. Every request for an instance, whether via get() or
 * createPresenter, builds a presenter from the repository the provider returns at that moment. It
 * lets presenterLazy inject its members and then returns it. create() is a static shortcut to this
 * constructor.
 */
package app.common;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() builds a new PhoneInfoPresenter with the repository from
 * dataManagerProvider.get().
 */
public final class PhoneInfoPresenterFactory implements dagger.internal.Factory<PhoneInfoPresenter> {
  private final dagger.MembersInjector<PhoneInfoPresenter> presenterLazy;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  @Override
  public PhoneInfoPresenter get() {
    return createPresenter();
  }

  public PhoneInfoPresenterFactory(
      dagger.MembersInjector<PhoneInfoPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    // These asserts have no effect unless assertions are enabled, so null dependencies pass
    // straight through to the fields.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public PhoneInfoPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterLazy, new PhoneInfoPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<PhoneInfoPresenter> create(
      dagger.MembersInjector<PhoneInfoPresenter> presenterLazy,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new PhoneInfoPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
