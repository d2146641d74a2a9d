package com.garteno.spic.music.service;

import model.MusicInfo;

/**
 * Playback events of MusicServiceManager, delivered on the main thread.
 */
public interface PlayEventListener {

    /** A new track became current. */
    void onChange(MusicInfo music);

    void onPlay();

    void onPause();

    /** Position in ms, about once a second while playing. */
    void onProgressUpdate(int progress);

    /** Buffered part in percent. */
    void onBufferUpdate(int percent);
}
