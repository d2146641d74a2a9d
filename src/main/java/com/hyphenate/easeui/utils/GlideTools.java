/*
 * Loads images into ImageViews with Glide. Most methods first run the path through pathUrl, which
 * turns a bare server path into a full URL. They then set high priority and a placeholder or error
 * drawable, and some add a circle-crop or grayscale transformation. The chat-message and GIF
 * loaders pass the path to Glide unchanged.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Transformation;

import com.hyphenate.easeui.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * 类描述：加载图片
 */
public class GlideTools {

    /**
     * 类描述：加载正常的图片
     */
    public static void loadNormalGlide(ImageView imageView, String path, @DrawableRes int resoureId) {

        path = pathUrl(path);
        GlideTools.loadGlide(imageView.getContext(), path, resoureId)
                .into(imageView);
    }

    /**
     * 类描述：加载聊天信息图片
     */
    public static void loadNormalGlideChatMessage(ImageView imageView, String path, @DrawableRes int resoureId) {
        // The path goes to Glide as given, without pathUrl. Only an error drawable is set, with no
        // placeholder.
        Glide.with(imageView.getContext())
                .load(path)
                .priority(Priority.HIGH)
                .error(resoureId)
                .into(imageView);
    }

    /**类描述：加载圆形的图片
     */
    public static void loadCropCircle(ImageView imageView, String path) {
        // Null or empty input becomes "", so Glide shows the default avatar as placeholder or
        // error image, cropped to a circle.
        path = pathUrl(path);
        if (TextUtils.isEmpty(path)) path = "";
        Glide.with(imageView.getContext())
                .load(path)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.ease_default_avatar)
                .error(R.drawable.ease_default_avatar)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(imageView.getContext())})
                .into(imageView);
    }

    /**
     * 类描述：加载灰度图片 默认是ic_default_img
     */
    public static void loadGrayscaleGlide(ImageView imageView, String path) {
        GlideTools.loadGrayscaleGlide(imageView, path, R.drawable.ic_default_img);
    }

    /**
     * 类描述：加载灰度图片
     */
    public static void loadGrayscaleGlide(ImageView imageView, String path, @DrawableRes int resoureId) {
        path = pathUrl(path);
        loadGlide(imageView.getContext(), path, resoureId)
                .bitmapTransform(new Transformation[]{new GrayscaleTransformation(imageView.getContext())})
                .into(imageView);

    }

    /**
     * 加载gif图片
     */
    public static void gifGlide(ImageView imageView, String path) {
        // The raw path is decoded as an animated GIF. No placeholder, error image or pathUrl is
        // applied.
        Glide.with(imageView.getContext())
                .load(path)
                .asGif()
                .into(imageView);
    }
    /**
     * 类描述：加载图片
     */
    private static DrawableRequestBuilder<String> loadGlide(Context context, String path, @DrawableRes int resoureId) {

        // Callers may already have normalized the path, but a second pass changes nothing: a
        // prefixed URL contains "http" and "" stays "".
        path = pathUrl(path);
        return Glide.with(context).load(path)
                .priority(Priority.HIGH)
                .placeholder(resoureId)
                .error(resoureId);
    }

    public static String pathUrl(String path) {
        if (!TextUtils.isEmpty(path) && path.contains("http")) {
            return path;
        }
        if (!TextUtils.isEmpty(path) && path.contains("android")) {
            return path;
        }
        if (!TextUtils.isEmpty(path) && (path.contains("file") || path.contains("content"))) {
            return path;
        }
        if (TextUtils.isEmpty(path)) return "";
        // Reached only by a non-empty path containing none of the markers "http", "android",
        // "file" or "content".
        return "http://files.example/leaderAppApi/158/sys/file/" + path;
    }
}
