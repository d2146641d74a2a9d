package com.hyphenate.chatuidemo.db;

import android.content.ContentValues;
import android.content.Context;

import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.util.List;

/**
 * The friend requests, group applications and group invitations the current user received,
 * with the count of those not yet seen. Kept in his chat database (DemoDBManager). The status is
 * stored as the ordinal of InviteMessage.InviteMessageStatus.
 */
public class InviteMessgeDao {
    public static final String TABLE_NAME = "new_friends_msgs";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_FROM = "username";
    public static final String COLUMN_NAME_GROUP_ID = "groupid";
    public static final String COLUMN_NAME_GROUP_Name = "groupname";
    public static final String COLUMN_NAME_TIME = "time";
    public static final String COLUMN_NAME_REASON = "reason";
    public static final String COLUMN_NAME_STATUS = "status";
    public static final String COLUMN_NAME_GROUPINVITER = "groupinviter";

    public InviteMessgeDao(Context context) {
    }

    /** Saves message and returns its id. */
    public Integer saveMessage(InviteMessage message) {
        return DemoDBManager.getInstance().saveMessage(message);
    }

    /** values hold column names of this table, e.g. "status" with the new ordinal. */
    public void updateMessage(int msgId, ContentValues values) {
        DemoDBManager.getInstance().updateMessage(msgId, values);
    }

    /** Oldest first. */
    public List<InviteMessage> getMessagesList() {
        return DemoDBManager.getInstance().getMessagesList();
    }

    public void deleteMessageId(int msgId) {
        DemoDBManager.getInstance().deleteMessageId(msgId);
    }

    public int getUnreadMessagesCount() {
        return DemoDBManager.getInstance().getUnreadNotifyCount();
    }

    public void saveUnreadMessageCount(int count) {
        DemoDBManager.getInstance().setUnreadNotifyCount(count);
    }
}
