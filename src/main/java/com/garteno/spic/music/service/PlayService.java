/*
 * Hosts playback control in a service. sendAction starts the service with an action, and
 * onStartCommand forwards it to the MusicServiceManager singleton. Bound clients get the service
 * object through the binder. Playback stops whenever the service is destroyed.
 */
package com.garteno.spic.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keeps audio playing while the app's screens come and go. Playback itself is in
 * MusicServiceManager; the service takes control actions sent with sendAction.
 */
public class PlayService extends Service {

    public static final String ACTION_STOP = "com.garteno.spic.music.ACTION_STOP";
    public static final String ACTION_PLAY_PAUSE = "com.garteno.spic.music.ACTION_PLAY_PAUSE";

    /**
     * A local binder; callers in the same process cast it to reach getService.
     */
    private final PlayServiceBinder binder = new PlayServiceBinder();

    public class PlayServiceBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /** Sends a control action (ACTION_STOP, ACTION_PLAY_PAUSE) to the service. */
    public static void sendAction(Context context, String action) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_STOP:
                    MusicServiceManager.getInstance().stop();
                    // After a stop request the service ends itself, and onDestroy stops playback
                    // once more.
                    stopSelf();
                    break;
                case ACTION_PLAY_PAUSE:
                    MusicServiceManager.getInstance().togglePlayPause();
                    break;
                default:
                    break;
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing the
        // process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        MusicServiceManager.getInstance().stop();
        super.onDestroy();
    }
}
