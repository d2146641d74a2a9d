/*
 * Forwards each contact operation to the DemoDBManager singleton, looking it up again on every
 * call, so whatever database that singleton holds at call time is the one read or written. The
 * class keeps no state of its own. The constants name the profile table and its columns, where one
 * row can hold a person or a group told apart by the type column. The forwarding methods here do
 * not use them.
 */
package com.hyphenate.chatuidemo.db;

import android.content.Context;

import com.garteno.spic.unity.chat.ChatMember;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

/**
 * The profiles of chat users and groups, saved in the current user's chat database
 * (DemoDBManager). The context is not kept.
 */
public class UserDao {
    public static final String TABLE_NAME = "uers";
    /** chat user name, or chat group id for a group */
    public static final String COLUMN_NAME_ID = "username";
    public static final String COLUMN_NAME_NICK = "nick";
    public static final String COLUMN_NAME_AVATAR = "avatar";
    /** the server id */
    public static final String COLUMN_USER_ID = "user_id";
    /** "1" user, "2" group */
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_HEAD_IMG_URL = "headimgUrl";
    public static final String COLUMN_COMPANY = "company";
    public static final String COLUMN_JOB = "job";
    public static final String COLUMN_JOB_TITLE = "jobTitle";
    public static final String COLUMN_IS_MENTOR = "isMentor";
    public static final String COLUMN_EASEMOB_GROUP_ID = "easemobGroupId";
    public static final String COLUMN_GROUP_DESC = "groupDesc";
    public static final String COLUMN_GROUP_TYPE = "grouptType";
    public static final String COLUMN_CLASS_ID = "classId";
    public static final String COLUMN_MENTOR_TASK_ID = "mentorTaskId";

    /**
     * Takes a Context but stores nothing, so any number of instances behave the same and none
     * holds an Activity alive.
     */
    public UserDao(Context context) {
    }

    public void saveContact(EaseUser user) {
        DemoDBManager.getInstance().saveContact(user);
    }

    /**
     * Saves a whole server member list in one call, the batch form of saveContact.
     */
    public void saveContactChatMemberList(List<ChatMember> members) {
        DemoDBManager.getInstance().saveContactChatMemberList(members);
    }

    public Map<String, EaseUser> getContactList() {
        return DemoDBManager.getInstance().getContactList();
    }

    public void deleteContact(String username) {
        DemoDBManager.getInstance().deleteContact(username);
    }
}
