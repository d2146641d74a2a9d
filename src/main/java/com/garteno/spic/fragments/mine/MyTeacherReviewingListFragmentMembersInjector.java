/*
 * Supplies MyTeacherReviewingListFragment with five dependencies: a DataRepository, a
 * TaskDeletePresenter, a RelationListPresenter, a MineMyTeacherReviewingListAdapter and a
 * RemindPresenter. The constructor, usually reached through create, captures the providers.
 * injectMembers then copies one value from each provider into dataManager, deleteItemPresenter,
 * relationListPresenter, adapter and remindPresenter, in that order. Each static inject method
 * performs one of those assignments on its own, reading a provider the caller passes exactly once.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.adapter.MineMyTeacherReviewingListAdapter;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyTeacherReviewingListFragmentMembersInjector implements MembersInjector<MyTeacherReviewingListFragment> {
  private final Provider<DataRepository> dataManager;

  private final Provider<TaskDeletePresenter> taskDeletePresenter;

  private final Provider<RelationListPresenter> userPreferences;

  private final Provider<MineMyTeacherReviewingListAdapter> reviewingAdapter;

  private final Provider<RemindPresenter> remindPresenter;

  public MyTeacherReviewingListFragmentMembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<TaskDeletePresenter> taskDeletePresenterProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<MineMyTeacherReviewingListAdapter> reviewingAdapterProvider,
      Provider<RemindPresenter> remindPresenterProvider) {
    // These null checks only fire with assertions enabled; in a normal run a null provider is
    // stored and breaks at injection time instead.
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
    assert taskDeletePresenterProvider != null;
    taskDeletePresenter = taskDeletePresenterProvider;
    assert userPreferencesProvider != null;
    userPreferences = userPreferencesProvider;
    assert reviewingAdapterProvider != null;
    reviewingAdapter = reviewingAdapterProvider;
    assert remindPresenterProvider != null;
    remindPresenter = remindPresenterProvider;
  }

  @Override
  public void injectMembers(MyTeacherReviewingListFragment instance) {
    // The check comes before any provider is read, so a null fragment costs no provider calls. A
    // provider that throws later leaves the earlier fields assigned: a failing adapter provider,
    // for example, leaves dataManager, deleteItemPresenter and relationListPresenter set, while
    // adapter and remindPresenter are unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManager.get();
    instance.deleteItemPresenter = taskDeletePresenter.get();
    instance.relationListPresenter = userPreferences.get();
    instance.adapter = reviewingAdapter.get();
    instance.remindPresenter = remindPresenter.get();
  }

  public static MembersInjector<MyTeacherReviewingListFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskDeletePresenter> taskDeletePresenterProvider,
      Provider<RelationListPresenter> userPreferencesProvider,
      Provider<MineMyTeacherReviewingListAdapter> reviewingAdapterProvider,
      Provider<RemindPresenter> remindPresenterProvider) {
    return new MyTeacherReviewingListFragmentMembersInjector(
        dataManagerProvider, taskDeletePresenterProvider, userPreferencesProvider, reviewingAdapterProvider, remindPresenterProvider);
  }

  public static void injectDataManager(MyTeacherReviewingListFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectTaskDeletePresenter(MyTeacherReviewingListFragment instance,
      Provider<TaskDeletePresenter> taskDeletePresenterProvider) {
    instance.deleteItemPresenter = taskDeletePresenterProvider.get();
  }

  public static void injectUserPreferences(MyTeacherReviewingListFragment instance,
      Provider<RelationListPresenter> userPreferencesProvider) {
    instance.relationListPresenter = userPreferencesProvider.get();
  }

  public static void injectReviewingAdapter(MyTeacherReviewingListFragment instance,
      Provider<MineMyTeacherReviewingListAdapter> reviewingAdapterProvider) {
    // This writes the fragment field named adapter; the static method names track this class's
    // provider fields rather than the fragment's fields.
    instance.adapter = reviewingAdapterProvider.get();
  }

  public static void injectRemindPresenter(MyTeacherReviewingListFragment instance,
      Provider<RemindPresenter> remindPresenterProvider) {
    instance.remindPresenter = remindPresenterProvider.get();
  }
}
