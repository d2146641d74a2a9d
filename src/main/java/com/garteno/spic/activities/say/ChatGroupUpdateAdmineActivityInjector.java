/*
 * Fills the repository field and two admin presenter fields of a ChatGroupUpdateAdmineActivity.
 * The constructor or create keeps one Provider per field, and injectMembers calls get() on each
 * and assigns the results in order after rejecting a null activity. The three static methods each
 * make one of those assignments from a caller-supplied Provider and skip the null check.
 */
package com.garteno.spic.activities.say;

import app.chat.mvp.GroupAdminPresenter;
import app.chat.mvp.GroupUpdateAdminPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupUpdateAdmineActivityInjector implements MembersInjector<ChatGroupUpdateAdmineActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The Provider of GroupAdminPresenter is kept under the name getGroupAdminePresenterProvider and
   * feeds the activity field getGroupAdminePresenter, so a rename has to change both sides.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<GroupAdminPresenter> getGroupAdminePresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<GroupUpdateAdminPresenter> groupUpdateAdminePresenterProvider;

  public ChatGroupUpdateAdmineActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<GroupAdminPresenter> getGroupAdminePresenterProvider,
      Provider<GroupUpdateAdminPresenter> groupUpdateAdminePresenterProvider) {
    // Null checks here depend on assertions being enabled; otherwise a null Provider is stored and
    // fails only when get() is called on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert getGroupAdminePresenterProvider != null;
    this.getGroupAdminePresenterProvider = getGroupAdminePresenterProvider;
    assert groupUpdateAdminePresenterProvider != null;
    this.groupUpdateAdminePresenterProvider = groupUpdateAdminePresenterProvider;
  }

  public static MembersInjector<ChatGroupUpdateAdmineActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<GroupAdminPresenter> getGroupAdminePresenterProvider,
      Provider<GroupUpdateAdminPresenter> groupUpdateAdminePresenterProvider) {
    return new ChatGroupUpdateAdmineActivityInjector(dataManagerProvider, getGroupAdminePresenterProvider, groupUpdateAdminePresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupUpdateAdmineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call of injectMembers pulls a new value from every Provider, so repeated injection
    // replaces all three fields.
    instance.dataManager = dataManagerProvider.get();
    instance.getGroupAdminePresenter = getGroupAdminePresenterProvider.get();
    instance.groupUpdateAdminePresenter = groupUpdateAdminePresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupUpdateAdmineActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectGetGroupAdminePresenter(ChatGroupUpdateAdmineActivity instance,
      Provider<GroupAdminPresenter> getGroupAdminePresenterProvider) {
    instance.getGroupAdminePresenter = getGroupAdminePresenterProvider.get();
  }

  public static void injectGroupUpdateAdminePresenter(ChatGroupUpdateAdmineActivity instance,
      Provider<GroupUpdateAdminPresenter> groupUpdateAdminePresenterProvider) {
    instance.groupUpdateAdminePresenter = groupUpdateAdminePresenterProvider.get();
  }
}
