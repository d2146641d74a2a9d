/*
 * Gives ChatGroupDetailsActivity a data repository, a group-application presenter and a
 * group-details presenter as a Dagger MembersInjector. The three providers are fixed at
 * construction, and the injector keeps no other state, so one instance can inject any number of
 * activities. injectMembers asks each provider for a value in field order and assigns it directly.
 * Each static inject method does the same for a single field.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.GroupDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupDetailsActivityMembersInjector implements MembersInjector<ChatGroupDetailsActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<GroupApplicationPresenter> groupApplicationPresenterProvider;

  private final Provider<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider;

  public ChatGroupDetailsActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<GroupApplicationPresenter> groupApplicationPresenterProvider, Provider<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {  
    // Assertions are off unless enabled, so a null provider passes here and only fails at
    // injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupApplicationPresenterProvider != null;
    this.groupApplicationPresenterProvider = groupApplicationPresenterProvider;
    assert getGroupDetailsInfoPresenterProvider != null;
    this.getGroupDetailsInfoPresenterProvider = getGroupDetailsInfoPresenterProvider;
  }

  public static MembersInjector<ChatGroupDetailsActivity> create(Provider<DataRepository> dataManagerProvider, Provider<GroupApplicationPresenter> groupApplicationPresenterProvider, Provider<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {  
      return new ChatGroupDetailsActivityMembersInjector(dataManagerProvider, groupApplicationPresenterProvider, getGroupDetailsInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupDetailsActivity instance) {  
    // A null instance fails here with a clear message, before any of the three get() calls is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get() throws, the fields assigned before it keep their new values and the later ones
    // are left as they were.
    instance.dataManager = dataManagerProvider.get();
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
    instance.getGroupDetailsInfoPresenter = getGroupDetailsInfoPresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupDetailsActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectGroupApplicationPresenter(ChatGroupDetailsActivity instance, Provider<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
  }

  // This static form skips the null check, so a null instance fails on the field access itself.
  public static void injectGetGroupDetailsInfoPresenter(ChatGroupDetailsActivity instance, Provider<GroupDetailsPresenter> getGroupDetailsInfoPresenterProvider) {
    instance.getGroupDetailsInfoPresenter = getGroupDetailsInfoPresenterProvider.get();
  }
}
