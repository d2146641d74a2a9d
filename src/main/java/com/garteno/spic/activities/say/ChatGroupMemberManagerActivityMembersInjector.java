package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

import app.chat.mvp.GroupUpdateAdminPresenter2;

/**
 * Fills the two fields of ChatGroupMemberManagerActivity by plain assignment, so both fields must
 * stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupMemberManagerActivityMembersInjector implements g_2<ChatGroupMemberManagerActivity> {
  private final c_2<DataRepository> dataManagerProvider;

  private final c_2<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider;

  public ChatGroupMemberManagerActivityMembersInjector(c_2<DataRepository> dataManagerProvider, c_2<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {  
    // These checks are assert statements, so they run only when assertions are enabled; otherwise
    // a null argument is stored as it is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert updateMemberListPresenterProvider != null;
    this.updateMemberListPresenterProvider = updateMemberListPresenterProvider;
  }

  public static g_2<ChatGroupMemberManagerActivity> create(c_2<DataRepository> dataManagerProvider, c_2<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {  
      return new ChatGroupMemberManagerActivityMembersInjector(dataManagerProvider, updateMemberListPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupMemberManagerActivity instance) {  
    // A null instance fails here with a clear message, before either b() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.updateMemberListPresenter = updateMemberListPresenterProvider.b();
  }

  // The static methods set one field each and have no null check.
  public static void injectDataManager(ChatGroupMemberManagerActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectUpdateMemberListPresenter(ChatGroupMemberManagerActivity instance, c_2<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {
    instance.updateMemberListPresenter = updateMemberListPresenterProvider.b();
  }
}
