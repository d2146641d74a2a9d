/*
 * Gives ChatGroupCreateGroupActivity its data repository and group-creation presenter as a Dagger
 * MembersInjector. The two providers are captured once, through create or the constructor, and
 * kept in final fields. Each injectMembers call asks both providers for a value and writes the
 * results straight into the activity's fields. The static inject methods do the same for one field
 * at a time, using a provider the caller passes in.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.mvp.CreateGroupPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupCreateGroupActivityMembersInjector implements MembersInjector<ChatGroupCreateGroupActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<CreateGroupPresenter> groupCreatePresenterProvider;

  public ChatGroupCreateGroupActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<CreateGroupPresenter> groupCreatePresenterProvider) {  
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert groupCreatePresenterProvider != null;
    this.groupCreatePresenterProvider = groupCreatePresenterProvider;
  }

  public static MembersInjector<ChatGroupCreateGroupActivity> create(Provider<DataRepository> dataManagerProvider, Provider<CreateGroupPresenter> groupCreatePresenterProvider) {  
      return new ChatGroupCreateGroupActivityMembersInjector(dataManagerProvider, groupCreatePresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupCreateGroupActivity instance) {  
    // A null instance fails here with a clear message, before any get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field writes, so the activity's fields must stay non-private and the
    // activity must stay in this package.
    instance.dataManager = dataManagerProvider.get();
    instance.groupCreatePresenter = groupCreatePresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupCreateGroupActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectGroupCreatePresenter(ChatGroupCreateGroupActivity instance, Provider<CreateGroupPresenter> groupCreatePresenterProvider) {
    instance.groupCreatePresenter = groupCreatePresenterProvider.get();
  }
}
