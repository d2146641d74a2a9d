/*
 * Runs the last step of sign-up. It takes the mobile number and code passed in the launching
 * intent's bundle, checks them along with the two typed passwords, and sends a registration
 * request through the presenter. When the response arrives it saves the user as a local contact,
 * caches the phone, records analytics and logs into the chat service with a password cut from the
 * identity code. It then opens the home screen and finishes. bundleExtra is set in onCreate, and
 * phone is set on each submit and read later in loginSuccess, so the click must come before the
 * response.
 */
package com.garteno.spic.activities.login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.account.RegisterMessagePresenter;
import app.account.RegisterMessageView;
import app.analytics.Analytics;
import app.common.PhoneInfoPresenter;
import app.common.SystemInfoMvpView;
import app.dialog.SnackbarUtils;
import app.navigation.CheckBoxBinder;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserRegisterMessageModel;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.chatuidemo.db.UserDao;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.tendcloud.tenddata.TDAccount;

import crypto.AesCipher;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfimPasswordActivity extends BaseActivity implements SystemInfoMvpView, RegisterMessageView {
    public static final String TAG = ConfimPasswordActivity.class.getSimpleName();

    /**
     * Key of the intent extra whose bundle holds "mobile" and "authCode"; goMainAcitivty reads
     * both from it on every click.
     */
    public static final String DATA_BUNDLE = "data";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.til_passwordWrapper)
    TextInputLayout tilPasswordWrapper;
    @BindView(R.id.cb_passowrd_see)
    CheckBox cbPassowrdSee;
    @BindView(R.id.et_login_password_confim)
    EditText etLoginPasswordConfim;
    @BindView(R.id.cb_passowrd_see_confirm)
    CheckBox cbPassowrdSeeConfirm;
    @BindView(R.id.btn_login_login)
    TextView btnLoginLogin;
    @BindView(R.id.ll_layout)
    View llLayout;

    /**
     * Its requestRegister result comes back through registerRespose.
     */
    @Inject
    RegisterMessagePresenter confimPasswrodPresenter;
    @Inject
    DataRepository dataManager;
    /**
     * Used here only for requestPhoneInfo in loginSuccess; its view callbacks below are empty.
     */
    @Inject
    PhoneInfoPresenter splashPresenter;
    /**
     * Null until onCreate reads the intent extra.
     */
    Bundle bundleExtra;
    /**
     * Written on each submit so the async registration response can cache the same number under
     * "Phone".
     */
    String phone;

    /**
     * Tapping the background layout just hides the keyboard.
     */
    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_confim_passwrod);
        // Injection must come before the attachView calls, because both presenters are injected
        // fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        confimPasswrodPresenter.attachView(this);
        splashPresenter.attachView(this);
        setToolBarText(R.string.login_confirm_title);

        // Pairs each checkbox with its own password field; the emoji filters are bound to the same
        // two fields.
        CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSee, etLoginPassword);
        CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSeeConfirm, etLoginPasswordConfim);
        StringUtils.bindEmojiFilter(context, etLoginPassword);
        StringUtils.bindEmojiFilter(context, etLoginPasswordConfim);
        bundleExtra = getIntent().getBundleExtra(DATA_BUNDLE);
    }

    /**
     * Empty because this screen does not use config or install callbacks.
     */
    @Override
    public void responseConfigParams() {
    }

    @Override
    public void responseInstallPhone() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a snackbar on the
     * toolbar; the request is sent only when every check passes. For example, a bundle without
     * "mobile" shows the phone-empty message and nothing else runs.
     */
    @OnClick(R.id.btn_login_login)
    public void goMainAcitivty() {
        KeyboardUtils.hideSoftInput(this);
        // Collects the request fields: mobile, authCode, password and type.
        Map<String, String> parms = new HashMap<>();
        phone = bundleExtra.getString("mobile");
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (StringUtils.isMobileNumber(phone)) {
            parms.put("mobile", phone);
        } else {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }

        String code = bundleExtra.getString("authCode");
        if (StringUtils.isEmpty(code)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_empty)).show();
            return;
        }
        if (StringUtils.isSixDigitCode(code)) {
            parms.put("authCode", code);
        } else {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_error)).show();
            return;
        }

        String password = etLoginPassword.getText().toString();
        String passwordConfim = etLoginPasswordConfim.getText().toString();
        // The first field goes through isValidPassword; the confirm field is checked only for
        // emptiness and for equality with the first.
        if (!StringUtils.isValidPassword(password)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_password_error)).show();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_new_password_empty)).show();
            return;
        }
        if (StringUtils.isEmpty(passwordConfim)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_new_password_empty)).show();
            return;
        }
        // String.equals is exact, so "Abc" and "abc" count as different.
        if (!passwordConfim.equals(password)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_new_or_confirm_differ)).show();
            return;
        }
        parms.put("password", password);
        parms.put("type", "2");
        // The result arrives asynchronously in registerRespose.
        confimPasswrodPresenter.requestRegister(parms);
    }

    @Override
    public void registerRespose(UserRegisterMessageModel userRegisterMessageModel) {
        // The literal passed is non-empty, so loginSuccess always sends requestPhoneInfo.
        loginSuccess(userRegisterMessageModel.getData(), "3");

    }

    /**
     * With null loginData only the phone info request happens: no contact, no analytics and no
     * chat login.
     */
    public void loginSuccess(UserLoginModel loginData, String pushMsgId) {
        if (!StringUtils.isEmpty(pushMsgId)) {
            splashPresenter.requestPhoneInfo(pushMsgId);
        }
        if (loginData != null) {
            // This contact is saved before the chat login, so it stays stored even if the chat
            // login fails later.
            EaseUser easeUser = new EaseUser(loginData.getId());
            easeUser.setCompany(loginData.getCompany());
            easeUser.setHeadimgUrl(GlideImageLoader3.resolveImageUrl(loginData.getHeadimgUrl()));
            easeUser.setAvatar(GlideImageLoader3.resolveImageUrl(loginData.getHeadimgUrl()));
            easeUser.setIsMentor(loginData.getIsMentor());
            easeUser.setJob(loginData.getJob());
            easeUser.setJobTitle(loginData.getJobTitle());
            easeUser.setId(easeUser.getId());
            UserDao dao = new UserDao(this);
            dao.saveContact(easeUser);
            dataManager.getUserCache().put("Phone", (Object) phone);
            // Space-joined profile in the order name, nickname, company, job title, job;
            // StringBuilder.append writes a null part as "null".
            StringBuilder sb = new StringBuilder(loginData.getName()).append(" ").append(loginData.getNickname()).append(" ").append(loginData.getCompany()).append(" ").append(loginData.getJobTitle()).append(" ").append(loginData.getJob());
            Analytics.login(loginData.getId(), TDAccount.AccountType.ANONYMOUS, sb.toString());
            loginChat(loginData);
        }
    }

    public void loginChat(final UserLoginModel loginData) {
        // Returns before anything is cached or any dialog is shown.
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }
        final String easeMobId = loginData.getId();
        String passWord = loginData.getIdentityCode();
        // The chat password is everything after index 32, so a code of 32 characters or fewer
        // would leave nothing. For example, a 40-character code yields an 8-character password
        // from indexes 32 to 39.
        if (TextUtils.isEmpty(passWord) || passWord.length() <= 32) {
            showError("账号异常，请联系管理员!");
            return;
        }
        // the chat password follows the first 32 characters of the identity code
        final String easeMobPassword = passWord.substring(32);
        // Cached encrypted before the attempt; the failing error branches clear the whole user
        // cache again.
        dataManager.getUserCache().put("pwd", (Object) AesCipher.encrypt(easeMobPassword));
        // The dialog cannot be closed by an outside touch, and a back-press cancel only logs.
        final ProgressDialog pd = new ProgressDialog(ConfimPasswordActivity.this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d("LoginActivity", "EMClient.getInstance().onCancel");
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        // Closes the chat helper's database and sets the current user name before login starts.
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName(easeMobId);
        final long start = System.currentTimeMillis();

        Log.d("LoginActivity", "EMClient.getInstance().login");
        // The SDK reports the result through this callback. onSuccess and error code 200 both
        // continue into easeUILogin. Any other code dismisses the dialog, clears the user cache
        // and shows an error.
        EMClient.getInstance().login(easeMobId, easeMobPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("LoginActivity", "login: onSuccess");
                easeUILogin(pd, loginData);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
            }

            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "login: onError: " + code);
                if (code == 202) {
                    pd.dismiss();
                    dataManager.getUserCache().clear();
                } else if (code == 200) {
                    easeUILogin(pd, loginData);
                } else {
                    pd.dismiss();
                    dataManager.getUserCache().clear();
                }
                // The error message is skipped only for the code that went on to easeUILogin.
                if (code != 200) {
                    showError("登陆服务器失败");
                }
            }
        });
    }

    private void easeUILogin(ProgressDialog pd, UserLoginModel loginData) {
        // Loads groups and conversations before leaving this screen.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // A failed nickname update is only logged and does not stop the flow.
        boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(BoilerplateApplication.logTag.trim());
        if (!updatenick) {
            Log.e("LoginActivity", "update current user nick fail");
        }
        // Dismisses only while the activity is still alive and the dialog is up, so a repeated or
        // late call does no harm.
        if (!ConfimPasswordActivity.this.isFinishing() && pd.isShowing()) {
            pd.dismiss();
        }
        //登录成功后
        //获取当前用户信息，并将其保存到数据库中
        EaseUser easeUser = new EaseUser(loginData.getId());
        // Unlike loginSuccess, this record stores the nickname and the head image URL as received,
        // without resolveImageUrl, and saves it through saveContact again.
        easeUser.setNick(loginData.getNickname());
        easeUser.setAvatar(loginData.getHeadimgUrl());
        easeUser.setEasemobGroupId(loginData.getId());
        easeUser.setIsMentor(loginData.getIsMentor());
        easeUser.setJobTitle(loginData.getJobTitle());
        easeUser.setJob(loginData.getJob());
        easeUser.setName(loginData.getName());
        easeUser.setHeadimgUrl(loginData.getHeadimgUrl());
        UserDao dao = new UserDao(ConfimPasswordActivity.this);
        dao.saveContact(easeUser);
        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo(easeUser);
        // Opens home and finishes this screen, then posts the event so other screens can react to
        // the login.
        UIHelper.showHome(activity);
        finish();
        EventBus.getDefault().post(new GuideActivity.LoginSuccessEvent());
    }

    /**
     * Empty: error-log responses need no handling here.
     */
    @Override
    public void responseErrorLog() {

    }

}
