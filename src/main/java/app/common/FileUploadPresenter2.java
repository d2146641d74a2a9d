/*
 * Uploads a local file, alone or with a JSON text part, through DataRepository and hands the
 * parsed FileUpload to the attached view's uploadSuccess. Both upload methods share one
 * subscription field. Each call first releases the previous request, then builds the multipart
 * parts and wraps the repository's request with the view and a success callback. It then stores
 * the new subscription, which detachView later unsubscribes.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.FileUpload;

import java.io.File;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * A presenter that performs a upload file.
 *
 */
public class FileUploadPresenter2 extends BasePresenter<FileUploadSuccessMvpView> {
    /**
     * Handle for the latest upload only; each new call replaces it, and detachView unsubscribes
     * whatever it holds, if anything.
     */
    private Subscription subscription;
    private final DataRepository dataManager;

    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public FileUploadPresenter2(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(FileUploadSuccessMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to execute uploading file
     *
     * @param filePath the data needed for uploading file
     */
    public void requestUploadFile(String filePath) {
        // Releases the previous request before this field is overwritten, so its handle is not
        // lost; on the first call subscription is still null.
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);
        File file = new File(filePath);

        // RequestBody.create only wraps the file here; its bytes are read when the request body is
        // written out.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part name "file" and the file's own name, e.g. photo.jpg for the path
        // /sdcard/photo.jpg, are what the multipart body carries.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Request2.ApiRequest request = dataManager.uploadFile(body);
        request.setBaseMvpView(getMvpView());
        request.setCallback(new ResponseCallback<FileUpload>() {
            @Override
            public void onSuc(FileUpload data) {
                getMvpView().uploadSuccess(data);
            }
        });


        subscription = RequestExecutor.execute(request.build());
    }

    /**
     * interact with dataManager to execute uploading file and some data may be needed
     *
     * @param filePath    the path to file
     * @param jsonRequest the data for uploading file
     */
    public void uploadFileWithText(String filePath, String jsonRequest) {
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // The JSON string goes as a second body next to the file part; uploadFileWithBody decides
        // how it is attached.
        RequestBody jsonPart = RequestBody.create(MediaType.parse("multipart/form-data"), jsonRequest);
        Request2.ApiRequest request = dataManager.uploadFileWithBody(filePart, jsonPart);
        request.setBaseMvpView(getMvpView());
        request.setCallback(new ResponseCallback<FileUpload>() {
            @Override
            public void onSuc(FileUpload data) {
                getMvpView().uploadSuccess(data);
            }
        });
        // Unlike requestUploadFile, which keeps the request's default, this upload turns the
        // loading display off.
        request.setShowLoading(false);
        subscription = RequestExecutor.execute(request.build());
    }
}
