package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.GroupDetailsPresenter;

/**
 * Fills dataManager and the two presenter fields of ChatGroupDetailsActivity by plain assignment,
 * so those fields must stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupDetailsActivityMembersInjector implements g_2<ChatGroupDetailsActivity> {
  private final c_2<DataRepository> dataManagerProvider;

  private final c_2<GroupApplicationPresenter> groupApplicationPresenterProvider;

  private final c_2<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider;

  public ChatGroupDetailsActivityMembersInjector(c_2<DataRepository> dataManagerProvider, c_2<GroupApplicationPresenter> groupApplicationPresenterProvider, c_2<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {  
    // These null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null argument is stored as it is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupApplicationPresenterProvider != null;
    this.groupApplicationPresenterProvider = groupApplicationPresenterProvider;
    assert getGroupDetailsInfoPresenterProvider != null;
    this.getGroupDetailsInfoPresenterProvider = getGroupDetailsInfoPresenterProvider;
  }

  public static g_2<ChatGroupDetailsActivity> create(c_2<DataRepository> dataManagerProvider, c_2<GroupApplicationPresenter> groupApplicationPresenterProvider, c_2<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {  
      return new ChatGroupDetailsActivityMembersInjector(dataManagerProvider, groupApplicationPresenterProvider, getGroupDetailsInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupDetailsActivity instance) {  
    // A null instance fails here with a clear message, before any of the three b() calls is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.b();
    instance.getGroupDetailsInfoPresenter = getGroupDetailsInfoPresenterProvider.b();
  }

  // Each static method writes a single field, so a caller can set one without touching the other
  // two. There is no null check, so a null instance throws when the field is written.
  public static void injectDataManager(ChatGroupDetailsActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectGroupApplicationPresenter(ChatGroupDetailsActivity instance, c_2<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.b();
  }

  public static void injectGetGroupDetailsInfoPresenter(ChatGroupDetailsActivity instance, c_2<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {
    instance.getGroupDetailsInfoPresenter = getGroupDetailsInfoPresenterProvider.b();
  }
}
