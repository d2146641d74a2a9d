// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMGroupManager: creates and manages
// chat groups in the in-memory chat service. The owner and admins manage members; invitations
// and join requests wait for the other side; everybody concerned hears of changes through
// EMGroupChangeListener (at once when logged in, else at his next login).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each group operation in this stub runs at once on the caller's thread against the shared
 * in-memory ChatServer, holding its lock, whereas the SDK's blocking methods send requests to the
 * Hyphenate server over the network. Notices for other users are posted to the server while the
 * lock is held and then handed on through client.flushNotices after it is released.
 */
public class EMGroupManager {

    public enum EMGroupStyle {
        /** Private; only the owner (and admins) may invite. */
        EMGroupStylePrivateOnlyOwnerInvite,
        /** Private; every member may invite. */
        EMGroupStylePrivateMemberCanInvite,
        /** Public; joining needs the owner's or an admin's approval. */
        EMGroupStylePublicJoinNeedApproval,
        /** Public; anybody may join. */
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final ChatServer server = ChatServer.INSTANCE;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    List<EMGroupChangeListener> listeners() {
        return listeners;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    // ---- reading ----

    /** Groups the logged-in user belongs to (empty when nobody is logged in). */
    public List<EMGroup> getAllGroups() {
        String me = client.loggedInUser();
        List<EMGroup> list = new ArrayList<>();
        if (me == null) {
            return list;
        }
        synchronized (server.lock) {
            for (EMGroup group : server.groups.values()) {
                if (group.contains(me)) {
                    list.add(group);
                }
            }
        }
        return list;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        client.requireUser();
        return getAllGroups();
    }

    /** The group if the logged-in user belongs to it, else null. */
    public EMGroup getGroup(String groupId) {
        String me = client.loggedInUser();
        synchronized (server.lock) {
            EMGroup group = groupId == null ? null : server.groups.get(groupId);
            return group != null && group.contains(me) ? group : null;
        }
    }

    /** Groups are always in memory; nothing to load. */
    public void loadAllGroups() {
    }

    /** Any existing group, member or not. */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        client.requireUser();
        synchronized (server.lock) {
            return group(groupId);
        }
    }

