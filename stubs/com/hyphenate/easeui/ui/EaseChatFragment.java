// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.ui.EaseChatFragment: the chat screen of
// one conversation (title, message list, input menu), built in code. Arguments:
// EaseConstant.EXTRA_USER_ID (peer or group id), EaseConstant.EXTRA_CHAT_TYPE (1 single,
// 2 group) and "forward_msg_id" (a message to forward). Subclasses customise it through the protected hooks and an EaseChatFragmentHelper.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    /** How a subclass (the app's chat screen) hooks into this one. */
    public interface EaseChatFragmentHelper {
        /** Called before every message is sent, to add attributes. */
        void onSetMessageAttributes(EMMessage message);

        /** The title was clicked (group details, peer profile, ...). */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** Return true when the click is handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** Return true when the extend menu item is handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Custom rows, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int REQUEST_CODE_SELECT_FILE = 4;

    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_PICTURE = 2;
    protected static final int ITEM_FILE = 3;

    protected Bundle fragmentArgs;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String toChatUsername;
    protected EMConversation conversation;

    protected LinearLayout rootView;
    protected TextView titleView;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected EaseChatInputMenu inputMenu;
    protected InputMethodManager inputManager;
    protected File cameraFile;
    protected boolean isMessageListInited;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final MyItemClickListener extendMenuItemClickListener = new MyItemClickListener();

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * The kit inflates its chat layout with a title bar, a voice recorder overlay and a
     * swipe-to-load list of older messages. This stub builds only a plain TextView title, the
     * message list and the input menu in code, so nothing records voice and no earlier messages
     * are loaded on pull.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        titleView.setPadding(pad, pad, pad, pad);
        rootView.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageList = new EaseChatMessageList(context);
        rootView.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        inputMenu = new EaseChatInputMenu(context);
        rootView.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    /** Wires the input menu and registers the extend menu items. */
    protected void initView() {
        listView = messageList.getListView();
        registerExtendMenuItem();
        inputMenu.init();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return onPressToSpeak(v, event);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
    }

    /** Sets the title, opens the conversation and fills the list; sends a forwarded message ("forward_msg_id"). */
    protected void setUpView() {
        // For EaseConstant.CHATTYPE_CHATROOM the kit joins the chat room before showing it, but
        // this stub only opens the local conversation.
        setTitle(titleFor(toChatUsername));
        onConversationInit();
        onMessageListInit();
        String forwardMsgId = fragmentArgs.getString("forward_msg_id");
        if (forwardMsgId != null) {
            forwardMessage(forwardMsgId);
        }
    }

    /** As the kit does: a text is sent again as text, an image as an image, to this chat. */
    protected void forwardMessage(String forwardMsgId) {
        EMMessage message = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (message == null) {
            return;
        }
        if (message.getType() == EMMessage.Type.TXT) {
            sendTextMessage(((com.hyphenate.chat.EMTextMessageBody) message.getBody()).getMessage());
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            sendImageMessage(((com.hyphenate.chat.EMImageMessageBody) message.getBody()).getLocalUrl());
        }
    }

    /** The group name for groups, the user's nick for single chats. */
    protected String titleFor(String id) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            return group != null ? group.getGroupName() : id;
        }
        EaseUser user = EaseUserUtils.getUserInfo(id);
        return user != null ? user.getNick() : id;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void registerExtendMenuItem() {
        // The kit registers take picture, picture and location, each with a drawable icon. This
        // stub registers a file item in place of location and passes 0 as the icon.
        inputMenu.registerExtendMenuItem("拍照", 0, ITEM_TAKE_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("图片", 0, ITEM_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("文件", 0, ITEM_FILE, extendMenuItemClickListener);
    }

    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().getConversation(
                toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        setListItemClickListener();
        isMessageListInited = true;
    }

    protected void setListItemClickListener() {
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public boolean onResendClick(EMMessage message) {
                return false;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
    }

    /** Touches on the hold-to-talk button; no recording here, so not handled by default. */
    protected boolean onPressToSpeak(View v, MotionEvent event) {
        // The kit passes these touches to its voice recorder and sends the recording as a voice
        // message. This stub returns false, so nothing is recorded or sent.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMessageListInited) {
            messageList.refresh();
        }
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /** Closes the extend menu if open, otherwise leaves the chat (finishes the activity). */
    public void onBackPressed() {
        hideKeyboard();
        // On leaving a chat room conversation the kit also leaves the room, but this stub only
        // finishes the activity.
        if (inputMenu == null || inputMenu.onBackPressed()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    protected void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null && inputManager != null && activity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---- picking and sending ----

    protected void selectPicFromCamera() {
        if (!EaseCommonUtils.isSdcardExist()) {
            toast("SD卡不存在，不能拍照");
            return;
        }
        cameraFile = new File(PathUtil.getInstance().getImagePath(),
                EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startForResult(intent, REQUEST_CODE_LOCAL);
    }

    protected void selectFileFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            toast("无法打开");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                sendPicByUri(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (data != null && data.getData() != null) {
                sendFileByUri(data.getData());
            }
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendFileMessage(String filePath) {
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendVoiceMessage(String filePath, int length) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    protected void sendLocationMessage(double latitude, double longitude, String address) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, address, toChatUsername));
    }

    protected void sendPicByUri(Uri uri) {
        String path = localPathOf(uri, PathUtil.getInstance().getImagePath());
        if (path == null) {
            toast("找不到图片");
            return;
        }
        sendImageMessage(path);
    }

    protected void sendFileByUri(Uri uri) {
        String path = localPathOf(uri, PathUtil.getInstance().getFilePath());
        if (path == null) {
            toast("文件不存在");
            return;
        }
        sendFileMessage(path);
    }

    /**
     * A local path for uri: file: URIs as they are, content: URIs copied into dir under their
     * display name. Null when the content cannot be read.
     */
    protected String localPathOf(Uri uri, File dir) {
        // The kit reads a picked image's path from the media store's data column. This stub copies
        // content: URIs into dir instead, so the message is sent from that copy.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() ? file.getAbsolutePath() : null;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        String name = "file" + System.currentTimeMillis();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            // keep the generated name
        }
        File target = new File(dir, name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return target.getAbsolutePath();
    }

    /** Lets the helper add attributes, sets the chat type, sends and shows the message. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    /** Deletes every message of this conversation. */
    protected void emptyHistory() {
        // The kit asks for confirmation in a dialog before clearing, but this stub clears at once.
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    protected void toast(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean belongsHere(EMMessage message) {
        return toChatUsername != null && toChatUsername.equals(message.conversationId());
    }

    private void refreshOnUiThread() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isMessageListInited && isAdded()) {
                    messageList.refreshSelectLast();
                }
            }
        });
    }

    // ---- EMMessageListener ----

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            // The kit hands messages of other conversations to its notifier, but this stub ignores
            // them.
            if (belongsHere(message)) {
                mine = true;
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }
            }
        }
        if (mine) {
            refreshOnUiThread();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        // On read, delivery and change events the kit only refreshes the list. This stub's
        // refreshOnUiThread also jumps to the last row.
        refreshOnUiThread();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        refreshOnUiThread();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshOnUiThread();
    }

    /** Routes extend menu clicks to the helper first, then to the built-in items. */
    protected class MyItemClickListener implements EaseChatInputMenu.EaseChatExtendMenuItemClickListener {
        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                return;
            }
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    selectPicFromCamera();
                    break;
                case ITEM_PICTURE:
                    selectPicFromLocal();
                    break;
                case ITEM_FILE:
                    selectFileFromLocal();
                    break;
                default:
                    break;
            }
        }
    }
}
