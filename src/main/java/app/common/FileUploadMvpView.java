/*
 * Receives the FileUpload result once FileUploadPresenter's upload succeeds.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.FileUpload;

public interface FileUploadMvpView extends MvpView {
    void uploadSuccess(FileUpload fileUrl);
}
