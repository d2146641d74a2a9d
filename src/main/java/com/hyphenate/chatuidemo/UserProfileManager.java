package com.hyphenate.chatuidemo;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * The profile of the logged-in chat user (nick and avatar shown on his own messages). The app
 * hands it over after login; it is forgotten at logout.
 */
public class UserProfileManager {
    private volatile EaseUser currentUser;

    UserProfileManager() {
    }

    /** Takes user as the logged-in user's profile and sets his push nickname from it. */
    public void asyncGetCurrentUserInfo(EaseUser user) {
        currentUser = user;
        if (user == null) {
            return;
        }
        String nick = user.getNick() != null ? user.getNick() : user.getName();
        if (nick != null && EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().pushManager().updatePushNickname(nick);
        }
    }

    /** The logged-in user's profile; a bare one when the app gave none. */
    public EaseUser getCurrentUserInfo() {
        EaseUser user = currentUser;
        String name = EMClient.getInstance().getCurrentUser();
        if (user == null || !name.equals(user.getUsername())) {
            user = new EaseUser(name);
            user.setNick(name);
        }
        return user;
    }

    void reset() {
        currentUser = null;
    }
}
