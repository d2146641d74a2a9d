/*
 * Static readers of app and device facts. Package data comes through getPackageInfo, network facts
 * from ConnectivityManager and NetworkUtils, and screen size from display metrics. The CPU comes
 * from /proc/cpuinfo, memory and storage from ActivityManager and StatFs, and SIM identifiers from
 * TelephonyManager. The class keeps no state, so the methods can be called in any order. Composite
 * strings are built from the simpler getters, such as getAppVersion from the version name and
 * code.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.garteno.spic.tools.NetworkUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * App and device facts: version, screen, network, memory, storage and SIM. Values that cannot be
 * read come back as "" (or 0), never as an exception.
 */
public class DeviceInfo {

    /**
     * Shared by the version getters. It returns null when the app's own package can't be found,
     * which the callers turn into "" or 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 应用名称
     */
    public static String getAppLabel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /**
     * 版本名称, e.g. "1.5.8"
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for a version code that could not be read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Version as reported to the server: "versionName(versionCode)", e.g. "1.5.8(158)".
     */
    public static String getAppVersion(Context context) {
        // When package info is missing, the name is "" and the code is 0, so the result is "(0)".
        return getAppVersionName(context) + "(" + getAppVersionCode(context) + ")";
    }

    /**
     * 联网方式: the kind of the active network ("WIFI", "MOBILE", ...) or "NONE".
     */
    public static String getConnectForm(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as none.
        if (info == null || !info.isConnected()) {
            return NetworkUtils.NETWORK_NONE;
        }
        // The platform type name is upper-cased, so "mobile" comes back as "MOBILE".
        return info.getTypeName() == null ? "" : info.getTypeName().toUpperCase();
    }

    /**
     * 网络类型: "WIFI", "2G", "3G", "4G", "MOBILE" or "NONE".
     */
    public static String getConnectType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    /**
     * CPU型号, from the "Hardware" or "model name" line of /proc/cpuinfo, else the ABI.
     */
    public static String getCpuInfo() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            // Returns the text after the first colon of the first line starting with either key,
            // so "Hardware : XYZ" gives "XYZ". A matching line without a colon is skipped and the
            // scan goes on.
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    int index = line.indexOf(':');
                    if (index >= 0) {
                        return line.substring(index + 1).trim();
                    }
                }
            }
        } catch (IOException e) {
            // falls back to the ABI below
        } finally {
            // This close also runs after the early return inside the loop. A failure to close is
            // ignored because the result is already decided.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached when no line matched or reading failed. It returns the first supported ABI, such
        // as "arm64-v8a", or "" when the list is null or empty.
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPlatform() {
        return "android";
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 分辨率, "width*height" in pixels, e.g. "1080*1920".
     */
    public static String getDisplayResolution(Context context) {
        return getDisplayWidth(context) + "*" + getDisplayHeight(context);
    }

    /**
     * Returns the same pixel width as getDisplayWidth.
     */
    public static int getScreenWidth(Context context) {
        return getDisplayWidth(context);
    }

    /**
     * 总内存, formatted (e.g. "3.72 GB").
     */
    public static String getMemorySize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills totalMem in bytes. Formatter turns that count into a size string for
        // the context's locale.
        am.getMemoryInfo(info);
        return Formatter.formatFileSize(context, info.totalMem);
    }

    /**
     * SD卡总容量, formatted; "" when external storage is not mounted.
     */
    public static String getSdTotalSize(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Total bytes are block size times block count, both taken as long so large volumes do
            // not overflow int. An IllegalArgumentException from StatFs gives "".
            return Formatter.formatFileSize(context, stat.getBlockSizeLong() * stat.getBlockCountLong());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * SIM信息: key "imei", "imsi" or "iccid". The context is passed as Object; anything that is not
     * a Context, an unknown key, a missing phone-state permission or no SIM gives "".
     */
    public static String getSimInfo(Object context, String key) {
        // instanceof also rejects null, so a null context returns "" here.
        if (!(context instanceof Context)) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) ((Context) context).getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String value = null;
        try {
            // Each key selects one TelephonyManager getter, and any other key leaves value null.
            // Either caught exception also turns into "".
            if ("imei".equals(key)) {
                value = tm.getDeviceId();
            } else if ("imsi".equals(key)) {
                value = tm.getSubscriberId();
            } else if ("iccid".equals(key)) {
                value = tm.getSimSerialNumber();
            }
        } catch (SecurityException | UnsupportedOperationException e) {
            value = null;
        }
        return value == null ? "" : value;
    }
}
