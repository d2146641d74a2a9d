/*
 * Screen for changing the signed-in user's mobile number in two steps: request a verification
 * code, then submit the number with the code. Two injected presenters do the network work and call
 * back into this activity through the two view interfaces it implements. The phone-auth presenter
 * answers getPhoneAuthRespose, which starts a resend timer on the send button. The mobile-update
 * presenter answers userUpdateMobileResponse, which closes the screen.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.PhoneAuthView;
import app.account.PhoneAuthPresenter;

import app.person.MobileUpdateView;
import app.person.MobileUpdatePresenter;

import app.dialog.SnackbarUtils;
import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.VerifyCodeTimer;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.Map;

public class PersonModifyPhoneActivity extends BaseActivity implements PhoneAuthView, MobileUpdateView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.til_passwordWrapper)
    TextInputLayout tilPasswordWrapper;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;
    @BindView(R.id.ll_layout)
    View llLayout;
    @Inject
    PhoneAuthPresenter phoneAuthCodePresenter;
    @Inject
    MobileUpdatePresenter personModifyPresenter;
    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below; until it runs the presenter fields are
        // still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_person_modify_phone);
        personModifyPresenter.attachView(this);
        phoneAuthCodePresenter.attachView(this);
        // Fields are bound only after setContentView, so the emoji filters on the next lines must
        // stay after this call.
        ButterKnife.bind(this);
        StringUtils.bindEmojiFilter(context, etPhone);
        StringUtils.bindEmojiFilter(context, etMessage);
        setToolBarText(R.string.person_modify_phone_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only the phone-auth presenter.
        phoneAuthCodePresenter.detachView();
    }

    @OnClick({R.id.ll_layout})
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    //发送验证码
    @OnClick(R.id.tv_message)
    public void getMessageCode() {
        // Filled only after every check passes; an early return sends nothing.
        HashMap<String, String> mParam = new HashMap<>();
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
            return;
        } else {
            mParam.put("mobile", phone);
            //不同手机号判别
            if (phone.equals(dataManager.getUserCache().get("mobile"))) {
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_local_phone_error)).show();
                return;
            }
        }

        // Sent with an empty image code and type "3".
        mParam.put("imgAuthCode", "");
        mParam.put("type", "3");
        phoneAuthCodePresenter.getMessageCode(mParam);
    }

    /**
     * Checks only that both fields are non-empty; the phone format check is done only when a code
     * is requested.
     */
    @OnClick(R.id.tv_login_login)
    public void commentData() {
        KeyboardUtils.hideSoftInput(this);
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.person_modify_phone_hint)).show();
            return;
        }
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.person_modify_message_hint)).show();
            return;
        }
        Map<String, String> mParam = new HashMap<>();
        mParam.put("mobile", phone);
        mParam.put("authCode", message);
        // The user id is taken from the cache and falls back to an empty string when it is absent.
        mParam.put("id", dataManager.getUserCache().getString("user_id", ""));
        personModifyPresenter.userUpdateMobile(mParam);
    }

    @Override
    public void userUpdateMobileResponse(Response response) {
        // Closes the screen whenever the presenter delivers a response; the response object is not
        // examined.
        finish();
    }

    //验证码已发送，开始倒计时
    @Override
    public void getPhoneAuthRespose(boolean result) {
        if (!result) {
            return;
        }
        // 89800 ms in 1000 ms ticks, just under 90 seconds; tvMessage is handed to the timer, and
        // a fresh timer is created on each successful send.
        new VerifyCodeTimer(89800L, 1000L, tvMessage).start();
    }
}
