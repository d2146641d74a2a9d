/*
 * Keeps one process-wide instance that configures and starts the chat client through EaseUI,
 * supplies profiles to the chat UI through getUserInfo, and registers one set of connection,
 * message, contact and group listeners. The listeners turn service events into invite-table rows
 * with an unread count, EventBus posts and local broadcasts. contactList is a lazily loaded cache
 * of saved profiles. setCurrentUserName and reset drop it, so the next getContactList reloads from
 * UserDao. init sets the appContext and demoModel that the other methods use.
 */
package com.hyphenate.chatuidemo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.garteno.spic.unity.event.EaseConnection;
import com.garteno.spic.unity.event.RefreshConversion;
import com.garteno.spic.unity.event.UnReadMessage;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.db.UserDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.chatuidemo.domain.InviteMessage.InviteMessageStatus;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's side of the chat client: starts it (BoilerplateApplication), keeps the chat user
 * name whose database is open, the contact profiles for the chat screens, and listens for what
 * the chat service reports while the app runs:
 * <ul>
 * <li>friend requests, group invitations and join applications are not accepted automatically;
 * they are kept in the invite table (InviteMessgeDao) for the apply screen, the unread invite
 * count goes up and UnReadMessage is posted;</li>
 * <li>new messages post RefreshConversion and UnReadMessage;</li>
 * <li>contact and group changes are broadcast locally as "action_contact_changed" /
 * "action_group_changed" (an open chat closes when its peer or group is gone) and post
 * RefreshConversion;</li>
 * <li>the connection coming up or going down posts EaseConnection.</li>
 * </ul>
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";
    /**
     * Actions sent by broadcast(); receivers must match these exact strings.
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    private static DemoHelper instance;

    private Context appContext;
    private DemoModel demoModel;
    private UserProfileManager userProManager;
    /**
     * Read and replaced without holding the lock, hence volatile; null means not loaded yet.
     */
    private volatile Map<String, EaseUser> contactList;
    /**
     * Stops a repeated init from registering the listeners twice, which would double every post
     * and broadcast.
     */
    private boolean listenersRegistered;

    private DemoHelper() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /** Starts the chat client for the app; called once from the Application's onCreate. */
    public synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        // Any open database is closed before the model for the application context is built.
        DemoDBManager.getInstance().closeDB();
        demoModel = new DemoModel(appContext);
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        EMOptions options = new EMOptions();
        // the app answers friend requests and group invitations itself (apply screen)
        options.setAcceptInvitationAlways(false);
        options.setAutoAcceptGroupInvitation(false);
        // Read acks are requested; delivery acks are not.
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        // The listeners and the profile provider are set up only when EaseUI reports a successful
        // init.
        if (EaseUI.getInstance().init(appContext, options)) {
            EMClient.getInstance().setDebugMode(false);
            EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
                @Override
                public EaseUser getUser(String username) {
                    return getUserInfo(username);
                }
            });
            registerListeners();
        }
    }

    public Context getAppContext() {
        return appContext;
    }

    public DemoModel getModel() {
        return demoModel;
    }

    public UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    /** The chat user whose database is used; set before logging in. */
    public void setCurrentUserName(String username) {
        // Dropping the cache makes the next getContactList load the saved profiles for this user.
        contactList = null;
        if (demoModel != null) {
            demoModel.setCurrentUserName(username);
        }
    }

    public String getCurrentUsernName() {
        String name = demoModel != null ? demoModel.getCurrentUsernName() : null;
        // Falls back to the chat client's current user when the model has no name, and returns an
        // empty string rather than null.
        if (TextUtils.isEmpty(name)) {
            name = EMClient.getInstance().getCurrentUser();
        }
        return name == null ? "" : name;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /** The saved profiles of users and groups, keyed by chat user name / chat group id. */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> list = contactList;
        if (list == null) {
            // While logged out, an empty table is returned and not cached, so the saved profiles
            // are loaded and kept on the first call after login.
            list = isLoggedIn() ? new Hashtable<>(new UserDao(appContext).getContactList()) : new Hashtable<String, EaseUser>();
            if (isLoggedIn()) {
                contactList = list;
            }
        }
        return list;
    }

    /** The logged-in user's own profile, a saved profile, or null. */
    public EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        // The logged-in user is answered from UserProfileManager, not from the contact cache.
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            return getUserProfileManager().getCurrentUserInfo();
        }
        return getContactList().get(username);
    }

    /** Logs the chat user out and forgets his profiles; callback hears the result. */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Both success and error clear the local state before the caller's callback runs, so the
        // old user's profiles are dropped whichever way the logout ends.
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                reset();
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    /**
     * Clears the cache, the profile manager and the database together; it is synchronized with
     * init, so the two do not interleave.
     */
    private synchronized void reset() {
        contactList = null;
        getUserProfileManager().reset();
        DemoDBManager.getInstance().closeDB();
    }

    // ---- listeners ----

    private void registerListeners() {
        if (listenersRegistered) {
            return;
        }
        listenersRegistered = true;
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                EventBus.getDefault().post(new EaseConnection());
            }

            @Override
            public void onDisconnected(int error) {
                // The error code is only logged. Both callbacks post the same EaseConnection,
                // which tells subscribers only that the state changed.
                Log.w(TAG, "chat disconnected: " + error);
                EventBus.getDefault().post(new EaseConnection());
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // The posted events carry no messages, only the fact that something arrived.
                EventBus.getDefault().post(new RefreshConversion());
                EventBus.getDefault().post(new UnReadMessage());
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
        // The contact listener is set, replacing any earlier one, while the message and group
        // listeners are added.
        EMClient.getInstance().contactManager().setContactListener(new MyContactListener());
        EMClient.getInstance().groupManager().addGroupChangeListener(new MyGroupChangeListener());
    }

    private void broadcast(String action) {
        if (appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(action));
        }
    }

    /** Saves msg in the invite table, counts it as unread and tells the screens. */
    private void notifyNewInviteMessage(InviteMessage msg) {
        InviteMessgeDao dao = new InviteMessgeDao(appContext);
        dao.saveMessage(msg);
        // The stored count is read and written back plus one; for example, 2 becomes 3.
        dao.saveUnreadMessageCount(dao.getUnreadMessagesCount() + 1);
        EventBus.getDefault().post(new UnReadMessage());
    }

    private static InviteMessage inviteMessage(String from, String groupId, String groupName, String reason,
                                               InviteMessageStatus status) {
        InviteMessage msg = new InviteMessage();
        msg.setFrom(from);
        msg.setGroupId(groupId);
        msg.setGroupName(groupName);
        msg.setReason(reason);
        // Time is the local clock at the moment the event is received.
        msg.setTime(System.currentTimeMillis());
        msg.setStatus(status);
        return msg;
    }

    private class MyContactListener implements EMContactListener {
        @Override
        public void onContactAdded(String username) {
            // Only a bare profile holding the user name is added, and only to the in-memory cache.
            Map<String, EaseUser> contacts = getContactList();
            if (!contacts.containsKey(username)) {
                EaseUser user = new EaseUser(username);
                contacts.put(username, user);
            }
            broadcast(ACTION_CONTACT_CHANAGED);
            EventBus.getDefault().post(new RefreshConversion());
        }

        @Override
        public void onContactDeleted(String username) {
            getContactList().remove(username);
            // The contact is removed from both the cache and the saved table, so a later reload
            // does not bring it back.
            new UserDao(appContext).deleteContact(username);
            broadcast(ACTION_CONTACT_CHANAGED);
            EventBus.getDefault().post(new RefreshConversion());
        }

        @Override
        public void onContactInvited(String username, String reason) {
            // one pending request per user
            DemoDBManager.getInstance().deleteMessage(username);
            notifyNewInviteMessage(inviteMessage(username, null, null, reason, InviteMessageStatus.BEINVITEED));
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            // Deleting first keeps one row per user, so an earlier request from that user is
            // replaced by the accepted notice.
            DemoDBManager.getInstance().deleteMessage(username);
            notifyNewInviteMessage(inviteMessage(username, null, null, null, InviteMessageStatus.BEAGREED));
        }

        @Override
        public void onFriendRequestDeclined(String username) {
            // Only logged; no row is saved and no event is posted.
            Log.d(TAG, username + " declined the friend request");
        }
    }

    private class MyGroupChangeListener implements EMGroupChangeListener {
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
            // One row per group and inviter, so a repeated invitation replaces the older row.
            DemoDBManager.getInstance().deleteGroupMessage(groupId, inviter);
            // For invitations, `from` holds the group id and the inviter is kept in groupInviter.
            InviteMessage msg = inviteMessage(groupId, groupId, groupName, reason, InviteMessageStatus.GROUPINVITATION);
            msg.setGroupInviter(inviter);
            notifyNewInviteMessage(msg);
        }

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
            // Join applications are keyed by group and applicant, with `from` set to the
            // applicant.
            DemoDBManager.getInstance().deleteGroupMessage(groupId, applicant);
            notifyNewInviteMessage(inviteMessage(applicant, groupId, groupName, reason, InviteMessageStatus.BEAPPLYED));
        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
            groupChanged();
        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
            Log.d(TAG, "join request to " + groupId + " declined by " + decliner);
        }

        @Override
        public void onInvitationAccepted(String groupId, String invitee, String reason) {
            // groupName is null because the callback does not provide it.
            InviteMessage msg = inviteMessage(groupId, groupId, null, reason, InviteMessageStatus.GROUPINVITATION_ACCEPTED);
            msg.setGroupInviter(invitee);
            notifyNewInviteMessage(msg);
            groupChanged();
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
            InviteMessage msg = inviteMessage(groupId, groupId, null, reason, InviteMessageStatus.GROUPINVITATION_DECLINED);
            msg.setGroupInviter(invitee);
            notifyNewInviteMessage(msg);
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            groupChanged();
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            groupChanged();
        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
            groupChanged();
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
            groupChanged();
        }

        @Override
        public void onMemberExited(String groupId, String member) {
            groupChanged();
        }

        /**
         * Admin and announcement changes only broadcast; the conversation list is not refreshed.
         */
        @Override
        public void onAdminAdded(String groupId, String administrator) {
            broadcast(ACTION_GROUP_CHANAGED);
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
            broadcast(ACTION_GROUP_CHANAGED);
        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {
            broadcast(ACTION_GROUP_CHANAGED);
        }

        /**
         * Shared by membership changes: a local broadcast for open screens plus RefreshConversion.
         */
        private void groupChanged() {
            broadcast(ACTION_GROUP_CHANAGED);
            EventBus.getDefault().post(new RefreshConversion());
        }
    }
}
