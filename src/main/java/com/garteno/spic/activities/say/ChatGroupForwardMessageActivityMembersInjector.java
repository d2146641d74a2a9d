package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

import app.chat.mvp.ForwardMessageListPresenter;

/**
 * Fills the two fields of ChatGroupForwardMessageActivity by plain assignment, so both fields must
 * stay non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupForwardMessageActivityMembersInjector implements g_2<ChatGroupForwardMessageActivity> {
  private final c_2<DataRepository> dataManagerProvider;

  private final c_2<ForwardMessageListPresenter> messageForwadListPresenterProvider;

  public ChatGroupForwardMessageActivityMembersInjector(c_2<DataRepository> dataManagerProvider, c_2<ForwardMessageListPresenter> messageForwadListPresenterProvider) {  
    // These checks are assert statements, so they run only when assertions are enabled; otherwise
    // a null argument is stored as it is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert messageForwadListPresenterProvider != null;
    this.messageForwadListPresenterProvider = messageForwadListPresenterProvider;
  }

  public static g_2<ChatGroupForwardMessageActivity> create(c_2<DataRepository> dataManagerProvider, c_2<ForwardMessageListPresenter> messageForwadListPresenterProvider) {  
      return new ChatGroupForwardMessageActivityMembersInjector(dataManagerProvider, messageForwadListPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupForwardMessageActivity instance) {  
    // A null instance fails here with a clear message, before either b() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.messageForwadListPresenter = messageForwadListPresenterProvider.b();
  }

  // The static methods set one field each and have no null check.
  public static void injectDataManager(ChatGroupForwardMessageActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectMessageForwadListPresenter(ChatGroupForwardMessageActivity instance, c_2<ForwardMessageListPresenter> messageForwadListPresenterProvider) {
    instance.messageForwadListPresenter = messageForwadListPresenterProvider.b();
  }
}
