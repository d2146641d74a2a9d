/*
 * A lazily created singleton whose init creates the patch directory under the app's files dir. It
 * then compares the installed versionName with the one stored in shared preferences at the
 * previous init. On a mismatch it empties the directory, and it then stores the current version.
 */
package patch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Keeps the hot-patch directory of the app. Patches are made for one app version: when the
 * installed version differs from the one the stored patches were made for, they are deleted.
 */
public class PatchManager {

    private static final String DIR = "apatch";
    private static final String PREFS = "patch_prefs";
    private static final String KEY_VERSION = "version";

    private static PatchManager instance;

    private Context context;
    private Application application;
    private File patchDir;

    private PatchManager() {
    }

    /**
     * synchronized so that two threads arriving first cannot create two instances.
     */
    public static synchronized PatchManager getInstance() {
        if (instance == null) {
            instance = new PatchManager();
        }
        return instance;
    }

    /**
     * Must run before getPatchDir, which returns null until then.
     */
    public void init(Context context, Application application) {
        this.context = context;
        this.application = application;
        patchDir = new File(context.getFilesDir(), DIR);
        if (!patchDir.exists()) {
            patchDir.mkdirs();
        }
        String version = currentVersion();
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String patchedVersion = sp.getString(KEY_VERSION, null);
        // With no stored version (the first run) nothing is deleted; for example, stored "1.0"
        // with "1.1" installed deletes the directory's files.
        if (patchedVersion != null && !patchedVersion.equals(version)) {
            File[] files = patchDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only direct children are removed; File.delete fails on a subdirectory that
                    // is not empty.
                    file.delete();
                }
            }
        }
        // Written on every init, so the next comparison is against this version.
        sp.edit().putString(KEY_VERSION, version).apply();
    }

    public File getPatchDir() {
        return patchDir;
    }

    private String currentVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
