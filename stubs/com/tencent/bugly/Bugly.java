// Stand-in for Tencent Bugly's Bugly entry point: sends no crash reports anywhere and installs no
// crash handler; it only remembers the app id it was started with.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {

    private static volatile String appId;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
    }

    /** As init(context, appId, debug); the strategy's settings are only kept by the caller. */
    public static void init(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
        init(context, appId, debug);
    }

    /** The app id of the last init call, or null before it. */
    public static String getAppId() {
        return appId;
    }
}
