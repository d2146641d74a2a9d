// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMImageMessageBody: an image
// attachment, kept as its local path; the thumbnail is the image itself unless one is set.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Width and height come from the local file's decoded bounds (0 if no file); thumbnailUrl is the
 * local path, not a remote address as in the real SDK after upload.
 */
public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailLocalPath;
    private String thumbnailUrl;
    private boolean sendOriginalImage;
    private int width;
    private int height;

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
        this.thumbnailLocalPath = imageFile.getAbsolutePath();
        this.thumbnailUrl = thumbnailLocalPath;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (imageFile.isFile()) {
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
            width = Math.max(bounds.outWidth, 0);
            height = Math.max(bounds.outHeight, 0);
        }
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "image:" + getFileName() + "," + getLocalUrl();
    }
}
