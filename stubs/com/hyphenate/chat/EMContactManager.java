// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMContactManager: the logged-in
// user's friends. A friend request waits until the other user accepts or declines it (he hears
// of it through his EMContactListener when he is logged in).
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps friend requests in the shared server map, keyed by recipient and then by requester.
 * Accepting or declining removes the entry and posts a notice to the requester, and flushNotices
 * then delivers the logged-in user's pending notices to the listeners. Each mutating call requires
 * a login.
 */
public class EMContactManager {
    private final EMClient client;
    private final ChatServer server = ChatServer.INSTANCE;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    List<EMContactListener> listeners() {
        return listeners;
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    /** Sends a friend request to username with reason. */
    public void addContact(String username, String reason) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            if (username == null || username.equals(me)) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "cannot add " + username);
            }
            if (!server.hasAccount(username)) {
                throw new HyphenateException(EMError.USER_NOT_FOUND, "user not found: " + username);
            }
            if (server.contactsOf(me).contains(username)) {
                return;
            }
            Map<String, String> requests = server.contactRequests.get(username);
            if (requests == null) {
                requests = new HashMap<>();
                server.contactRequests.put(username, requests);
            }
            requests.put(me, reason == null ? "" : reason);
            server.post(username, new ChatServer.Notice(ChatServer.Kind.CONTACT_INVITED, null, null, me, reason, null));
        }
        client.flushNotices();
    }

    /** Accepts the friend request username sent; both become contacts. */
    public void acceptInvitation(String username) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            Map<String, String> requests = server.contactRequests.get(me);
            if (requests == null || requests.remove(username) == null) {
                throw new HyphenateException(EMError.CONTACT_ADD_FAILED, "no friend request from " + username);
            }
            server.makeContacts(me, username);
            server.post(username, new ChatServer.Notice(ChatServer.Kind.CONTACT_ACCEPTED, null, null, me, null, null));
        }
        client.flushNotices();
    }

    public void declineInvitation(String username) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            Map<String, String> requests = server.contactRequests.get(me);
            if (requests == null || requests.remove(username) == null) {
                throw new HyphenateException(EMError.CONTACT_ADD_FAILED, "no friend request from " + username);
            }
            server.post(username, new ChatServer.Notice(ChatServer.Kind.CONTACT_DECLINED, null, null, me, null, null));
        }
        client.flushNotices();
    }

    /** Ends the friendship on both sides; the conversation with username is deleted too. */
    public void deleteContact(String username) throws HyphenateException {
        deleteContact(username, false);
    }

    public void deleteContact(String username, boolean keepConversation) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            server.contactsOf(me).remove(username);
            if (server.contactsOf(username).remove(me)) {
                server.post(username, new ChatServer.Notice(ChatServer.Kind.CONTACT_DELETED, null, null, me, null, null));
            }
            if (!keepConversation) {
                server.storeOf(me).remove(username);
            }
        }
        client.flushNotices();
    }

    /**
     * Reads the in-memory contact set under the lock with no round trip, unlike the real SDK,
     * which blocks while it fetches the list from the server.
     */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            return new ArrayList<>(server.contactsOf(me));
        }
    }

    /** Users whose friend requests to the logged-in user are still open. */
    public List<String> getPendingRequests() {
        String me = client.loggedInUser();
        synchronized (server.lock) {
            Map<String, String> requests = me == null ? null : server.contactRequests.get(me);
            return requests == null ? new ArrayList<String>() : new ArrayList<>(requests.keySet());
        }
    }
}
