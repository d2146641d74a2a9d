/*
 * Injects five fields of MyTaskListFragment. A DataRepository goes into userDataStore, and four
 * presenters (TaskListPresenter, RemindPresenter, DeleteApplyPresenter, TaskUpdatePresenter) go
 * into taskPresenter, remindPresenter, deleteApplyPresenter and updateTaskPresenter. The five
 * providers are passed once, in that order, to the constructor or create, and injectMembers reads
 * each provider once per call. Each static inject method sets a single field; its name follows
 * this class's provider field, not the fragment field it writes, so injectTaskTypeAdapter sets
 * deleteApplyPresenter.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyTaskListFragmentMembersInjector implements MembersInjector<MyTaskListFragment> {
  private final Provider<DataRepository> dataManager;

  private final Provider<TaskListPresenter> taskAdapter;

  private final Provider<RemindPresenter> remindPresenter;

  private final Provider<DeleteApplyPresenter> taskTypeAdapter;

  private final Provider<TaskUpdatePresenter> userAdapter;

  /**
   * create forwards its arguments in this same order, and injectMembers assigns in it. Every
   * parameter has a different Provider element type, so a reordered call fails to compile rather
   * than wiring the wrong object.
   */
  public MyTaskListFragmentMembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<TaskListPresenter> taskAdapterProvider,
      Provider<RemindPresenter> remindPresenterProvider,
      Provider<DeleteApplyPresenter> taskTypeAdapterProvider,
      Provider<TaskUpdatePresenter> userAdapterProvider) {
    // Enforced only when assertions are enabled; without them a null provider is kept and fails on
    // its first get().
    assert dataManagerProvider != null;
    dataManager = dataManagerProvider;
    assert taskAdapterProvider != null;
    taskAdapter = taskAdapterProvider;
    assert remindPresenterProvider != null;
    remindPresenter = remindPresenterProvider;
    assert taskTypeAdapterProvider != null;
    taskTypeAdapter = taskTypeAdapterProvider;
    assert userAdapterProvider != null;
    userAdapter = userAdapterProvider;
  }

  @Override
  public void injectMembers(MyTaskListFragment instance) {
    // A null fragment is rejected before any provider is called. The static inject methods, by
    // contrast, call their provider before failing on the null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userDataStore = dataManager.get();
    instance.taskPresenter = taskAdapter.get();
    instance.remindPresenter = remindPresenter.get();
    instance.deleteApplyPresenter = taskTypeAdapter.get();
    instance.updateTaskPresenter = userAdapter.get();
  }

  public static MembersInjector<MyTaskListFragment> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<TaskListPresenter> taskAdapterProvider,
      Provider<RemindPresenter> remindPresenterProvider,
      Provider<DeleteApplyPresenter> taskTypeAdapterProvider,
      Provider<TaskUpdatePresenter> userAdapterProvider) {
    return new MyTaskListFragmentMembersInjector(
        dataManagerProvider, taskAdapterProvider, remindPresenterProvider, taskTypeAdapterProvider, userAdapterProvider);
  }

  public static void injectDataManager(MyTaskListFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.userDataStore = dataManagerProvider.get();
  }

  public static void injectTaskAdapter(MyTaskListFragment instance,
      Provider<TaskListPresenter> taskAdapterProvider) {
    instance.taskPresenter = taskAdapterProvider.get();
  }

  public static void injectRemindPresenter(MyTaskListFragment instance,
      Provider<RemindPresenter> remindPresenterProvider) {
    instance.remindPresenter = remindPresenterProvider.get();
  }

  public static void injectTaskTypeAdapter(MyTaskListFragment instance,
      Provider<DeleteApplyPresenter> taskTypeAdapterProvider) {
    instance.deleteApplyPresenter = taskTypeAdapterProvider.get();
  }

  public static void injectUserAdapter(MyTaskListFragment instance,
      Provider<TaskUpdatePresenter> userAdapterProvider) {
    instance.updateTaskPresenter = userAdapterProvider.get();
  }
}
