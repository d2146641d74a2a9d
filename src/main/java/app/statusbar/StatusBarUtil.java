/*
 * Colors an activity's status bar in a way that depends on the Android version, and reads the
 * status bar's height from system resources. applyStatusBarColor stores the activity in a static
 * field that setTranslucentStatus and setMiuiDarkMode then read, so those helpers only work after
 * it has run. compat passes the unset marker so the translucent default is used. On API 21–22 the
 * window draws the bars itself, on 19–20 SystemBarTintManager draws a tint behind a translucent
 * status bar, and other levels only get the MIUI attempt.
 */
package app.statusbar;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Black at alpha 0x20, used whenever the caller passes UNSET_COLOR.
     */
    private static final int TRANSLUCENT_COLOR = Color.parseColor("#20000000");
    /**
     * Opaque white as an ARGB int (0xFFFFFFFF) equals -1, so passing white selects the translucent
     * default.
     */
    private static final int UNSET_COLOR = -1;

    /**
     * Holds the last activity passed in; the private helpers read it instead of taking a
     * parameter.
     */
    private static Activity activity;

    /**
     * 改变顶部状态栏颜色
     *
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(Activity act, int color) {
        activity = act;
        // This runs before the version checks, so MIUI dark mode is attempted on every API level;
        // a failure only prints a stack trace.
        setMiuiDarkMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Window window = act.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These flags let content lay out under the status and navigation bars, which then
            // draw the chosen color over it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (color == UNSET_COLOR)
                color = TRANSLUCENT_COLOR;
            window.setStatusBarColor(color);
            // The navigation bar gets the same color as the status bar.
            window.setNavigationBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup contentView = (ViewGroup) act.findViewById(android.R.id.content);
            View mChildView = contentView.getChildAt(0);
            // Setting fitsSystemWindows on the first content child pads it, so it is not drawn
            // under the now translucent status bar.
            if (mChildView != null)
                mChildView.setFitsSystemWindows(true);
            setTranslucentStatus(true);

            // A new tint manager is created on each call.
            SystemBarTintManager presenter = new SystemBarTintManager(act);
            presenter.setStatusBarTintEnabled(true);
            if (color != UNSET_COLOR)
                presenter.setStatusBarTintColor(color);
            else
                presenter.setStatusBarTintColor(TRANSLUCENT_COLOR);
        }
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(boolean translucent) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // true sets FLAG_TRANSLUCENT_STATUS and false clears it; all other window flags keep their
        // values.
        if (translucent) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 通过反射设置 MIUI 状态栏深色模式
     */
    private static void setMiuiDarkMode(boolean state) {
        Class winClass = activity.getWindow().getClass();
        try {
            // On systems without this class, forName throws and the catch ends the attempt.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method method = winClass.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always the dark-mode flag; the first is that flag when state
            // is true and 0 otherwise.
            method.invoke(activity.getWindow(), state ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void compat(Activity act) {
        applyStatusBarColor(act, UNSET_COLOR);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen status_bar_height. A resourceId of 0 means it was not
        // found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
