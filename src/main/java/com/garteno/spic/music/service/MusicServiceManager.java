/*
 * Keeps one process-wide player with a queue of tracks and a state of idle, preparing, playing or
 * paused. addAndPlay or play resets the player, sets the track's songId as data source and
 * prepares asynchronously. The prepared callback starts playback only if the state is still
 * preparing. Completion moves on through playNext, and a player error stops playback. While
 * playing, a ticker on the main looper reports the position every second, and every listener call
 * iterates over a copy of the list, so a listener may unregister itself during a callback.
 */
package com.garteno.spic.music.service;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.MusicInfo;

/**
 * Plays audio tracks through one android.media.MediaPlayer. Tracks are queued with addAndPlay;
 * the current one is prepared asynchronously and starts when ready. Listeners get the events on
 * the main thread.
 */
public class MusicServiceManager {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MusicServiceManager instance;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlayEventListener> listeners = new ArrayList<>();
    private final List<MusicInfo> queue = new ArrayList<>();
    /**
     * -1 means no track is selected, and getCurrentMusic then returns null.
     */
    private int currentIndex = -1;
    private int state = STATE_IDLE;
    /**
     * Kept apart from state because pausing and resuming keep a prepared player, while the reset
     * in play and stop clears it.
     */
    private boolean prepared;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int position = player.getCurrentPosition();
                for (PlayEventListener l : new ArrayList<>(listeners)) {
                    l.onProgressUpdate(position);
                }
                // Reposts itself only while playing, so pause, stop or an error end the ticks.
                handler.postDelayed(this, 1000);
            }
        }
    };

    private MusicServiceManager() {
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            MusicInfo music = getCurrentMusic();
            if (music != null) {
                // The duration, known only after preparing, is written into the queued MusicInfo.
                music.setDuration(mp.getDuration());
            }
            // A track stopped while preparing is idle by now and is not started here.
            if (state == STATE_PREPARING) {
                start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            for (PlayEventListener l : new ArrayList<>(listeners)) {
                l.onBufferUpdate(percent);
            }
        });
        player.setOnCompletionListener(mp -> playNext());
        player.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so the completion listener, and with it
            // playNext, is not called.
            stop();
            return true;
        });
    }

    public static MusicServiceManager getInstance() {
        if (instance == null) {
            synchronized (MusicServiceManager.class) {
                if (instance == null) {
                    instance = new MusicServiceManager();
                }
            }
        }
        return instance;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void addOnPlayEventListener(PlayEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(PlayEventListener listener) {
        listeners.remove(listener);
    }

    /** The track being played or paused, or null. */
    public MusicInfo getCurrentMusic() {
        return currentIndex >= 0 && currentIndex < queue.size() ? queue.get(currentIndex) : null;
    }

    /** Appends the track (or finds it again by url) and plays it. */
    public void addAndPlay(MusicInfo music) {
        if (music == null) {
            return;
        }
        int index = -1;
        // Entries are matched by songId. With queue [A, B], adding B again plays index 1 without
        // appending. A null songId in the queue never matches.
        for (int i = 0; i < queue.size(); i++) {
            String url = queue.get(i).getSongId();
            if (url != null && url.equals(music.getSongId())) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            queue.add(music);
            index = queue.size() - 1;
        }
        play(index);
    }

    /** Plays the queue entry at the index from the start. */
    public void play(int index) {
        if (index < 0 || index >= queue.size()) {
            return;
        }
        currentIndex = index;
        MusicInfo music = queue.get(index);
        prepared = false;
        try {
            // reset returns the player to its idle state, which setDataSource requires.
            player.reset();
            player.setDataSource(music.getSongId());
            state = STATE_PREPARING;
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException | SecurityException e) {
            // On failure the track stays current but idle, and togglePlayPause will try it again.
            state = STATE_IDLE;
        }
        // Listeners hear onChange even when preparing failed.
        for (PlayEventListener l : new ArrayList<>(listeners)) {
            l.onChange(music);
        }
    }

    /** Next entry of the queue; after the last one playback stops. */
    public void playNext() {
        if (currentIndex + 1 < queue.size()) {
            play(currentIndex + 1);
        } else {
            stop();
        }
    }

    private void start() {
        if (!prepared) {
            return;
        }
        player.start();
        state = STATE_PLAYING;
        // Removing before posting keeps a single ticker running even when start is called again.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
        for (PlayEventListener l : new ArrayList<>(listeners)) {
            l.onPlay();
        }
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        player.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(progressTicker);
        for (PlayEventListener l : new ArrayList<>(listeners)) {
            l.onPause();
        }
    }

    /** Pauses while playing, resumes while paused, and waits while still preparing. */
    public void togglePlayPause() {
        // While preparing, no branch applies and the call does nothing; the prepared callback
        // starts the track. From idle with a current track, the track restarts from the beginning.
        if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            start();
        } else if (state == STATE_IDLE && getCurrentMusic() != null) {
            play(currentIndex);
        }
    }

    /** Stops playback; the queue is kept. */
    public void stop() {
        if (state == STATE_IDLE) {
            return;
        }
        // pause ends the ticker and sends onPause only when playing. From paused or preparing it
        // does nothing.
        pause();
        player.reset();
        prepared = false;
        state = STATE_IDLE;
    }

    public void seekTo(int msec) {
        if (isPlaying() || isPaused()) {
            player.seekTo(msec);
            for (PlayEventListener l : new ArrayList<>(listeners)) {
                // The sought position is reported at once, before the player has finished seeking.
                l.onProgressUpdate(msec);
            }
        }
    }

    public long getCurrentPosition() {
        // Idle and preparing players report 0 rather than asking the player.
        return isPlaying() || isPaused() ? player.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSE;
    }

    /** True once the current track is prepared (playing, paused or about to start). */
    public boolean isPrepared() {
        return prepared;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }
}
