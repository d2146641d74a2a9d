package com.garteno.spic.activities.say;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceRemovePresenter;

/**
 * Fills dataManager and the list and remove presenter fields of ChatGroupFileActivity by plain
 * assignment, so those fields must stay non-private and package-visible.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupFileActivityMembersInjector implements g_2<ChatGroupFileActivity> {
  private final c_2<DataRepository> dataManagerProvider;

  private final c_2<ResourceListPresenter> getResourceListPresenterProvider;

  private final c_2<ResourceRemovePresenter> getResourceRemovePresenterProvider;

  public ChatGroupFileActivityMembersInjector(c_2<DataRepository> dataManagerProvider, c_2<ResourceListPresenter> getResourceListPresenterProvider, c_2<ResourceRemovePresenter> getResourceRemovePresenterProvider) {  
    // These null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null argument is stored as it is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert getResourceListPresenterProvider != null;
    this.getResourceListPresenterProvider = getResourceListPresenterProvider;
    assert getResourceRemovePresenterProvider != null;
    this.getResourceRemovePresenterProvider = getResourceRemovePresenterProvider;
  }

  public static g_2<ChatGroupFileActivity> create(c_2<DataRepository> dataManagerProvider, c_2<ResourceListPresenter> getResourceListPresenterProvider, c_2<ResourceRemovePresenter> getResourceRemovePresenterProvider) {  
      return new ChatGroupFileActivityMembersInjector(dataManagerProvider, getResourceListPresenterProvider, getResourceRemovePresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupFileActivity instance) {  
    // A null instance fails here with a clear message, before any of the three b() calls is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.getResourceListPresenter = getResourceListPresenterProvider.b();
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.b();
  }

  // Each static method writes a single field and has no null check; a null instance throws when
  // the field is written.
  public static void injectDataManager(ChatGroupFileActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectGetResourceListPresenter(ChatGroupFileActivity instance, c_2<ResourceListPresenter> getResourceListPresenterProvider) {
    instance.getResourceListPresenter = getResourceListPresenterProvider.b();
  }

  public static void injectGetResourceRemovePresenter(ChatGroupFileActivity instance, c_2<ResourceRemovePresenter> getResourceRemovePresenterProvider) {
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.b();
  }
}
