/*
 * Runs the registration screen. A phone number is checked and sent to PhoneAuthPresenter to
 * request an SMS code; then phone, code and password are checked and sent with type 1 to
 * RegisterPresenter. Each presenter answers through a view callback. getPhoneAuthRespose starts a
 * countdown on the get-code button. registerRespose caches the phone and possibly an encrypted
 * part of the identity code, opens the register-edit screen through UIHelper, closes this screen
 * and posts a LoginSuccessEvent. Both presenters are attached in onCreate after injection and
 * detached in onDestroy.
 */
package com.garteno.spic.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.account.PhoneAuthPresenter;
import app.account.PhoneAuthView;
import app.account.RegisterPresenter;
import app.account.RegisterView;
import app.di.annotation.ApplicationScope;
import crypto.AesCipher;
import app.dialog.SnackbarUtils;
import app.navigation.CheckBoxBinder;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.VerifyCodeTimer;
import com.garteno.spic.unity.login.UserRegisterModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户注册
 */
@ApplicationScope
public class RegisterActivity extends BaseActivity implements PhoneAuthView, RegisterView {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.cb_passowrd_see)
  CheckBox cbPassowrdSee;
  @BindView(R.id.ll_layout)
  View llLayout;
  @BindView(R.id.et_login_phone)
  EditText etLoginPhone;
  @BindView(R.id.et_login_message)
  EditText etLoginMessage;
  @BindView(R.id.tv_get_message)
  TextView tvGetMessage;
  @BindView(R.id.et_login_password)
  EditText etLoginPassword;
  @BindView(R.id.til_passwordWrapper)
  TextInputLayout tilPasswordWrapper;
  @BindView(R.id.tv_login_login)
  TextView tvLoginLogin;
  @BindView(R.id.cb_check_status)
  CheckBox cbCheckStatus;

  @javax.inject.Inject
  RegisterPresenter registerPresenter;
  @javax.inject.Inject
  PhoneAuthPresenter phoneAuthCodePresenter;
  @javax.inject.Inject
  DataRepository mDataManager;
  int countdown = 60;//60秒倒计时

  @OnClick(R.id.tv_get_message)
  public void getMessageCode() {
    KeyboardUtils.hideSoftInput(this);
      Map<String,String> map=new HashMap<>();
    String phone = etLoginPhone.getText().toString();
    if (StringUtils.isEmpty(phone)) {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
      return;
    }
    // Only a number accepted by isMobileNumber is sent, together with an empty imgAuthCode and
    // type 1; any other number gets a format-error snackbar.
    if (StringUtils.isMobileNumber(phone)) {
      map.put("mobile",phone);
      map.put("imgAuthCode","");
      map.put("type","1");
      phoneAuthCodePresenter.getMessageCode(map);//获取验证码
    } else {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
    }

  }

  /**
   * Each check stops at the first failure with a snackbar, in this order: phone empty, phone
   * format, code empty, code not six digits, password empty, password format, agreement box
   * unchecked.
   */
  @OnClick(R.id.tv_login_login)
  public void registerSuccess() {
    KeyboardUtils.hideSoftInput(this);
    Map<String,String> map=new HashMap<>();
    String phone = etLoginPhone.getText().toString();
    if (StringUtils.isEmpty(phone)) {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_empty)).show();
      return;
    }
    if (StringUtils.isMobileNumber(phone)) {
      map.put("mobile",phone);
    } else {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_phone_error)).show();
      return;
    }
    String messageCode = etLoginMessage.getText().toString();
    if (StringUtils.isEmpty(messageCode)) {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_empty)).show();
      return;
    }
   if(StringUtils.isSixDigitCode(messageCode)){
     map.put("authCode",messageCode);
   }else {
     SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_error)).show();
     return;
   }
    String password = etLoginPassword.getText().toString();
    if (StringUtils.isEmpty(password)) {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_password_empty)).show();
      return;
    }
    if (StringUtils.isValidPassword(password)) {
      map.put("password",password);
    } else {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_password_error)).show();
      return;
    }
    if (!cbCheckStatus.isChecked()) {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_protocol_error)).show();
      return;
    }
    // The code field is read and checked again and authCode is put again; if the field has not
    // changed, this gives the same result as the earlier check.
    String etLoginMessage2 = etLoginMessage.getText().toString();
    if (StringUtils.isSixDigitCode(etLoginMessage2)) {
      map.put("authCode",etLoginMessage2);
    } else {
      SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.pormpt_login_register_message_code_error)).show();
      return;
    }
    // The map that is sent holds mobile, authCode, password and type.
    map.put("type","1");
    registerPresenter.doRegister(map, true);//用户注册

  }

  /**
   * 用户注册成功回调
   */
  @Override
  public void registerRespose(UserRegisterModel bean) {
    // The phone is read from the field when the callback runs, so it is whatever the field holds
    // when the server answers.
    mDataManager.getUserCache().put("Phone", (Object) etLoginPhone.getText().toString());
    // A null or empty identity code skips the pwd write. Otherwise the text after its first 32
    // characters is encrypted and cached: a 44-character code stores its last 12, and a code
    // shorter than 32 characters throws before any navigation.
    if(TextUtils.isEmpty(bean.getIdentityCode())){

    }
    else{
      String substring = bean.getIdentityCode().substring(32);
      mDataManager.getUserCache().put("pwd", (Object) AesCipher.encrypt(substring));
    }
    // The next screen is opened before this one finishes, and then LoginSuccessEvent is posted to
    // any EventBus subscribers.
    UIHelper.showRegisterEditActivity(activity);
    finish();
    EventBus.getDefault().post(new GuideActivity.LoginSuccessEvent());
  }


  @OnClick(R.id.ll_layout)
  public void clickOther() {
    KeyboardUtils.hideSoftInput(this);
  }


  @Override
  public void getPhoneAuthRespose(boolean bean) {
    // The boolean result is not checked, so any response starts a new timer on the get-code
    // button.
    new VerifyCodeTimer(89800L, 1000L, tvGetMessage).start();//计时器
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes first here so the presenters exist before attachView; ButterKnife.bind must
    // follow setContentView so the views can be found.
    activityComponent().inject(this);
    setContentView(R.layout.activity_login_register);
    ButterKnife.bind(this);
    registerPresenter.attachView(this);
    phoneAuthCodePresenter.attachView(this);
    setToolBarText(R.string.login_register_title);
    CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSee, etLoginPassword);
    StringUtils.bindEmojiFilter(context, etLoginPhone);
    StringUtils.bindEmojiFilter(context, etLoginMessage);
    StringUtils.bindEmojiFilter(context, etLoginPassword);
    etLoginPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Flags lengths outside 6 to 18: 5 characters shows the error, 6 or 18 clears it, and 19
        // shows it again.
        if(s.length()<6||s.length()>18){
          tilPasswordWrapper.setError("密码错误，请重新填写");
        }else{
          tilPasswordWrapper.setError(null);
        }

      }
    });
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both presenters attached in onCreate are detached here when the screen is destroyed.
    registerPresenter.detachView();
    phoneAuthCodePresenter.detachView();
  }
  @OnClick(R.id.cb_show_agreement)
  void clickShowAgreement(){
    // Opens the agreement page in WebActivity, passing its address and title as extras.
    Intent intent = new Intent();
    intent.putExtra(WebActivity.URL,"http://portal.example/leaderAppApi/158/register.html");
    intent.putExtra(WebActivity.TITLE,getString(R.string.lingdao_agreement));
    UIHelper.showWebActivity(this,intent);
  }
}
