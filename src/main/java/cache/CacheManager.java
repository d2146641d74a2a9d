package cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.FileUtils;

/**
 * Keeps the last answer of a list screen as a string in a file of the app's cache directory, one
 * file per key, so the list shows at once on its next start.
 */
public class CacheManager {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
    }

    public static CacheManager from(Context context) {
        return new CacheManager(new File(context.getCacheDir(), "answers"));
    }

    public void put(String key, String value) {
        try {
            FileUtils.writeStringToFile(file(key), value == null ? "" : value, UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The string kept under the key, or null when there is none. */
    public String get(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try {
            return FileUtils.readFileToString(file, UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public String getAsString(String key) {
        return get(key);
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
