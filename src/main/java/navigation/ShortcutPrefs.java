/*
 * Static wrapper around the SharedPreferences file "Freelancer", opened with MODE_MULTI_PROCESS.
 * init must run first with a context. After that, every accessor calls init again with the stored
 * context, reopening the preferences and replacing instance. Writes use apply, and reads of
 * missing keys return "", 0 or false.
 */
package navigation;

import android.content.Context;
import android.content.SharedPreferences;

public class ShortcutPrefs {

    public static final String TAG = "MessageShortcutBadger";

    /**
     * Static state shared by all callers. Each init replaces all three fields.
     */
    private static Context context;
    private static ShortcutPrefs instance;
    private static SharedPreferences prefs;

    public static ShortcutPrefs init(Context con) {
        context = con;
        instance = new ShortcutPrefs();
        prefs = con.getSharedPreferences("Freelancer", Context.MODE_MULTI_PROCESS);
        return instance;
    }

    public static void reload() {
        // Reopens the file from the stored context, so init must have run before this.
        prefs = context.getSharedPreferences("Freelancer", Context.MODE_MULTI_PROCESS);
    }

    public static void putString2(String key, String value) {
        // Reopening before every access picks up values written by other processes under
        // MODE_MULTI_PROCESS. It needs a non-null context from an earlier init.
        init(context);
        if (prefs == null) return;
        // apply writes in the background, so a read right afterwards in another process may still
        // see the old value.
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        init(context);
        if (prefs == null) return "";
        return prefs.getString(key, "");
    }

    public static void putInt2(String key, int value) {
        init(context);
        if (prefs == null) return;
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        init(context);
        if (prefs == null) return 0;
        // Returns 0 for a missing key, the same value that ActivityTransitions uses for "no
        // animation code".
        return prefs.getInt(key, 0);
    }

    public static void putBoolean2(String key, boolean value) {
        init(context);
        if (prefs == null) return;
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        init(context);
        if (prefs == null) return false;
        return prefs.getBoolean(key, false);
    }
}
