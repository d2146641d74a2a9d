/*
 * Gives ChatGroupMemberManagerActivity a data repository and a GroupUpdateAdminPresenter2, stored
 * in its updateMemberListPresenter field, as a Dagger MembersInjector. The providers are fixed at
 * construction. injectMembers reads both and assigns them directly, and each static inject method
 * assigns one field from a given provider.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.mvp.GroupUpdateAdminPresenter2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupMemberManagerActivityMembersInjector implements MembersInjector<ChatGroupMemberManagerActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider;

  public ChatGroupMemberManagerActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {  
    // These checks run only when assertions are enabled; otherwise null providers go through and
    // fail when injection calls get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert updateMemberListPresenterProvider != null;
    this.updateMemberListPresenterProvider = updateMemberListPresenterProvider;
  }

  public static MembersInjector<ChatGroupMemberManagerActivity> create(Provider<DataRepository> dataManagerProvider, Provider<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {  
      return new ChatGroupMemberManagerActivityMembersInjector(dataManagerProvider, updateMemberListPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupMemberManagerActivity instance) {  
    // A null instance fails here with a clear message, before either get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the repository provider throws, the presenter field is never set; the activity's fields
    // must stay non-private for these writes.
    instance.dataManager = dataManagerProvider.get();
    instance.updateMemberListPresenter = updateMemberListPresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupMemberManagerActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  // Overwrites whatever value the field held, including one set by injectMembers; a null instance
  // fails on the write.
  public static void injectUpdateMemberListPresenter(ChatGroupMemberManagerActivity instance, Provider<GroupUpdateAdminPresenter2> updateMemberListPresenterProvider) {
    instance.updateMemberListPresenter = updateMemberListPresenterProvider.get();
  }
}
