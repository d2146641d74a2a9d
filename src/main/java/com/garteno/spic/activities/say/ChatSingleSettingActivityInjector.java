/*
 * Supplies a ChatSingleSettingActivity with its repository, a QuitPresenter held as
 * mineSettingPresenter, and a DelFriendPresenter. The constructor or create stores the three
 * Providers, and injectMembers calls get() on each and assigns the activity fields after checking
 * the activity for null. The static methods set a single field each from a Provider passed by the
 * caller.
 */
package com.garteno.spic.activities.say;

import app.chat.mvp.DelFriendPresenter;

import app.user.QuitPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSingleSettingActivityInjector implements MembersInjector<ChatSingleSettingActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<QuitPresenter> mineSettingPresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<DelFriendPresenter> delFriendPresenterProvider;

  public ChatSingleSettingActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<QuitPresenter> mineSettingPresenterProvider,
      Provider<DelFriendPresenter> delFriendPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert mineSettingPresenterProvider != null;
    this.mineSettingPresenterProvider = mineSettingPresenterProvider;
    assert delFriendPresenterProvider != null;
    this.delFriendPresenterProvider = delFriendPresenterProvider;
  }

  public static MembersInjector<ChatSingleSettingActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<QuitPresenter> mineSettingPresenterProvider,
      Provider<DelFriendPresenter> delFriendPresenterProvider) {
    return new ChatSingleSettingActivityInjector(dataManagerProvider, mineSettingPresenterProvider, delFriendPresenterProvider);
  }

  @Override
  public void injectMembers(ChatSingleSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
    // The Provider field is named delFriendPresenterProvider but the activity field it fills is
    // spelled delFirendPresenter, so renaming either one means changing this line and the static
    // injector.
    instance.delFirendPresenter = delFriendPresenterProvider.get();
  }

  public static void injectDataManager(ChatSingleSettingActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMineSettingPresenter(ChatSingleSettingActivity instance,
      Provider<QuitPresenter> mineSettingPresenterProvider) {
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
  }

  /**
   * This method writes the same activity field as the last line of injectMembers, calling get()
   * once on the given Provider.
   */
  public static void injectDelFriendPresenter(ChatSingleSettingActivity instance,
      Provider<DelFriendPresenter> delFriendPresenterProvider) {
    instance.delFirendPresenter = delFriendPresenterProvider.get();
  }
}
