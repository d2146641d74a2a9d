// Stand-in for the GiraffePlayer library's GiraffePlayer: plays a video URL with
// android.media.MediaPlayer on a SurfaceView put into the activity's view with id
// "app_video_box", and reports info codes, buffering, completion and full-screen changes.
// Members whose real names are not known keep the app's renamed names: e() shows the video box,
// a(a_2) takes the buffering listener a_2, and e_2 is the full-screen listener.
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GiraffePlayer {

    /** Buffering progress (percent) of the playing video. */
    public interface a_2 {
        void a(IMediaPlayer player, int percent);
    }

    /** Info codes (what, extra) from the player, e.g. IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. */
    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    /** a() when the player goes full screen, b() when it leaves full screen. */
    public interface e_2 {
        void a();

        void b();
    }

    private final Activity activity;
    private final ViewGroup box;
    private final SurfaceView surfaceView;
    private final int portraitHeight;
    private MediaPlayer mediaPlayer;
    private boolean surfaceReady;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean playingBeforePause;
    private int positionBeforePause;
    private boolean fullScreenOnly;
    private boolean fitXY;
    private Runnable onComplete;
    private OnInfoListener infoListener;
    private a_2 bufferingListener;
    private e_2 fullScreenListener;
    private final IMediaPlayer playerView = new IMediaPlayer() {
        @Override
        public boolean isPlaying() {
            return isPlaying();
        }
    };

    /**
     * This stub only puts a bare SurfaceView at the front of the app_video_box view, with no play
     * button, seek bar, gestures or status views, unlike GiraffePlayer, which drives its own
     * control layout inside that box.
     */
    public GiraffePlayer(Activity activity) {
        this.activity = activity;
        int boxId = activity.getResources().getIdentifier("app_video_box", "id", activity.getPackageName());
        View found = boxId == 0 ? null : activity.findViewById(boxId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalStateException("The layout needs a ViewGroup with id app_video_box");
        }
        box = (ViewGroup) found;
        portraitHeight = box.getLayoutParams() != null
                ? box.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        surfaceView = new SurfaceView(activity);
        box.addView(surfaceView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
    }

    /** With full-screen only, the activity is held in landscape. */
    public GiraffePlayer setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        activity.setRequestedOrientation(fullScreenOnly
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return this;
    }

    /** "fitXY" stretches the picture over the whole box; any other value keeps its aspect ratio. */
    public GiraffePlayer setScaleType(String scaleType) {
        fitXY = "fitXY".equals(scaleType);
        return this;
    }

    /** Starts playing the URL; an empty URL plays nothing. */
    public GiraffePlayer play(String url) {
        releasePlayer();
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        // This stub decodes with the platform's android.media.MediaPlayer rather than ijkplayer,
        // which GiraffePlayer uses, so the supported formats and the info codes sent to the
        // listener are those of the platform player.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                mp.start();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (infoListener != null) {
                infoListener.onInfo(what, extra);
            }
            return false;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferingListener != null) {
                bufferingListener.a(playerView, percent);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onComplete != null) {
                onComplete.run();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> fitSurface(width, height));
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            releasePlayer();
            return this;
        }
        if (surfaceReady) {
            mediaPlayer.setDisplay(surfaceView.getHolder());
        }
        playWhenPrepared = true;
        mediaPlayer.prepareAsync();
        return this;
    }

    private void fitSurface(int videoWidth, int videoHeight) {
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        if (fitXY || videoWidth == 0 || videoHeight == 0 || box.getWidth() == 0 || box.getHeight() == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min(box.getWidth() / (float) videoWidth, box.getHeight() / (float) videoHeight);
            lp.width = (int) (videoWidth * scale);
            lp.height = (int) (videoHeight * scale);
        }
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = android.view.Gravity.CENTER;
        }
        surfaceView.setLayoutParams(lp);
    }

    /** Shows the video box. */
    public void e() {
        box.setVisibility(View.VISIBLE);
    }

    public void pause() {
        playWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** Activity paused: remember whether and where it was playing, and pause. */
    public void onPause() {
        playingBeforePause = isPlaying() || playWhenPrepared;
        if (mediaPlayer != null && prepared) {
            positionBeforePause = mediaPlayer.getCurrentPosition();
        }
        pause();
    }

    /** Activity resumed: go on playing if it played before the pause. */
    public void onResume() {
        if (mediaPlayer == null || !playingBeforePause) {
            return;
        }
        playWhenPrepared = true;
        if (prepared) {
            mediaPlayer.seekTo(positionBeforePause);
            mediaPlayer.start();
        }
    }

    /** Activity destroyed: release the player. */
    public void onDestroy() {
        releasePlayer();
    }

    public void onComplete(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void onInfo(OnInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void a(a_2 bufferingListener) {
        this.bufferingListener = bufferingListener;
    }

    public void setOnVideoFullScreenListener(e_2 listener) {
        this.fullScreenListener = listener;
    }

    /** Landscape makes the player full screen, portrait (unless full-screen only) ends it. */
    public void onConfigurationChanged(Configuration newConfig) {
        boolean full = fullScreenOnly || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (full) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewGroup.LayoutParams lp = box.getLayoutParams();
        if (lp != null) {
            lp.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : portraitHeight;
            box.setLayoutParams(lp);
        }
        if (fullScreenListener != null) {
            if (full) {
                fullScreenListener.a();
            } else {
                fullScreenListener.b();
            }
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenPrepared = false;
    }
}
