package com.garteno.spic.tools;

import android.content.Context;
import android.widget.Toast;

import com.garteno.spic.BoilerplateApplication;

public class ToastUtils {
    public static boolean enabled = true;

    private static Context appContext;

    /**
     * 设置runtime上下文
     */
    public static void setContext(Context context) {
        appContext = context;
    }


    /**
     * toast with given message
     *
     * @param context  context of application or activity
     * @param message  Char sequence
     */
    public static void showShortToast(Context context, CharSequence message) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * toast with given message
     *
     * @param context  context of application or activity
     * @param message  string resource id
     */
    public static void showShortToast(Context context, int message) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * toast with given message
     *
     * @param context  context of application or activity
     * @param message  Char sequence
     */
    public static void showLongToast(Context context, CharSequence message) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * toast with given message
     *
     * @param context  context of application or activity
     * @param message  string resource id
     */
    public static void showLongToast(Context context, int message) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * toast with given message and duration
     *
     * @param context  context of application or activity
     * @param message  Char sequence
     * @param duration of toast
     */
    public static void showToast(Context context, CharSequence message, int duration) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    /**
     * toast with given message and duration
     *
     * @param context  context of application or activity
     * @param message  string id
     * @param duration of toast
     */
    public static void showToast(Context context, int message, int duration) {
        if (appContext == null) {
            appContext = context;
        }
        if (enabled && context != null && context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    /**
     * short toast
     *
     * @param message char sequence
     */
    public static void showShort(CharSequence message) {
        if (enabled && appContext != null) {
            showShortToast(appContext, message);
        }
    }

    /**
     * short toast
     *
     * @param message string resource id
     */
    public static void showShort2(int message) {
        if (enabled && appContext != null) {
            showShortToast(appContext, message);
        }
    }

    /**
     * short toast
     *
     * @param resId string resource id
     */
    public static void showStringRes(int resId) {
        showShort2(resId);
    }

    /**
     * long toast
     *
     * @param message char sequence
     */
    public static void showLong(CharSequence message) {
        if (enabled && appContext != null) {
            showLongToast(appContext, message);
        }
    }

    /**
     * long toast
     *
     * @param message string resource id
     */
    public static void showLong2(int message) {
        if (enabled && appContext != null) {
            showLongToast(appContext, message);
        }
    }


    /**
     * toast
     *
     * @param message char sequence
     */
    public static void showToast(CharSequence message, int duration) {
        if (enabled) {
            if (appContext != null) {
                showToast(appContext, message, duration);
            } else {
                showToast(BoilerplateApplication.getInstance(), message, duration);
            }
        }
    }

    /**
     * toast
     *
     * @param message string resource id
     */
    public static void showToast(int message, int duration) {
        if (enabled) {
            if (appContext != null) {
                showToast(appContext, message, duration);
            } else {
                showToast(BoilerplateApplication.getInstance(), message, duration);
            }
        }
    }
}
