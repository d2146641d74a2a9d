/*
 * Gives ChatGroupFileActivity a data repository and two resource presenters, one for listing and
 * one for removal, as a Dagger MembersInjector. The providers are set once in final fields by
 * create or the constructor. injectMembers pulls one value from each provider in declaration order
 * and writes it into the activity's matching field. The static inject methods let a caller fill a
 * single field from its own provider.
 */
package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceRemovePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupFileActivityMembersInjector implements MembersInjector<ChatGroupFileActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<ResourceListPresenter> getResourceListPresenterProvider;

  private final Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider;

  public ChatGroupFileActivityMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<ResourceListPresenter> getResourceListPresenterProvider, Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {  
    // The asserts guard only when assertions are enabled; without them a null provider is kept and
    // breaks the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert getResourceListPresenterProvider != null;
    this.getResourceListPresenterProvider = getResourceListPresenterProvider;
    assert getResourceRemovePresenterProvider != null;
    this.getResourceRemovePresenterProvider = getResourceRemovePresenterProvider;
  }

  public static MembersInjector<ChatGroupFileActivity> create(Provider<DataRepository> dataManagerProvider, Provider<ResourceListPresenter> getResourceListPresenterProvider, Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {  
      return new ChatGroupFileActivityMembersInjector(dataManagerProvider, getResourceListPresenterProvider, getResourceRemovePresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupFileActivity instance) {  
    // A null instance fails here with a clear message, before any of the three get() calls is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one by one, so a throwing provider leaves the activity partly injected;
    // the fields must also stay visible to this package.
    instance.dataManager = dataManagerProvider.get();
    instance.getResourceListPresenter = getResourceListPresenterProvider.get();
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.get();
  }

  public static void injectDataManager(ChatGroupFileActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectGetResourceListPresenter(ChatGroupFileActivity instance, Provider<ResourceListPresenter> getResourceListPresenterProvider) {
    instance.getResourceListPresenter = getResourceListPresenterProvider.get();
  }

  // There is no null check here, so a null instance raises a NullPointerException from the field
  // write.
  public static void injectGetResourceRemovePresenter(ChatGroupFileActivity instance, Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.get();
  }
}
