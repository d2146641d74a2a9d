/*
 * Keeps one SQLite database per chat user, opened on first use from the app context and the
 * current user name, with three tables: contacts and groups, invite messages, and key-value
 * settings. Each public method reaches the database through db(), which builds the open helper
 * only when none is held. closeDB drops the helper, so the file name is read again on the next
 * call. Settings such as the disabled groups and the unread invite count are stored as strings in
 * the pref table, one row per key. The synchronized methods lock the single instance, so the
 * helper is touched by one thread at a time.
 */
package com.hyphenate.chatuidemo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.garteno.spic.unity.chat.ChatMember;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The chat database of the current user ("<user>_demo.db"): the profiles of contacts and groups
 * (UserDao/GroupDao), the invite messages (InviteMessgeDao) and a few settings. The file follows
 * DemoHelper's current user name: closeDB before the name changes, the next call opens the new
 * user's file. Every method is synchronized; callers use it from worker threads too.
 */
public class DemoDBManager {
    /**
     * Passed to SQLiteOpenHelper, which runs onCreate only when the file does not exist yet.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String PREF_TABLE = "pref";
    private static final String PREF_KEY = "key";
    private static final String PREF_VALUE = "value";
    private static final String KEY_DISABLED_GROUPS = "disabled_groups";
    private static final String KEY_UNREAD_INVITES = "unread_invite_count";

    /**
     * Created eagerly and shared. Only the helper inside it changes from user to user.
     */
    private static final DemoDBManager INSTANCE = new DemoDBManager();

    /**
     * Null until the first db() call and again after closeDB. Its file name is fixed when it is
     * created.
     */
    private DbOpenHelper helper;

    private DemoDBManager() {
    }

