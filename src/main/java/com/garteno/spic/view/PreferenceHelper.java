package com.garteno.spic.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store on SharedPreferences (e.g. the name of the file being downloaded).
 */
public class PreferenceHelper {

    private static final String NAME = "preference_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under its own type (String, Integer, Long, Float, Boolean); any other value
     * is stored as its toString(). Null removes the key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The stored value, or null when the key was never put.
     */
    public static Object get(Context context, String key) {
        return prefs(context).getAll().get(key);
    }
}
