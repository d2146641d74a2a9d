/*
 * Receives a broadcast and passes its intent to PushService through ServiceUtils' wakeful-service
 * helper.
 */
package com.parse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hand the intent over to PushService.
        ServiceUtils.runWakefulIntentInService(context, intent, PushService.class);
    }
}
