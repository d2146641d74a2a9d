/*
 * Receives a broadcast, logs its action, and asks PushService to start if it needs to.
 */
package com.parse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ParseBroadcastReceiver extends BroadcastReceiver {
    private static final String logTag = "com.parse.ParseBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PLog.d(logTag, "received " + intent.getAction());
        PushService.startServiceIfRequired(context);
    }
}
