/*
 * Fills the three injected fields of a FollowTeacherListFragment from Dagger providers: dataStore,
 * presenter and followPresenter. injectMembers sets them together, while each static inject method
 * sets one field from a provider passed in. Each field receives the result of its provider's get()
 * at the moment of injection.
 */
package com.garteno.spic.fragments.mine;

import app.user.presenter.FollowPresenter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowTeacherListFragment_MembersInjector
    implements MembersInjector<FollowTeacherListFragment> {
  private static final boolean $assertionsOff;

  /**
   * Go by the types: relationPresenterProvider supplies the DataRepository,
   * followPresenterProvider the RelationListPresenter, and dataManagerProvider the
   * FollowPresenter.
   */
  private final Provider<DataRepository> relationPresenterProvider;
  private final Provider<RelationListPresenter> followPresenterProvider;
  private final Provider<FollowPresenter> dataManagerProvider;

  static {
    // Always true, so none of the constructor's null checks can throw.
    $assertionsOff = true;
  }

  public FollowTeacherListFragment_MembersInjector(
      Provider<DataRepository> relationPresenterProvider,
      Provider<RelationListPresenter> followPresenterProvider,
      Provider<FollowPresenter> dataManagerProvider) {
    if (!$assertionsOff && relationPresenterProvider == null) {
      throw new AssertionError();
    }
    this.relationPresenterProvider = relationPresenterProvider;
    if (!$assertionsOff && followPresenterProvider == null) {
      throw new AssertionError();
    }
    this.followPresenterProvider = followPresenterProvider;
    if (!$assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector; the argument order matches the constructor.
   */
  public static MembersInjector<FollowTeacherListFragment> create(
      Provider<DataRepository> relationPresenterProvider,
      Provider<RelationListPresenter> followPresenterProvider,
      Provider<FollowPresenter> dataManagerProvider) {
    return new FollowTeacherListFragment_MembersInjector(
        relationPresenterProvider, followPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FollowTeacherListFragment instance) {
    // Rejects a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = relationPresenterProvider.get();
    instance.presenter = followPresenterProvider.get();
    instance.followPresenter = dataManagerProvider.get();
  }

  public static void injectDataStore(
      FollowTeacherListFragment instance, Provider<DataRepository> relationPresenterProvider) {
    instance.dataStore = relationPresenterProvider.get();
  }

  public static void injectPresenter(
      FollowTeacherListFragment instance, Provider<RelationListPresenter> followPresenterProvider) {
    instance.presenter = followPresenterProvider.get();
  }

  /**
   * Sets only followPresenter, pulling a FollowPresenter from the given provider.
   */
  public static void injectFollowPresenter(
      FollowTeacherListFragment instance, Provider<FollowPresenter> dataManagerProvider) {
    instance.followPresenter = dataManagerProvider.get();
  }
}
