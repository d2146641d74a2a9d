package decode;

import android.graphics.Bitmap;

import image.ImageConfig;

/**
 * Turns the loaded bytes of an image into a bitmap of at most the requested size.
 */
public interface ImageDecoder {

    Bitmap decode(byte[] data, int width, int height, ImageConfig config);
}
