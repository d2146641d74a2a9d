/*
 * Callbacks for an upload's outcome, delivered together with the local File, and for byte-level
 * progress counts.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.FileUpload;

import java.io.File;

public interface FileUploadProgressMvpView extends MvpView {
    void uploadSuccess(FileUpload fileUrl, File file);

    void onProgress(long bytesWritten, long contentLength, boolean done);

}
