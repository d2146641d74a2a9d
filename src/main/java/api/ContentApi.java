/*
 * Declares the Retrofit endpoints for the account, login, profile, course, notice and banner
 * calls. Each endpoint returns an rx Observable of a BaseEntity-wrapped model that Gson parses
 * from the JSON body. Several paths are declared twice under different method names. The nested
 * ApiFactory builds the shared Retrofit and OkHttp stack, and UserApi reuses it with another base
 * URL, so both interfaces get the same timeouts, cookie handling and interceptors.
 */
package api;

import app.http.ApiHostInterceptor;
import app.http.CommonParamInterceptor;
import app.http.HeaderInterceptor;
import app.http.MemoryCookieJar;

import android.content.Context;

import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.common.SysGetAppVersion;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserModifyPasswordModel;
import com.garteno.spic.unity.login.UserQueryUserDescp;
import com.garteno.spic.unity.login.UserRegisterMessageModel;
import com.garteno.spic.unity.login.UserRegisterModel;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.unity.user.UserGetUserResumeModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Account, login and user-profile endpoints, on the same server as ApiService. The method names
 * are the ones DataRepository and ApiRepository call; the comment on each says what its callers
 * use it for, which is what the path follows.
 */
public interface ContentApi {

    /**
     * 手机号+密码登录 (LoginPresenter)
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseEntity<UserLoginModel>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 手机号+短信验证码登录 (LoginMessagePresenter)
     */
    @FormUrlEncoded
    @POST("user/loginByCode")
    Observable<BaseEntity<UserLoginModel>> loginWithCredentials(@Field("mobile") String mobile, @Field("authCode") String authCode);

    /**
     * 让该手机号的其它登录下线 (ForceToQuitPresenter, after a login answered reType=1)
     */
    @FormUrlEncoded
    @POST("user/forceToQuit")
    Observable<BaseEntity<Response>> sendSmsCode(@Field("mobile") String mobile);

    /**
     * 上报设备信息 (PhoneInfoPresenter)
     */
    @FormUrlEncoded
    @POST("log/addPhoneInfo")
    Observable<BaseEntity<Response>> updatePassword(@FieldMap Map<String, String> params);

    /**
     * 注册 (type=1), 或忘记密码时校验手机号+验证码 (type=3) (RegisterPresenter)
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseEntity<UserRegisterModel>> register(@FieldMap Map<String, String> params);

    /**
     * 注册 (ApiRepository.registerUser; same endpoint as register)
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseEntity<UserRegisterModel>> registerUser(@FieldMap Map<String, String> params);

    /**
     * 忘记密码：用手机号+验证码设置新密码 (type=2)，返回登录用户 (RegisterMessagePresenter)
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<BaseEntity<UserRegisterMessageModel>> getRegisterMessage(@FieldMap Map<String, String> params);

    /**
     * 更换绑定手机号 (MobileUpdatePresenter)
     */
    @FormUrlEncoded
    @POST("user/updateMobile")
    Observable<BaseEntity<Response>> getUserProfile(@FieldMap Map<String, String> params);

    /**
     * 修改密码 (ModifyPasswordPresenter)
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Observable<BaseEntity<UserModifyPasswordModel>> getUserAuth(@FieldMap Map<String, String> params);

    /**
     * 获取用户基本信息 (UserInfoPresenter)
     */
    @GET("user/getUserBaseInfo")
    Observable<BaseEntity<UserGetUserBaseInfoModel>> loadMentorList(@QueryMap Map<String, String> params);

    /**
     * 获取用户履历：教育、工作、项目 (UserResumePresenter)
     */
    @GET("user/getUserResume")
    Observable<BaseEntity<UserGetUserResumeModel>> loadMentorDetail(@QueryMap Map<String, String> params);

    /**
     * 发送短信验证码 (PhoneAuthPresenter; ApiRepository.submitFeedback)
     */
    @FormUrlEncoded
    @POST("sys/sendSmsCode")
    Observable<BaseEntity<Response>> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * 检查版本 (AppVersionPresenter)
     */
    @GET("sys/getAppVersion")
    Observable<BaseEntity<SysGetAppVersion>> getAppVersion(@QueryMap Map<String, String> params);

