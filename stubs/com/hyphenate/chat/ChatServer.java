// Part of the stand-in for the Hyphenate chat SDK (com.hyphenate.chat): the in-memory chat
// "server" behind EMClient and its managers. It keeps accounts, contacts, friend requests,
// groups, invitations/applications, every user's conversations, and the events (notices) each
// user still has to be told about. Everything is guarded by one lock.
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, contacts, groups, conversations and pending notices are kept only in this process's
 * memory in this stub, so every client in the process shares them and they are lost when the
 * process ends, unlike the Hyphenate SDK, which reaches the chat service over the network.
 */
final class ChatServer {
    static final ChatServer INSTANCE = new ChatServer();

    final Object lock = new Object();

    final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** target -> (requester -> reason) */
    final Map<String, Map<String, String>> contactRequests = new HashMap<>();
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** invitee -> (groupId -> inviter) */
    final Map<String, Map<String, String>> groupInvites = new HashMap<>();
    /** groupId -> (applicant -> reason) */
    final Map<String, Map<String, String>> groupApplications = new HashMap<>();
    private final Map<String, EMPushConfigs> pushConfigs = new HashMap<>();
    private final Map<String, List<Notice>> pending = new HashMap<>();
    private long nextId = 100000000000000L;

    private ChatServer() {
    }

    enum Kind {
        MESSAGE, CMD_MESSAGE, MESSAGE_READ,
        CONTACT_INVITED, CONTACT_ACCEPTED, CONTACT_DECLINED, CONTACT_DELETED, CONTACT_ADDED,
        GROUP_INVITED, GROUP_AUTO_JOINED, GROUP_APPLICATION, GROUP_APPLICATION_ACCEPTED,
        GROUP_APPLICATION_DECLINED, GROUP_INVITATION_ACCEPTED, GROUP_INVITATION_DECLINED,
        GROUP_USER_REMOVED, GROUP_DESTROYED, GROUP_MEMBER_JOINED, GROUP_MEMBER_EXITED,
        GROUP_ADMIN_ADDED, GROUP_ADMIN_REMOVED, GROUP_ANNOUNCEMENT
    }

    /** Something a user has to be told; delivered at once if he is logged in, else at login. */
    static final class Notice {
        final Kind kind;
        final String groupId;
        final String groupName;
        final String user;
        final String text;
        final EMMessage message;

        Notice(Kind kind, String groupId, String groupName, String user, String text, EMMessage message) {
            this.kind = kind;
            this.groupId = groupId;
            this.groupName = groupName;
            this.user = user;
            this.text = text;
            this.message = message;
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Forgets every account, contact, request, group, conversation and pending notice. */
    void clear() {
        synchronized (lock) {
            passwords.clear();
            contacts.clear();
            contactRequests.clear();
            stores.clear();
            groups.clear();
            groupInvites.clear();
            groupApplications.clear();
            pushConfigs.clear();
            pending.clear();
        }
    }

    boolean hasAccount(String user) {
        return user != null && passwords.containsKey(user);
    }

    Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }

    Map<String, EMConversation> storeOf(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    EMConversation conversationOf(String user, String conversationId, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> store = storeOf(user);
        EMConversation conversation = store.get(conversationId);
        if (conversation == null && create) {
            conversation = new EMConversation(conversationId, type);
            store.put(conversationId, conversation);
        }
        return conversation;
    }

    EMPushConfigs pushConfigsOf(String user) {
        EMPushConfigs configs = pushConfigs.get(user);
        if (configs == null) {
            configs = new EMPushConfigs();
            configs.setDisplayNickname(user);
            pushConfigs.put(user, configs);
        }
        return configs;
    }

    void post(String user, Notice notice) {
        if (user == null) {
            return;
        }
        List<Notice> list = pending.get(user);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(user, list);
        }
        list.add(notice);
    }

    List<Notice> drain(String user) {
        List<Notice> list = pending.remove(user);
        return list == null ? new ArrayList<Notice>() : list;
    }

    /**
     * Hands a message sent by its sender to everybody it is addressed to. Returns 0 or the
     * EMError code of the failure.
     */
    int deliver(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (to == null || to.isEmpty()) {
            return EMError.MESSAGE_INVALID;
        }
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(to);
        } else {
            EMGroup group = groups.get(to);
            if (group == null) {
                return EMError.GROUP_INVALID_ID;
            }
            if (!group.contains(from)) {
                return EMError.GROUP_NOT_JOINED;
            }
            receivers.addAll(group.everybody());
            receivers.remove(from);
        }
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver(receiver);
            if (message.getType() == EMMessage.Type.CMD) {
                post(receiver, new Notice(Kind.CMD_MESSAGE, null, null, from, null, copy));
                continue;
            }
            EMConversation.EMConversationType type = EMConversation.typeOf(message.getChatType());
            conversationOf(receiver, copy.conversationId(), type, true).insertMessage(copy);
            post(receiver, new Notice(Kind.MESSAGE, null, null, from, null, copy));
        }
        return 0;
    }

    /** Finds the message with this id in user's conversations. */
    EMMessage findMessage(String user, String msgId) {
        for (EMConversation conversation : storeOf(user).values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    void makeContacts(String a, String b) {
        contactsOf(a).add(b);
        contactsOf(b).add(a);
    }
}
