// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.model.EaseImageCache: an in-memory LRU
// cache of decoded thumbnails keyed by file path.
package com.hyphenate.easeui.model;

import android.graphics.Bitmap;
import android.util.LruCache;

public class EaseImageCache {
    private static final EaseImageCache INSTANCE = new EaseImageCache();

    private final LruCache<String, Bitmap> cache;

    private EaseImageCache() {
        int kb = (int) Math.min(Runtime.getRuntime().maxMemory() / 1024 / 8, 32 * 1024);
        cache = new LruCache<String, Bitmap>(kb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public static EaseImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    /** Returns the bitmap previously cached under key, if any. */
    public Bitmap put(String key, Bitmap image) {
        if (key == null || image == null) {
            return null;
        }
        return cache.put(key, image);
    }
}
