/*
 * Computes a file's MD5 as lowercase hex by streaming it through MessageDigest, and compares the
 * result with an expected hash. checkMd5ForPath wraps a path in a File, and checkMd5 computes and
 * logs both values. computeMd5 returns null on any failure, which makes the comparison false.
 */
package com.garteno.spic.activities.version.support;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileMd5Utils {

    private static final boolean LOG_ENABLED = true;
    private static final String LOG_TAG = "SignUtils";



    private static String toHexString(byte[] data) {
        final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

        // Two hex characters per byte. For example, byte 0xF0 is sign-extended to int -16, so the
        // & 0xf after >>> 4 is what brings the high nibble back to 15 ('f'); the low nibble is 0
        // ('0').
        char[] out = new char[2 * data.length];

        for (int i = 0, j = 0; i < data.length; i++) {
            out[j++] = DIGITS[data[i] >>> 4 & 0xf];
            out[j++] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }

    public static String computeMd5(File f) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(f);
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            // Each chunk read is fed to the digest; the loop ends when read returns -1 at end of
            // file.
            while ((len = inputStream.read(buffer)) > 0) {
                md5.update(buffer, 0, len);
            }
            final byte[] digest = md5.digest();
            return toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean checkMd5(File file, String md5) {
        // A null or empty expected hash throws instead of returning false.
        if (TextUtils.isEmpty(md5)) {
            throw new RuntimeException("md5 cannot be empty");
        }

        String md5ForFile = computeMd5(file);
        if (LOG_ENABLED) {
            Log.d(LOG_TAG, String.format("file's md5=%s, real md5=%s", md5ForFile, md5));
        }
        // The comparison is case-sensitive against lowercase output, so an uppercase expected hash
        // never matches; a null computed hash also gives false.
        if (md5.equals(md5ForFile)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkMd5ForPath(String filepath, String md5) {
        return checkMd5(new File(filepath), md5);
    }

}
