/*
 * Logs a user in with a username and password, stores the returned profile in the repository's
 * user cache, and then tells the LoginView. login wires a success callback that writes the cache
 * and a failure callback that hides progress and shows the message, then runs the request and
 * keeps its subscription. Both detachView and unsubscribe release that subscription, and only
 * unsubscribe leaves the view attached. Other presenters read the cached "user_id" written here.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.login.UserLoginModel;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ErrorCallback;
import network.ResponseCallback;

@ApplicationScope
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Protected so that subclasses can see the running login; each login call replaces it.
     */
    protected Subscription subscription;
    protected final DataRepository dataSource;

    @Inject
    public LoginPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void attachView(LoginView view) {
        super.attachView(view);
    }


    @Override
    public void detachView() {
        // The view is detached before the login is released, so a detached presenter has no
        // running request left.
        super.detachView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Cancels a login still running, keeping the view attached; LoginActivity calls it when it is
     * destroyed.
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    /**
     * No checkViewAttached call is made here, yet both callbacks go through getMvpView(), so a
     * view should be attached when the server answers.
     */
    public void login(String username, String password) {
        new HashMap<>();
        Observable<BaseEntity<UserLoginModel>> observable = dataSource.login(username, password);
        observable.map(new Func1<BaseEntity<UserLoginModel>, UserLoginModel>() {
            @Override
            public UserLoginModel call(BaseEntity<UserLoginModel> userLoginModelBaseEntity) {
                return extractData(userLoginModelBaseEntity);
            }

            public UserLoginModel extractData(BaseEntity<UserLoginModel> entity) {
                return entity.getData();
            }
        });
        // The success callback is passed to the constructor; the error callback is added right
        // after, before build() below.
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable, new ResponseCallback<UserLoginModel>() {
            @Override
            public void onSuc(UserLoginModel userLoginModel) {
                // Values go through StringUtils.toNonNullString, and the (Object) cast fixes the
                // put overload the compiler picks.
                dataSource.getUserCache().put("birthday", (Object) StringUtils.toNonNullString(userLoginModel.getBirthday()));
                dataSource.getUserCache().put("city", (Object) StringUtils.toNonNullString(userLoginModel.getCity()));
                dataSource.getUserCache().put("company", (Object) StringUtils.toNonNullString(userLoginModel.getCompany()));
                dataSource.getUserCache().put("createUser", (Object) StringUtils.toNonNullString(userLoginModel.getCreateUser()));
                dataSource.getUserCache().put("credcardVerify", (Object) StringUtils.toNonNullString(userLoginModel.getCredcardVerify()));
                dataSource.getUserCache().put("EMAIL", (Object) StringUtils.toNonNullString(userLoginModel.getEmail()));
                dataSource.getUserCache().put("emailVerify", (Object) StringUtils.toNonNullString(userLoginModel.getEmailVerify()));
                dataSource.getUserCache().put("mobileVerify", (Object) StringUtils.toNonNullString(userLoginModel.getMobileVerify()));
                // A missing or empty gender is stored as "1". For example, "" stores "1", and "2"
                // stays "2".
                if (userLoginModel.getGenderType() != null && !StringUtils.isEmpty(userLoginModel.getGenderType())) {
                    dataSource.getUserCache().put("genderType", (Object) StringUtils.toNonNullString(userLoginModel.getGenderType()));
                } else {
                    dataSource.getUserCache().put("genderType", (Object) "1");
                }
                dataSource.getUserCache().put("headimgUrl", (Object) StringUtils.toNonNullString(userLoginModel.getHeadimgUrl()));
                dataSource.getUserCache().put("backimgUrl", (Object) StringUtils.toNonNullString(userLoginModel.getBackimgUrl()));
                dataSource.getUserCache().put("rank", (Object) StringUtils.toNonNullString(userLoginModel.getRank()));
                // getId() is cached as "user_id", the key that EducationPresenter, LikesPresenter
                // and WorkPresenter read; the same write is repeated further down.
                dataSource.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(userLoginModel.getId()));
                dataSource.getUserCache().put("isMentor", (Object) StringUtils.toNonNullString(userLoginModel.getIsMentor()));
                dataSource.getUserCache().put("JOB", (Object) StringUtils.toNonNullString(userLoginModel.getJob()));
                dataSource.getUserCache().put("jobTitle", (Object) StringUtils.toNonNullString(userLoginModel.getJobTitle()));
                dataSource.getUserCache().put("lastLoginDatetime", (Object) StringUtils.toNonNullString(userLoginModel.getLastLoginDatetime()));
                dataSource.getUserCache().put("mobile", (Object) StringUtils.toNonNullString(userLoginModel.getMobile()));
                dataSource.getUserCache().put("name", (Object) StringUtils.toNonNullString(userLoginModel.getName()));
                dataSource.getUserCache().put("nickname", (Object) StringUtils.toNonNullString(userLoginModel.getNickname()));
                dataSource.getUserCache().put("province", (Object) StringUtils.toNonNullString(userLoginModel.getProvince()));
                dataSource.getUserCache().put("QQ", (Object) StringUtils.toNonNullString(userLoginModel.getQq()));
                // The keys lag the getters by one: "selfIntro" holds getSelfIntro1(), "selfIntro1"
                // holds getSelfIntro2(), and "selfIntro2" holds getSelfIntro3().
                dataSource.getUserCache().put("selfIntro", (Object) StringUtils.toNonNullString(userLoginModel.getSelfIntro1()));
                dataSource.getUserCache().put("selfIntro1", (Object) StringUtils.toNonNullString(userLoginModel.getSelfIntro2()));
                dataSource.getUserCache().put("selfIntro2", (Object) StringUtils.toNonNullString(userLoginModel.getSelfIntro3()));
                dataSource.getUserCache().put("timeOffer", (Object) StringUtils.toNonNullString(userLoginModel.getTimeOffer()));
                dataSource.getUserCache().put("weibo", (Object) StringUtils.toNonNullString(userLoginModel.getWeibo()));
                dataSource.getUserCache().put("target", (Object) StringUtils.toNonNullString(userLoginModel.getTarget()));
                dataSource.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(userLoginModel.getId()));
                dataSource.getUserCache().put("tokenId", (Object) StringUtils.toNonNullString(userLoginModel.getTokenId()));
                dataSource.getUserCache().put("weixin", (Object) StringUtils.toNonNullString(userLoginModel.getWeixin()));
                dataSource.getUserCache().put("IDENTITY_AUTH_ID", (Object) StringUtils.toNonNullString(userLoginModel.getIdentityAuthId()));
                dataSource.getUserCache().put("IDENTITY_STATUS", (Object) StringUtils.toNonNullString(userLoginModel.getIdentityStatus()));
                dataSource.getUserCache().put("SYS_ORG_STATUS", (Object) StringUtils.toNonNullString(userLoginModel.getSysOrgStatus()));
                // The view is notified only after every cache write, so it can read the fresh
                // profile from the cache; progress is hidden afterwards.
                getMvpView().loginSuccess(userLoginModel);
                getMvpView().showProgress(false, true);
            }
        });
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(final String msg) {
                // The error path hides progress first and then shows the message.
                getMvpView().showProgress(false, true);
                getMvpView().showError(msg);

            }
        });
        // RequestExecutor runs the built request. Its subscription overwrites the field, which
        // unsubscribe and detachView release.
        subscription = RequestExecutor.execute(request.build());
    }

}
