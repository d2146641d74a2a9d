package api;

import app.http.ApiHostInterceptor;
import app.http.CommonParamInterceptor;
import app.http.HeaderInterceptor;
import app.http.MemoryCookieJar;

import android.content.Context;

import com.garteno.spic.AppConstants;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.FileUpload;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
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

    class ApiFactory {

        public static UserApi createService(Context context) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(new MemoryCookieJar());
            httpClientBuilder.addInterceptor(new ApiHostInterceptor());
            httpClientBuilder.addInterceptor(new HeaderInterceptor());
            httpClientBuilder.addInterceptor(new CommonParamInterceptor());

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.UD_API_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClientBuilder.build())
                    .build();

            return retrofit.create(UserApi.class);
        }
    }
}
