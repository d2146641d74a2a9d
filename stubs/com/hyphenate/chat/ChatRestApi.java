// Part of the stand-in for the Hyphenate chat service: its server-side (REST) group calls, which the
// app's backend makes with the service's administrator rights (not the app). Members added or removed
// here are told as by the owner's own calls (at their next chat call or login).
package com.hyphenate.chat;

import java.util.List;

public final class ChatRestApi {

    /** The group logic of the chat service, used without a logged-in client. */
    private static final EMGroupManager GROUPS = new EMGroupManager(null);

    private ChatRestApi() {
    }

    /** Makes a group that already holds its members (no one is told), under the backend's id; a public one takes applications. */
    public static void createGroup(String groupId, String name, String desc, String owner, List<?> users, boolean isPublic) {
        EMGroupOptions options = new EMGroupOptions();
        if (isPublic) {
            options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
        }
        EMGroup group = new EMGroup(groupId, name, desc, owner, options);
        for (Object o : users) {
            if (!owner.equals(String.valueOf(o))) {
                group.members.add(String.valueOf(o));
            }
        }
        synchronized (ChatServer.INSTANCE.lock) {
            ChatServer.INSTANCE.groups.put(groupId, group);
        }
    }

    /** Adds the users to the group; false when the chat service has no such group. */
    public static boolean addMembers(String groupId, List<?> users) {
        ChatServer server = ChatServer.INSTANCE;
        synchronized (server.lock) {
            EMGroup group = server.groups.get(groupId);
            if (group == null) {
                return false;
            }
            for (Object o : users) {
                String user = String.valueOf(o);
                if (user.isEmpty() || group.contains(user)) {
                    continue;
                }
                GROUPS.join(group, group.getOwner(), user, null);
            }
        }
        return true;
    }

    /** Removes the users (never the owner) from the group; false when the chat service has no such group. */
    public static boolean removeMembers(String groupId, List<?> users) {
        ChatServer server = ChatServer.INSTANCE;
        synchronized (server.lock) {
            EMGroup group = server.groups.get(groupId);
            if (group == null) {
                return false;
            }
            for (Object o : users) {
                String user = String.valueOf(o);
                if (user.equals(group.getOwner()) || !group.contains(user)) {
                    continue;
                }
                GROUPS.remove(group, group.getOwner(), user);
            }
        }
        return true;
    }
}
