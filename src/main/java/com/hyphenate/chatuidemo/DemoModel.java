package com.hyphenate.chatuidemo;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chatuidemo.db.DemoDBManager;

import java.util.List;

/**
 * Chat settings of this device: the chat user name last logged in (shared preferences) and the
 * groups whose messages the user does not want to be notified of (his chat database).
 */
public class DemoModel {
    private static final String PREFS = "chat_settings";
    private static final String KEY_CURRENT_USER = "current_username";

    private final Context context;
    private String currentUser;

    DemoModel(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void setCurrentUserName(String username) {
        currentUser = username;
        prefs().edit().putString(KEY_CURRENT_USER, username).apply();
    }

    String getCurrentUsernName() {
        if (currentUser == null) {
            currentUser = prefs().getString(KEY_CURRENT_USER, null);
        }
        return currentUser;
    }

    public void setDisabledGroups(List<String> groups) {
        DemoDBManager.getInstance().setDisabledGroups(groups);
    }

    public List<String> getDisabledGroups() {
        return DemoDBManager.getInstance().getDisabledGroups();
    }
}
