// Stand-in for the Parse SDK's internal ServiceUtils, which hands a received broadcast on to a
// service. Sends nothing off this machine: an intent for
// PushService is recorded in memory; any other service class is started locally.
package com.parse;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ServiceUtils {

    private ServiceUtils() {
    }

    static void runWakefulIntentInService(Context context, Intent intent, Class<?> serviceClass) {
        if (serviceClass == PushService.class) {
            PushService.deliver(intent);
            return;
        }
        Intent service = intent == null ? new Intent() : new Intent(intent);
        service.setClass(context, serviceClass);
        try {
            context.startService(service);
        } catch (RuntimeException e) {
            Log.w("com.parse", "could not start " + serviceClass.getName(), e);
        }
    }
}
