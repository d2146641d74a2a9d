package com.garteno.spic.tools.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the current login session, so that logging out or being forced offline
 * can close them all. BaseActivity adds itself in onCreate and leaves in onDestroy.
 */
public class LoginSessionManager {

    private static volatile LoginSessionManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private LoginSessionManager() {
    }

    public static LoginSessionManager getInstance() {
        if (instance == null) {
            synchronized (LoginSessionManager.class) {
                if (instance == null) {
                    instance = new LoginSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when the process name is the app's main process (it equals the package name). A null
     * name never matches.
     */
    public static boolean matchesProcess(Context context, String processName) {
        return processName != null && processName.equals(context.getPackageName());
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Removes the activity and finishes it unless it is finishing already.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every kept activity except the given one, which stays in the list.
     */
    public synchronized void finishAllActivity(Activity except) {
        List<Activity> copy = new ArrayList<>(activities);
        for (Activity activity : copy) {
            if (activity != except) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every kept activity and forgets them all.
     */
    public synchronized void clear() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
