// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMGroup: a chat group as kept by the
// in-memory chat service. The same object is returned by every call, so later changes (members,
// admins, name, announcement) show in it; lists are returned as copies.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The group's fields change in memory through EMGroupManager in this stub, with no call to a
 * server as in the SDK.
 */
public class EMGroup {
    private final String groupId;
    private String groupName;
    private String description;
    private String owner;
    final Set<String> admins = new LinkedHashSet<>();
    /** Ordinary members: neither the owner nor an admin. */
    final Set<String> members = new LinkedHashSet<>();
    final List<EMMucSharedFile> sharedFiles = new ArrayList<>();
    private final EMGroupManager.EMGroupStyle style;
    private final int maxUsers;
    private final boolean inviteNeedConfirm;
    private String announcement = "";
    private String extension = "";

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.style = options.style;
        this.maxUsers = options.maxUsers;
        this.inviteNeedConfirm = options.inviteNeedConfirm;
        this.extension = options.extField;
    }

    private static Object lock() {
        return ChatServer.INSTANCE.lock;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        synchronized (lock()) {
            return groupName;
        }
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        synchronized (lock()) {
            return description;
        }
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getOwner() {
        synchronized (lock()) {
            return owner;
        }
    }

    public List<String> getAdminList() {
        synchronized (lock()) {
            return new ArrayList<>(admins);
        }
    }

    /** The ordinary members; the owner and the admins are not in this list. */
    public List<String> getMembers() {
        synchronized (lock()) {
            return new ArrayList<>(members);
        }
    }

    /** Everybody in the group: owner, admins and ordinary members. */
    public int getMemberCount() {
        synchronized (lock()) {
            return (owner == null ? 0 : 1) + admins.size() + members.size();
        }
    }

    public boolean isPublic() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval
                || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    public boolean isMemberOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public EMGroupManager.EMGroupStyle getGroupStyle() {
        return style;
    }

    boolean inviteNeedConfirm() {
        return inviteNeedConfirm;
    }

    public int getMaxUserCount() {
        return maxUsers;
    }

    public String getAnnouncement() {
        synchronized (lock()) {
            return announcement;
        }
    }

    void setAnnouncement(String announcement) {
        this.announcement = announcement == null ? "" : announcement;
    }

    public String getExtension() {
        return extension;
    }

    public List<EMMucSharedFile> getShareFileList() {
        synchronized (lock()) {
            return new ArrayList<>(sharedFiles);
        }
    }

    boolean contains(String user) {
        return user != null && (user.equals(owner) || admins.contains(user) || members.contains(user));
    }

    boolean isOwnerOrAdmin(String user) {
        return user != null && (user.equals(owner) || admins.contains(user));
    }

    /** Owner, admins, then members. */
    List<String> everybody() {
        List<String> all = new ArrayList<>();
        if (owner != null) {
            all.add(owner);
        }
        all.addAll(admins);
        all.addAll(members);
        return all;
    }

    @Override
    public String toString() {
        return groupName;
    }
}
