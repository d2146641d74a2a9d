/*
 * Fills the six injectable fields of a ChatGroupSettingActivity, which are the data repository and
 * five presenters, from Providers fixed at construction. injectMembers checks the activity for
 * null and then assigns every field from one get() call each. The static inject methods set one
 * field at a time from a Provider passed in, without that null check. Each injector field and
 * activity field share a name, so the method, injector field and activity field for one dependency
 * can be matched by that name. Injection has to finish before the activity uses any presenter,
 * because the fields stay null until then.
 */
package com.garteno.spic.activities.say;

import app.chat.mvp.GroupExitPresenter;
import app.chat.mvp.GroupMemberPresenter;
import app.chat.mvp.GroupUpdateMessagePresenter;
import app.chat.mvp.GroupUpdatePresenter;

import app.user.QuitPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupSettingActivityInjector implements MembersInjector<ChatGroupSettingActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<GroupExitPresenter> groupExitPresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<GroupUpdatePresenter> groupUpdatePresenterProvider;

  /**
   * Holds the Provider for GroupMemberPresenter; its value goes to the activity field of the same
   * name, getGroupMemberPresenter.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<GroupMemberPresenter> getGroupMemberPresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider;

  /**
   * Supplies a QuitPresenter, which ends up in the activity field mineSettingPresenter under this
   * same name rather than one based on the type.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<QuitPresenter> mineSettingPresenterProvider;

  public ChatGroupSettingActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<GroupExitPresenter> groupExitPresenterProvider,
      Provider<GroupUpdatePresenter> groupUpdatePresenterProvider,
      Provider<GroupMemberPresenter> getGroupMemberPresenterProvider,
      Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider,
      Provider<QuitPresenter> mineSettingPresenterProvider) {
    // These asserts are evaluated only when assertions are enabled; without them a null Provider
    // is accepted here and fails at the first get() in injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupExitPresenterProvider != null;
    this.groupExitPresenterProvider = groupExitPresenterProvider;
    assert groupUpdatePresenterProvider != null;
    this.groupUpdatePresenterProvider = groupUpdatePresenterProvider;
    assert getGroupMemberPresenterProvider != null;
    this.getGroupMemberPresenterProvider = getGroupMemberPresenterProvider;
    assert groupUpdateMessagePresenterProvider != null;
    this.groupUpdateMessagePresenterProvider = groupUpdateMessagePresenterProvider;
    assert mineSettingPresenterProvider != null;
    this.mineSettingPresenterProvider = mineSettingPresenterProvider;
  }

  /**
   * Every parameter has a different Provider type, so passing them in the wrong order will not
   * compile. The factory only forwards to the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<ChatGroupSettingActivity> create(Provider<DataRepository> dataManagerProvider, Provider<GroupExitPresenter> groupExitPresenterProvider, Provider<GroupUpdatePresenter> groupUpdatePresenterProvider, Provider<GroupMemberPresenter> getGroupMemberPresenterProvider, Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider, Provider<QuitPresenter> mineSettingPresenterProvider) {
    return new ChatGroupSettingActivityInjector(dataManagerProvider, groupExitPresenterProvider, groupUpdatePresenterProvider, getGroupMemberPresenterProvider, groupUpdateMessagePresenterProvider, mineSettingPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow field declaration order, with one get() per field on every call, so a
    // repeated injection replaces all six fields with fresh results from the Providers.
    instance.dataManager = dataManagerProvider.get();
    instance.groupExitPresenter = groupExitPresenterProvider.get();
    instance.groupUpdatePresenter = groupUpdatePresenterProvider.get();
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.get();
    instance.groupUpdateMessagePresenter = groupUpdateMessagePresenterProvider.get();
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
  }

  /**
   * Each static injector sets one field and calls get() on the given Provider each time. It does
   * not touch the other five fields, so a caller using only these methods must call all six to
   * reach the state that injectMembers leaves.
   */
  public static void injectDataManager(ChatGroupSettingActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectGroupExitPresenter(ChatGroupSettingActivity instance,
      Provider<GroupExitPresenter> groupExitPresenterProvider) {
    instance.groupExitPresenter = groupExitPresenterProvider.get();
  }

  public static void injectGroupUpdatePresenter(ChatGroupSettingActivity instance,
      Provider<GroupUpdatePresenter> groupUpdatePresenterProvider) {
    instance.groupUpdatePresenter = groupUpdatePresenterProvider.get();
  }

  public static void injectGetGroupMemberPresenter(ChatGroupSettingActivity instance,
      Provider<GroupMemberPresenter> getGroupMemberPresenterProvider) {
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.get();
  }

  public static void injectGroupUpdateMessagePresenter(ChatGroupSettingActivity instance,
      Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider) {
    instance.groupUpdateMessagePresenter = groupUpdateMessagePresenterProvider.get();
  }

  public static void injectMineSettingPresenter(ChatGroupSettingActivity instance,
      Provider<QuitPresenter> mineSettingPresenterProvider) {
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
  }
}
