/*
 * Fills a PersonPorjectActivity with a DataRepository, a ProjectDeletePresenter in
 * eduDeletePresenter, and a ProjectEditPresenter in presenter. Providers for all three are
 * supplied once to the constructor and reused by injectMembers on every activity it is given. Each
 * injection takes one value from each provider and stores it in the matching field. The static
 * methods set a single field using a provider passed in by the caller.
 */
package com.garteno.spic.activities.person;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.person.ProjectDeletePresenter;
import app.person.ProjectEditPresenter;

public final class PersonPorjectActivityMembersInjector implements MembersInjector<PersonPorjectActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<ProjectDeletePresenter> eduDeletePresenterProvider;

  private final Provider<ProjectEditPresenter> presenterProvider;

  public PersonPorjectActivityMembersInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ProjectDeletePresenter> eduDeletePresenterProvider,
      Provider<ProjectEditPresenter> presenterProvider) {
    // The asserts only act when the JVM has assertions enabled; without them, nulls are accepted
    // silently.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert eduDeletePresenterProvider != null;
    this.eduDeletePresenterProvider = eduDeletePresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonPorjectActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ProjectDeletePresenter> eduDeletePresenterProvider,
      Provider<ProjectEditPresenter> presenterProvider) {
    return new PersonPorjectActivityMembersInjector(
        dataManagerProvider, eduDeletePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonPorjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Three get() calls per injection, in field order; a get() that throws stops the remaining
    // assignments.
    instance.dataManager = dataManagerProvider.get();
    instance.eduDeletePresenter = eduDeletePresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      PersonPorjectActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectEduDeletePresenter(
      PersonPorjectActivity instance,
      Provider<ProjectDeletePresenter> eduDeletePresenterProvider) {
    instance.eduDeletePresenter = eduDeletePresenterProvider.get();
  }

  /**
   * Only presenter is set here; dataManager and eduDeletePresenter are left as they were.
   */
  public static void injectPresenter(
      PersonPorjectActivity instance, Provider<ProjectEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
