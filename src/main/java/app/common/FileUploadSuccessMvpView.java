/*
 * Receives the FileUpload reply for a finished upload.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.FileUpload;

public interface FileUploadSuccessMvpView extends MvpView {
    void uploadSuccess(FileUpload fileUrl);

}
