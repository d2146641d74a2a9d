// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.utils.EaseUserUtils: looks chat users up
// through the app's EaseUI user profile provider and shows their nick.
package com.hyphenate.easeui.utils;

import android.widget.TextView;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    private EaseUserUtils() {
    }

    /** The provider's user for username, or null when there is no provider or it does not know him. */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null || username == null ? null : provider.getUser(username);
    }

    /** Shows the user's nick (or his user name) in textView. */
    public static void setUserNick(String username, TextView textView) {
        if (textView == null) {
            return;
        }
        EaseUser user = getUserInfo(username);
        textView.setText(user != null && user.getNick() != null ? user.getNick() : username);
    }
}
