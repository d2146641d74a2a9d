/*
 * Provides integer averages over varargs or lists and human-readable file sizes in 1024-based
 * units. It also extracts the text after the last dot as a file extension.
 */
package com.garteno.spic.tools;

import java.util.List;

public class NumberUtils {
    /**
     * 取平均值
     */
    public static int averageInts(int... numbers) {
        int count = 0;
        if (numbers.length > 0) {
            for (int i = 0; i < numbers.length; i++) {
                count += numbers[i];
            }
            // Integer division truncates, so averaging 1 and 2 gives 1. An empty input skips the
            // division and returns 0.
            count = count / numbers.length;
        }
        return count;
    }

    public static int averageList(List<Integer> numbers) {
        int count = 0;
        // Same truncating average as averageInts. A null element fails when it is unboxed.
        if (numbers.size() > 0) {
            for (int i = 0; i < numbers.size(); i++) {
                count += numbers.get(i);
            }
            count = count / numbers.size();
        }
        return count;
    }

    /**
     * 计算文件大小
     */
    public static String formatFileSize(long fileSize) {
        String size = null;
        // Each unit applies only when the size is strictly above its power of 1024. So 1024 bytes
        // prints as 1024B, while 1536 becomes 1.5 kilobytes and Math.round gives 2kB.
        if (fileSize > Math.pow(1024, 4)) {// 太字节
            size = Math.round(fileSize / Math.pow(1024, 4) * 100 / 100) + "TB";
        } else if (fileSize > Math.pow(1024, 3)) {// 吉字节
            size = Math.round(fileSize / Math.pow(1024, 3) * 100 / 100) + "GB";
        } else if (fileSize > Math.pow(1024, 2)) {// 兆字节
            size = Math.round(fileSize / Math.pow(1024, 2) * 100 / 100) + "MB";
        } else if (fileSize > Math.pow(1024, 1)) {//千字节
            size = Math.round(fileSize / Math.pow(1024, 1) * 100 / 100) + "kB";
        } else if (fileSize > 1) {//字节
            size = fileSize + "B";
        } else {
            // Sizes of 1 or below, including negatives, print as 0B.
            size = 0 + "B";
        }
        return size;
    }

    /**
     * 根据url获取文件后缀名
     */
    public static String getFileExtension(String url) {
        if (url.contains(".")) {
            // Returns the text after the last dot, for example gz for archive.tar.gz. Input with
            // no dot yields an empty string.
            return url.substring(url.lastIndexOf(".") + 1, url.length());
        } else {
            return "";
        }
    }
}
