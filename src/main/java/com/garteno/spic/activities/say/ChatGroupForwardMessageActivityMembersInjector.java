/*
 * Gives ChatGroupForwardMessageActivity a data repository and a forward-message list presenter as
 * a Dagger MembersInjector. Both providers are captured once, and injectMembers writes one value
 * from each into the activity, repository first. The two static inject methods each set a single
 * field from a provider passed by the caller.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.mvp.ForwardMessageListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupForwardMessageActivityMembersInjector implements MembersInjector<ChatGroupForwardMessageActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<ForwardMessageListPresenter> messageForwadListPresenterProvider;

  public ChatGroupForwardMessageActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<ForwardMessageListPresenter> messageForwadListPresenterProvider) {  
    // With assertions disabled these checks do nothing, and a null provider surfaces as a
    // NullPointerException at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert messageForwadListPresenterProvider != null;
    this.messageForwadListPresenterProvider = messageForwadListPresenterProvider;
  }

  public static MembersInjector<ChatGroupForwardMessageActivity> create(Provider<DataRepository> dataManagerProvider, Provider<ForwardMessageListPresenter> messageForwadListPresenterProvider) {  
      return new ChatGroupForwardMessageActivityMembersInjector(dataManagerProvider, messageForwadListPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupForwardMessageActivity instance) {  
    // A null instance fails here with a clear message, before either get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are assigned directly, so they cannot be made private without breaking
    // this injector.
    instance.dataManager = dataManagerProvider.get();
    instance.messageForwadListPresenter = messageForwadListPresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupForwardMessageActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  // Each call asks the provider again, so calling it after injectMembers replaces the earlier
  // value.
  public static void injectMessageForwadListPresenter(ChatGroupForwardMessageActivity instance, Provider<ForwardMessageListPresenter> messageForwadListPresenterProvider) {
    instance.messageForwadListPresenter = messageForwadListPresenterProvider.get();
  }
}
