/*
 * Creates SearchTeacherListPresenter for Dagger. Each get() builds a new presenter from the
 * DataRepository provider and then runs the members injector on it. create and the constructor
 * only store the two dependencies, checking them with asserts when assertions are enabled.
 */
package com.garteno.spic.fragments.search;

import com.garteno.spic.data.DataRepository;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTeacherListPresenter_Factory implements Factory<SearchTeacherListPresenter> {
  private final MembersInjector<SearchTeacherListPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  @Override
  public SearchTeacherListPresenter get() {
    return newSearchTeacherListPresenter();
}

  public SearchTeacherListPresenter_Factory(MembersInjector<SearchTeacherListPresenter> membersInjector, 
          Provider<DataRepository> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
  }

  /**
   * Constructor injection happens first. Member injection then runs on the finished object, which
   * is returned.
   */
  public SearchTeacherListPresenter newSearchTeacherListPresenter() {
    return MembersInjectors.injectMembers(membersInjector,
        new SearchTeacherListPresenter(dataManagerProvider.get()));
  }

  public static Factory<SearchTeacherListPresenter> create(
          MembersInjector<SearchTeacherListPresenter> membersInjector, 
          Provider<DataRepository> dataManagerProvider) {
    return new SearchTeacherListPresenter_Factory(membersInjector, 
        dataManagerProvider);
  }
}
