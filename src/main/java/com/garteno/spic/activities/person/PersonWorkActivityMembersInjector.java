/*
 * Injects a PersonWorkActivity with a DataRepository, an ApplyDeletePresenter stored as
 * workDeletePresenter, and a WorkPresenter stored as presenter. The injector captures one provider
 * per field when built, and injectMembers uses them to fill all three fields of an activity in a
 * single pass. Static inject methods are provided for setting any one field with a provider
 * supplied directly.
 */
package com.garteno.spic.activities.person;

import app.account.WorkPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.ApplyDeletePresenter;

public final class PersonWorkActivityMembersInjector implements MembersInjector<PersonWorkActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<ApplyDeletePresenter> workDeletePresenterProvider;

  private final Provider<WorkPresenter> presenterProvider;

  public PersonWorkActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyDeletePresenter> workDeletePresenterProvider,
      Provider<WorkPresenter> presenterProvider) {
    // Each provider is asserted non-null before it is stored; this check is skipped when
    // assertions are disabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert workDeletePresenterProvider != null;
    this.workDeletePresenterProvider = workDeletePresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonWorkActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyDeletePresenter> workDeletePresenterProvider,
      Provider<WorkPresenter> presenterProvider) {
    return new PersonWorkActivityMembersInjector(
        dataManagerProvider, workDeletePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched at injection time, not at construction, so the providers are only asked
    // for values when an activity is actually injected.
    instance.dataManager = dataManagerProvider.get();
    instance.workDeletePresenter = workDeletePresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      PersonWorkActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectWorkDeletePresenter(
      PersonWorkActivity instance, Provider<ApplyDeletePresenter> workDeletePresenterProvider) {
    instance.workDeletePresenter = workDeletePresenterProvider.get();
  }

  /**
   * No null guard: a null instance throws NullPointerException when presenter is assigned.
   */
  public static void injectPresenter(
      PersonWorkActivity instance, Provider<WorkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
