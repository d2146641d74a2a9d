// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMChatManager: sends messages and
// keeps the logged-in user's conversations. A sent message is put in its conversation and handed
// to its receivers (the peer, or every other group member); a receiver who is logged in hears it
// through his EMMessageListeners at once, others at their next login.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final ChatServer server = ChatServer.INSTANCE;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    List<EMMessageListener> listeners() {
        return listeners;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends message: status goes INPROGRESS, then SUCCESS or FAIL, and the message's status
     * callback hears the outcome. The message stays in its conversation either way (command
     * messages are not stored).
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        String me = client.loggedInUser();
        int code;
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (me == null) {
            code = EMError.USER_NOT_LOGIN;
        } else {
            message.setFrom(me);
            synchronized (server.lock) {
                if (message.getType() != EMMessage.Type.CMD && message.getTo() != null) {
                    server.conversationOf(me, message.conversationId(),
                            EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
                }
                code = attachmentMissing(message) ? EMError.FILE_NOT_FOUND : server.deliver(message);
            }
        }
        message.setStatus(code == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        EMCallBack callback = message.statusCallback();
        if (callback != null) {
            if (code == EMError.EM_NO_ERROR) {
                message.setProgress(100);
                callback.onProgress(100, "sent");
                callback.onSuccess();
            } else {
                callback.onError(code, "send failed: " + code);
            }
        }
        client.flushNotices();
    }

    private static boolean attachmentMissing(EMMessage message) {
        if (message.getBody() instanceof EMFileMessageBody) {
            String path = ((EMFileMessageBody) message.getBody()).getLocalUrl();
            return path == null || !new File(path).isFile();
        }
        return false;
    }

    /** Stores message in its conversation of the logged-in user without sending it. */
    public void saveMessage(EMMessage message) {
        String me = client.loggedInUser();
        if (me == null || message == null || message.conversationId() == null) {
            return;
        }
        synchronized (server.lock) {
            server.conversationOf(me, message.conversationId(),
                    EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
        }
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            saveMessage(message);
        }
    }

    /** The existing conversation with this id, or null. */
    public EMConversation getConversation(String id) {
        String me = client.loggedInUser();
        if (me == null || id == null) {
            return null;
        }
        synchronized (server.lock) {
            return server.storeOf(me).get(id);
        }
    }

    /** The existing conversation with this id, or null. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = client.loggedInUser();
        if (me == null || id == null) {
            return null;
        }
        synchronized (server.lock) {
            return server.conversationOf(me, id, type, createIfNotExists);
        }
    }

    /** The logged-in user's conversations by id (a copy; empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        String me = client.loggedInUser();
        if (me == null) {
            return new LinkedHashMap<>();
        }
        synchronized (server.lock) {
            return new LinkedHashMap<>(server.storeOf(me));
        }
    }

    /** Conversations are always in memory; nothing to load. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String me = client.loggedInUser();
        if (me == null || id == null) {
            return false;
        }
        synchronized (server.lock) {
            EMConversation conversation = server.storeOf(me).remove(id);
            if (conversation != null && deleteMessages) {
                conversation.clearAllMessages();
            }
            return conversation != null;
        }
    }

    /** The logged-in user's message with this id, from any conversation, or null. */
    public EMMessage getMessage(String messageId) {
        String me = client.loggedInUser();
        if (me == null || messageId == null) {
            return null;
        }
        synchronized (server.lock) {
            return server.findMessage(me, messageId);
        }
    }

    /**
     * Marks the received message as read and tells its sender: his copy becomes acked and his
     * listeners hear onMessageRead.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMMessage mine = server.findMessage(me, messageId);
            if (mine == null) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "no message " + messageId);
            }
            mine.setUnread(false);
            mine.setAcked(true);
            EMMessage theirs = server.findMessage(to, messageId);
            if (theirs != null) {
                theirs.setAcked(true);
                server.post(to, new ChatServer.Notice(ChatServer.Kind.MESSAGE_READ, null, null, me, null, theirs));
            }
        }
        client.flushNotices();
    }

    /** Attachments are local files already; this only checks that the thumbnail is there. */
    public void downloadThumbnail(EMMessage message) {
        String path = null;
        if (message.getBody() instanceof EMImageMessageBody) {
            path = ((EMImageMessageBody) message.getBody()).thumbnailLocalPath();
        } else if (message.getBody() instanceof EMVideoMessageBody) {
            path = ((EMVideoMessageBody) message.getBody()).getLocalThumb();
        }
        finishDownload(message, path);
    }

    /** Attachments are local files already; this only checks that the file is there. */
    public void downloadAttachment(EMMessage message) {
        String path = message.getBody() instanceof EMFileMessageBody
                ? ((EMFileMessageBody) message.getBody()).getLocalUrl() : null;
        finishDownload(message, path);
    }

    private static void finishDownload(EMMessage message, String path) {
        boolean ok = path != null && new File(path).isFile();
        if (message.getBody() instanceof EMFileMessageBody) {
            ((EMFileMessageBody) message.getBody()).setDownloadStatus(ok
                    ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED);
        }
        EMCallBack callback = message.statusCallback();
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(EMError.FILE_NOT_FOUND, "file not found: " + path);
            }
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }
}
