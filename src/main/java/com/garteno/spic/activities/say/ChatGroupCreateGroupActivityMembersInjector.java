package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

import app.chat.mvp.CreateGroupPresenter;

/**
 * Fills the two fields of ChatGroupCreateGroupActivity by plain assignment, so both fields must
 * stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupCreateGroupActivityMembersInjector implements g_2<ChatGroupCreateGroupActivity> {
  private final c_2<DataRepository> dataManagerProvider;

  private final c_2<CreateGroupPresenter> groupCreatePresenterProvider;

  public ChatGroupCreateGroupActivityMembersInjector(c_2<DataRepository> dataManagerProvider, c_2<CreateGroupPresenter> groupCreatePresenterProvider) {  
    // These null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null argument is stored as it is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupCreatePresenterProvider != null;
    this.groupCreatePresenterProvider = groupCreatePresenterProvider;
  }

  public static g_2<ChatGroupCreateGroupActivity> create(c_2<DataRepository> dataManagerProvider, c_2<CreateGroupPresenter> groupCreatePresenterProvider) {  
      return new ChatGroupCreateGroupActivityMembersInjector(dataManagerProvider, groupCreatePresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupCreateGroupActivity instance) {  
    // A null instance fails here with a clear message, before any b() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.groupCreatePresenter = groupCreatePresenterProvider.b();
  }

  // The static inject methods set one field each and have no null check; a null instance throws
  // when the field is written.
  public static void injectDataManager(ChatGroupCreateGroupActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectGroupCreatePresenter(ChatGroupCreateGroupActivity instance, c_2<CreateGroupPresenter> groupCreatePresenterProvider) {
    instance.groupCreatePresenter = groupCreatePresenterProvider.b();
  }
}
