// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.utils.EaseImageUtils: where chat images and
// their thumbnails are kept locally, and scaled decoding.
package com.hyphenate.easeui.utils;

import android.graphics.Bitmap;

import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

import java.io.File;

public class EaseImageUtils {
    private EaseImageUtils() {
    }

    /** Local file for an image known by its (remote or local) path. */
    public static String getImagePath(String remoteUrl) {
        String name = remoteUrl == null ? "" : new File(remoteUrl).getName();
        return new File(PathUtil.getInstance().getImagePath(), name).getAbsolutePath();
    }

    /** Local thumbnail file for an image: "th" + its name in the image folder. */
    public static String getThumbnailImagePath(String imagePath) {
        String name = imagePath == null ? "" : new File(imagePath).getName();
        return new File(PathUtil.getInstance().getImagePath(), "th" + name).getAbsolutePath();
    }

    public static Bitmap decodeScaleImage(String path, int width, int height) {
        return ImageUtils.decodeScaleImage(path, width, height);
    }
}
