package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values (user_id, tokenId, name, ...) that login and the profile screens
 * put, kept in the app's preferences so they outlast the process.
 */
public class UserCache {

    static final String PREFS_NAME = "user_cache";
    private final SharedPreferences prefs;

    public UserCache(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        prefs.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    /** The value kept under the key, or "" when there is none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String getCachedString(String key) {
        return getString(key);
    }

    public String readString(String key) {
        return getString(key);
    }

    /** Forgets every value, as on logout. */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
