package image;

/**
 * Told about the progress of an image task.
 */
public interface ImageListener {

    void onProgress(String info, int current, int total);
}
