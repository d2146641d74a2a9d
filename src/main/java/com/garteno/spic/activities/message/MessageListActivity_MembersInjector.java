package com.garteno.spic.activities.message;

import message.MessagePresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

public final class MessageListActivity_MembersInjector implements g_2<MessageListActivity> {
  private final c_2<MessagePresenter> messageListPresenterProvider;

  private final c_2<DataRepository> mDataManagerProvider;

  public MessageListActivity_MembersInjector(
      c_2<MessagePresenter> messageListPresenterProvider,
      c_2<DataRepository> mDataManagerProvider) {
    assert messageListPresenterProvider != null;
    this.messageListPresenterProvider = messageListPresenterProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static g_2<MessageListActivity> create(
      c_2<MessagePresenter> messageListPresenterProvider,
      c_2<DataRepository> mDataManagerProvider) {
    return new MessageListActivity_MembersInjector(
        messageListPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageListPresenter = messageListPresenterProvider.b();
    instance.mDataManager = mDataManagerProvider.b();
  }

  public static void injectMessageListPresenter(
      MessageListActivity instance, c_2<MessagePresenter> messageListPresenterProvider) {
    instance.messageListPresenter = messageListPresenterProvider.b();
  }

  public static void injectMDataManager(
      MessageListActivity instance, c_2<DataRepository> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.b();
  }
}
