/*
 * Creates the app's log and image folders inside internal files storage and exposes them as static
 * fields. This happens once, in a static initializer that runs when the class is first used, so
 * the application context must already be available at that point.
 */
package com.garteno.spic.tools;

import android.os.Environment;

import com.garteno.spic.BoilerplateApplication;

import java.io.File;

public class AppDirectories {
    public static File filesDir;
    public static File logDir;
    public static File imageDir;

    private static File externalStorageDir;

    static {
        if (externalStorageDir == null || !externalStorageDir.exists()) {
            externalStorageDir = Environment.getExternalStorageDirectory();
        }

        if (filesDir == null || !filesDir.exists()) {
            filesDir = BoilerplateApplication.getAppContext().getFilesDir();
            logDir = new File(filesDir, "/log/");
            imageDir = new File(filesDir, "/image/");

            // The mkdirs results are ignored, so a folder that could not be made is not reported
            // here.
            logDir.mkdirs();
            imageDir.mkdirs();
        }

    }
}
