/*
 * Sends registration data through DataRepository.getRegisterMessage, copies the returned user
 * profile into the repository's user cache, and then notifies the view. On success each profile
 * field is written under a fixed string key, with most keys repeating the field name and some in
 * upper case. The view is only called after all writes, so it can read the cache in
 * registerRespose. Each new call clears the previous request and replaces the subscription that
 * detachView unsubscribes.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserRegisterMessageModel;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class RegisterMessagePresenter extends BasePresenter<RegisterMessageView> {
    private DataRepository dataSource;
    private Subscription subscription;

    @Inject
    public RegisterMessagePresenter(DataRepository dataRepository) {
        this.dataSource = dataRepository;
    }

    @Override
    public void attachView(RegisterMessageView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Delegates with cacheUser set to false.
     */
    public void requestRegister(final Map<String, String> registerMap) {
        doRegister(registerMap, false);
    }

    /**
     * The success callback below does not read cacheUser, so both entry points write the same
     * cache entries.
     */
    public void doRegister(final Map<String, String> registerMap, final boolean cacheUser) {
        cancelPendingRequest();
        CountdownUtils.unsubscribe(subscription);
        Observable<UserRegisterMessageModel> mRegisterObservable = dataSource.getRegisterMessage(registerMap);
        Request2.ApiRequest<UserRegisterMessageModel> request = new Request2.ApiRequest<>(mRegisterObservable, new ResponseCallback<UserRegisterMessageModel>() {
            @Override
            public void onSuc(UserRegisterMessageModel data) {
                // The cached profile comes from the nested UserLoginModel in getData(), not from
                // the outer response object that is later passed to the view.
                UserLoginModel registerModel = data.getData();
                // Every value passes through StringUtils.toNonNullString before it is cached, and
                // the (Object) cast fixes the argument's static type as Object when the compiler
                // picks the put overload.
                dataSource.getUserCache().put("birthday", (Object) StringUtils.toNonNullString(registerModel.getBirthday()));
                dataSource.getUserCache().put("city", (Object) StringUtils.toNonNullString(registerModel.getCity()));
                dataSource.getUserCache().put("company", (Object) StringUtils.toNonNullString(registerModel.getCompany()));
                dataSource.getUserCache().put("createUser", (Object) StringUtils.toNonNullString(registerModel.getCreateUser()));
                dataSource.getUserCache().put("credcardVerify", (Object) StringUtils.toNonNullString(registerModel.getCredcardVerify()));
                // Keys are matched exactly as written, so the email is stored under "EMAIL", and
                // likewise "JOB", "QQ" and the IDENTITY_ and SYS_ORG_ keys, not in camel case.
                dataSource.getUserCache().put("EMAIL", (Object) StringUtils.toNonNullString(registerModel.getEmail()));
                dataSource.getUserCache().put("emailVerify", (Object) StringUtils.toNonNullString(registerModel.getEmailVerify()));
                dataSource.getUserCache().put("mobileVerify", (Object) StringUtils.toNonNullString(registerModel.getMobileVerify()));
                // Fall back to the default gender type when none is given
                if (registerModel.getGenderType() == null ||StringUtils.isEmpty(registerModel.getGenderType())){
                    // Both a null and an empty genderType give "1"; any other value such as "2" is
                    // stored unchanged.
                    dataSource.getUserCache().put("genderType", (Object) "1");
                }else {
                    dataSource.getUserCache().put("genderType", (Object) StringUtils.toNonNullString(registerModel.getGenderType()));
                }

                dataSource.getUserCache().put("headimgUrl", (Object) StringUtils.toNonNullString(registerModel.getHeadimgUrl()));
                dataSource.getUserCache().put("backimgUrl", (Object) StringUtils.toNonNullString(registerModel.getBackimgUrl()));
                dataSource.getUserCache().put("rank", (Object) StringUtils.toNonNullString(registerModel.getRank()));
                dataSource.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(registerModel.getId()));
                dataSource.getUserCache().put("isMentor", (Object) StringUtils.toNonNullString(registerModel.getIsMentor()));
                dataSource.getUserCache().put("JOB", (Object) StringUtils.toNonNullString(registerModel.getJob()));
                dataSource.getUserCache().put("jobTitle", (Object) StringUtils.toNonNullString(registerModel.getJobTitle()));
                dataSource.getUserCache().put("lastLoginDatetime", (Object) StringUtils.toNonNullString(registerModel.getLastLoginDatetime()));
                dataSource.getUserCache().put("mobile", (Object) StringUtils.toNonNullString(registerModel.getMobile()));
                dataSource.getUserCache().put("name", (Object) StringUtils.toNonNullString(registerModel.getName()));
                dataSource.getUserCache().put("nickname", (Object) StringUtils.toNonNullString(registerModel.getNickname()));
                dataSource.getUserCache().put("province", (Object) StringUtils.toNonNullString(registerModel.getProvince()));
                dataSource.getUserCache().put("QQ", (Object) StringUtils.toNonNullString(registerModel.getQq()));
                // The key numbers lag the getter numbers by one: "selfIntro" holds getSelfIntro1,
                // "selfIntro1" holds getSelfIntro2, and "selfIntro2" holds getSelfIntro3. Code
                // that reads these keys must follow this mapping.
                dataSource.getUserCache().put("selfIntro", (Object) StringUtils.toNonNullString(registerModel.getSelfIntro1()));
                dataSource.getUserCache().put("selfIntro1", (Object) StringUtils.toNonNullString(registerModel.getSelfIntro2()));
                dataSource.getUserCache().put("selfIntro2", (Object) StringUtils.toNonNullString(registerModel.getSelfIntro3()));
                dataSource.getUserCache().put("timeOffer", (Object) StringUtils.toNonNullString(registerModel.getTimeOffer()));
                dataSource.getUserCache().put("weibo", (Object) StringUtils.toNonNullString(registerModel.getWeibo()));
                dataSource.getUserCache().put("target", (Object) StringUtils.toNonNullString(registerModel.getTarget()));
                dataSource.getUserCache().put("user_id", (Object) StringUtils.toNonNullString(registerModel.getId()));
                dataSource.getUserCache().put("tokenId", (Object) StringUtils.toNonNullString(registerModel.getTokenId()));
                dataSource.getUserCache().put("weixin", (Object) StringUtils.toNonNullString(registerModel.getWeixin()));
                dataSource.getUserCache().put("IDENTITY_AUTH_ID", (Object) StringUtils.toNonNullString(registerModel.getIdentityAuthId()));
                dataSource.getUserCache().put("IDENTITY_STATUS", (Object) StringUtils.toNonNullString(registerModel.getIdentityStatus()));
                dataSource.getUserCache().put("SYS_ORG_STATUS", (Object) StringUtils.toNonNullString(registerModel.getSysOrgStatus()));
                // The view gets the whole response, while the cache already holds the copied
                // profile values.
                getView().registerRespose(data);
            }
        });
        request.setBaseMvpView(getView());
        // No loading flag is set on this request, unlike in ModifyPasswordPresenter and
        // PhoneAuthPresenter.
        subscription = RequestExecutor.execute(request);
    }
}
