package com.garteno.spic.tools;

import android.text.TextUtils;

public class NameUtils {

    /**
     * The first of the two names that is not empty, e.g. the real name, else the nickname. Gives
     * "" when both are empty.
     */
    public static String firstNonEmpty(String first, String second) {
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        if (!TextUtils.isEmpty(second)) {
            return second;
        }
        return "";
    }
}
