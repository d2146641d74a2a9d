package com.hyphenate.easeui.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The MIME type to open a local file with, from its extension ("*&#47;*" when unknown), so that
 * CompatUtils can ask the system for a matching viewer.
 */
public class AppOpenFile {
    /**
     * Pairs of extension (lower case, without the dot) and MIME type. They are searched in order,
     * so entries here override whatever MimeTypeMap would return.
     */
    private static final String[][] MIME_TYPES = {
            {"apk", "application/vnd.android.package-archive"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"pdf", "application/pdf"},
            {"txt", "text/plain"},
            {"log", "text/plain"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"xml", "text/xml"},
            {"jpg", "image/jpeg"},
            {"jpeg", "image/jpeg"},
            {"png", "image/png"},
            {"gif", "image/gif"},
            {"bmp", "image/bmp"},
            {"mp3", "audio/x-mpeg"},
            {"wav", "audio/x-wav"},
            {"amr", "audio/amr"},
            {"mp4", "video/mp4"},
            {"3gp", "video/3gpp"},
            {"avi", "video/x-msvideo"},
            {"mov", "video/quicktime"},
            {"zip", "application/zip"},
            {"rar", "application/x-rar-compressed"},
    };

    private AppOpenFile() {
    }

    public static String getMIMEType(File file) {
        String name = file == null ? "" : file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "*/*";
        }
        // Only the text after the last dot counts: "a.tar.gz" gives "gz". Lower-casing makes
        // "PHOTO.JPG" match "jpg".
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String[] entry : MIME_TYPES) {
            if (entry[0].equals(extension)) {
                return entry[1];
            }
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }
}
