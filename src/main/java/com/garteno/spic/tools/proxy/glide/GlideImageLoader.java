package com.garteno.spic.tools.proxy.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each banner page loads its url through GlideImageLoader3.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideImageLoader3.loadBannerImage(imageView, path == null ? "" : path.toString());
    }
}
