/*
 * Dagger members injector for MineFanListActivity that wires three dependencies: the data
 * repository, a RelationListPresenter and a FollowPresenter. The constructor, create and the
 * assignments in injectMembers all keep the same order (repository, presenter, follow presenter),
 * so the providers passed to create must follow it. The static inject methods assign one field
 * from one provider without the null check that injectMembers makes.
 */
package com.garteno.spic.activities.mine;

import app.user.presenter.FollowPresenter;

import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.RelationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFanListActivityInjector implements MembersInjector<MineFanListActivity> {
  /**
   * Set to true once in the static block, so every !assertionsOff guard below is false and the
   * provider null checks are skipped.
   */
  private static final boolean assertionsOff;
  
  private final Provider<FollowPresenter> followPresenterProvider;
  
  private final Provider<DataRepository> dataManagerProvider;
  
  private final Provider<RelationListPresenter> presenterProvider;
  
  static {
    assertionsOff = true;
  }
  
  public MineFanListActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<RelationListPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider) {
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && followPresenterProvider == null) {
      throw new AssertionError();
    }
    this.followPresenterProvider = followPresenterProvider;
  }
  
  public static MembersInjector<MineFanListActivity> create(Provider<DataRepository> dataManagerProvider, Provider<RelationListPresenter> presenterProvider, Provider<FollowPresenter> followPresenterProvider) {
    return new MineFanListActivityInjector(dataManagerProvider, presenterProvider, followPresenterProvider);
  }
  
  @Override
  public void injectMembers(MineFanListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order. If one provider throws, the fields already assigned keep their
    // new values and the later ones stay untouched.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
  }
  
  /**
   * Unlike injectMembers, a null instance here fails with a plain NullPointerException on the
   * field write.
   */
  public static void injectDataManager(MineFanListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectPresenter(MineFanListActivity instance, Provider<RelationListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectFollowPresenter(MineFanListActivity instance, Provider<FollowPresenter> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
