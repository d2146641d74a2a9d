package startup;

import android.content.Context;

import com.garteno.spic.tools.AppDirectories;

import timber.log.Timber;

/**
 * Runs the one-off tasks of app start, after the Dagger graph is built: logging and the app's
 * working directories.
 */
public class StartupTaskRunner {

    private final Context context;

    public StartupTaskRunner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void run() {
        // One debug tree only, also when run() is called a second time.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Touching AppDirectories creates the log and image directories under the files dir.
        if (AppDirectories.imageDir != null && !AppDirectories.imageDir.exists()) {
            AppDirectories.imageDir.mkdirs();
        }
        Timber.d("startup tasks done for %s", context.getPackageName());
    }
}
