// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMVideoMessageBody: a video
// attachment with its thumbnail, both kept as local paths.
package com.hyphenate.chat;

/**
 * thumbnailUrl starts as the local thumbPath, rather than the remote address the real SDK sets
 * after upload.
 */
public class EMVideoMessageBody extends EMFileMessageBody {
    private String localThumb;
    private String thumbnailUrl;
    private final int duration;
    private final long videoFileLength;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long videoFileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.thumbnailUrl = thumbPath;
        this.duration = duration;
        this.videoFileLength = videoFileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    @Override
    public String toString() {
        return "video:" + getFileName() + "," + getLocalUrl() + "," + duration + "s";
    }
}
