/*
 * Logs a user in with a mobile number and a code, copies the returned profile into the
 * repository's user cache, and then notifies the LoginMessageView. loginByCode builds a request
 * around the repository's observable. Its success callback writes the profile fields, and its
 * failure callback hides progress and shows the message. The subscription is kept so that
 * detachView can cancel a login still running. The "user_id" entry stored here is read later by
 * EducationPresenter, LikesPresenter and WorkPresenter.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.login.UserLoginModel;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ErrorCallback;
import network.ResponseCallback;

@ApplicationScope
public class LoginMessagePresenter extends BasePresenter<LoginMessageView> {

    /**
     * Protected so that subclasses can reach the running login; only the latest call's
     * subscription is retained.
     */
    protected Subscription subscription;
    protected final DataRepository dataSource;

    @Inject
    public LoginMessagePresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void attachView(LoginMessageView view) {
        super.attachView(view);
    }


    @Override
    public void detachView() {
        // The view is detached first, and then the running login's subscription is released, which
        // in RxJava stops further delivery to its subscriber.
        super.detachView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    /**
     * Unlike the profile presenters, this method does not call checkViewAttached. Both callbacks
     * still call getMvpView(), so a view is expected to be attached when the results arrive.
     */
    public void loginByCode(String mobile, String code) {
        Observable<BaseEntity<UserLoginModel>> observable = dataSource.loginWithCredentials(mobile, code);
        observable.map(new Func1<BaseEntity<UserLoginModel>, UserLoginModel>() {
            @Override
            public UserLoginModel call(BaseEntity<UserLoginModel> userLoginModelBaseEntity) {
                return extractData(userLoginModelBaseEntity);
            }

            public UserLoginModel extractData(BaseEntity<UserLoginModel> entity) {
                return entity.getData();
            }
        });
        // The success callback goes into the constructor, while the failure callback is attached
        // afterwards; both are in place before build() is called below.
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable, new ResponseCallback<UserLoginModel>() {
            @Override
            public void onSuc(UserLoginModel userLoginModel) {
                // Each value passes through StringUtils.toNonNullString before storage. The
                // (Object) cast fixes which put overload the compiler chooses.
                dataSource.getUserCache().put("birthday", (Object) StringUtils.toNonNullString(userLoginModel.getBirthday()));
                dataSource.getUserCache().put("city", (Object) StringUtils.toNonNullString(userLoginModel.getCity()));
                dataSource.getUserCache().put("company", (Object) StringUtils.toNonNullString(userLoginModel.getCompany()));
                dataSource.getUserCache().put("createUser", (Object) StringUtils.toNonNullString(userLoginModel.getCreateUser()));
                dataSource.getUserCache().put("credcardVerify", (Object) StringUtils.toNonNullString(userLoginModel.getCredcardVerify()));
                dataSource.getUserCache().put("EMAIL", (Object) StringUtils.toNonNullString(userLoginModel.getEmail()));
                dataSource.getUserCache().put("emailVerify", (Object) StringUtils.toNonNullString(userLoginModel.getEmailVerify()));
                dataSource.getUserCache().put("mobileVerify", (Object) StringUtils.toNonNullString(userLoginModel.getMobileVerify()));
                // An absent or empty gender falls back to the string "1". For example, a null
                // getGenderType() stores "1", while "2" is stored unchanged.
                if (userLoginModel.getGenderType() != null && !StringUtils.isEmpty(userLoginModel.getGenderType())) {
                    dataSource.getUserCache().put("genderType", (Object) StringUtils.toNonNullString(userLoginModel.getGenderType()));
                } else {
                    dataSource.getUserCache().put("genderType", (Object) "1");
                }
                dataSource.getUserCache().put("headimgUrl", (Object) StringUtils.toNonNullString(userLoginModel.getHeadimgUrl()));
                dataSource.getUserCache().put("backimgUrl", (Object) StringUtils.toNonNullString(userLoginModel.getBackimgUrl()));
                dataSource.getUserCache().put("rank", (Object) StringUtils.toNonNullString(userLoginModel.getRank()));
                // This getId() value is what the education, likes and work presenters send as
                // "userId". The same key is written again further down with the same value.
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
                // The keys are offset from the getters: "selfIntro" gets getSelfIntro1(),
                // "selfIntro1" gets getSelfIntro2() and "selfIntro2" gets getSelfIntro3(). Readers
                // must use these keys.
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

                // The cache is fully written before the view is told, so code reacting to
                // loginMessageSuccess can already read the new entries.
                getMvpView().loginMessageSuccess(userLoginModel);
                getMvpView().showProgress(false, true);
            }
        });
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(final String msg) {
                // On failure, progress is hidden before the message is shown.
                getMvpView().showProgress(false, true);
                getMvpView().showError(msg);

            }
        });
        // build() produces what RequestExecutor runs. The returned subscription replaces the
        // field's value and is what detachView cancels.
        subscription = RequestExecutor.execute(request.build());
    }

}
