// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMClient: entry point of the chat
// service. Accounts, login state, contacts, groups and messages live in memory inside the app's
// process (see ChatServer); calls complete on the caller's thread and callbacks run before the
// call returns.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * One process-wide instance holds the login state and the four managers, which all share
 * ChatServer.INSTANCE; login checks and account creation run under server.lock. After a
 * state-changing call, flushNotices drains the logged-in user's queued notices from ChatServer and
 * hands them to listeners outside the lock. Runs of consecutive plain messages go out as one
 * onMessageReceived call, and other kinds are routed through dispatch and dispatchGroup. A
 * thread-local flag stops nested flushes, so notices raised by listeners are picked up by the
 * outer loop. EMOptions can make contact and group invitations auto-accepted, with a fallback to
 * the plain invitation callback if accepting throws.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final Pattern USER_NAME = Pattern.compile("[A-Za-z0-9_.@-]{1,64}");

    private final ChatServer server = ChatServer.INSTANCE;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private volatile Context context;
    private volatile EMOptions options = new EMOptions();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
        PathUtil.getInstance().initDirs(this.options.getAppKey(), currentUser, this.context);
    }

    /**
     * The body is empty, so the flag changes nothing in this stub, whereas the real SDK turns on
     * its debug logging.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** Registers a chat account; blocks like the real call, so apps call it off the UI thread. */
    public void createAccount(String username, String password) throws HyphenateException {
        if (username == null || !USER_NAME.matcher(username).matches()) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "illegal user name: " + username);
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "empty password");
        }
        synchronized (server.lock) {
            if (server.hasAccount(username)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists: " + username);
            }
            server.passwords.put(username, password);
        }
    }

    /**
     * Logs username in. Fails with USER_NOT_FOUND for an unknown account,
     * USER_AUTHENTICATION_FAILED for a wrong password and USER_ALREADY_LOGIN while somebody is
     * logged in. On success the connection listeners hear onConnected and everything that
     * happened to the user while he was away is delivered to the listeners.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (server.lock) {
            if (username == null || username.isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                error = "user name is empty";
            } else if (password == null || password.isEmpty()) {
                code = EMError.INVALID_PASSWORD;
                error = "password is empty";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "user already login: " + currentUser;
            } else if (!server.hasAccount(username)) {
                code = EMError.USER_NOT_FOUND;
                error = "user not found: " + username;
            } else if (!password.equals(server.passwords.get(username))) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                error = "invalid password";
            } else {
                currentUser = username;
                code = EMError.EM_NO_ERROR;
                error = null;
            }
        }
        if (code != EMError.EM_NO_ERROR) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        PathUtil.getInstance().initDirs(options.getAppKey(), username, context);
        if (callback != null) {
            callback.onProgress(100, "login");
            callback.onSuccess();
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        flushNotices();
    }

    /**
     * This stub ignores unbindToken and only clears the in-memory user; the real SDK signs out
     * with the server and can unbind the push token.
     */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user's name, or "" when nobody is logged in. */
    public String getCurrentUser() {
        String user = currentUser;
        return user == null ? "" : user;
    }

    String loggedInUser() {
        return currentUser;
    }

    String requireUser() throws HyphenateException {
        String user = currentUser;
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    /**
     * Here this only reflects an in-process login, while the real SDK also reports a login kept
     * from an earlier app run for auto-login.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * This stub equates being connected with being logged in, whereas the real SDK reports the
     * live state of its server connection.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    private final ThreadLocal<Boolean> flushing = new ThreadLocal<>();

    /**
     * Tells the listeners everything still pending for the logged-in user, outside the lock.
     * A listener that triggers new events (an auto-accepted invitation, say) gets them after the
     * current ones, within the same flush.
     */
    void flushNotices() {
        if (Boolean.TRUE.equals(flushing.get())) {
            return;
        }
        flushing.set(Boolean.TRUE);
        try {
            while (true) {
                String user = currentUser;
                if (user == null) {
                    return;
                }
                List<ChatServer.Notice> notices;
                synchronized (server.lock) {
                    notices = server.drain(user);
                }
                if (notices.isEmpty()) {
                    return;
                }
                List<EMMessage> batch = new ArrayList<>();
                for (ChatServer.Notice notice : notices) {
                    if (notice.kind == ChatServer.Kind.MESSAGE) {
                        batch.add(notice.message);
                        continue;
                    }
                    if (!batch.isEmpty()) {
                        dispatchMessages(batch);
                        batch = new ArrayList<>();
                    }
                    dispatch(notice);
                }
                if (!batch.isEmpty()) {
                    dispatchMessages(batch);
                }
            }
        } finally {
            flushing.remove();
        }
    }

    private void dispatchMessages(List<EMMessage> messages) {
        List<EMMessage> list = Collections.unmodifiableList(messages);
        for (EMMessageListener listener : chatManager.listeners()) {
            listener.onMessageReceived(list);
        }
    }

    private void dispatch(ChatServer.Notice n) {
        switch (n.kind) {
            case CMD_MESSAGE:
                for (EMMessageListener listener : chatManager.listeners()) {
                    listener.onCmdMessageReceived(Collections.singletonList(n.message));
                }
                return;
            case MESSAGE_READ:
                for (EMMessageListener listener : chatManager.listeners()) {
                    listener.onMessageRead(Collections.singletonList(n.message));
                }
                return;
            case CONTACT_INVITED:
                if (options.getAcceptInvitationAlways()) {
                    try {
                        contactManager.acceptInvitation(n.user);
                        for (EMContactListener listener : contactManager.listeners()) {
                            listener.onContactAdded(n.user);
                        }
                        return;
                    } catch (HyphenateException e) {
                        // the request was withdrawn meanwhile; tell it as an invitation
                    }
                }
                for (EMContactListener listener : contactManager.listeners()) {
                    listener.onContactInvited(n.user, n.text);
                }
                return;
            case CONTACT_ACCEPTED:
                for (EMContactListener listener : contactManager.listeners()) {
                    listener.onFriendRequestAccepted(n.user);
                    listener.onContactAdded(n.user);
                }
                return;
            case CONTACT_ADDED:
                for (EMContactListener listener : contactManager.listeners()) {
                    listener.onContactAdded(n.user);
                }
                return;
            case CONTACT_DECLINED:
                for (EMContactListener listener : contactManager.listeners()) {
                    listener.onFriendRequestDeclined(n.user);
                }
                return;
            case CONTACT_DELETED:
                for (EMContactListener listener : contactManager.listeners()) {
                    listener.onContactDeleted(n.user);
                }
                return;
            default:
                dispatchGroup(n);
        }
    }

    private void dispatchGroup(ChatServer.Notice n) {
        if (n.kind == ChatServer.Kind.GROUP_INVITED && options.isAutoAcceptGroupInvitation()) {
            try {
                groupManager.acceptInvitation(n.groupId, n.user);
                for (EMGroupChangeListener listener : groupManager.listeners()) {
                    listener.onAutoAcceptInvitationFromGroup(n.groupId, n.user, n.text);
                }
                return;
            } catch (HyphenateException e) {
                // group gone or invitation withdrawn; tell it as an invitation
            }
        }
        for (EMGroupChangeListener l : groupManager.listeners()) {
            switch (n.kind) {
                case GROUP_INVITED:
                    l.onInvitationReceived(n.groupId, n.groupName, n.user, n.text);
                    break;
                case GROUP_AUTO_JOINED:
                    l.onAutoAcceptInvitationFromGroup(n.groupId, n.user, n.text);
                    break;
                case GROUP_APPLICATION:
                    l.onRequestToJoinReceived(n.groupId, n.groupName, n.user, n.text);
                    break;
                case GROUP_APPLICATION_ACCEPTED:
                    l.onRequestToJoinAccepted(n.groupId, n.groupName, n.user);
                    break;
                case GROUP_APPLICATION_DECLINED:
                    l.onRequestToJoinDeclined(n.groupId, n.groupName, n.user, n.text);
                    break;
                case GROUP_INVITATION_ACCEPTED:
                    l.onInvitationAccepted(n.groupId, n.user, n.text);
                    break;
                case GROUP_INVITATION_DECLINED:
                    l.onInvitationDeclined(n.groupId, n.user, n.text);
                    break;
                case GROUP_USER_REMOVED:
                    l.onUserRemoved(n.groupId, n.groupName);
                    break;
                case GROUP_DESTROYED:
                    l.onGroupDestroyed(n.groupId, n.groupName);
                    break;
                case GROUP_MEMBER_JOINED:
                    l.onMemberJoined(n.groupId, n.user);
                    break;
                case GROUP_MEMBER_EXITED:
                    l.onMemberExited(n.groupId, n.user);
                    break;
                case GROUP_ADMIN_ADDED:
                    l.onAdminAdded(n.groupId, n.user);
                    break;
                case GROUP_ADMIN_REMOVED:
                    l.onAdminRemoved(n.groupId, n.user);
                    break;
                case GROUP_ANNOUNCEMENT:
                    l.onAnnouncementChanged(n.groupId, n.text);
                    break;
                default:
                    break;
            }
        }
    }
}
