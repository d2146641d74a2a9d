// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.EaseUI: initialises the chat client for
// the UI kit and holds the app's user profile provider (who is behind a user name).
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {

    /** Supplies nick and avatar for a chat user name; null when unknown. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;
    private boolean initialized;
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** Initialises EMClient once; later calls only return true. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (initialized) {
            return true;
        }
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options == null ? new EMOptions() : options);
        initialized = true;
        return true;
    }

    public Context getContext() {
        return appContext;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
