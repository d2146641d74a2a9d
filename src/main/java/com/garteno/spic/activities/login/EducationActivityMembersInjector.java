/*
 * Sets the two injected fields of an EducationActivity, a presenter and the data repository, from
 * providers kept since construction. injectMembers reads both providers on every call; the static
 * helpers each set one field from a provider given by the caller.
 */
package com.garteno.spic.activities.login;

import app.account.EducationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationActivityMembersInjector implements MembersInjector<EducationActivity> {
  private final Provider<EducationPresenter> educationPresenterProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public EducationActivityMembersInjector(
      Provider<EducationPresenter> educationPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {  
    // These asserts guard against null providers only when assertions are enabled at runtime.
    assert educationPresenterProvider != null;
    this.educationPresenterProvider = educationPresenterProvider;    
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EducationActivity> create(
      Provider<EducationPresenter> educationPresenterProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new EducationActivityMembersInjector(educationPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(EducationActivity instance) {
    // Stops before either provider is touched when the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.educationPresenter = educationPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * There is no null check on the instance here; a null activity throws on the field assignment.
   */
  public static void injectEducationPresenter(
      EducationActivity instance, Provider<EducationPresenter> educationPresenterProvider) {
    instance.educationPresenter = educationPresenterProvider.get();
  }

  public static void injectDataManager(
      EducationActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
