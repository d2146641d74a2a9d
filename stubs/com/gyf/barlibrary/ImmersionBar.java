// Stand-in for the ImmersionBar library's ImmersionBar (the app calls it with renamed members):
// colours an activity's status bar and picks dark or light status-bar icons.
//   with(activity) and a(activity) = with; a(colorRes) = statusBarColor; a(dark, alpha) =
//   statusBarDarkFont(dark, alpha); b(dark) = statusBarDarkFont(dark); e() = reset the settings;
//   f() = init (apply them to the window).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;
    private int statusBarColor;
    private boolean darkFont;
    /** Where dark icons are not possible, the colour is darkened by this much instead. */
    private float darkAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        e();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar a(Activity activity) {
        return with(activity);
    }

    public ImmersionBar a(@ColorRes int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar a(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    public ImmersionBar b(boolean isDarkFont) {
        return a(isDarkFont, 0f);
    }

    public ImmersionBar e() {
        statusBarColor = Color.TRANSPARENT;
        darkFont = false;
        darkAlpha = 0f;
        return this;
    }

    public void f() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int color = statusBarColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont) {
            color = blendBlack(color, darkAlpha);
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    private static int blendBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (alpha * 255)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
