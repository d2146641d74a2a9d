/*
 * Reports whether the device has a usable connection and names its kind, based on the active
 * network that ConnectivityManager reports. getActiveNetworkInfo is the one lookup every public
 * method starts from; the boolean checks read its state flags. getNetworkType first requires a
 * connected network, then tests for Wi-Fi, then maps a mobile network's subtype to a generation
 * label. No state is kept between calls.
 */
package com.garteno.spic.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state checks. All of them read the active network of ConnectivityManager; a null
 * context or a missing service counts as no network.
 */
public class NetworkUtils {

    /**
     * getNetworkType returns these exact values, so callers can compare its result against them
     * with equals.
     */
    public static final String NETWORK_WIFI = "WIFI";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_MOBILE = "MOBILE";
    public static final String NETWORK_OTHER = "OTHER";
    public static final String NETWORK_NONE = "NONE";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        // This is null when the device has no default network, and every caller then treats the
        // device as offline.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Stricter than isConnected because it also requires isAvailable, so a connected network
        // reported as unavailable gives false.
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    /**
     * 当前网络类型: "WIFI", "2G", "3G", "4G", "MOBILE" (other mobile kinds), "OTHER" (neither Wi-Fi
     * nor mobile, e.g. Ethernet or VPN) or "NONE".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that is still connecting or is disconnecting counts as NONE, not as its type.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes not listed here, such as NETWORK_TYPE_NR, fall to the default and give
            // "MOBILE".
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NETWORK_4G;
                default:
                    return NETWORK_MOBILE;
            }
        }
        return NETWORK_OTHER;
    }
}
