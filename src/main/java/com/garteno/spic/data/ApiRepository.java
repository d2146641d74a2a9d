/*
 * Thin facade over ContentApi that passes each call's parameters straight through. Results come
 * back in one of two forms: a raw Observable of BaseEntity for the caller to subscribe to, or an
 * ApiRequest wrapping the Observable. The ForView variants also give that request an MvpView and
 * turn its loading flag on. addCommonParams is a static helper that merges shared request fields
 * into a parameter map.
 */
package com.garteno.spic.data;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.common.SysGetAppVersion;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserRegisterModel;

import api.ContentApi;
import app.dialog.ApiUtils;
import javax.inject.Singleton;
import network.Request2.ApiRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rx.Observable;

/**
 * Represents a source for data management and retrieval.
 */
@Singleton
public class ApiRepository {

    /**
     * The single source of every request; it is injected once through the constructor and never
     * reassigned.
     */
    private final ContentApi apiService;

  @javax.inject.Inject
  public ApiRepository(ContentApi apiService) {
    this.apiService = apiService;
  }

    public Observable<BaseEntity<UserLoginModel>> loginUser(String userName,String passWord) {
        return apiService.login(userName,passWord);
    }

    public Observable<BaseEntity<Response>> getCourseDetail(String params) {
        return apiService.getCourseDetail(params);
    }

    public Observable<BaseEntity<Response>> updateUserInfo(Map<String, String> map) {
        return apiService.updateUserInfo(map);
    }

    public Observable<BaseEntity<UserRegisterModel>> registerUser(Map<String, String> map) {
        return apiService.registerUser(map);
    }

    /**
     * Returns an ApiRequest with no view attached and the loading flag left at its default, unlike
     * the ForView methods below.
     */
    public ApiRequest fetchCourseComments(Map<String, String> map) {
        Observable observable = apiService.fetchCourseComments(map);
        return new ApiRequest<>(observable);
    }

    public ApiRequest fetchCourseList(Map<String, String> map) {
        Observable observable = apiService.fetchCourseList(map);
        return new ApiRequest<>(observable);
    }


    /**
     * Wraps the Observable the same way, but the returned request already carries the view and has
     * loading turned on; note that it calls fetchCourses, not fetchCourseList.
     */
    public ApiRequest fetchCoursesForView(Map<String, String> map, MvpView mvpView) {
        Observable observable = apiService.fetchCourses(map);
        ApiRequest apiRequest = new ApiRequest<>(observable);
        apiRequest.setBaseMvpView( mvpView);
        apiRequest.setShowLoading( true);
        return apiRequest;
    }

    public ApiRequest fetchCommentsForView(Map<String, String> map, MvpView mvpView) {
        Observable observable = apiService.fetchComments(map);
        ApiRequest apiRequest = new ApiRequest<>(observable);
        apiRequest.setBaseMvpView( mvpView);
        apiRequest.setShowLoading( true);
        return apiRequest;
    }

    public Observable<BaseEntity<Response>> submitFeedback(Map<String, String> map) {
        return apiService.submitFeedback(map);
    }

    public Observable<BaseEntity<SysGetAppVersion>> fetchAppVersion(Map<String, String> map) {
        return apiService.fetchAppVersion(map);
    }

    public ApiRequest fetchNotices(Map<String, String> map) {
        Observable observable = apiService.fetchNotices(map);
        return new ApiRequest<>(observable);
    }

    public ApiRequest fetchBanners(Map<String, String> map) {
        Observable observable = apiService.fetchBanners(map);
        return new ApiRequest<>(observable);
    }


    /**
     * Mutates and returns the caller's map when one is passed; a null map yields a new HashMap.
     * Common params are put last, so a key present in both maps ends with the common value: a
     * caller entry k=a merged with a common entry k=b keeps b.
     */
    public static Map<String, Object> addCommonParams(Map map) {
        if (map == null) {
            map = new HashMap<>();
        }
        Map<String, Object> commonParams = ApiUtils.buildCommonParams();
        Set<Map.Entry<String, Object>> entrys = commonParams.entrySet();
        for (Map.Entry<String, Object> entry : entrys) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
