/*
 * Fills the dependency fields of a ChatFragment from ten javax.inject Providers: one
 * DataRepository and nine presenters. The constructor or the static create factory captures the
 * Providers once and keeps them in final fields. Each later injectMembers call pulls a value from
 * every Provider with get() and writes it straight into the matching fragment field. The static
 * inject methods do the same for a single field, taking the Provider as an argument instead of
 * using stored state, so a caller can set one dependency without building the whole injector.
 */
package com.hyphenate.chatuidemo.ui;

import app.chat.mvp.AddBrowserPresenter;
import app.chat.mvp.GroupAnnouncePresenter;
import app.chat.mvp.GroupAnnouncementPresenter;
import app.chat.mvp.GroupBtnInfoPresenter;
import app.chat.mvp.GroupMemberPresenter;
import app.chat.mvp.GroupMessageDetailsPresenter;
import app.chat.mvp.ResourceSaveAndDownloadPresenter;
import app.chat.mvp.ResourceSavePresenter;

import app.common.FileUploadWithProgressPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implementing dagger's MembersInjector lets any holder of a MembersInjector<ChatFragment> fill a
 * fragment that already exists; this class never creates a ChatFragment itself.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  
  /**
   * Whether each get() returns a shared or a fresh DataRepository depends on the Provider passed
   * in, not on this class.
   */
  private final Provider<DataRepository> dataManagerProvider;
  
  /**
   * This Provider yields a GroupAnnouncementPresenter even though it feeds the field
   * taskGetMsgGroupThUserRsPresenter, so that fragment field must accept this type.
   */
  private final Provider<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider;
  
  /**
   * Feeds groupAnnouceNewPresenter with a GroupAnnouncePresenter, a different type from the one
   * above, so the two Providers cannot be swapped.
   */
  private final Provider<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider;
  
  private final Provider<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider;
  
  private final Provider<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider;
  
  private final Provider<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider;
  
  private final Provider<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider;
  
  private final Provider<GroupMemberPresenter> getGroupMemberPresenterProvider;
  
  private final Provider<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider;
  
  /**
   * The constructor, create and injectMembers all list the ten Providers in this same order, so
   * adding a dependency means extending all three together.
   */
  private final Provider<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider;
  
  /**
   * Stores each Provider without calling it, so no dependency is obtained until injectMembers
   * runs. A null Provider is not rejected here and only fails with a NullPointerException at its
   * first get().
   */
  public ChatFragment_MembersInjector(Provider<DataRepository> dataManagerProvider, Provider<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider, Provider<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider, Provider<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider, Provider<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider, Provider<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider, Provider<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider, Provider<GroupMemberPresenter> getGroupMemberPresenterProvider, Provider<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider, Provider<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {

    this.dataManagerProvider = dataManagerProvider;

    this.taskGetMsgGroupThUserRsPresenterProvider = taskGetMsgGroupThUserRsPresenterProvider;

    this.groupAnnouceNewPresenterProvider = groupAnnouceNewPresenterProvider;

    this.groupDetatilsPresenterProvider = groupDetatilsPresenterProvider;

    this.resourceSaveAndDownloadPresenterProvider = resourceSaveAndDownloadPresenterProvider;

    this.resourceSaveMsgResourcePresenterProvider = resourceSaveMsgResourcePresenterProvider;

    this.getGroupGroupBtnInfoPresenterProvider = getGroupGroupBtnInfoPresenterProvider;

    this.getGroupMemberPresenterProvider = getGroupMemberPresenterProvider;

    this.msgAfficheAddBrowserPresenterProvider = msgAfficheAddBrowserPresenterProvider;

    this.uploadAndDownloadProgressPresenterProvider = uploadAndDownloadProgressPresenterProvider;

  }
  
  /**
   * Forwards its ten arguments unchanged, in the same order, to the constructor. Every argument is
   * a Provider of a different type, so passing two in the wrong order fails to compile rather than
   * silently swapping fields.
   */
  public static MembersInjector<ChatFragment> create(Provider<DataRepository> dataManagerProvider, Provider<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider, Provider<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider, Provider<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider, Provider<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider, Provider<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider, Provider<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider, Provider<GroupMemberPresenter> getGroupMemberPresenterProvider, Provider<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider, Provider<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {
    return new ChatFragment_MembersInjector(dataManagerProvider, taskGetMsgGroupThUserRsPresenterProvider, groupAnnouceNewPresenterProvider, groupDetatilsPresenterProvider, resourceSaveAndDownloadPresenterProvider, resourceSaveMsgResourcePresenterProvider, getGroupGroupBtnInfoPresenterProvider, getGroupMemberPresenterProvider, msgAfficheAddBrowserPresenterProvider, uploadAndDownloadProgressPresenterProvider);
  }

  /**
   * Calls get() once on each stored Provider, in field order, and overwrites whatever the fragment
   * already held. Injecting the same fragment twice replaces every dependency with what the
   * Providers return on the second call.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    // Rejects a null fragment with an explicit message before any Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws partway down this list, the fields above it are already set and the ones
    // below keep their old values.
    instance.dataManager = dataManagerProvider.get();
    instance.taskGetMsgGroupThUserRsPresenter = taskGetMsgGroupThUserRsPresenterProvider.get();
    instance.groupAnnouceNewPresenter = groupAnnouceNewPresenterProvider.get();
    instance.groupDetatilsPresenter = groupDetatilsPresenterProvider.get();
    instance.resourceSaveAndDownloadPresenter = resourceSaveAndDownloadPresenterProvider.get();
    instance.resourceSaveMsgResourcePresenter = resourceSaveMsgResourcePresenterProvider.get();
    instance.getGroupGroupBtnInfoPresenter = getGroupGroupBtnInfoPresenterProvider.get();
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.get();
    instance.msgAfficheAddBrowserPresenter = msgAfficheAddBrowserPresenterProvider.get();
    instance.uploadAndDownloadProgressPresenter = uploadAndDownloadProgressPresenterProvider.get();
  }

  /**
   * Sets only dataManager. There is no null check on instance here, so a null fragment ends in a
   * plain NullPointerException rather than the explicit message used by injectMembers.
   */
  public static void injectDataManager(ChatFragment instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Each of the following static methods follows the same pattern for its own field, with one
   * get() per call.
   */
  public static void injectTaskGetMsgGroupThUserRsPresenter(ChatFragment instance,
      Provider<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider) {
    instance.taskGetMsgGroupThUserRsPresenter = taskGetMsgGroupThUserRsPresenterProvider.get();
  }

  public static void injectGroupAnnouceNewPresenter(ChatFragment instance,
      Provider<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider) {
    instance.groupAnnouceNewPresenter = groupAnnouceNewPresenterProvider.get();
  }

  public static void injectGroupDetatilsPresenter(ChatFragment instance,
      Provider<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider) {
    instance.groupDetatilsPresenter = groupDetatilsPresenterProvider.get();
  }

  public static void injectResourceSaveAndDownloadPresenter(ChatFragment instance,
      Provider<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider) {
    instance.resourceSaveAndDownloadPresenter = resourceSaveAndDownloadPresenterProvider.get();
  }

  public static void injectResourceSaveMsgResourcePresenter(ChatFragment instance,
      Provider<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider) {
    instance.resourceSaveMsgResourcePresenter = resourceSaveMsgResourcePresenterProvider.get();
  }

  public static void injectGetGroupGroupBtnInfoPresenter(ChatFragment instance,
      Provider<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider) {
    instance.getGroupGroupBtnInfoPresenter = getGroupGroupBtnInfoPresenterProvider.get();
  }

  public static void injectGetGroupMemberPresenter(ChatFragment instance,
      Provider<GroupMemberPresenter> getGroupMemberPresenterProvider) {
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.get();
  }

  public static void injectMsgAfficheAddBrowserPresenter(ChatFragment instance,
      Provider<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider) {
    instance.msgAfficheAddBrowserPresenter = msgAfficheAddBrowserPresenterProvider.get();
  }

  public static void injectUploadAndDownloadProgressPresenter(ChatFragment instance,
      Provider<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {
    instance.uploadAndDownloadProgressPresenter = uploadAndDownloadProgressPresenterProvider.get();
  }
}