    /**
     * One page of the ordinary members (owner and admins are not included). cursor is "" or
     * null for the first page; the result's cursor is "" after the last page.
     */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        String me = client.requireUser();
        EMCursorResult<String> result = new EMCursorResult<>();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (!group.isPublic() && !group.contains(me)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of " + groupId);
            }
            List<String> members = new ArrayList<>(group.members);
            int start = 0;
            if (cursor != null && !cursor.isEmpty()) {
                try {
                    start = Math.max(0, Integer.parseInt(cursor));
                } catch (NumberFormatException e) {
                    throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "bad cursor " + cursor);
                }
            }
            int size = pageSize > 0 ? pageSize : members.size();
            int end = Math.min(members.size(), start + size);
            result.setData(start < end ? new ArrayList<>(members.subList(start, end)) : new ArrayList<String>());
            result.setCursor(end < members.size() ? String.valueOf(end) : "");
        }
        return result;
    }

    // ---- creating and ending ----

    /**
     * Creates a group owned by the logged-in user. allMembers join at once, or are invited when
     * option.inviteNeedConfirm is set.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String me = client.requireUser();
        EMGroupOptions options = option == null ? new EMGroupOptions() : option;
        EMGroup group;
        synchronized (server.lock) {
            if (allMembers != null && allMembers.length + 1 > options.maxUsers) {
                throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "too many members");
            }
            group = new EMGroup(server.newId(), groupName == null ? "" : groupName, desc == null ? "" : desc, me, options);
            server.groups.put(group.getGroupId(), group);
            addOrInvite(group, me, allMembers, reason);
        }
        client.flushNotices();
        return group;
    }

    /** Owner only: ends the group for everybody. */
    public void destroyGroup(String groupId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (!me.equals(group.getOwner())) {
                throw denied("only the owner may destroy " + groupId);
            }
            server.groups.remove(groupId);
            server.groupApplications.remove(groupId);
            for (Map<String, String> invites : server.groupInvites.values()) {
                invites.remove(groupId);
            }
            for (String user : group.everybody()) {
                if (!user.equals(me)) {
                    server.post(user, notice(ChatServer.Kind.GROUP_DESTROYED, group, me, null));
                }
            }
        }
        client.flushNotices();
    }

    /** Leaves the group; the owner cannot leave (he destroys it instead). */
    public void leaveGroup(String groupId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (!group.contains(me)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of " + groupId);
            }
            if (me.equals(group.getOwner())) {
                throw denied("the owner cannot leave " + groupId);
            }
            group.admins.remove(me);
            group.members.remove(me);
            tellManagers(group, me, ChatServer.Kind.GROUP_MEMBER_EXITED, me);
        }
        client.flushNotices();
    }

    // ---- members ----

    /** Owner or admin: adds users directly. */
    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (!group.isOwnerOrAdmin(me)) {
                throw denied("only the owner or an admin may add members to " + groupId);
            }
            for (String user : newmembers == null ? new String[0] : newmembers) {
                add(group, me, user, null);
            }
        }
        client.flushNotices();
    }

    /**
     * Invites users: the owner and admins always may, members only in a member-can-invite or
     * public group. Invitees join at once unless the group needs them to confirm.
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (!group.contains(me)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of " + groupId);
            }
            if (!group.isOwnerOrAdmin(me)
                    && group.getGroupStyle() == EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite) {
                throw denied("members may not invite to " + groupId);
            }
            addOrInvite(group, me, beInvitedUsernames, reason);
        }
        client.flushNotices();
    }

    /** Owner: removes anybody but himself; admin: removes ordinary members. */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            boolean owner = me.equals(group.getOwner());
            if (username == null || username.equals(group.getOwner())
                    || !(owner || (group.admins.contains(me) && group.members.contains(username)))) {
                throw denied(me + " may not remove " + username + " from " + groupId);
            }
            if (!group.contains(username)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not in " + groupId);
            }
            remove(group, me, username);
        }
        client.flushNotices();
    }

    /** Takes a member (or admin) out of the group and tells him who did it. */
    void remove(EMGroup group, String actor, String user) {
        group.admins.remove(user);
        group.members.remove(user);
        server.post(user, notice(ChatServer.Kind.GROUP_USER_REMOVED, group, actor, null));
    }

    // ---- admins ----

    /** Owner only: makes an ordinary member an admin. */
    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        String me = client.requireUser();
        EMGroup group;
        synchronized (server.lock) {
            group = group(groupId);
            if (!me.equals(group.getOwner())) {
                throw denied("only the owner may add admins to " + groupId);
            }
            if (!group.admins.contains(admin)) {
                if (!group.members.remove(admin)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, admin + " is not a member of " + groupId);
                }
                group.admins.add(admin);
                server.post(admin, notice(ChatServer.Kind.GROUP_ADMIN_ADDED, group, admin, null));
            }
        }
        client.flushNotices();
        return group;
    }

    /** Owner only: makes an admin an ordinary member again. */
    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        String me = client.requireUser();
        EMGroup group;
        synchronized (server.lock) {
            group = group(groupId);
            if (!me.equals(group.getOwner())) {
                throw denied("only the owner may remove admins of " + groupId);
            }
            if (!group.admins.remove(admin)) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, admin + " is not an admin of " + groupId);
            }
            group.members.add(admin);
            server.post(admin, notice(ChatServer.Kind.GROUP_ADMIN_REMOVED, group, admin, null));
        }
        client.flushNotices();
        return group;
    }

    // ---- name, description, announcement ----

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = managed(groupId, me);
            group.setGroupName(changedGroupName == null ? "" : changedGroupName);
        }
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = managed(groupId, me);
            group.setDescription(description == null ? "" : description);
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = managed(groupId, me);
            group.setAnnouncement(announcement);
            for (String user : group.everybody()) {
                if (!user.equals(me)) {
                    server.post(user, notice(ChatServer.Kind.GROUP_ANNOUNCEMENT, group, me, group.getAnnouncement()));
                }
            }
        }
        client.flushNotices();
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        client.requireUser();
        synchronized (server.lock) {
            return group(groupId).getAnnouncement();
        }
    }

    // ---- invitations and join requests ----

    /** Accepts an invitation of inviter to the group; the logged-in user becomes a member. */
    public EMGroup acceptInvitation(String groupId, String inviter) throws HyphenateException {
        String me = client.requireUser();
        EMGroup group;
        synchronized (server.lock) {
            Map<String, String> invites = server.groupInvites.get(me);
            if (invites == null || invites.remove(groupId) == null) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "no invitation to " + groupId);
            }
            group = group(groupId);
            if (!group.contains(me)) {
                group.members.add(me);
            }
            server.post(inviter, notice(ChatServer.Kind.GROUP_INVITATION_ACCEPTED, group, me, null));
        }
        client.flushNotices();
        return group;
    }

    public void declineInvitation(String groupId, String inviter, String reason) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            Map<String, String> invites = server.groupInvites.get(me);
            if (invites == null || invites.remove(groupId) == null) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "no invitation to " + groupId);
            }
            EMGroup group = server.groups.get(groupId);
            if (group != null) {
                server.post(inviter, notice(ChatServer.Kind.GROUP_INVITATION_DECLINED, group, me, reason));
            }
        }
        client.flushNotices();
    }

    /** Asks the owner and admins to let the logged-in user in. */
    public void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (group.contains(me)) {
                throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already in " + groupId);
            }
            Map<String, String> applications = server.groupApplications.get(groupId);
            if (applications == null) {
                applications = new HashMap<>();
                server.groupApplications.put(groupId, applications);
            }
            applications.put(me, reason == null ? "" : reason);
            for (String manager : managers(group)) {
                server.post(manager, notice(ChatServer.Kind.GROUP_APPLICATION, group, me, reason));
            }
        }
        client.flushNotices();
    }

    /** Anybody may join a public open group this way. */
    public void joinGroup(String groupId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            if (group.getGroupStyle() != EMGroupStyle.EMGroupStylePublicOpenJoin) {
                throw denied(groupId + " needs an application or invitation");
            }
            if (!group.contains(me)) {
                checkRoom(group);
                group.members.add(me);
                tellManagers(group, me, ChatServer.Kind.GROUP_MEMBER_JOINED, me);
            }
        }
        client.flushNotices();
    }

    /** Owner or admin: lets username in after his application. */
    public void acceptApplication(String username, String groupId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = managed(groupId, me);
            Map<String, String> applications = server.groupApplications.get(groupId);
            if (applications == null || applications.remove(username) == null) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "no application of " + username);
            }
            if (!group.contains(username)) {
                checkRoom(group);
                group.members.add(username);
            }
            server.post(username, notice(ChatServer.Kind.GROUP_APPLICATION_ACCEPTED, group, me, null));
        }
        client.flushNotices();
    }

    public void declineApplication(String username, String groupId, String reason) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = managed(groupId, me);
            Map<String, String> applications = server.groupApplications.get(groupId);
            if (applications == null || applications.remove(username) == null) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "no application of " + username);
            }
            server.post(username, notice(ChatServer.Kind.GROUP_APPLICATION_DECLINED, group, me, reason));
        }
        client.flushNotices();
    }

    // ---- shared files ----

    /** Shares the local file at filePath in the group; it stays at that path. */
    public void uploadGroupSharedFile(String groupId, String filePath, EMCallBack callBack) {
        // Unlike the SDK, which uploads the file to the server in the background, this stub
        // uploads nothing: the record keeps the file's local absolute path, and the callback is
        // called on the caller's thread before the method returns.
        int code = 0;
        synchronized (server.lock) {
            String me = client.loggedInUser();
            EMGroup group = me == null ? null : server.groups.get(groupId);
            File file = filePath == null ? null : new File(filePath);
            if (me == null) {
                code = EMError.USER_NOT_LOGIN;
            } else if (group == null) {
                code = EMError.GROUP_INVALID_ID;
            } else if (!group.contains(me)) {
                code = EMError.GROUP_NOT_JOINED;
            } else if (file == null || !file.isFile()) {
                code = EMError.FILE_NOT_FOUND;
            } else {
                group.sharedFiles.add(new EMMucSharedFile(server.newId(), file.getName(), me,
                        System.currentTimeMillis(), file.length(), file.getAbsolutePath()));
            }
        }
        report(callBack, code);
    }

    /** pageNum starts at 1; newest files first. */
    public List<EMMucSharedFile> fetchGroupSharedFileList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        client.requireUser();
        synchronized (server.lock) {
            List<EMMucSharedFile> all = new ArrayList<>(group(groupId).sharedFiles);
            java.util.Collections.reverse(all);
            int size = pageSize > 0 ? pageSize : all.size();
            int start = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
            int end = Math.min(all.size(), start + size);
            return start < end ? new ArrayList<>(all.subList(start, end)) : new ArrayList<EMMucSharedFile>();
        }
    }

    /** The owner, an admin or the file's owner may delete it. */
    public void deleteGroupSharedFile(String groupId, String fileId) throws HyphenateException {
        String me = client.requireUser();
        synchronized (server.lock) {
            EMGroup group = group(groupId);
            for (Iterator<EMMucSharedFile> it = group.sharedFiles.iterator(); it.hasNext(); ) {
                EMMucSharedFile file = it.next();
                if (file.getFileId().equals(fileId)) {
                    if (!group.isOwnerOrAdmin(me) && !me.equals(file.getFileOwner())) {
                        throw denied(me + " may not delete " + fileId);
                    }
                    it.remove();
                    return;
                }
            }
            throw new HyphenateException(EMError.FILE_NOT_FOUND, "no shared file " + fileId);
        }
    }

    /** Copies the shared file to savePath. */
    public void downloadGroupSharedFile(String groupId, String fileId, String savePath, EMCallBack callBack) {
        // Instead of downloading from a server as the SDK does, this stub copies the file from the
        // path where the sharer's file lies on this machine, and it calls the callback on the
        // caller's thread before returning.
        String source = null;
        synchronized (server.lock) {
            EMGroup group = server.groups.get(groupId);
            if (group != null) {
                for (EMMucSharedFile file : group.sharedFiles) {
                    if (file.getFileId().equals(fileId)) {
                        source = file.localPath();
                    }
                }
            }
        }
        int code = 0;
        if (source == null || !new File(source).isFile()) {
            code = EMError.FILE_NOT_FOUND;
        } else {
            try {
                copy(new File(source), new File(savePath));
            } catch (IOException e) {
                code = EMError.FILE_INVALID;
            }
        }
        report(callBack, code);
    }

    // ---- helpers (callers hold server.lock) ----

    private EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groupId == null ? null : server.groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    private EMGroup managed(String groupId, String me) throws HyphenateException {
        EMGroup group = group(groupId);
        if (!group.isOwnerOrAdmin(me)) {
            throw denied("only the owner or an admin may change " + groupId);
        }
        return group;
    }

    private static HyphenateException denied(String message) {
        return new HyphenateException(EMError.GROUP_PERMISSION_DENIED, message);
    }

    private static void checkRoom(EMGroup group) throws HyphenateException {
        if (group.getMemberCount() >= group.getMaxUserCount()) {
            throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, group.getGroupId() + " is full");
        }
    }

    private void addOrInvite(EMGroup group, String inviter, String[] users, String reason) throws HyphenateException {
        for (String user : users == null ? new String[0] : users) {
            if (user == null || user.isEmpty() || group.contains(user)) {
                continue;
            }
            if (group.inviteNeedConfirm()) {
                Map<String, String> invites = server.groupInvites.get(user);
                if (invites == null) {
                    invites = new HashMap<>();
                    server.groupInvites.put(user, invites);
                }
                invites.put(group.getGroupId(), inviter);
                server.post(user, notice(ChatServer.Kind.GROUP_INVITED, group, inviter, reason));
            } else {
                add(group, inviter, user, reason);
            }
        }
    }

    private void add(EMGroup group, String inviter, String user, String reason) throws HyphenateException {
        if (user == null || user.isEmpty() || group.contains(user)) {
            return;
        }
        checkRoom(group);
        join(group, inviter, user, reason);
    }

    /** Puts the user in the group; he and the owner and admins (but the inviter) hear of it. */
    void join(EMGroup group, String inviter, String user, String reason) {
        group.members.add(user);
        server.post(user, notice(ChatServer.Kind.GROUP_AUTO_JOINED, group, inviter, reason));
        tellManagers(group, inviter, ChatServer.Kind.GROUP_MEMBER_JOINED, user);
    }

    private static List<String> managers(EMGroup group) {
        List<String> list = new ArrayList<>();
        if (group.getOwner() != null) {
            list.add(group.getOwner());
        }
        list.addAll(group.admins);
        return list;
    }

    private void tellManagers(EMGroup group, String actor, ChatServer.Kind kind, String user) {
        for (String manager : managers(group)) {
            if (!manager.equals(actor)) {
                server.post(manager, notice(kind, group, user, null));
            }
        }
    }

    private static ChatServer.Notice notice(ChatServer.Kind kind, EMGroup group, String user, String text) {
        return new ChatServer.Notice(kind, group.getGroupId(), group.getGroupName(), user, text, null);
    }

    private void report(EMCallBack callBack, int code) {
        if (callBack == null) {
            return;
        }
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, "failed: " + code);
        }
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
