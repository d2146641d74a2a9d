/*
 * Runs a one-to-one or group chat screen on top of EaseChatFragment and adds server-backed parts
 * through presenters injected with Dagger. onCreate injects and registers on EventBus.
 * onActivityCreated attaches the presenters, requests profiles and, for a group, its members and
 * announcement; the answers come back through the view callbacks at the end, which fill groupInfo,
 * the shared contact map and the announcement bar. When injection fails, the injected flag cuts
 * out every presenter call and picked files go out as plain file messages instead of uploaded
 * cards. Outgoing media takes the path pick or record, then onActivityResult or stopRecording,
 * then a send.
 */
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.AddBrowserMvpView;
import app.chat.mvp.AddBrowserPresenter;
import app.chat.mvp.GroupAnnounceView;
import app.chat.mvp.GroupAnnouncePresenter;
import app.chat.mvp.GroupAnnouncementPresenter;
import app.chat.mvp.GroupAnnouncementView;
import app.chat.mvp.GroupBtnInfoMvpView;
import app.chat.mvp.GroupBtnInfoPresenter;
import app.chat.mvp.GroupMemberPresenter;
import app.chat.mvp.GroupMemberView;
import app.chat.mvp.GroupMessageDetailsPresenter;
import app.chat.mvp.GroupMessageMvpView;
import app.chat.mvp.ResourceSaveAndDownloadPresenter;
import app.chat.mvp.ResourceSaveMvpView;
import app.chat.mvp.ResourceSavePresenter;
import app.chat.mvp.ResourceSaveView;
import app.common.FileUploadProgressMvpView;
import app.common.FileUploadWithProgressPresenter;
import app.component.DaggerAppComponent;
import app.di.FragmentModule;
import app.navigation.UIHelper;
import app.popup.ChatOperationPopup;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.activities.say.ChatGroupForwardMessageActivity;
import com.garteno.spic.activities.say.ChatGroupSettingActivity;
import com.garteno.spic.activities.say.ChatSingleSettingActivity;
import com.garteno.spic.activities.say.ChatUpdateFileActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.chat.GetGroupGetGroupBtnInfo;
import com.garteno.spic.unity.chat.GroupUnreadAffiche;
import com.garteno.spic.unity.chat.ObjInfoRequest;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ClearMessage;
import com.garteno.spic.unity.event.RefreshConversion;
import com.garteno.spic.unity.task.GetMsgGroupThUserRs;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.widget.customPresenter.EaseChatTextCustomMessageCellIdentifierBigImgPresenter;
import com.hyphenate.chatuidemo.widget.customPresenter.EaseChatTextFilePresenter;
import com.hyphenate.chatuidemo.widget.customPresenter.EaseChatTextSharePresenter;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import easemob.EaseMessageHelper;
import permissions.dispatcher.PermissionRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's chat screen (in ChatActivity): one-to-one or group chat over EaseChatFragment.
 * <ul>
 * <li>The title opens the group settings (ChatGroupSettingActivity) or the one-to-one settings
 * (ChatSingleSettingActivity).</li>
 * <li>The "+" menu: camera, pictures, local files, video, and the user's stored resources
 * (ChatUpdateFileActivity). Files are uploaded first and sent as a file card (a text message with
 * ext key CustomMessageCellIdentifierFile); in a group they are also added to the group's files.
 * Camera, storage and microphone go through ChatFragmentPermissionsDispatcher.</li>
 * <li>Holding the talk button records a voice message.</li>
 * <li>A long press on a message: copy, forward (ChatGroupForwardMessageActivity), save to my
 * resources, delete.</li>
 * <li>File cards, share cards and big-picture cards are shown with the app's own rows.</li>
 * <li>Groups show their announcement in a bar under the title while it is unread.</li>
 * <li>Names and pictures of the peers come from the server (batGetObjInfo) and are kept in UserDao.</li>
 * <li>Closes on {@link Closed} (friend deleted); clears its history on ClearMessage.</li>
 * </ul>
 * Every message sent gets the sender's profile attributes (EaseMessageHelper).
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper,
        GroupAnnouncementView, GroupAnnounceView, GroupMessageMvpView, ResourceSaveMvpView, ResourceSaveView,
        GroupBtnInfoMvpView, GroupMemberView, AddBrowserMvpView, FileUploadProgressMvpView {

    /** Posted when the chat on screen must close (its friend was deleted). */
    public static class Closed {
    }

    /**
     * Ext attribute whose value chooses a custom row; messages without it read back as "" and get
     * the default rows.
     */
    static final String KEY_MESSAGE = "key";
    static final String KEY_FILE = "CustomMessageCellIdentifierFile";
    static final String KEY_SHARE = "CustomMessageCellIdentifierCourse";
    static final String KEY_BIG_IMG = "CustomMessageCellIdentifierBigImg";

    /**
     * Extend-menu ids, matched in onExtendMenuItemClick next to the base class's ITEM_ constants.
     */
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_RESOURCE = 12;
    /**
     * Every result except the file pick also reaches super.onActivityResult, so these codes have
     * to stay apart from the base class's own request codes.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_RESOURCE = 12;

    @Inject
    DataRepository dataManager;
    @Inject
    GroupAnnouncementPresenter taskGetMsgGroupThUserRsPresenter;
    @Inject
    GroupAnnouncePresenter groupAnnouceNewPresenter;
    @Inject
    GroupMessageDetailsPresenter groupDetatilsPresenter;
    @Inject
    ResourceSaveAndDownloadPresenter resourceSaveAndDownloadPresenter;
    @Inject
    ResourceSavePresenter resourceSaveMsgResourcePresenter;
    @Inject
    GroupBtnInfoPresenter getGroupGroupBtnInfoPresenter;
    @Inject
    GroupMemberPresenter getGroupMemberPresenter;
    @Inject
    AddBrowserPresenter msgAfficheAddBrowserPresenter;
    @Inject
    FileUploadWithProgressPresenter uploadAndDownloadProgressPresenter;

    /**
     * False when Dagger injection threw; the presenters are then unusable, so every presenter call
     * made outside a presenter callback checks this first.
     */
    private boolean injected;
    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    private TextView announcementBar;
    /** The server's entry of this group (id, type, class), once known. */
    private ChatMember groupInfo;
    private GetGroupGetGroupBtnInfo groupBtnInfo;
    private GetMsgGroupThUserRs groupThUserRs;
    /**
     * Non-null only while a voice clip is being recorded; stopRecording treats null as nothing to
     * stop.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * elapsedRealtime taken just after recording started, the base for the clip length in seconds.
     */
    private long recordStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the fragment component on top of the application's component and injects the
        // fields above; a failure anywhere in the chain is caught below.
        try {
            DaggerAppComponent.builder()
                    .initialize(BoilerplateApplication.from(getActivity()).getComponent())
                    .build()
                    .createFragmentComponent(new FragmentModule(this))
                    .inject(this);
            injected = true;
        } catch (RuntimeException e) {
            // no app component (e.g. another Application class): chat works without the server parts
            injected = false;
        }
        // Registered here and unregistered in onDestroy, so Closed and ClearMessage reach the
        // fragment for its whole life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        announcementBar = new TextView(inflater.getContext());
        announcementBar.setBackgroundColor(Color.rgb(0xFF, 0xF4, 0xE0));
        announcementBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        announcementBar.setMaxLines(2);
        // 8 dp turned into pixels for the screen density, e.g. 16 px at density 2.0, used for all
        // four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        announcementBar.setPadding(pad, pad, pad, pad);
        // Hidden until groupAnnoucedNewMvpView finds an unread announcement with local text.
        announcementBar.setVisibility(View.GONE);
        announcementBar.setOnClickListener(v -> readAnnouncement());
        // Index 1 places the bar directly after rootView's first child; the LinearLayout params
        // expect rootView to be a LinearLayout.
        rootView.addView(announcementBar, 1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before super.onActivityCreated so the helper is already in place for the base setup.
        setChatFragmentHelper(this);
        super.onActivityCreated(savedInstanceState);
        // Without injection the screen stays a plain chat: no presenters attached, no profile
        // lookup, no announcement.
        if (!injected) {
            return;
        }
        // Each presenter attached here is detached in onDestroy under the same injected check.
        taskGetMsgGroupThUserRsPresenter.attachView(this);
        groupAnnouceNewPresenter.attachView(this);
        groupDetatilsPresenter.attachView(this);
        resourceSaveAndDownloadPresenter.attachView(this);
        resourceSaveMsgResourcePresenter.attachView(this);
        getGroupGroupBtnInfoPresenter.attachView(this);
        getGroupMemberPresenter.attachView(this);
        msgAfficheAddBrowserPresenter.attachView(this);
        uploadAndDownloadProgressPresenter.attachView(this);
        loadProfiles();
        // A group also asks for its member list and its announcement state; a one-to-one chat only
        // gets the profile lookup.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            getGroupMemberPresenter.getGroupDetailsPresenter(toChatUsername);
            groupAnnouceNewPresenter.groupAnnoucedPresenter(toChatUsername);
            taskGetMsgGroupThUserRsPresenter.groupAnnoucedPresenter(toChatUsername);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A recording still running when the screen goes away is stopped and discarded, never
        // sent.
        stopRecording(false);
        if (injected) {
            taskGetMsgGroupThUserRsPresenter.detachView();
            groupAnnouceNewPresenter.detachView();
            groupDetatilsPresenter.detachView();
            resourceSaveAndDownloadPresenter.detachView();
            resourceSaveMsgResourcePresenter.detachView();
            getGroupGroupBtnInfoPresenter.detachView();
            getGroupMemberPresenter.detachView();
            msgAfficheAddBrowserPresenter.detachView();
            uploadAndDownloadProgressPresenter.detachView();
        }
        super.onDestroy();
    }

    /** Asks the server for the group (or peer) and every sender in this chat not known yet. */
    private void loadProfiles() {
        // Group entries are requested with type "2" and people with type "1", the same values
        // groupMessageSuccess and rememberProfiles test on the answers.
        List<ObjInfoRequest> objs = new ArrayList<>();
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            objs.add(objInfo("2", toChatUsername));
        }
        // LinkedHashSet keeps each sender once in first-seen order, so a user with many messages
        // is requested a single time.
        Set<String> users = new LinkedHashSet<>();
        if (chatType != EaseConstant.CHATTYPE_GROUP) {
            users.add(toChatUsername);
        }
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                users.add(message.getFrom());
            }
        }
        // The current user is never requested. The peer is requested even when already known, so
        // the title can be refreshed. Other senders are requested only when missing from the
        // contact map. E.g. a group with messages from me, A (known) and B (unknown) sends the
        // group entry plus B.
        Map<String, EaseUser> known = DemoHelper.getInstance().getContactList();
        for (String user : users) {
            if (user != null && !user.equals(EMClient.getInstance().getCurrentUser())
                    && (user.equals(toChatUsername) || !known.containsKey(user))) {
                objs.add(objInfo("1", user));
            }
        }
        // A group always has its own entry, so only a non-group chat can get here with an empty
        // list.
        if (!objs.isEmpty()) {
            groupDetatilsPresenter.groupMessagedetails(objs);
        }
    }

    /**
     * Builds one lookup entry; type and id are copied as given.
     */
    private static ObjInfoRequest objInfo(String type, String id) {
        ObjInfoRequest request = new ObjInfoRequest();
        request.setType(type);
        request.setId(id);
        return request;
    }

    // ---- menus ----

    @Override
    protected void registerExtendMenuItem() {
        // Base items are registered first. These two follow them and are routed through
        // extendMenuItemClickListener back to onExtendMenuItemClick.
        super.registerExtendMenuItem();
        inputMenu.registerExtendMenuItem("视频", 0, ITEM_VIDEO, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("我的资源", 0, ITEM_RESOURCE, extendMenuItemClickListener);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Camera, pictures, files and video go through the dispatcher's permission checks, which
        // call back the matching select method once the permission is granted. The resource picker
        // needs no permission.
        switch (itemId) {
            case ITEM_TAKE_PICTURE:
                ChatFragmentPermissionsDispatcher.selectPicFromCameraWithPermissionCheck(this);
                return true;
            case ITEM_PICTURE:
                ChatFragmentPermissionsDispatcher.selectPicFromLocalWithPermissionCheck(this);
                return true;
            case ITEM_FILE:
                ChatFragmentPermissionsDispatcher.selectFileFromLocalWithPermissionCheck(this);
                return true;
            case ITEM_VIDEO:
                ChatFragmentPermissionsDispatcher.selectVideoWithPermissionCheck(this);
                return true;
            case ITEM_RESOURCE:
                if (getActivity() != null) {
                    // Its answer returns to onActivityResult as REQUEST_CODE_RESOURCE, with a
                    // "files" list of paths.
                    ChatUpdateFileActivity.setUP(getActivity(), REQUEST_CODE_RESOURCE, ChatUpdateFileActivity.TYPE_MY_RESOUCE);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onPressToSpeak(View v, MotionEvent event) {
        // The touch is always reported as handled. The dispatcher passes the event to
        // premissionToSpeakBtn only once the microphone permission is held.
        ChatFragmentPermissionsDispatcher.premissionToSpeakBtnWithPermissionCheck(this, v, event);
        return true;
    }

    @Override
    public void onEnterToChatDetails() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            // A group the local group manager does not know is not opened, and the user only gets
            // a toast.
            if (EMClient.getInstance().groupManager().getGroup(toChatUsername) == null) {
                toast("群已不存在");
                return;
            }
            Intent intent = new Intent(activity, ChatGroupSettingActivity.class);
            intent.putExtra(ChatGroupSettingActivity.EASEMOB_GROUPID, toChatUsername);
            // Server ids are added only after groupMessageSuccess has set groupInfo; before that
            // the settings screen gets the chat group id alone.
            if (groupInfo != null) {
                intent.putExtra("ChatGroupId", groupInfo.getId());
                intent.putExtra("CLASS_ID", groupInfo.getClassId());
                intent.putExtra("groupType", groupInfo.getGrouptType());
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ChatSingleSettingActivity.class);
            intent.putExtra(ChatSingleSettingActivity.CHAT_SINGLE_SETTING_FIREND, toChatUsername);
            intent.putExtra(ChatSingleSettingActivity.CHAT_SINGLE_SETTING_NAME, titleFor(toChatUsername));
            startActivity(intent);
        }
    }

    @Override
    public void onAvatarClick(String username) {
        if (getActivity() != null && username != null) {
            UIHelper.showTeacherDetailsActivity(getActivity(), username);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
        if (chatType == EaseConstant.CHATTYPE_GROUP && username != null
                && !username.equals(EMClient.getInstance().getCurrentUser())) {
            // Only another member's avatar, and only in a group, inserts an @-mention made from
            // the display name plus a trailing space.
            inputMenu.insertText("@" + titleFor(username) + " ");
        }
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(final EMMessage message) {
        if (getActivity() == null) {
            return;
        }
        ChatOperationPopup popup = new ChatOperationPopup(getActivity());
        // Plain text gets copy and forward. File cards, file messages and images get forward and
        // save. Share cards and every other type get forward only; e.g. a text message with key
        // KEY_SHARE falls through to showForwardOnly.
        String key = message.getStringAttribute(KEY_MESSAGE, "");
        final boolean isFile = message.getType() == EMMessage.Type.FILE || KEY_FILE.equals(key);
        if (message.getType() == EMMessage.Type.TXT && !KEY_FILE.equals(key) && !KEY_SHARE.equals(key)) {
            popup.showCopyAndForwardItems();
        } else if (isFile || message.getType() == EMMessage.Type.IMAGE) {
            popup.showForwardAndSaveItems();
        } else {
            popup.showForwardOnly();
        }
        popup.setListener(new ChatOperationPopup.OperationListener() {
            @Override
            public void onCopy() {
                // Copies only text bodies; other bodies just close the popup.
                if (message.getBody() instanceof EMTextMessageBody) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
                }
                popup.dismiss();
            }

            @Override
            public void onFroward() {
                popup.dismiss();
                // Forward and share both open the same forward screen with the message id.
                ChatGroupForwardMessageActivity.setUP(message.getMsgId());
            }

            @Override
            public void onSave() {
                popup.dismiss();
                saveToMyResources(message);
            }

            @Override
            public void onDel() {
                popup.dismiss();
                // Removes the message from the local conversation only, then redraws the list and
                // posts RefreshConversion so conversation-list listeners update.
                if (conversation != null) {
                    conversation.removeMessage(message.getMsgId());
                    messageList.refresh();
                    EventBus.getDefault().post(new RefreshConversion());
                }
            }

            @Override
            public void onShare() {
                popup.dismiss();
                ChatGroupForwardMessageActivity.setUP(message.getMsgId());
            }
        });
        // Anchored under titleView rather than at the pressed bubble.
        popup.showAtAnchor(titleView, ChatOperationPopup.Direction.BUTTOM);
    }

    private void saveToMyResources(EMMessage message) {
        if (!injected) {
            return;
        }
        // service_number carries the message id and resourcesId the card's fileUrl; a message
        // without a fileUrl attribute, such as an image, goes without resourcesId.
        Map<String, String> params = new java.util.HashMap<>();
        params.put("service_number", message.getMsgId());
        params.put("type", "0");
        String fileUrl = message.getStringAttribute("fileUrl", null);
        if (fileUrl != null) {
            params.put("resourcesId", fileUrl);
        }
        resourceSaveAndDownloadPresenter.resourceSaveAndDownloadPresenter(params);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        try {
            EaseMessageHelper.onSetMessageAttributes(message);
        } catch (RuntimeException e) {
            // no app component: the message goes without the profile attributes
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /** File, share and big-picture cards: types 1..6 (sent / received). */
    private static final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            // Three card kinds, each with a sent and a received row: six types in all.
            return 6;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages can be cards; 0 means no custom row.
            if (message.getType() != EMMessage.Type.TXT) {
                return 0;
            }
            // Types come in pairs (sent, received): file 1/2, share 3/4, big picture 5/6. E.g. a
            // received share card gives 2 + 2 = 4.
            int send = message.direct() == EMMessage.Direct.SEND ? 1 : 2;
            String key = message.getStringAttribute(KEY_MESSAGE, "");
            if (KEY_FILE.equals(key)) {
                return send;
            } else if (KEY_SHARE.equals(key)) {
                return 2 + send;
            } else if (KEY_BIG_IMG.equals(key)) {
                return 4 + send;
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, android.widget.BaseAdapter adapter) {
            // Uses the same type test, so the chosen presenter always matches
            // getCustomChatRowType; type 0 gives null.
            switch (getCustomChatRowType(message)) {
                case 1:
                case 2:
                    return new EaseChatTextFilePresenter();
                case 3:
                case 4:
                    return new EaseChatTextSharePresenter();
                case 5:
                case 6:
                    return new EaseChatTextCustomMessageCellIdentifierBigImgPresenter();
                default:
                    return null;
            }
        }
    }

    // ---- picking, permissions ----

    // redeclared (still protected) so that ChatFragmentPermissionsDispatcher, in this package, may call them
    @Override
    protected void selectPicFromCamera() {
        super.selectPicFromCamera();
    }

    @Override
    protected void selectPicFromLocal() {
        super.selectPicFromLocal();
    }

    @Override
    protected void selectFileFromLocal() {
        super.selectFileFromLocal();
    }

    void selectVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        try {
            // The picked video comes back as REQUEST_CODE_SELECT_VIDEO. The catch covers a device
            // with no app for the intent, where startActivityForResult throws
            // ActivityNotFoundException, a RuntimeException.
            startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
        } catch (RuntimeException e) {
            toast("无法打开");
        }
    }

    void startVoiceCall() {
        toast("暂不支持语音通话");
    }

    void startVideoCall() {
        toast("暂不支持视频通话");
    }

    void showRationaleForRecordAudio(final PermissionRequest request) {
        showRationale("发送语音需要使用麦克风，是否允许？", request);
    }

    void showExtraStorageRetional(final PermissionRequest request) {
        showRationale("选择文件需要读写存储，是否允许？", request);
    }

    private void showRationale(String text, final PermissionRequest request) {
        if (getActivity() == null) {
            return;
        }
        // Allow lets the dispatcher go on to the system permission request; refuse cancels it.
        new AlertDialog.Builder(getActivity())
                .setMessage(text)
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * The denied and never-ask-again callbacks only show a toast; nothing is retried.
     */
    void onRecordAudioDenied() {
        toast("没有录音权限，无法发送语音");
    }

    void onRecordAudioConfusedForever() {
        toast("录音权限已被禁止，请在设置中打开");
    }

    void onCameraDenied() {
        toast("没有相机权限，无法拍照");
    }

    void onCameraConfusedForever() {
        toast("相机权限已被禁止，请在设置中打开");
    }

    void onExtraStorageDenied() {
        toast("没有存储权限，无法选择文件");
    }

    void onExtraStorageAskAgain() {
        toast("存储权限已被禁止，请在设置中打开");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can run the held action or a denied callback for
        // its own request codes.
        ChatFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Hold to record, release to send (a slide up cancels). */
    void premissionToSpeakBtn(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                // getY is measured from the button's top edge, so a release above it discards the
                // clip; e.g. sliding 30 px up gives y = -30 and nothing is sent.
                stopRecording(event.getY() >= 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always discards the clip.
                stopRecording(false);
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        // Any clip still running is discarded first, so a second ACTION_DOWN never leaves an old
        // MediaRecorder running.
        stopRecording(false);
        // The name joins the current user and the elapsed clock, so each recording gets its own
        // file.
        voiceFile = new File(PathUtil.getInstance().getVoicePath(),
                EMClient.getInstance().getCurrentUser() + SystemClock.elapsedRealtime() + ".amr");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start. Out of order it throws IllegalStateException, which the catch below
            // handles.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Taken only after start succeeded; on failure recorder stays null, so no stale start
            // time is ever used.
            recordStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            // Releases a half-set-up recorder and clears the field, so stopRecording sees no
            // recording.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            toast("录音失败");
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        // Whole seconds, cut down: 1.9 s gives 1, while 0.8 s gives 0 and is rejected as too
        // short.
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        try {
            // stop throws when no valid audio was captured, e.g. on a release right after start;
            // the clip is then not sent.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        // Released and cleared in every case, so later calls return early.
        recorder.release();
        recorder = null;
        if (send && seconds < 1) {
            toast("录音时间太短");
        } else if (send && voiceFile != null && voiceFile.exists()) {
            sendVoiceMessage(voiceFile.getAbsolutePath(), seconds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File picks are handled here and return early, so super.onActivityResult never gets this
        // result.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_FILE) {
            // files go up to the server and are sent as file cards
            if (data != null && data.getData() != null) {
                // A null path means the Uri could not be turned into a local file.
                String path = localPathOf(data.getData(), PathUtil.getInstance().getFilePath());
                if (path == null) {
                    toast("文件不存在");
                } else {
                    uploadAndSend(path);
                }
            }
            return;
        }
        // Every other result, camera and pictures included, goes to the base class first; the
        // checks below then pick out this class's own codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_RESOURCE) {
            // Each path from the resource picker is uploaded and sent on its own, in list order.
            ArrayList<String> files = data.getStringArrayListExtra("files");
            if (files != null) {
                for (String path : files) {
                    uploadAndSend(path);
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_VIDEO && data.getData() != null) {
            sendVideoByUri(data.getData());
        }
    }

    private void sendVideoByUri(Uri uri) {
        String path = localPathOf(uri, PathUtil.getInstance().getVideoPath());
        if (path == null) {
            toast("找不到视频");
            return;
        }
        // Named with the wall-clock time so each video gets its own thumbnail file.
        File thumb = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        // When no frame can be taken or the write fails, thumb becomes null and an empty thumbnail
        // path is sent.
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                thumb = null;
            }
        } else {
            thumb = null;
        }
        sendVideoMessage(path, thumb != null ? thumb.getAbsolutePath() : "", videoSeconds(path));
    }

    private static int videoSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds, cut to whole seconds; e.g. "65432" gives
            // 65. Missing metadata, a bad number or a failing source gives 0.
            return ms != null ? (int) (Long.parseLong(ms) / 1000) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Errors on release are swallowed so they cannot replace the value already returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void uploadAndSend(String path) {
        File file = new File(path);
        // Missing paths and directories are refused before any upload.
        if (!file.isFile()) {
            toast("文件不存在");
            return;
        }
        // Without injection there is no upload, so the base class's file message is sent instead.
        if (!injected) {
            sendFileMessage(path);
            return;
        }
        // The card is sent only from uploadSuccess, so nothing goes out unless the upload reports
        // success.
        uploadAndDownloadProgressPresenter.uploadFileWithProgress(path, "2");
    }

    /** A file card: the file's name as text plus fileName, fileSize, fileUrl and fileNameLocal. */
    private void sendFileCard(File file, String fileUrl) {
        EMMessage message = EMMessage.createTxtSendMessage("[文件]" + file.getName(), toChatUsername);
        message.setAttribute(KEY_MESSAGE, KEY_FILE);
        message.setAttribute("fileName", file.getName());
        // Stored as a display string such as "1.5 MB", not as a byte count.
        message.setAttribute("fileSize", Formatter.formatFileSize(getActivity(), file.length()));
        message.setAttribute("fileUrl", fileUrl);
        // Keeps the sender's own path next to the server URL.
        message.setAttribute("fileNameLocal", file.getAbsolutePath());
        // Goes through the override below, so RefreshConversion is posted for the card too.
        sendMessage(message);
    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
        // Posted after the base send for every message that passes through this method.
        EventBus.getDefault().post(new RefreshConversion());
    }

    // ---- events ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosed(Closed event) {
        Activity activity = getActivity();
        if (activity != null) {
            // Finishing the activity ends the whole chat screen, not only this fragment.
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMessage(ClearMessage event) {
        emptyHistory();
    }

    private void readAnnouncement() {
        // Hidden at once on tap. The server is then told it was read, using the server group id if
        // groupInfo has arrived and the chat group id otherwise.
        announcementBar.setVisibility(View.GONE);
        if (injected) {
            Map<String, String> params = new java.util.HashMap<>();
            params.put("groupId", groupInfo != null ? groupInfo.getId() : toChatUsername);
            params.put("easemobGroupId", toChatUsername);
            msgAfficheAddBrowserPresenter.requestAddBrowser(params);
        }
    }

    // ---- presenter views ----

    @Override
    public void showProgress(boolean active, boolean pullToRefresh) {
        // Progress shows only when the host is a BaseActivity; other hosts show nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(active, pullToRefresh);
        }
    }

    @Override
    public void showError(String message) {
        // Empty error messages are dropped without a toast.
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(getActivity(), message);
        }
    }

    @Override
    public void getMsgGroupThUserRs(GetMsgGroupThUserRs getMsgGroupThUserRs) {
        groupThUserRs = getMsgGroupThUserRs;
    }

    /** The group has an announcement the user has not read: show it under the title. */
    @Override
    public void groupAnnoucedNewMvpView(GroupUnreadAffiche affiche) {
        // The answer only signals that something is unread. The text comes from the local EMGroup,
        // so nothing shows when the group or its announcement is missing locally, or before the
        // view exists.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        String text = group != null ? group.getAnnouncement() : null;
        if (affiche != null && !TextUtils.isEmpty(text) && announcementBar != null) {
            announcementBar.setText("公告：" + text);
            announcementBar.setVisibility(View.VISIBLE);
        }
    }

    /** Profiles of the group and the senders: kept, shown in the title and the rows. */
    @Override
    public void groupMessageSuccess(BatGetObjInfo batGetObjInfo) {
        if (batGetObjInfo == null || batGetObjInfo.getResultObj() == null) {
            return;
        }
        for (ChatMember member : batGetObjInfo.getResultObj()) {
            // The group entry is matched by chat group id, a person by id. Only in a one-to-one
            // chat does the peer's name replace the title.
            if ("2".equals(member.getType()) && toChatUsername.equals(member.getEasemobGroupId())) {
                groupInfo = member;
                if (!TextUtils.isEmpty(member.getId())) {
                    // The button info request needs the server id, so it waits for this entry.
                    getGroupGroupBtnInfoPresenter.getGroupBtnInfoPresenter(member.getId());
                }
            } else if ("1".equals(member.getType()) && chatType != EaseConstant.CHATTYPE_GROUP
                    && toChatUsername.equals(member.getId()) && !TextUtils.isEmpty(member.getName())) {
                setTitle(member.getName());
            }
        }
        // All entries are passed on, the group one included; rememberProfiles keeps only people.
        rememberProfiles(batGetObjInfo.getResultObj());
    }

    @Override
    public void getGroupMemberMvpView(List<ChatMember> resultObj) {
        // Group members land in the same contact map as the profile lookup.
        rememberProfiles(resultObj);
    }

    /** GroupChatManager has saved them in UserDao; the rows read them through DemoHelper. */
    private void rememberProfiles(List<ChatMember> members) {
        if (members == null) {
            return;
        }
        // Each person replaces any earlier entry under the same id, so the newest server data
        // wins.
        Map<String, EaseUser> contacts = DemoHelper.getInstance().getContactList();
        for (ChatMember member : members) {
            if ("1".equals(member.getType()) && !TextUtils.isEmpty(member.getId())) {
                EaseUser user = new EaseUser(member.getId());
                user.setId(member.getId());
                // Name and picture are each set twice, in the nick/avatar pair and in the
                // name/headimgUrl pair.
                user.setNick(member.getName());
                user.setName(member.getName());
                user.setAvatar(member.getHeadimgUrl());
                user.setHeadimgUrl(member.getHeadimgUrl());
                user.setCompany(member.getCompany());
                user.setJob(member.getJob());
                user.setJobTitle(member.getJobTitle());
                user.setIsMentor(member.getIsMentor());
                contacts.put(member.getId(), user);
            }
        }
        // Answers can arrive before the message list is set up, so the list is redrawn only once
        // it is.
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void getGroupBtnInfoMvpView(GetGroupGetGroupBtnInfo info) {
        groupBtnInfo = info;
    }

    @Override
    public void resourceSaveAndDownloadMvpView(Response response) {
        toast("已保存到我的资源");
    }

    @Override
    public void resourceSaveMsgResourceMvpView(Response response) {
    }

    @Override
    public void addBrowserSuccess(Response data) {
    }

    @Override
    public void uploadSuccess(FileUpload fileUrl, File file) {
        // Falls back to the local path when the server gives no show URL, so the card is still
        // sent.
        String url = fileUrl != null && fileUrl.getShowUrl() != null ? fileUrl.getShowUrl() : file.getAbsolutePath();
        sendFileCard(file, url);
        // In a group whose server id is known, the upload is also added to the group's files;
        // before groupInfo arrives this step is skipped.
        if (chatType == EaseConstant.CHATTYPE_GROUP && groupInfo != null && !TextUtils.isEmpty(groupInfo.getId())) {
            Map<String, String> params = new java.util.HashMap<>();
            params.put("groupId", groupInfo.getId());
            params.put("resourcesId", url);
            params.put("resourcesName", file.getName());
            resourceSaveMsgResourcePresenter.resourceSaveAndDownloadPresenter(params);
        }
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onProgress(long bytesWritten, long contentLength, boolean done) {
    }
}
