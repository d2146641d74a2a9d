/*
 * Declares the multipart file upload endpoint and builds it on the upload server's base URL by
 * reusing ContentApi's Retrofit setup. The file part, the type part and the sender id part are
 * sent together in one POST.
 */
package api;

import android.content.Context;

import com.garteno.spic.AppConstants;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.FileUpload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * File uploads, on the upload/download server (AppConstants.UD_API_BASE_URL).
 */
public interface UserApi {

    /**
     * 上传文件 (FileUploadPresenter, FileUploadWithProgressPresenter)
     * file: 文件; type: 文件类型 ("1" 图片, "2" 文件); senderId: 上传人用户Id
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseEntity<FileUpload>> uploadFile(@Part MultipartBody.Part file,
                                                  @Part("type") RequestBody type,
                                                  @Part("senderId") RequestBody senderId);

    /**
     * Builds UserApi instances. Only the base URL differs from ContentApi's factory.
     */
    class ApiFactory {

        public static UserApi createService(Context context) {
            // Goes through ContentApi.ApiFactory.retrofit, so uploads get the same 60-second
            // timeouts, cookie jar type and interceptor chain. The Context argument is not read.
            return ContentApi.ApiFactory.retrofit(AppConstants.UD_API_BASE_URL).create(UserApi.class);
        }
    }
}
