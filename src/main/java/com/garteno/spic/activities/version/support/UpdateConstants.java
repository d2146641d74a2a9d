/*
 * Fixed settings for patch-based updates: a switch, the expected hashes of the old APK and of the
 * patch, the package name, and where the patch and the merged APK are stored.
 */
package com.garteno.spic.activities.version.support;

import android.os.Environment;

import java.io.File;

public class UpdateConstants {
    //是否开启补丁更新
    public static final boolean PATCH_ENABLED = true;
    //旧 apk 的 md5
    public static final String OLD_APK_MD5 = "7dc46bd75c1042f943942a37d646afaa";
    //补丁 md5
    public static final String PATCH_MD5 = "c2da8edf4b796c1a393be38730ac93fe";

    public static final String PACKAGE_NAME = "com.garteno.spic";


    /**
     * Evaluated once when the class loads; the trailing separator lets file names be appended
     * directly.
     */
    public static final String SDCARD_ROOT = Environment.getExternalStorageDirectory() + File.separator;

    //合成后的新 apk 路径
    public static final String OLD_TO_NEW_APK_PATH = SDCARD_ROOT + "weiboOldtoNew.apk";
    //补丁文件路径
    public static final String PATCH_FILE_PATH = SDCARD_ROOT + "weibo.patch";
}
