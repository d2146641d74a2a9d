package app.factory;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import decode.ImageDecoder;
import image.CacheKey;
import image.ImageCallback;
import image.ImageConfig;
import image.ImageListener;
import image.ImageOptions;

/**
 * One image load, as ComponentFactory.createLoader builds it: run() reads the file at info,
 * reports the bytes read to the listener, decodes them with the decoder at width x height and
 * hands the bitmap (or the failure) to the callback. The two ImageOptions say what a view shows
 * while the task is queued and while it loads.
 */
class ImageTask implements Runnable {
    final String info;
    final CacheKey key;
    final int width;
    final int height;
    final ImageOptions onAsyncLoading;
    final ImageOptions onLoading;
    private final ImageListener listener;
    private final ImageCallback callback;
    private final ImageDecoder decoder;
    private final ImageConfig config;

    ImageTask(String info, CacheKey key, int width, int height, ImageOptions onAsyncLoading,
              ImageOptions onLoading, ImageListener listener, ImageCallback callback,
              ImageDecoder decoder, ImageConfig config) {
        this.info = info;
        this.key = key;
        this.width = width;
        this.height = height;
        this.onAsyncLoading = onAsyncLoading;
        this.onLoading = onLoading;
        this.listener = listener;
        this.callback = callback;
        this.decoder = decoder;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            File file = new File(info);
            int total = (int) file.length();
            byte[] data = new byte[total];
            InputStream in = new FileInputStream(file);
            try {
                int read = 0;
                while (read < total) {
                    int n = in.read(data, read, total - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                    if (listener != null) {
                        listener.onProgress(info, read, total);
                    }
                }
            } finally {
                in.close();
            }
            Bitmap bitmap = decoder.decode(data, width, height, config);
            if (bitmap == null) {
                throw new IOException("not an image: " + info);
            }
            if (callback != null) {
                callback.onSuccess(info, bitmap);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(info, e);
            }
        }
    }
}
