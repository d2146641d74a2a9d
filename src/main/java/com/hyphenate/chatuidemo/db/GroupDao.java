/*
 * Forwards group storage calls to the shared DemoDBManager singleton and keeps no state of its
 * own. The constructor ignores its Context, so any number of instances share the same underlying
 * store. The public constants name a table and its columns, but none of the methods here read
 * them.
 */
package com.hyphenate.chatuidemo.db;

import android.content.Context;

import com.garteno.spic.unity.chat.ChatMember;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

public class GroupDao {
    public static final String COLUMN_MENTOR_TASK_ID = "mentorTaskId";
    public static final String COLUMN_GROUP_TYPE = "grouptType";
    public static final String COLUMN_NAME_NICK = "name";
    public static final String COLUMN_EASEMOB_GROUP_ID = "easemobGroupId";
    public static final String COLUMN_NAME_AVATAR = "avatar";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_IS_MENTOR = "isMentor";

    public static final String TABLE_NAME = "group";
    public static final String COLUMN_HEAD_IMG_URL = "headimgUrl";
    public static final String COLUMN_JOB_TILE = "jobTitle";
    public static final String COLUMN_EXTEND_NAME = "extend_name";
    public static final String COLUMN_GROUP_DESC = "groupDesc";
    public static final String COLUMN_JOB = "job";
    public static final String COLUMN_COMPANY = "company";
    public static final String COLUMN_USER_ID = "user_id";

    public GroupDao(Context context) {
    }

    /**
     * save contact list
     */
    public void saveGroupList(List<ChatMember> contactList) {
        // The list goes through the manager's ChatMember contact save, so groups are written along
        // the same path as contact members.
        DemoDBManager.getInstance().saveContactChatMemberList(contactList);
    }

    public void saveGroup(ChatMember easeUser) {
    }

    /**
     * get contact list
     */
    public Map<String, EaseUser> getGroupList() {
        // Returns the manager's contact map unchanged. Its keys and EaseUser values are whatever
        // DemoDBManager builds, and nothing here filters for groups.
        return DemoDBManager.getInstance().getContactList();
    }

    /**
     * delete a contact
     */
    public void deleteGroup(String groupName) {
        // Passes the name straight to deleteContact. DemoDBManager decides which column the value
        // is matched against.
        DemoDBManager.getInstance().deleteContact(groupName);
    }

    /**
     * 根据id，删除
     */
    public void deleteGroupToId(String id) {
        // Calls the same deleteContact as deleteGroup, so deleting by id and deleting by name
        // reach the store in the same way.
        DemoDBManager.getInstance().deleteContact(id);
    }

    public void setDisabledGroups(List<String> groups) {
        // Passes the list through unchanged. Storage and replacement rules are left to the
        // manager.
        DemoDBManager.getInstance().setDisabledGroups(groups);

    }
}
