/*
 * Resets a forgotten password in two server steps keyed by phone number. getMessageCode validates
 * the phone and asks PhoneAuthPresenter for an SMS code with type "2"; its callback starts a
 * countdown on the send button. registerSuccess validates phone and code and sends them through
 * RegisterPresenter with type "3". On success, registerRespose forwards the submitted phone and
 * code to the confirm-password screen and closes this one. Both presenters are attached in
 * onCreate, so both callbacks are live from the start.
 */
package com.garteno.spic.activities.login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.PhoneAuthPresenter;
import app.account.PhoneAuthView;
import app.account.RegisterPresenter;
import app.account.RegisterView;
import app.dialog.SnackbarUtils;
import app.di.annotation.ActivityScope;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.VerifyCodeTimer;
import com.garteno.spic.unity.login.UserRegisterModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetActivity extends BaseActivity implements PhoneAuthView, RegisterView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_message)
    EditText etLoginMessage;
    @BindView(R.id.til_passwordWrapper)
    TextInputLayout tilPasswordWrapper;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;
    @BindView(R.id.ll_layout)
    View llLayout;
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    PhoneAuthPresenter phoneAuthCodePresenter;
    @Inject
    DataRepository dataManager;
    int countdown = 60;//倒计时60s
    /**
     * Set only in registerSuccess, just before the request. registerRespose therefore sees the
     * values of the last submit, or null if none was made.
     */
    private String submittedPhone;
    private String submittedCode;

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_login_forget);
        ButterKnife.bind(this);
        // Both inputs get the emoji filter before any text is read, so the values validated below
        // never contain emoji.
        StringUtils.bindEmojiFilter(context, etLoginPhone);
        StringUtils.bindEmojiFilter(context, etLoginMessage);
        setToolBarText(R.string.login_forget_title);
        registerPresenter.attachView(this);
        phoneAuthCodePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        phoneAuthCodePresenter.detachView();
    }

    /**
     * 注册成功
     * type:3
     * mobile 手机号码
     * authCode 短信验证码
     */
    @Override
    public void registerRespose(UserRegisterModel registerModel) {
        Bundle bundle = new Bundle();
        // Phone and code are the values that were sent, kept when the request was made, so later
        // edits to the fields do not reach the next screen.
        bundle.putString("mobile", submittedPhone);
        bundle.putString("authCode", submittedCode);
        UIHelper.showConfirmPasswordActivity(this, bundle);
        this.finish();
    }

    @Override
    public void getPhoneAuthRespose(boolean empty) {
        // The countdown drives tvGetMessage once the server has accepted the code request.
        VerifyCodeTimer timer = new VerifyCodeTimer(89800L, 1000L, tvGetMessage);
        timer.start();
    }

    /**
     * 获取短信验证码
     * type:2
     * mobile 手机号码
     * imgAuthCode 图形验证码
     */
    @OnClick(R.id.tv_get_message)
    public void getMessageCode() {
        KeyboardUtils.hideSoftInput(this);
        Map<String, String> map = new HashMap<>();
        String phone = etLoginPhone.getText().toString();
        // An empty number is rejected before the format check, so the user sees the more specific
        // empty-phone prompt.
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }
        // Type "2" marks this as an SMS code request; imgAuthCode is sent empty.
        map.put("mobile", phone);
        map.put("imgAuthCode", "");
        map.put("type", "2");
        phoneAuthCodePresenter.getMessageCode(map);
    }

    /**
     * 忘记密码
     * type:3
     * mobile 手机号码
     * authCode 短信验证码
     */
    @OnClick(R.id.tv_login_login)
    public void registerSuccess() {
        // Checks run in the order phone empty, phone format, code empty, code shape. Only the
        // first failing check shows its prompt, and nothing is sent until all pass.
        Map<String, String> map = new HashMap<>();
        String phone = etLoginPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        }
        map.put("mobile", phone);
        String messgeCode = etLoginMessage.getText().toString();
        if (StringUtils.isEmpty(messgeCode)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_empty)).show();
            return;
        }
        // The SMS code must pass isSixDigitCode; anything else shows the code-error prompt.
        if (!StringUtils.isSixDigitCode(messgeCode)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_error)).show();
            return;
        }
        map.put("authCode", messgeCode);
        map.put("password", "");
        // Type "3" marks this register call as a password reset; password is sent empty, since the
        // new password is taken on the next screen.
        map.put("type", "3");
        // Saved only after every check passes, so a rejected attempt never overwrites values kept
        // from a valid submit.
        submittedPhone = phone;
        submittedCode = messgeCode;
        registerPresenter.requestRegister(map);
    }
}
