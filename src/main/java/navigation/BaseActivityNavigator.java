/*
 * Static helpers for subclasses that delegate to ActivityTransitions. Overloads that take a
 * backAnimCode first put it into the intent as an int extra under AnimExtras.BACK_ANIM_CODE, so
 * the started activity receives it. Intents passed in are changed in place. Overloads without an
 * animCode get ANIM_FAST from ActivityTransitions.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Provides methods for starting activities, also for result, with / without animations,
 * and a utility shortcut for putting the back animation code into intents.
 */
public class BaseActivityNavigator {

    /**
     * Starts T from activity with ANIM_FAST and no extras other than the caller's class.
     */
    protected static void startActivity(Activity activity, Class T) {
        ActivityTransitions.startActivity(activity, T);
    }

    /**
     * intent must not be null here, because setClass is called on it downstream without a check.
     */
    protected static void startActivity(Activity activity, Class T, Intent intent) {
        ActivityTransitions.startActivity(activity, T, intent);
    }

    protected static void startActivityWithAnim(Activity activity, Class T, int animCode) {
        ActivityTransitions.startActivityWithAnim(activity, T, animCode);
    }

    protected static void startActivityWithAnim(Activity activity, Class T,
                                                int animCode, int backAnimCode) {
        // A fresh intent is enough, because ActivityTransitions sets the target class on it.
        Intent intent = new Intent();
        intent.putExtra(AnimExtras.BACK_ANIM_CODE, backAnimCode);
        ActivityTransitions.startActivityWithAnim(activity, T, intent, animCode);
    }

    protected static void startActivityWithAnim(Activity activity, Class T, Bundle bundle,
                                                int animCode) {
        ActivityTransitions.startActivityWithAnim(activity, T, bundle, animCode);
    }

    protected static void startActivityWithAnim(Activity activity, Class T, Intent intent,
                                                int animCode) {
        ActivityTransitions.startActivityWithAnim(activity, T, intent, animCode);
    }

    protected static void startActivityWithAnim(Activity activity, Class T, Intent intent,
                                                int animCode, int backAnimCode) {
        // A null intent is replaced with a new one, so callers can pass null when they only need
        // the back code.
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra(AnimExtras.BACK_ANIM_CODE, backAnimCode);
        ActivityTransitions.startActivityWithAnim(activity, T, intent, animCode);
    }

    protected static void startActivityForResult(Activity activity, Class T, int requestCode) {
        ActivityTransitions.startActivityForResult(activity, T, requestCode);
    }

    protected static void startActivityForResult(Activity activity, Class T, Intent intent,
                                                 int requestCode) {
        ActivityTransitions.startActivityForResult(activity, T, intent, requestCode);
    }

    protected static void startActivityForResultWithAnim(Activity activity, Class T,
                                                         int requestCode, int next) {
        ActivityTransitions.startActivityForResultWithAnim(activity, T, requestCode, next);
    }

    protected static void startActivityForResultWithAnim(Activity activity, Class T,
                                                         int requestCode, int animCode,
                                                         int backAnimCode) {
        // Builds a new intent just to carry the back code. For example, backAnimCode 4 arrives as
        // the extra backAnimCode=4.
        Intent intent = new Intent();
        intent.putExtra(AnimExtras.BACK_ANIM_CODE, backAnimCode);
        ActivityTransitions.startActivityForResultWithAnim(activity, T, intent, requestCode,
                animCode);
    }

    protected static void startActivityForResultWithAnim(Activity activity, Class T, Intent intent,
                                                         int requestCode, int animCode) {
        ActivityTransitions.startActivityForResultWithAnim(activity, T, intent, requestCode,
                animCode);
    }

    protected static void startActivityForResultWithAnim(Activity activity, Class T, Intent intent,
                                                         int requestCode, int animCode,
                                                         int backAnimCode) {
        // Same null handling as the non-result overload, before the back code is added.
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra(AnimExtras.BACK_ANIM_CODE, backAnimCode);
        ActivityTransitions.startActivityForResultWithAnim(activity, T, intent, requestCode,
                animCode);
    }

    /**
     * Public so callers can add the back code to an intent they build themselves. It returns the
     * same intent, or a new one if intent was null. For example, putBackAnimCode(null, ANIM_FAST)
     * returns a new intent holding backAnimCode=4.
     */
    public static Intent putBackAnimCode(Intent intent, int backAnimCode) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra(AnimExtras.BACK_ANIM_CODE, backAnimCode);
        return intent;
    }

    public static class AnimExtras {
        /**
         * Extra key shared by every overload that writes a back animation code.
         */
        public static final String BACK_ANIM_CODE = "backAnimCode";
    }

}
