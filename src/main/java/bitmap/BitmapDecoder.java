/*
 * Loads an image from a content Uri at a reduced size to save memory. A first pass reads only the
 * image bounds, the bounds pick a power-of-two sample size, and a second pass on a newly opened
 * stream decodes the pixels. Any stream that cannot be opened or read yields null.
 */
package bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

    /**
     * Decodes the image at the uri scaled down (by a power of two) so that it is not much larger
     * than reqWidth x reqHeight. Null when the uri cannot be read or is no image.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only mode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        if (!decode(context, uri, options)) {
            return null;
        }
        // Must come after the bounds pass, because calculateInSampleSize reads outWidth and
        // outHeight from the same options.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            BitmapFactory.decodeStream(in, null, options);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        } finally {
            close(in);
        }
    }

    /**
     * Doubles the sample size while half the image, divided by it, still meets both requested
     * sides. For 4000x3000 with req 1000x750, the halves are 2000x1500; 1 passes, 2 passes
     * (1000>=1000, 750>=750), 4 fails, so the result is 4 and the decode is 1000x750. Images
     * already within the request keep 1.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Close failures are ignored, because the decode result is already decided by then.
     */
    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
