/*
 * Holds the Bitmap.Config an image task decodes with. It is fixed at construction and read back
 * through getBitmapConfig.
 */
package image;

import android.graphics.Bitmap;

/**
 * Decoding settings of an image task.
 */
public class ImageConfig {

    private final Bitmap.Config bitmapConfig;

    public ImageConfig(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }
}
