/*
 * Compresses an image through a call chain into an image-compression library and returns the
 * resulting File. It returns null when that chain throws IOException. The Activity passed in is
 * also kept in a static field.
 */
package com.garteno.spic.tools;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * Holds the last Activity passed to compressImage until the next call replaces it.
     */
    private static Activity currentActivity;

    /**
     * 图片压缩
     */
    public static File compressImage(final Activity activity, String path, String fileName) {
        currentActivity = activity;
        //压缩
        File file = null;
        try {
            file = top.zibin.luban.d_2.a(activity).a(fileName).b(100).c(path);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from the library is printed and turned into a null return, so callers
            // must check for null.
            return null;
        }
        return file;
    }

    private static void logCompressionSize(String fileName, File file) {
        //压缩前原文件大小
        File originImg = new File(fileName);
        long fileSize = 0;
        long originSize = 0;
        try {
            FileInputStream fis = new FileInputStream(file);
            FileInputStream fisO = new FileInputStream(originImg);
            fileSize = fis.available();
            originSize = fisO.available();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //压缩前像素大小，压缩后像素大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.Options originOptions = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        originOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, originOptions);
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        Log.i("print", "压缩前 width = " + originOptions.outWidth + "height = " + originOptions.outHeight);
        Log.i("print", "压压缩后 width = " + options.outWidth + "height = " + options.outHeight);
        Log.i("print", "压缩前大小 = " + originSize / 1024 + "kb");
        Log.i("print", "压缩后大小 = " + fileSize / 1024 + "kb");
    }

}
