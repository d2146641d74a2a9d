// Stand-in for TalkingData's TCAgent analytics agent: sends nothing off this machine. Calls only
// log to logcat when LOG_ON is set; no uncaught-exception handler is installed.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {

    public static boolean LOG_ON = false;

    private static final String TAG = "TCAgent";

    private TCAgent() {
    }

    private static void log(String what) {
        if (LOG_ON) {
            Log.d(TAG, what);
        }
    }

    public static void init(Context context, String appId, String channelId) {
        log("init " + appId + " channel " + channelId);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        log("reportUncaughtExceptions " + report);
    }

    public static void onPageStart(Context context, String pageName) {
        log("pageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        log("pageEnd " + pageName);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> data) {
        log("event " + eventId + " " + label + " " + data);
    }

    /**
     * The name argument goes nowhere here or in onRegister, not even into the log line, while
     * TalkingData keeps it as the account's name.
     */
    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
        log("login " + accountId + " " + type);
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        log("register " + accountId + " " + type);
    }
}
