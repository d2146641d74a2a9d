// Stand-in for the kevin crop library's UCrop entry class: of(source, destination) starts a crop
// request, withAspectRatio(x, y) sets the aspect ratio, withMaxResultSize(w, h) the largest result
// size, withTargetActivity(activityClass) the crop screen, start(activity) opens it for request
// code REQUEST_CROP. The crop screen (using UCropView) answers RESULT_OK with the output Uri under
// EXTRA_OUTPUT_URI, or RESULT_ERROR with a Throwable under EXTRA_ERROR, which getError(intent)
// returns.
package com.kevin.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.kevin.crop.InputUri";
    /** The key the app's callers read the result under. */
    public static final String EXTRA_OUTPUT_URI = "android.support.graphics.drawable.animated.OutputUri";
    public static final String EXTRA_ERROR = "com.kevin.crop.Error";
    public static final String EXTRA_ASPECT_RATIO_X = "com.kevin.crop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.kevin.crop.AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = "com.kevin.crop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.kevin.crop.MaxSizeY";

    private final Intent intent = new Intent();
    private Class<?> activityClass;

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_SIZE_X, width);
        intent.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withTargetActivity(Class<?> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public void start(Activity activity) {
        if (activityClass == null) {
            throw new IllegalStateException("No crop activity set");
        }
        intent.setClass(activity, activityClass);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The error a crop screen returned, or null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
