/*
 * Sets a CourseDetailIntroduceFragment's presenter from an AdmirePresenter provider and its
 * dataStore field from the DataRepository provider held as dataManagerProvider, acting as its
 * Dagger MembersInjector. The providers are fixed at construction. Each injectMembers call asks
 * each provider once and writes the fragment's fields directly, so those fields cannot be private.
 */
package com.garteno.spic.fragments.find;

import app.discover.AdmirePresenter;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseDetailIntroduceFragmentMembersInjector implements MembersInjector<CourseDetailIntroduceFragment> {
  private final Provider<AdmirePresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Null providers are caught here only when assertions are enabled; otherwise the failure
   * surfaces at the first get().
   */
  public CourseDetailIntroduceFragmentMembersInjector(Provider<AdmirePresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseDetailIntroduceFragment> create(Provider<AdmirePresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new CourseDetailIntroduceFragmentMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CourseDetailIntroduceFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The repository goes into the field dataStore, not a field named dataManager.
    // injectDataManager below writes this same field.
    instance.dataStore = dataManagerProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance throws on the field write instead.
   */
  public static void injectPresenter(CourseDetailIntroduceFragment instance, Provider<AdmirePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(CourseDetailIntroduceFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataStore = dataManagerProvider.get();
  }
}