    public static DemoDBManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context comes from DemoHelper, then from EMClient, and it is an error when neither has
     * one. The user name is read only while helper is null, so a name change without closeDB keeps
     * using the old file. A null name gives the file "null_demo.db".
     */
    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            Context context = DemoHelper.getInstance().getAppContext();
            if (context == null) {
                context = EMClient.getInstance().getContext();
            }
            if (context == null) {
                throw new IllegalStateException("DemoHelper.init has not run");
            }
            helper = new DbOpenHelper(context, DemoHelper.getInstance().getCurrentUsernName() + "_demo.db");
        }
        // The first call creates or opens the file and runs onCreate for a new file. Later calls
        // return the same open database.
        return helper.getWritableDatabase();
    }

    /** Closes the current user's database; the next call opens the database of the then current user. */
    public synchronized void closeDB() {
        // Calling this again, or before any database use, does nothing.
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    // ---- contacts and groups ----

    /** Saves users (type "1", keyed by id) and groups (type "2", keyed by their chat group id). */
    public synchronized void saveContactChatMemberList(List<ChatMember> members) {
        // A null list is ignored. Null members and members with no usable key are skipped one by
        // one.
        if (members == null) {
            return;
        }
        SQLiteDatabase db = db();
        // Nothing is committed unless setTransactionSuccessful runs. An exception part way through
        // rolls back every row of this call.
        db.beginTransaction();
        try {
            for (ChatMember member : members) {
                if (member == null) {
                    continue;
                }
                // Example: type "2" with chat group id "g1" and id "7" is saved under "g1". Type
                // "2" with an empty chat group id falls back to "7". Any other type uses the id.
                String key = "2".equals(member.getType()) && !TextUtils.isEmpty(member.getEasemobGroupId())
                        ? member.getEasemobGroupId() : member.getId();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put(UserDao.COLUMN_NAME_ID, key);
                values.put(UserDao.COLUMN_USER_ID, member.getId());
                values.put(UserDao.COLUMN_TYPE, member.getType());
                values.put(UserDao.COLUMN_NAME_NICK, member.getName());
                values.put(UserDao.COLUMN_NAME_AVATAR, member.getHeadimgUrl());
                // The head image URL fills both the avatar and the head-image column.
                values.put(UserDao.COLUMN_HEAD_IMG_URL, member.getHeadimgUrl());
                values.put(UserDao.COLUMN_NAME, member.getName());
                values.put(UserDao.COLUMN_COMPANY, member.getCompany());
                values.put(UserDao.COLUMN_JOB, member.getJob());
                values.put(UserDao.COLUMN_JOB_TITLE, member.getJobTitle());
                values.put(UserDao.COLUMN_IS_MENTOR, member.getIsMentor());
                values.put(UserDao.COLUMN_EASEMOB_GROUP_ID, member.getEasemobGroupId());
                values.put(UserDao.COLUMN_GROUP_DESC, member.getGroupDesc());
                values.put(UserDao.COLUMN_GROUP_TYPE, member.getGrouptType());
                values.put(UserDao.COLUMN_CLASS_ID, member.getClassId());
                values.put(UserDao.COLUMN_MENTOR_TASK_ID, member.getMentorTaskId());
                // replace removes the row with the same key and inserts a new one, so any column
                // missing from values ends up null.
                db.replace(UserDao.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Saves one user (keyed by his chat user name). */
    public synchronized void saveContact(EaseUser user) {
        if (user == null || TextUtils.isEmpty(user.getUsername())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(UserDao.COLUMN_NAME_ID, user.getUsername());
        // The server id falls back to the chat user name, and the nick falls back to the name.
        values.put(UserDao.COLUMN_USER_ID, user.getId() != null ? user.getId() : user.getUsername());
        values.put(UserDao.COLUMN_TYPE, "1");
        values.put(UserDao.COLUMN_NAME_NICK, user.getNick() != null ? user.getNick() : user.getName());
        values.put(UserDao.COLUMN_NAME_AVATAR, user.getAvatar());
        values.put(UserDao.COLUMN_HEAD_IMG_URL, user.getHeadimgUrl());
        values.put(UserDao.COLUMN_NAME, user.getName());
        values.put(UserDao.COLUMN_COMPANY, user.getCompany());
        values.put(UserDao.COLUMN_JOB, user.getJob());
        values.put(UserDao.COLUMN_JOB_TITLE, user.getJobTitle());
        values.put(UserDao.COLUMN_IS_MENTOR, user.getIsMentor());
        values.put(UserDao.COLUMN_EASEMOB_GROUP_ID, user.getEasemobGroupId());
        // The group columns are not put here, so replacing a row saved by
        // saveContactChatMemberList clears them.
        db().replace(UserDao.TABLE_NAME, null, values);
    }

    /** Every saved user and group, keyed by chat user name or chat group id. */
    public synchronized Map<String, EaseUser> getContactList() {
        // Hashtable rejects null keys and values. The key column is filled by the save methods
        // only with non-empty values.
        Map<String, EaseUser> users = new Hashtable<>();
        Cursor cursor = db().query(UserDao.TABLE_NAME, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // The type and the group description, group type, class and mentor task columns
                // are not copied into the EaseUser.
                String username = string(cursor, UserDao.COLUMN_NAME_ID);
                EaseUser user = new EaseUser(username);
                user.setNick(string(cursor, UserDao.COLUMN_NAME_NICK));
                user.setAvatar(string(cursor, UserDao.COLUMN_NAME_AVATAR));
                user.setId(string(cursor, UserDao.COLUMN_USER_ID));
                user.setName(string(cursor, UserDao.COLUMN_NAME));
                user.setHeadimgUrl(string(cursor, UserDao.COLUMN_HEAD_IMG_URL));
                user.setCompany(string(cursor, UserDao.COLUMN_COMPANY));
                user.setJob(string(cursor, UserDao.COLUMN_JOB));
                user.setJobTitle(string(cursor, UserDao.COLUMN_JOB_TITLE));
                user.setIsMentor(string(cursor, UserDao.COLUMN_IS_MENTOR));
                user.setEasemobGroupId(string(cursor, UserDao.COLUMN_EASEMOB_GROUP_ID));
                users.put(username, user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    /** Deletes the entry saved under this user name / chat group id, or with this server id. */
    public synchronized void deleteContact(String username) {
        if (username == null) {
            return;
        }
        // Either column may match. For example, "7" removes a user saved under "7" and also a
        // group whose server id is 7.
        db().delete(UserDao.TABLE_NAME, UserDao.COLUMN_NAME_ID + " = ? OR " + UserDao.COLUMN_USER_ID + " = ?",
                new String[] {username, username});
    }

    // ---- settings ----

    public synchronized void setDisabledGroups(List<String> groups) {
        // Example: ["a", "b"] is stored as "a$b". A null or empty list stores "", which reads back
        // as an empty list.
        setPref(KEY_DISABLED_GROUPS, groups == null ? "" : TextUtils.join("$", groups));
    }

    public synchronized List<String> getDisabledGroups() {
        String value = getPref(KEY_DISABLED_GROUPS);
        List<String> groups = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            // "$" is escaped because split takes a regular expression.
            Collections.addAll(groups, value.split("\\$"));
        }
        return groups;
    }

    synchronized void setUnreadNotifyCount(int count) {
        setPref(KEY_UNREAD_INVITES, String.valueOf(count));
    }

    synchronized int getUnreadNotifyCount() {
        String value = getPref(KEY_UNREAD_INVITES);
        try {
            // A key never written gives 0, and so does a stored value that is not a number.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Not synchronized itself. It is called only from synchronized methods of this class.
     */
    private void setPref(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(PREF_KEY, key);
        values.put(PREF_VALUE, value);
        db().replace(PREF_TABLE, null, values);
    }

    private String getPref(String key) {
        // The key is the table's primary key, so at most one row comes back.
        Cursor cursor = db().query(PREF_TABLE, new String[] {PREF_VALUE}, PREF_KEY + " = ?", new String[] {key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // ---- invite messages ----

    /** Saves msg and returns (and sets) its row id. */
    public synchronized int saveMessage(InviteMessage msg) {
        ContentValues values = new ContentValues();
        values.put(InviteMessgeDao.COLUMN_NAME_FROM, msg.getFrom());
        values.put(InviteMessgeDao.COLUMN_NAME_GROUP_ID, msg.getGroupId());
        values.put(InviteMessgeDao.COLUMN_NAME_GROUP_Name, msg.getGroupName());
        values.put(InviteMessgeDao.COLUMN_NAME_REASON, msg.getReason());
        values.put(InviteMessgeDao.COLUMN_NAME_TIME, msg.getTime());
        // The status is stored as its enum position. Reordering InviteMessageStatus changes the
        // meaning of rows already saved.
        values.put(InviteMessgeDao.COLUMN_NAME_STATUS, msg.getStatus().ordinal());
        values.put(InviteMessgeDao.COLUMN_NAME_GROUPINVITER, msg.getGroupInviter());
        // SQLiteDatabase.insert returns -1 when the insert fails, and that value is then set on
        // msg and returned.
        int id = (int) db().insert(InviteMessgeDao.TABLE_NAME, null, values);
        msg.setId(id);
        return id;
    }

    public synchronized void updateMessage(int msgId, ContentValues values) {
        db().update(InviteMessgeDao.TABLE_NAME, values, InviteMessgeDao.COLUMN_NAME_ID + " = ?",
                new String[] {String.valueOf(msgId)});
    }

    /** All invite messages, oldest first. */
    public synchronized List<InviteMessage> getMessagesList() {
        List<InviteMessage> msgs = new ArrayList<>();
        Cursor cursor = db().query(InviteMessgeDao.TABLE_NAME, null, null, null, null, null,
                InviteMessgeDao.COLUMN_NAME_ID + " ASC");
        try {
            InviteMessage.InviteMessageStatus[] statuses = InviteMessage.InviteMessageStatus.values();
            while (cursor.moveToNext()) {
                InviteMessage msg = new InviteMessage();
                msg.setId(cursor.getInt(cursor.getColumnIndex(InviteMessgeDao.COLUMN_NAME_ID)));
                msg.setFrom(string(cursor, InviteMessgeDao.COLUMN_NAME_FROM));
                msg.setGroupId(string(cursor, InviteMessgeDao.COLUMN_NAME_GROUP_ID));
                msg.setGroupName(string(cursor, InviteMessgeDao.COLUMN_NAME_GROUP_Name));
                msg.setReason(string(cursor, InviteMessgeDao.COLUMN_NAME_REASON));
                msg.setTime(cursor.getLong(cursor.getColumnIndex(InviteMessgeDao.COLUMN_NAME_TIME)));
                msg.setGroupInviter(string(cursor, InviteMessgeDao.COLUMN_NAME_GROUPINVITER));
                int status = cursor.getInt(cursor.getColumnIndex(InviteMessgeDao.COLUMN_NAME_STATUS));
                // A stored position outside the current enum gives a null status instead of an
                // exception.
                msg.setStatus(status >= 0 && status < statuses.length ? statuses[status] : null);
                msgs.add(msg);
            }
        } finally {
            cursor.close();
        }
        return msgs;
    }

    public synchronized void deleteMessageId(int msgId) {
        db().delete(InviteMessgeDao.TABLE_NAME, InviteMessgeDao.COLUMN_NAME_ID + " = ?",
                new String[] {String.valueOf(msgId)});
    }

    /** Deletes the earlier friend-request messages from this user (not his group messages). */
    public synchronized void deleteMessage(String from) {
        // A message with a null or empty group id counts as a friend request, so his group
        // applications are kept.
        db().delete(InviteMessgeDao.TABLE_NAME, InviteMessgeDao.COLUMN_NAME_FROM + " = ? AND ("
                + InviteMessgeDao.COLUMN_NAME_GROUP_ID + " IS NULL OR " + InviteMessgeDao.COLUMN_NAME_GROUP_ID + " = '')",
                new String[] {from});
    }

    /** Deletes the earlier messages of this group from this user (or naming him as the inviter). */
    public synchronized void deleteGroupMessage(String groupId, String from) {
        // This matches rows where the user sent the message and rows where he is only the group
        // inviter.
        db().delete(InviteMessgeDao.TABLE_NAME, InviteMessgeDao.COLUMN_NAME_GROUP_ID + " = ? AND ("
                + InviteMessgeDao.COLUMN_NAME_FROM + " = ? OR " + InviteMessgeDao.COLUMN_NAME_GROUPINVITER + " = ?)",
                new String[] {groupId, from, from});
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column gives null rather than passing -1 to getString.
        return index < 0 ? null : cursor.getString(index);
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context, String name) {
            super(context, name, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The primary key is the chat user name or chat group id chosen by the save methods.
            // That is why a user and a group sharing a key replace each other.
            db.execSQL("CREATE TABLE " + UserDao.TABLE_NAME + " ("
                    + UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                    + UserDao.COLUMN_USER_ID + " TEXT, "
                    + UserDao.COLUMN_TYPE + " TEXT, "
                    + UserDao.COLUMN_NAME_NICK + " TEXT, "
                    + UserDao.COLUMN_NAME_AVATAR + " TEXT, "
                    + UserDao.COLUMN_HEAD_IMG_URL + " TEXT, "
                    + UserDao.COLUMN_NAME + " TEXT, "
                    + UserDao.COLUMN_COMPANY + " TEXT, "
                    + UserDao.COLUMN_JOB + " TEXT, "
                    + UserDao.COLUMN_JOB_TITLE + " TEXT, "
                    + UserDao.COLUMN_IS_MENTOR + " TEXT, "
                    + UserDao.COLUMN_EASEMOB_GROUP_ID + " TEXT, "
                    + UserDao.COLUMN_GROUP_DESC + " TEXT, "
                    + UserDao.COLUMN_GROUP_TYPE + " TEXT, "
                    + UserDao.COLUMN_CLASS_ID + " TEXT, "
                    + UserDao.COLUMN_MENTOR_TASK_ID + " TEXT)");
            // AUTOINCREMENT keeps ids from being reused, so ordering by id in getMessagesList
            // follows insertion order.
            db.execSQL("CREATE TABLE " + InviteMessgeDao.TABLE_NAME + " ("
                    + InviteMessgeDao.COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, "
                    + InviteMessgeDao.COLUMN_NAME_GROUP_ID + " TEXT, "
                    + InviteMessgeDao.COLUMN_NAME_GROUP_Name + " TEXT, "
                    + InviteMessgeDao.COLUMN_NAME_REASON + " TEXT, "
                    + InviteMessgeDao.COLUMN_NAME_STATUS + " INTEGER, "
                    + InviteMessgeDao.COLUMN_NAME_GROUPINVITER + " TEXT, "
                    + InviteMessgeDao.COLUMN_NAME_TIME + " INTEGER)");
            // Holds the settings written by setPref. The key is unique, so replace overwrites the
            // earlier value.
            db.execSQL("CREATE TABLE " + PREF_TABLE + " (" + PREF_KEY + " TEXT PRIMARY KEY, " + PREF_VALUE + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
