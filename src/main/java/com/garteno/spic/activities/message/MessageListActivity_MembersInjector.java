/*
 * Fills MessageListActivity's two injected fields, the message presenter and the data repository,
 * from Dagger providers. create, or the constructor, stores the providers. injectMembers calls get
 * on each provider and assigns the results, presenter first. The static methods each set one field
 * from a provider passed in, without checking the instance for null.
 */
package com.garteno.spic.activities.message;

import message.MessagePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessagePresenter> messageListPresenterProvider;

  private final Provider<DataRepository> mDataManagerProvider;

  public MessageListActivity_MembersInjector(
      Provider<MessagePresenter> messageListPresenterProvider,
      Provider<DataRepository> mDataManagerProvider) {
    // These are assertions, so a null provider is caught here only when assertions are enabled.
    assert messageListPresenterProvider != null;
    this.messageListPresenterProvider = messageListPresenterProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessagePresenter> messageListPresenterProvider,
      Provider<DataRepository> mDataManagerProvider) {
    return new MessageListActivity_MembersInjector(
        messageListPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // The null check runs before either provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the presenter provider fails, mDataManager is left unset, because it is assigned second.
    instance.messageListPresenter = messageListPresenterProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMessageListPresenter(
      MessageListActivity instance, Provider<MessagePresenter> messageListPresenterProvider) {
    instance.messageListPresenter = messageListPresenterProvider.get();
  }

  public static void injectMDataManager(
      MessageListActivity instance, Provider<DataRepository> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
