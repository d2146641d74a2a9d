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

import hh.g_2;

import ja.c_2;

public final class ChatFragment_MembersInjector implements g_2<ChatFragment> {
  
  private final c_2<DataRepository> dataManagerProvider;
  
  private final c_2<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider;
  
  private final c_2<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider;
  
  private final c_2<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider;
  
  private final c_2<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider;
  
  private final c_2<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider;
  
  private final c_2<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider;
  
  private final c_2<GroupMemberPresenter> getGroupMemberPresenterProvider;
  
  private final c_2<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider;
  
  private final c_2<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider;
  
  public ChatFragment_MembersInjector(c_2<DataRepository> dataManagerProvider, c_2<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider, c_2<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider, c_2<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider, c_2<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider, c_2<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider, c_2<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider, c_2<GroupMemberPresenter> getGroupMemberPresenterProvider, c_2<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider, c_2<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {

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
  
  public static g_2<ChatFragment> create(c_2<DataRepository> dataManagerProvider, c_2<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider, c_2<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider, c_2<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider, c_2<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider, c_2<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider, c_2<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider, c_2<GroupMemberPresenter> getGroupMemberPresenterProvider, c_2<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider, c_2<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {
    return new ChatFragment_MembersInjector(dataManagerProvider, taskGetMsgGroupThUserRsPresenterProvider, groupAnnouceNewPresenterProvider, groupDetatilsPresenterProvider, resourceSaveAndDownloadPresenterProvider, resourceSaveMsgResourcePresenterProvider, getGroupGroupBtnInfoPresenterProvider, getGroupMemberPresenterProvider, msgAfficheAddBrowserPresenterProvider, uploadAndDownloadProgressPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.taskGetMsgGroupThUserRsPresenter = taskGetMsgGroupThUserRsPresenterProvider.b();
    instance.groupAnnouceNewPresenter = groupAnnouceNewPresenterProvider.b();
    instance.groupDetatilsPresenter = groupDetatilsPresenterProvider.b();
    instance.resourceSaveAndDownloadPresenter = resourceSaveAndDownloadPresenterProvider.b();
    instance.resourceSaveMsgResourcePresenter = resourceSaveMsgResourcePresenterProvider.b();
    instance.getGroupGroupBtnInfoPresenter = getGroupGroupBtnInfoPresenterProvider.b();
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.b();
    instance.msgAfficheAddBrowserPresenter = msgAfficheAddBrowserPresenterProvider.b();
    instance.uploadAndDownloadProgressPresenter = uploadAndDownloadProgressPresenterProvider.b();
  }

  public static void injectDataManager(ChatFragment instance,
      c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectTaskGetMsgGroupThUserRsPresenter(ChatFragment instance,
      c_2<GroupAnnouncementPresenter> taskGetMsgGroupThUserRsPresenterProvider) {
    instance.taskGetMsgGroupThUserRsPresenter = taskGetMsgGroupThUserRsPresenterProvider.b();
  }

  public static void injectGroupAnnouceNewPresenter(ChatFragment instance,
      c_2<GroupAnnouncePresenter> groupAnnouceNewPresenterProvider) {
    instance.groupAnnouceNewPresenter = groupAnnouceNewPresenterProvider.b();
  }

  public static void injectGroupDetatilsPresenter(ChatFragment instance,
      c_2<GroupMessageDetailsPresenter> groupDetatilsPresenterProvider) {
    instance.groupDetatilsPresenter = groupDetatilsPresenterProvider.b();
  }

  public static void injectResourceSaveAndDownloadPresenter(ChatFragment instance,
      c_2<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider) {
    instance.resourceSaveAndDownloadPresenter = resourceSaveAndDownloadPresenterProvider.b();
  }

  public static void injectResourceSaveMsgResourcePresenter(ChatFragment instance,
      c_2<ResourceSavePresenter> resourceSaveMsgResourcePresenterProvider) {
    instance.resourceSaveMsgResourcePresenter = resourceSaveMsgResourcePresenterProvider.b();
  }

  public static void injectGetGroupGroupBtnInfoPresenter(ChatFragment instance,
      c_2<GroupBtnInfoPresenter> getGroupGroupBtnInfoPresenterProvider) {
    instance.getGroupGroupBtnInfoPresenter = getGroupGroupBtnInfoPresenterProvider.b();
  }

  public static void injectGetGroupMemberPresenter(ChatFragment instance,
      c_2<GroupMemberPresenter> getGroupMemberPresenterProvider) {
    instance.getGroupMemberPresenter = getGroupMemberPresenterProvider.b();
  }

  public static void injectMsgAfficheAddBrowserPresenter(ChatFragment instance,
      c_2<AddBrowserPresenter> msgAfficheAddBrowserPresenterProvider) {
    instance.msgAfficheAddBrowserPresenter = msgAfficheAddBrowserPresenterProvider.b();
  }

  public static void injectUploadAndDownloadProgressPresenter(ChatFragment instance,
      c_2<FileUploadWithProgressPresenter> uploadAndDownloadProgressPresenterProvider) {
    instance.uploadAndDownloadProgressPresenter = uploadAndDownloadProgressPresenterProvider.b();
  }
}
