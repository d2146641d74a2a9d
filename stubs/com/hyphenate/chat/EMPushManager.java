// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMPushManager: offline-push settings
// of the logged-in user, kept in memory (no push is ever sent).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Settings live under the lock of the shared in-process ChatServer instead of on a remote server,
 * so getPushConfigsFromServer reads the same object as getPushConfigs; no-push group lists are
 * kept in this manager, per user name.
 */
public class EMPushManager {
    private final EMClient client;
    private final ChatServer server = ChatServer.INSTANCE;
    private final Map<String, Set<String>> noPushGroups = new HashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    /** The logged-in user's settings, or null when nobody is logged in. */
    public EMPushConfigs getPushConfigs() {
        String me = client.loggedInUser();
        if (me == null) {
            return null;
        }
        synchronized (server.lock) {
            return server.pushConfigsOf(me);
        }
    }

    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            return server.pushConfigsOf(me);
        }
    }

    /** Sets the name shown in pushes; false when nobody is logged in or nickname is empty. */
    public boolean updatePushNickname(String nickname) {
        String me = client.loggedInUser();
        if (me == null || nickname == null || nickname.isEmpty()) {
            return false;
        }
        synchronized (server.lock) {
            server.pushConfigsOf(me).setDisplayNickname(nickname);
        }
        return true;
    }

    public void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            server.pushConfigsOf(me).setNoDisturb(true, startHour, endHour);
        }
    }

    public void enableOfflinePush() throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            server.pushConfigsOf(me).setNoDisturb(false, -1, -1);
        }
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            Set<String> set = noPushGroups.get(me);
            if (set == null) {
                set = new LinkedHashSet<>();
                noPushGroups.put(me, set);
            }
            if (noPush) {
                set.addAll(groupIds);
            } else {
                set.removeAll(groupIds);
            }
        }
    }

    public List<String> getNoPushGroups() {
        String me = client.loggedInUser();
        synchronized (server.lock) {
            Set<String> set = me == null ? null : noPushGroups.get(me);
            return set == null ? new ArrayList<String>() : new ArrayList<>(set);
        }
    }
}
