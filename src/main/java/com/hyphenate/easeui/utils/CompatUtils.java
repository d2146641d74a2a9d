/*
 * Builds file URIs that differ by Android version and opens local files in another app. Both
 * openFile overloads build a VIEW intent, get the URI from getFileCompatAndroid7 and take the MIME
 * type from AppOpenFile.getMIMEType. On API 24 and up the URI comes from FileProvider under a
 * fixed authority. Below that it is a plain file URI.
 */
package com.hyphenate.easeui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * 类描述：7.0适配工具类
 */

public class CompatUtils {
    /**
     * Android7.0 适配
     */
    public static Uri getFileCompatAndroid7(Context context, File file) {

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            //android7.0 兼容
            imageUri = FileProvider.getUriForFile(context, "com.garteno.spic.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }


    /**
     * Android7.0 适配
     */
    public static Uri getFileCompatAndroid7(Context context, String path) {
        Uri imageUri;
        // The path is wrapped in a File and then takes the same version branch as the File
        // overload.
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            //android7.0 兼容
            imageUri = FileProvider.getUriForFile(context, "com.garteno.spic.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * 7.0兼容的打开文件
     */
    public static void openFile(Context context, File file) {
        Intent viewFile = new Intent();
        // NEW_TASK lets the activity start from a context that is not an Activity, such as an
        // application or service context.
        viewFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewFile.setAction("android.intent.action.VIEW");
        String type = AppOpenFile.getMIMEType(file);
        try {
            //得到文件的Uri
            Uri uri=getFileCompatAndroid7(context,file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A content URI from FileProvider can only be read by the receiving app if read
                // permission is granted on the intent.
                viewFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            viewFile.setDataAndType(uri, type);
            context.startActivity(viewFile);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught here. The user gets a short toast saying no
            // installed app can open the file.
            Toast.makeText(context, "没有安装能打开该文件的软件！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 7.0兼容的打开文件
     */
    public static void openFile(Context context, String path) {
        // Same steps as the File overload, run on a File built from the path.
        File file =new File(path);
        Intent viewFile = new Intent();
        viewFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewFile.setAction("android.intent.action.VIEW");
        String type = AppOpenFile.getMIMEType(file);
        try {
            //得到文件的Uri
            Uri uri=getFileCompatAndroid7(context,file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            viewFile.setDataAndType(uri, type);
            context.startActivity(viewFile);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有安装能打开该文件的软件！", Toast.LENGTH_SHORT).show();
        }
    }
}
