/*
 * Static Android helpers that query ActivityManager for the running task and services, detect the
 * Flyme system from a reflected system property, and format a millisecond duration as minutes and
 * seconds.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * App相关工具类
 */
public class AppUtils {

    /**
     * 检查当前任务栈中是否有多个Activity
     */
    public static boolean hasMultipleActivities(Context context) {
        // Asking for one task returns only the current top task. An empty list would make get(0)
        // throw IndexOutOfBoundsException.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        return taskList.get(0).numActivities > 1;
    }

    /**
     * 检查service是否运行
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests every running service; a match is by exact class name, and
        // the first match returns true.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为flyme系统
     */
    public static boolean isFlymeOs() {
        String displayId = AppUtils.getSystemProperty("ro.build.display.id");
        // A null from getSystemProperty counts as empty, so a failed lookup yields false rather
        // than an exception.
        if (!TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("flyme")) {
            return true;
        }
        return false;
    }

    /**
     * 通过反射读取系统属性，失败时返回null
     */
    private static String getSystemProperty(String propName) {
        try {
            // SystemProperties is reached by reflection; its static get(String) is invoked, so the
            // receiver argument is ignored.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getDeclaredMethod("get", String.class).invoke(systemProperties, propName);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces "mm" and "ss" in format with zero-padded minutes and seconds. For example, 125000
     * ms gives minute 2 and second 5, so "mm:ss" becomes "02:05". Minutes are not wrapped at 60,
     * so 3720000 ms gives "62:00".
     */
    public static String formatTime(String format, long ms) {
        int minute = (int) (ms / 60000L);
        int second = (int) (ms / 1000L % 60L);
        String mm = String.format(Locale.getDefault(), "%02d", minute);
        String ss = String.format(Locale.getDefault(), "%02d", second);
        return format.replace("mm", mm).replace("ss", ss);
    }
}
