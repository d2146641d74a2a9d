/*
 * Populates a PersonEduActivity with three dependencies: a DataRepository, a DeletePresenter held
 * in eduDeletePresenter, and an EducationPresenter held in presenter. The injector keeps the three
 * providers it was built with and, on each injectMembers call, takes one value from each and
 * assigns it to the matching field. The static inject methods each fill one field from an
 * explicitly passed provider, without using an injector object.
 */
package com.garteno.spic.activities.person;

import app.account.EducationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.DeletePresenter;

public final class PersonEduActivityMembersInjector implements MembersInjector<PersonEduActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<DeletePresenter> eduDeletePresenterProvider;

  private final Provider<EducationPresenter> presenterProvider;

  public PersonEduActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<DeletePresenter> eduDeletePresenterProvider,
      Provider<EducationPresenter> presenterProvider) {
    // Null providers are caught here only when the JVM runs with assertions enabled; otherwise
    // they are stored as is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert eduDeletePresenterProvider != null;
    this.eduDeletePresenterProvider = eduDeletePresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonEduActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<DeletePresenter> eduDeletePresenterProvider,
      Provider<EducationPresenter> presenterProvider) {
    return new PersonEduActivityMembersInjector(
        dataManagerProvider, eduDeletePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonEduActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order follows the field order above; a failing get() leaves the remaining
    // fields at their earlier values.
    instance.dataManager = dataManagerProvider.get();
    instance.eduDeletePresenter = eduDeletePresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      PersonEduActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectEduDeletePresenter(
      PersonEduActivity instance, Provider<DeletePresenter> eduDeletePresenterProvider) {
    instance.eduDeletePresenter = eduDeletePresenterProvider.get();
  }

  /**
   * Fills only the presenter field; the DataRepository and eduDeletePresenter fields are left
   * unchanged.
   */
  public static void injectPresenter(
      PersonEduActivity instance, Provider<EducationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
