package image;

import android.graphics.Bitmap;

/**
 * Receives the result of an image task.
 */
public interface ImageCallback {

    void onSuccess(String info, Bitmap bitmap);

    void onFail(String info, Exception e);
}
