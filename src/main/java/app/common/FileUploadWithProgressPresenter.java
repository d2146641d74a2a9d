/*
 * Uploads a local file as multipart form data and, on success, passes both the server's FileUpload
 * reply and the local File to the view. The parts come from the path, the given file type and the
 * user id in the repository's user cache. The repository wraps them in an ApiRequest with loading
 * shown. Uploads accumulate in one CompositeSubscription and run side by side until detachView
 * clears them.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.FileUpload;

import java.io.File;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.subscriptions.CompositeSubscription;

public class FileUploadWithProgressPresenter extends BasePresenter<FileUploadProgressMvpView> {
    private final DataRepository dataManager;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @javax.inject.Inject
    public FileUploadWithProgressPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(FileUploadProgressMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        subscriptions.clear();
    }

    public void uploadFileWithProgress(final String filePath, final String fileType) {
        // Declared final so the success callback, which runs later, can hand this same File object
        // to the view.
        final File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这里的partName是用file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        //添加描述 fileType, senderId
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);
        RequestBody senderId = RequestBody.create(MediaType.parse("multipart/form-data"), dataManager.getUserCache().get("user_id"));

        ApiRequest request = dataManager.uploadFileWithBodies(part, description, senderId);
        request.setCallback(new ResponseCallback<FileUpload>() {
            @Override
            public void onSuc(FileUpload fileUrl) {
                // Sets the reply's path to the argument exactly as passed in, not to a path
                // derived from the File object.
                fileUrl.setFilePath(filePath);
                getMvpView().uploadSuccess(fileUrl,file);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscriptions.add(RequestExecutor.execute(request.build()));
    }

}
