/*
 * Reads the display width and height in pixels from the DisplayMetrics of the context's resources.
 * These are the same values DeviceInfo's display getters return.
 */
package device;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