    /**
     * 检查版本 (ApiRepository.fetchAppVersion; same endpoint as getAppVersion)
     */
    @GET("sys/getAppVersion")
    Observable<BaseEntity<SysGetAppVersion>> fetchAppVersion(@QueryMap Map<String, String> params);

    /**
     * 修改用户的一项信息，如邮箱 (UserDataUpdatePresenter)
     */
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<BaseEntity<Response>> loadCourseList(@FieldMap Map<String, String> params);

    /**
     * 修改用户的一项信息 (ApiRepository.updateUserInfo; same endpoint as loadCourseList)
     */
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<BaseEntity<Response>> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * 获取账号信息：手机号、邮箱 (UserDataPresenter)
     */
    @GET("user/queryUserDescp")
    Observable<BaseEntity<UserQueryUserDescp>> loadCourseDetail(@QueryMap Map<String, String> params);

    /**
     * 根据ID获取课程信息 (ApiRepository.getCourseDetail)
     */
    @GET("discover/getDisCoverById")
    Observable<BaseEntity<Response>> getCourseDetail(@Query("id") String id);

    /**
     * 课程评论列表 (ApiRepository.fetchCourseComments)
     */
    @GET("discover/getCommentList")
    Observable<BaseEntity<CourseCommentListBean>> fetchCourseComments(@QueryMap Map<String, String> params);

    /**
     * 评论列表 (ApiRepository.fetchCommentsForView)
     */
    @GET("discover/getCommentList")
    Observable<BaseEntity<CourseCommentListBean>> fetchComments(@QueryMap Map<String, String> params);

    /**
     * 课程列表 (ApiRepository.fetchCourseList)
     */
    @GET("discover/getDiscoverList")
    Observable<BaseEntity<DiscoverGetDiscoverListModel>> fetchCourseList(@QueryMap Map<String, String> params);

    /**
     * 课程列表 (ApiRepository.fetchCoursesForView)
     */
    @GET("discover/getDiscoverList")
    Observable<BaseEntity<DiscoverGetDiscoverListModel>> fetchCourses(@QueryMap Map<String, String> params);

    /**
     * 系统消息列表 (ApiRepository.fetchNotices)
     */
    @GET("sys/getMessageByTypeAndStatus")
    Observable<BaseEntity<SysGetMessageByTypeAndStatusModel>> fetchNotices(@QueryMap Map<String, String> params);

    /**
     * 轮播图 (ApiRepository.fetchBanners)
     */
    @GET("sys/getCarousels")
    Observable<BaseEntity<IndexgetCarouselsModel>> fetchBanners(@QueryMap Map<String, String> params);

    /**
     * Holds the Retrofit construction for this interface and for UserApi, which calls the
     * package-visible retrofit(String) directly.
     */
    class ApiFactory {

        /**
         * The Context argument is not read; the service always targets ApiService.BASE_URL.
         */
        public static ContentApi createService(Context context) {
            // Each call builds a new OkHttpClient with its own MemoryCookieJar instance, so
            // callers that keep one service keep one client and jar.
            return retrofit(ApiService.BASE_URL).create(ContentApi.class);
        }

        /** A Retrofit over the app's interceptors (host setting, headers, common params). */
        static Retrofit retrofit(String baseUrl) {
            // Read, connect and write each get 60 seconds, so a stalled request fails after at
            // most a minute per phase rather than OkHttp's shorter default.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(new MemoryCookieJar());
            // OkHttp runs application interceptors in the order they are added, so the host
            // rewrite happens first. HeaderInterceptor and CommonParamInterceptor then see the
            // already redirected request, and on the way back they see the response in reverse
            // order.
            httpClientBuilder.addInterceptor(new ApiHostInterceptor());
            // Runs second, after the possible host rewrite and before the common parameters are
            // added.
            httpClientBuilder.addInterceptor(new HeaderInterceptor());
            // Runs last on the outgoing request, closest to the network.
            httpClientBuilder.addInterceptor(new CommonParamInterceptor());

            // Retrofit requires the base URL to end in "/", and relative paths such as
            // "user/login" resolve against it. The RxJava adapter makes each Observable start its
            // HTTP call only when subscribed, once per subscription.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClientBuilder.build())
                    .build();
        }
    }
}
