/*
 * Uploads a local file as a multipart request and reports the server's FileUpload reply, tagged
 * with the local path, to the view. The file part, its type and the cached user id are built here;
 * the repository then turns them into an ApiRequest that RequestExecutor runs. Every upload is
 * added to one CompositeSubscription, so several can run at once and all are cancelled on detach.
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

public class FileUploadPresenter extends BasePresenter<FileUploadMvpView> {
    private final DataRepository dataManager;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @javax.inject.Inject
    public FileUploadPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(FileUploadMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear() unsubscribes the pending uploads but, unlike unsubscribe(), leaves the composite
        // usable for uploads after a later attach.
        subscriptions.clear();
    }

    public void uploadFile(final String filePath, final String fileType) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这里的partName是用file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        //添加描述
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);
        RequestBody senderId = RequestBody.create(MediaType.parse("multipart/form-data"), dataManager.getUserCache().get("user_id"));

        ApiRequest request = dataManager.uploadFileWithBodies(part, description, senderId);
        request.setBaseMvpView(getMvpView());
        request.setCallback(new ResponseCallback<FileUpload>() {
            @Override
            public void onSuc(FileUpload fileUrl) {
                // Copies the local path into the reply so the view can match it to the file it
                // sent.
                fileUrl.setFilePath(filePath);
                getMvpView().uploadSuccess(fileUrl);
            }
        });
        subscriptions.add(RequestExecutor.execute(request.build()));
    }
}
