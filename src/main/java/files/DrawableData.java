package files;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the cache directories, on commons-io FileUtils.
 */
public class DrawableData {

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static void cleanDirectory(File directory) throws IOException {
        FileUtils.cleanDirectory(directory);
    }

    /**
     * Size in bytes of a file, or of a directory with everything in it.
     */
    public static long sizeOf(File file) {
        return FileUtils.sizeOf(file);
    }
}
