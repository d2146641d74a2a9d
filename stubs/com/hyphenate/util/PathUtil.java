// Stand-in for the Hyphenate chat SDK's com.hyphenate.util.PathUtil: the local folders where chat
// files, images, voice and video are kept (per logged-in user once initDirs has run).
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    private File root;

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Points the folders at context's files dir under appKey/user. Called by the chat client at
     * init and login; before that a folder under java.io.tmpdir is used.
     */
    public synchronized void initDirs(String appKey, String user, Context context) {
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        String key = appKey == null || appKey.isEmpty() ? "default" : appKey.replace('#', '_');
        File dir = new File(new File(base, "hyphenate"), key);
        if (user != null && !user.isEmpty()) {
            dir = new File(dir, user);
        }
        root = dir;
    }

    public File getFilePath() {
        return dir("file");
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getVideoPath() {
        return dir("video");
    }

    private synchronized File dir(String name) {
        if (root == null) {
            root = new File(new File(System.getProperty("java.io.tmpdir")), "hyphenate");
        }
        File dir = new File(root, name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
