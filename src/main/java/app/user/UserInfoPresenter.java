/*
 * Loads a user's base profile and mirrors it into the shared user cache when that user is the one
 * logged in. loadUserBaseInfo wraps the id in a params map under "userId" and gets an ApiRequest
 * from dataManager.loadMentorList together with the view. On success it first calls
 * saveUserBaseInfo and then passes the model to getPersonDataResponse. The latest Subscription is
 * held in one field: it is released through CountdownUtils before each new load and unsubscribed
 * in detachView.
 */
package app.user;

import app.di.annotation.ApplicationScope;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

@ApplicationScope
public class UserInfoPresenter extends BasePresenter<PersonDataView> {

    private DataRepository dataManager;
    /**
     * Holds the Subscription of the most recent loadUserBaseInfo call only, and is null before the
     * first call.
     */
    private Subscription subscription;

    @Inject
    public UserInfoPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(PersonDataView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    /**
     * userId is final because the anonymous callback below captures it and later passes it to
     * saveUserBaseInfo. The method starts with checkViewAttached because both the request and the
     * callback use getMvpView().
     */
    public void loadUserBaseInfo(final String userId) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        final Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The view goes straight into dataManager.loadMentorList here instead of through
        // setBaseMvpView, and setShowLoading is not called on this request.
        Request2.ApiRequest<UserGetUserBaseInfoModel> observable = dataManager.loadMentorList(params, getMvpView());
        observable.setCallback(new ResponseCallback<UserGetUserBaseInfoModel>() {
            @Override
            public void onSuc(UserGetUserBaseInfoModel users) {
                // The cache is written before the view is notified. A view that reads
                // dataManager.getUserCache() inside getPersonDataResponse therefore already sees
                // the new values for its own profile.
                saveUserBaseInfo(users,userId);
                getMvpView().getPersonDataResponse(users);
            }

        });
        subscription = RequestExecutor.execute(observable);
    }

    /**
     * 如果当前登录用户访问自己的主页信息，更新到缓存
     */
    private void saveUserBaseInfo(UserGetUserBaseInfoModel users, String userId) {

        // Only the logged-in user's own profile is cached: loading anyone else's profile leaves
        // the cache untouched and only reaches the view. Each value passes through
        // StringUtils.toNonNullString and is cast to Object before the put.
        if(UserHelper.isCurrentUser(userId)){
            // Keys are exact strings with mixed casing, such as upper-case "QQ", "EMAIL" and "JOB"
            // next to "city" and "headimgUrl", so code that reads the cache must use the same
            // spelling.
            dataManager.getUserCache().put("birthday", (Object) StringUtils.toNonNullString(users.getBirthday()));
            dataManager.getUserCache().put("city", (Object) StringUtils.toNonNullString(users.getCity()));
            dataManager.getUserCache().put("company", (Object) StringUtils.toNonNullString(users.getCompany()));
            dataManager.getUserCache().put("createUser", (Object) StringUtils.toNonNullString(users.getCreateUser()));
            dataManager.getUserCache().put("credcardVerify", (Object) StringUtils.toNonNullString(users.getCredcardVerify()));
            dataManager.getUserCache().put("QQ", (Object) StringUtils.toNonNullString(users.getQq()));
            dataManager.getUserCache().put("rank", (Object) StringUtils.toNonNullString(users.getRank()));
            dataManager.getUserCache().put("EMAIL", (Object) StringUtils.toNonNullString(users.getEmail()));
            dataManager.getUserCache().put("emailVerify", (Object) StringUtils.toNonNullString(users.getEmailVerify()));
            dataManager.getUserCache().put("mobileVerify", (Object) StringUtils.toNonNullString(users.getMobileVerify()));
            dataManager.getUserCache().put("genderType", (Object) StringUtils.toNonNullString(users.getGenderType()));
            dataManager.getUserCache().put("headimgUrl", (Object) StringUtils.toNonNullString(users.getHeadimgUrl()));
            // "user_id" is the key ProjectEditPresenter reads back to fill the userId of a project
            // edit, so this line keeps that value in step with the loaded profile's getId().
            dataManager.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(users.getId()));
            dataManager.getUserCache().put("isMentor", (Object) StringUtils.toNonNullString(users.getIsMentor()));
            dataManager.getUserCache().put("JOB", (Object) StringUtils.toNonNullString(users.getJob()));
            dataManager.getUserCache().put("jobTitle", (Object) StringUtils.toNonNullString(users.getJobTitle()));
            dataManager.getUserCache().put("lastLoginDatetime", (Object) StringUtils.toNonNullString(users.getLastLoginDatetime()));
            dataManager.getUserCache().put("mobile", (Object) StringUtils.toNonNullString(users.getMobile()));
            dataManager.getUserCache().put("name", (Object) StringUtils.toNonNullString(users.getName()));
            dataManager.getUserCache().put("nickname", (Object) StringUtils.toNonNullString(users.getNickname()));
            dataManager.getUserCache().put("province", (Object) StringUtils.toNonNullString(users.getProvince()));
            dataManager.getUserCache().put("selfIntro", (Object) StringUtils.toNonNullString(users.getSelfIntro1()));
            dataManager.getUserCache().put("selfIntro1", (Object) StringUtils.toNonNullString(users.getSelfIntro2()));
            dataManager.getUserCache().put("selfIntro2", (Object) StringUtils.toNonNullString(users.getSelfIntro3()));
            dataManager.getUserCache().put("timeOffer", (Object) StringUtils.toNonNullString(users.getTimeOffer()));
            dataManager.getUserCache().put("weibo", (Object) StringUtils.toNonNullString(users.getWeibo()));
            dataManager.getUserCache().put("target", (Object) StringUtils.toNonNullString(users.getTarget()));
            dataManager.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(users.getId()));
            dataManager.getUserCache().put("weixin", (Object) StringUtils.toNonNullString(users.getWeixin()));
            dataManager.getUserCache().put("backimgUrl", (Object) StringUtils.toNonNullString(users.getBackimgUrl()));
            // Identity and organization status values from the profile are cached under upper-case
            // keys.
            dataManager.getUserCache().put("IDENTITY_AUTH_ID", (Object) StringUtils.toNonNullString(users.getIdentityAuthId()));
            dataManager.getUserCache().put("IDENTITY_STATUS", (Object) StringUtils.toNonNullString(users.getIdentityStatus()));
            dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) StringUtils.toNonNullString(users.getSysOrgStatus()));

            dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) StringUtils.toNonNullString(users.getSysOrgStatus()));
        }
    }

}
