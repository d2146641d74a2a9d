/*
 * Runs the sign-in screen, which offers a password form and an SMS-code form and copies the phone
 * number between them when the user switches. A successful login to the app's server arrives
 * through loginSuccess or loginMessageSuccess. It caches the user and phone, sends an analytics
 * event, then signs in to the Hyphenate chat server with a password cut from the user's identity
 * code. The home screen opens only after both localLoginFlag and chatLoginFlag are true, so
 * whichever login finishes second triggers the move. onCreate attaches the injected presenters
 * before any click can reach them. An intent carrying a conflict, removal or forbidden flag
 * instead logs the user out and shows a notice dialog.
 */
package com.garteno.spic.activities.login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.mvp.SaveLogErrorView;
import app.chat.mvp.SaveLogErrorPresenter;

import app.common.ForceToQuitMvpView;
import app.common.SystemInfoMvpView;
import app.common.ForceToQuitPresenter;
import app.common.PhoneInfoPresenter;

import app.account.LoginMessageView;
import app.account.LoginView;
import app.account.PhoneAuthView;
import app.account.LoginMessagePresenter;
import app.account.LoginPresenter;
import app.account.PhoneAuthPresenter;

import app.dialog.SnackbarUtils;
import app.analytics.Analytics;
import app.navigation.UIHelper;
import app.navigation.CheckBoxBinder;
import crypto.AesCipher;
import device.ScreenUtil;
import mission.MissionManager;
import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.activities.version.UpdateService;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.VerifyCodeTimer;
import com.garteno.spic.tools.common.LoginSessionManager;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.view.dialog.RealNameDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.chatuidemo.db.UserDao;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.tendcloud.tenddata.TDAccount;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements SaveLogErrorView, ForceToQuitMvpView, SystemInfoMvpView,
        LoginMessageView, LoginView, PhoneAuthView {

    public static final String TAG = LoginActivity.class.getSimpleName();


    @BindView(R.id.cb_passowrd_see)
    CheckBox cbPassowrdSee;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @Inject
    LoginPresenter mLoginPresenter;
    @Inject
    DataRepository dataManager;
    @Inject
    LoginMessagePresenter loginMessagePresenter;

    @Inject
    SaveLogErrorPresenter saveLogErrorPresenter;

    @Inject
    ForceToQuitPresenter forceToQuitPresenter;

    @Inject
    PhoneInfoPresenter splashPresenter;

    @Inject
    PhoneAuthPresenter phoneAuthCodePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.til_passwordWrapper)
    TextInputLayout tilPasswordWrapper;

    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_password)
    TextView loginPassword;

    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;

    @BindView(R.id.btn_login_login)
    TextView btnLoginLogin;

    @BindView(R.id.tv_passowrd_forget)
    TextView tvPassowrdForget;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    @BindView(R.id.ll_loginUser)
    LinearLayout llLoginUser;
    @BindView(R.id.ll_login_message)
    LinearLayout llLoginMessage;
    @BindView(R.id.tv_login_message)
    TextView tvLoginMessage;


    @BindView(R.id.til_passwordWrapper_message)
    TextInputLayout tilPasswordWrapperMessage;

    @BindView(R.id.et_login_phone_message)
    EditText etLoginPhoneMessage;
    @BindView(R.id.et_login_message)
    EditText etLoginMessage;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;

    Unbinder bind;
    String phone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: the presenters and dataManager stay null until this call,
        // and the attachView calls below use them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_login);
        // ButterKnife can bind only after setContentView has inflated the layout; the returned
        // Unbinder is kept so onDestroy can release the views.
        bind = ButterKnife.bind(this);
        mLoginPresenter.attachView(this);

        forceToQuitPresenter.attachView(this);
        saveLogErrorPresenter.attachView(this);
        splashPresenter.attachView(this);

        phoneAuthCodePresenter.attachView(this);
        loginMessagePresenter.attachView(this);


        StringUtils.bindEmojiFilter(context, etLoginPhone);
        StringUtils.bindEmojiFilter(context, etLoginPassword);
        setToolBarText(R.string.login_login_title);
        CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSee, etLoginPassword);
        // keyHeight is a third of the screen height, for example 1920 px gives 640.
        screenHeight = ScreenUtil.getScreenHeight(context);

        keyHeight = screenHeight / 3;

        // This runs before the cache clear below, and the exception dialog path clears the cache
        // itself as well, so either way the screen starts with no cached user.
        showExceptionDialogFromIntent(getIntent());
        // 清空本地用户缓存
            dataManager.getUserCache().clear();

        // Drops all WebView storage, so web pages start without data left by a previous account.
        WebStorage.getInstance().deleteAllData();

    }

    @OnClick(R.id.tv_passowrd_forget)
    public void clickForgetLogin() {
        // Opens the forgotten-password screen; this activity stays on the back stack.
        UIHelper.showForget(this);

    }


    @OnClick(R.id.ll_layout)
    public void clickOther() {
        // Tapping the background layout closes the soft keyboard.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 获取消息验证码
     */
    @OnClick(R.id.tv_get_message)
    public void getMessageCode() {
        // Checks the code-login phone field: empty and malformed numbers each show their own
        // snackbar and send nothing. A valid number goes to the presenter with a fixed type value
        // and an empty image code.
        KeyboardUtils.hideSoftInput(this);
        Map<String, String> params = new HashMap<>();
        String phone = etLoginPhoneMessage.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (StringUtils.isMobileNumber(phone)) {
            params.put("mobile", phone);
            params.put("imgAuthCode", "");
            params.put("type", "4");
        } else {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }
        // The result comes back in getPhoneAuthRespose, which starts the resend countdown.
        phoneAuthCodePresenter.getMessageCode(params);
    }


    @OnClick(R.id.btn_login_login)
    public void clickLogin() {
        // Validates phone, then phone format, then password, stopping at the first failure with
        // its snackbar; only a fully valid form shows the progress dialog.
        final String phone = etLoginPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }
        final String password = etLoginPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_password_empty)).show();
            return;
        }

        showProgressDialog(false);
        // presenter login runs on a new thread, and its result returns through the LoginView
        // callback loginSuccess(UserLoginModel).
        Thread thread = new Thread() {

            @Override
            public void run() {
                super.run();

                mLoginPresenter.login(phone, password);//登陆

            }
        };
        thread.start();

    }

    @Override
    public void loginSuccess(UserLoginModel user) {


        // Password login tags itself with "1", so loginSuccess reads the phone from etLoginPhone.
        loginSuccess(user, "1");

    }

    /**
     * Shared handler for both login forms: "1" means password login and "2" means SMS-code login.
     * A null user does nothing, so no flag is set and no navigation happens.
     */
    public void loginSuccess(final UserLoginModel user, String loginType) {
        if (StringUtils.isEmpty(loginType)) {
            splashPresenter.requestPhoneInfo(loginType);

        }

        if (user != null) {

            EaseUser easeUser = new EaseUser(user.getId());
            easeUser.setCompany(user.getCompany());
            // The header image URL goes through GlideImageLoader3.resolveImageUrl before it is
            // stored as both head image and avatar, while easeUILogin later stores the raw URL.
            easeUser.setHeadimgUrl(GlideImageLoader3.resolveImageUrl(user.getHeadimgUrl()));//头像
            easeUser.setAvatar(GlideImageLoader3.resolveImageUrl(user.getHeadimgUrl()));
            easeUser.setIsMentor(user.getIsMentor());
            easeUser.setJob(user.getJob());
            easeUser.setJobTitle(user.getJobTitle());


            easeUser.setId(easeUser.getId());




            // save current user
            new UserDao(this).saveContact(easeUser);


            // Stored under "Phone" from the field of the form the login came through.
            String phone = ("2".equals(loginType) ? etLoginPhoneMessage : etLoginPhone).getText().toString();
            dataManager.getUserCache().put("Phone", (Object) phone);//保存手机号

            // This flag must be set before the call below; the call moves to home only if the chat
            // login has already set chatLoginFlag.
            localLoginFlag = true;
            loginSuccessForwardMainActivity();//跳转到主界面
            // When reType is "1", the presenter is called with the same phone that was cached
            // above.
            if ("1".equals(user.getReType())) {
                forceToQuitPresenter.forceToQuitPresenter(phone);
            }
            // Joins name, nickname, company, job title and job with single spaces, for example "Li
            // Lee Acme Engineer Dev". A null field in the appended part shows up as the text
            // "null".
            StringBuilder loginInformation = new StringBuilder(user.getName()).append(" ");
            loginInformation.append(user.getNickname()).append(" ");
            loginInformation.append(user.getCompany()).append(" ");
            loginInformation.append(user.getJobTitle()).append(" ");
            loginInformation.append(user.getJob());
            Analytics.login(user.getId(), TDAccount.AccountType.ANONYMOUS, loginInformation.toString());
            // The chat login runs last, so chatLoginFlag usually becomes true after
            // localLoginFlag; easeUILogin then calls the navigation method a second time.
            loginChat(user);//登陆环信

        }
    }

    /**
     * Both flags have to be true, so this gets called once from each login path and acts only on
     * the later call.
     */
    private void loginSuccessForwardMainActivity() {
        if (chatLoginFlag && localLoginFlag) {
            //两个登录都成功，就进入主页
            UIHelper.showHome(activity);//转到主页
            finish();
            // The event goes out after finish() so that screens that subscribe to
            // LoginSuccessEvent learn that login is complete.
            EventBus.getDefault().post(new GuideActivity.LoginSuccessEvent());
        }

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        // The login presenter is unsubscribed, so a result arriving after the screen is gone does
        // not reach these views.
        mLoginPresenter.unsubscribe();
        phoneAuthCodePresenter.detachView();
        // Stops the update service and cancels pending MissionManager work tied to this activity
        // as the screen goes away.
        stopService(new Intent(this, UpdateService.class));
        MissionManager.getInstance().cancelAllMission(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only hardware-keyboard changes show a toast, and only for the NO and YES states; any
        // other value passes silently.
        switch (newConfig.hardKeyboardHidden) {
            case Configuration.HARDKEYBOARDHIDDEN_NO: {
                Toast.makeText(this, "keyboard visible", Toast.LENGTH_SHORT).show();
                break;
            }
            case Configuration.HARDKEYBOARDHIDDEN_YES: {
                Toast.makeText(this, "keyboard hidden", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @OnClick(R.id.tv_login_login)
    public void loginMessage() {

        // Same check order as the password form, except that the second field must be exactly six
        // digits according to StringUtils.isSixDigitCode.
        final String phone = etLoginPhoneMessage.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }

        if (!StringUtils.isMobileNumber(phone)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }

        final String code = etLoginMessage.getText().toString();
        if (StringUtils.isEmpty(code)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_message_code_empty)).show();

            return;
        }

        if (!StringUtils.isSixDigitCode(code)) {
            SnackbarUtils.showActivityMessage(activity, getString(R.string.pormpt_login_register_message_code_error)).show();
            return;
        }


        // The result comes back in loginMessageSuccess, which passes type "2" to loginSuccess.
        loginMessagePresenter.loginByCode(phone, code);//登陆
    }


    /**
     * screenHeight and keyHeight are set in onCreate from the screen size.
     */
    int screenHeight = 0;//屏幕高度
    int keyHeight = 0;
    int recodingKeyHeight = 0;
    int count = 0;
    /**
     * Set in loginSuccess; together with chatLoginFlag it decides when
     * loginSuccessForwardMainActivity leaves this screen.
     */
    boolean localLoginFlag = false;//本服务器登录
    boolean chatLoginFlag = false;//聊天服务器登录

    /**
     * Set true when the chat progress dialog opens and false when it is cancelled, so errors that
     * arrive after a cancel are ignored.
     */
    boolean progressShow;
    private boolean isExceptionDialogShow = false;
    private boolean isConflict = false;
    /**
     * Set after the first chat-account creation, which allows only one automatic retry of
     * loginChat for the life of this activity.
     */
    boolean regiest;


    @OnClick({R.id.tv_login_message, R.id.login_password, R.id.login_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Each switch copies the phone number from the visible form into the hidden one, so
            // the number typed carries over between password and code login.
            case R.id.tv_login_message:
                // 切换到验证码登录
                etLoginPhoneMessage.setText(etLoginPhone.getText());
                llLoginUser.setVisibility(View.GONE);
                llLoginMessage.setVisibility(View.VISIBLE);
                break;
            case R.id.login_password:
                etLoginPhone.setText(etLoginPhoneMessage.getText());
                llLoginUser.setVisibility(View.VISIBLE);
                llLoginMessage.setVisibility(View.GONE);
                break;
            case R.id.login_register:
                UIHelper.showRegister(this);
                break;
        }
    }

    /**
     * Without a network connection this only shows a toast; chatLoginFlag stays false and the
     * screen remains. The chat password is the identity code after its first 32 characters, so a
     * 40-character code gives an 8-character password. A code of 32 characters or fewer never
     * reaches the chat server.
     */
    public void loginChat(final UserLoginModel userLoginModel) {

        {
            if (!EaseCommonUtils.isNetWorkConnected(this)) {
                Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
                return;
            }
            final String username = userLoginModel.getId();


            if (!TextUtils.isEmpty(userLoginModel.getIdentityCode()) && userLoginModel.getIdentityCode().length() > 32) {
                final String password = userLoginModel.getIdentityCode().substring(32);

                // The chat password is kept AES-encrypted in the user cache under "pwd".
                dataManager.getUserCache().put("pwd", (Object) AesCipher.encrypt(password));

                progressShow = true;
                final ProgressDialog pd = new ProgressDialog(this);
                pd.setCanceledOnTouchOutside(false);
                // Cancelling the dialog only clears progressShow; the login request keeps running,
                // and onError then returns early.
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d(TAG, "EMClient.getInstance().onCancel");
                        progressShow = false;
                    }
                });
                pd.setMessage(getString(R.string.Is_landing));
                pd.show();

                // Closes the local chat database before the current user name changes.
                DemoDBManager.getInstance().closeDB();

                // reset current user name before login
                DemoHelper.getInstance().setCurrentUserName(username);

                final long start = System.currentTimeMillis();
                // call login method
                Log.d(TAG, "EMClient.getInstance().login");
                EMClient.getInstance().login(username, password, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "login: onSuccess");


                        // A successful chat login goes to easeUILogin, which dismisses the dialog
                        // and sets chatLoginFlag.
                        easeUILogin(pd, userLoginModel);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.d(TAG, "login: onProgress");
                    }

                    @Override
                    public void onError(final int code, final String message) {
                        Log.d(TAG, "login: onError: " + code);
                        if (!progressShow) {
                            return;
                        }
                        // An unknown chat user gets an account created on a background thread. On
                        // success the login is tried again once, guarded by regiest. On failure a
                        // toast names the error class, and nothing else is logged or shown.
                        if (code == EMError.USER_NOT_FOUND) {
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        EMClient.getInstance().createAccount(username, password);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                pd.dismiss();
                                                if (!regiest) {
                                                    regiest = true;
                                                    loginChat(userLoginModel);
                                                }


                                            }
                                        });
                                    } catch (final HyphenateException e) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                pd.dismiss();
                                                int errorCode = e.getErrorCode();
                                                if (errorCode == EMError.NETWORK_ERROR) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_anomalies), Toast.LENGTH_SHORT).show();
                                                } else if (errorCode == EMError.USER_ALREADY_EXIST) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.User_already_exists), Toast.LENGTH_SHORT).show();
                                                } else if (errorCode == EMError.USER_AUTHENTICATION_FAILED) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.registration_failed_without_permission), Toast.LENGTH_SHORT).show();
                                                } else if (errorCode == EMError.USER_ILLEGAL_ARGUMENT) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.illegal_user_name), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.Registration_failed), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }
                            }).start();
                            return;

                        } else if (code == EMError.USER_AUTHENTICATION_FAILED) {
                            pd.dismiss();
                            dataManager.getUserCache().clear();

                        } else if (code == EMError.USER_ALREADY_LOGIN) {//已登入
                            // An already logged-in session is treated as success and finishes
                            // setup through easeUILogin.
                            easeUILogin(pd, userLoginModel);

                        } else {
                            pd.dismiss();
                            dataManager.getUserCache().clear();
                        }
                        // Runs for every error code that gets past the progressShow check,
                        // except an unknown user, including the already-logged-in branch above.
                        showError("登陆服务器失败");
                        // The error code, the message, the chat user name and the cached user_id
                        // are sent to the log presenter.
                        saveLogErrorPresenter.saveLogError(code + "", message + "| name: " + username + "| userId:" + dataManager.getUserCache().getString("user_id"));
                    }
                });
            } else {
                // A missing or too-short identity code stops here: the chat login is never tried
                // and the screen stays open.
                showError("账号异常，请联系管理员!");
                return;
            }
        }
    }

    private void easeUILogin(final ProgressDialog pd, UserLoginModel userLoginModel) {
        // ** manually load all local groups and conversation

        EMClient.getInstance().groupManager().loadAllGroups();
        // Groups and conversations are loaded into memory before the user profile is saved and the
        // home screen opens.
        EMClient.getInstance().chatManager().loadAllConversations();

        // update current user's push nickname
        boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                BoilerplateApplication.logTag.trim());
        if (!updatenick) {
            Log.e("LoginActivity", "update current user nick fail");
        }
        // The dialog is dismissed only while the activity is alive and the dialog is still
        // visible, so dismissing a dialog whose window is gone cannot fail.
        if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
            pd.dismiss();
        }
        EaseUser user = new EaseUser(userLoginModel.getId());
        user.setNick(userLoginModel.getNickname());
        user.setAvatar(userLoginModel.getHeadimgUrl());
        user.setEasemobGroupId(userLoginModel.getId());
        user.setIsMentor(userLoginModel.getIsMentor());
        user.setJobTitle(userLoginModel.getJobTitle());
        user.setJob(userLoginModel.getJob());
        user.setName(userLoginModel.getName());
        user.setHeadimgUrl(userLoginModel.getHeadimgUrl());


        // save current user
        new UserDao(this).saveContact(user);


        // Requests the current user's profile in the background, seeded with the EaseUser just
        // saved.
        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo(user);

        // Sets the chat half of the two-flag gate; if loginSuccess already set localLoginFlag, the
        // call below opens home.
        chatLoginFlag = true;
        loginSuccessForwardMainActivity();//跳转到主界面

    }


    /**
     * 显示异常
     */
    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        // The checks run in a fixed order: conflict, then account_removed, then user_forbidden,
        // and the first true flag wins. These three are skipped while a dialog is already showing.
        // Either kicked flag instead finishes this screen and starts a new LoginActivity.
        if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false) ||
                intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    /**
     * show the dialog when user met some exception: such as login on another device, user removed or user forbidden
     */
    private void showExceptionDialog(String exception) {
        // The flag is set first, so a second exception intent cannot open another dialog before
        // this one is dismissed.
        isExceptionDialogShow = true;
        // Logs out of the chat client and clears the cached user before the dialog appears, so the
        // user has to log in again.
        DemoHelper.getInstance().logout(false, null);
        String st = getResources().getString(R.string.Logoff_notification);//下线通知
        dataManager.getUserCache().clear();

        // 清除所有Activity
        LoginSessionManager.getInstance().finishAllActivity(LoginActivity.this);

        if (!LoginActivity.this.isFinishing()) {
            try {
                RealNameDialog dialog = new RealNameDialog(this);

                dialog.getVLine().setVisibility(View.GONE);
                dialog.getTvCancel().setVisibility(View.GONE);
                dialog.getTvTitle().setText(st);//标题
                //显示异常消息提示： 如登入异常、用户移除、用户禁止
                dialog.getTvContent().setText(
                        getExceptionMessageId(exception));//内容

                // The dialog's listener clears isExceptionDialogShow, which lets a later exception
                // show a new notice.
                dialog.setListener(() -> isExceptionDialogShow = false);

                dialog.show();
                isConflict = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 从EXCEPTION消息获取消息提示
     */
    private int getExceptionMessageId(String exceptionType) {
        // The shown callers pass only the three handled keys; any other string, such as "kicked",
        // maps to the network error text.
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        } else if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    @Override
    public void userForceToQuit(Response response) {

    }

    @Override
    public void saveLogErroMvpView(Response response) {

    }

    @Override
    public void forceToQuitMvpView(Response response) {
    }

    @Override
    public void responseConfigParams() {

    }

    @Override
    public void responseInstallPhone() {

    }

    @Override
    public void responseErrorLog() {

    }

    @Override
    public void getPhoneAuthRespose(boolean response) {
        //验证码倒计时
        new VerifyCodeTimer(89800L, 1000L, tvGetMessage).start();
    }

    @Override
    public void loginMessageSuccess(UserLoginModel user) {

         // Code login tags itself with "2", so loginSuccess caches the number from
         // etLoginPhoneMessage.
         loginSuccess(user, "2");
    }


}
