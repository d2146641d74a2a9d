// Stand-in for the Parse push client's PushService: opens no connection to any push server.
// Starting it and handing it intents only records them in memory, where a run can read them.
package com.parse;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class PushService extends Service {

    private static final List<Intent> received = new ArrayList<>();
    private static int startCount;

    /** Starts push handling for the app: here it only counts the start. */
    public static void startServiceIfRequired(Context context) {
        synchronized (received) {
            startCount++;
        }
    }

    /** Takes an intent handed over by a receiver. */
    static void deliver(Intent intent) {
        synchronized (received) {
            received.add(intent == null ? null : new Intent(intent));
        }
    }

    public static int getStartCount() {
        synchronized (received) {
            return startCount;
        }
    }

    public static List<Intent> getReceivedIntents() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        deliver(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
