// Stand-in for the ijkplayer library's IMediaPlayer: the player a GiraffePlayer callback reports
// about, with the info code sent when the first video frame is drawn.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    /** Same value as android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    boolean isPlaying();
}
