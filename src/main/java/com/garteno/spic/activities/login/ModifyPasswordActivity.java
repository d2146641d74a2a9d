/*
 * Lets a logged-in user change the password. The click handler checks three password fields and,
 * if they all pass, sends them with the cached user id to a ModifyPasswordPresenter. The presenter
 * answers through modifyPasswordRespose, which may store an encrypted part of the returned
 * identity code in the user cache and then closes the screen. onCreate must inject the presenter
 * and bind the views before the presenter is attached, because the handlers use both.
 */
package com.garteno.spic.activities.login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.account.ModifyPasswordView;
import app.account.ModifyPasswordPresenter;
import app.dialog.SnackbarUtils;
import app.navigation.CheckBoxBinder;
import crypto.AesCipher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.login.UserModifyPasswordModel;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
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
  @BindView(R.id.et_login_password_original)
  EditText etLoginPasswordOriginal;
  @BindView(R.id.til_password_original)
  TextInputLayout tilPasswordOriginal;
  @BindView(R.id.cb_passowrd_original_see)
  CheckBox cbPassowrdOriginalSee;
  @BindView(R.id.ll_layout)
  View llLayout;

  @javax.inject.Inject
  ModifyPasswordPresenter modifyPasswordPresenter;
  @javax.inject.Inject
  DataRepository dataManager;


  /**
   * The checks run in a fixed order and stop at the first failure with a snackbar: old password
   * empty, old password format, confirm format, confirm empty, new password empty, then confirm
   * not equal to new.
   */
  @OnClick(R.id.btn_login_login)
  public void comment() {
    KeyboardUtils.hideSoftInput(this);
    Map<String, String> map = new HashMap<>();
    String oldPassword = etLoginPasswordOriginal.getText().toString();
    String confirm = etLoginPasswordConfim.getText().toString();
    String newPassw = etLoginPassword.getText().toString();
    if (StringUtils.isEmpty(oldPassword)) {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_old_password_empty)).show();
      return;

    }
    if (StringUtils.isValidPassword(oldPassword)) {
      map.put("oldPassword", oldPassword);

    } else {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_register_password_error)).show();
      return;
    }
    if (!StringUtils.isValidPassword(confirm)) {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_register_password_new_error)).show();
      return;
    }
    if (StringUtils.isEmpty(confirm)) {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_new_password_empty)).show();
      return;
    }
    if (StringUtils.isEmpty(newPassw)) {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_new_password_empty)).show();
      return;
    }
    if (!confirm.equals(newPassw)) {
      SnackbarUtils.showViewSnackbar(toolbar,
          getString(R.string.pormpt_login_new_or_confirm_differ)).show();
      return;
    }
    // oldPassword was already put above with the same value, so the map that is sent holds exactly
    // three keys.
    map.put("oldPassword", oldPassword);
    map.put("newPassword", newPassw);
    map.put("userId", dataManager.getUserCache().getString("user_id"));
    modifyPasswordPresenter.requestModifyPassword(map);


  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks the views up in it.
    setContentView(R.layout.activity_login_modify_passwrod);
    activityComponent().inject(this);
    ButterKnife.bind(this);
    StringUtils.bindEmojiFilter(context, etLoginPassword);
    StringUtils.bindEmojiFilter(context, etLoginPasswordConfim);
    StringUtils.bindEmojiFilter(context, etLoginPasswordOriginal);
    // Attach only after injection and binding: the presenter is an injected field, and its
    // callbacks touch bound views.
    modifyPasswordPresenter.attachView(this);
    setToolBarText(R.string.login_modify_title);
    CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSee, etLoginPassword);
    CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdSeeConfirm, etLoginPasswordConfim);
    CheckBoxBinder.bindCheckBoxToEditText(cbPassowrdOriginalSee, etLoginPasswordOriginal);
  }

  @Override
  public void modifyPasswordRespose(UserModifyPasswordModel bean) {
    // TextUtils.isEmpty also accepts null, so a missing identity code skips the cache write but
    // still finishes the screen.
    if(TextUtils.isEmpty(bean.getIdentityCode())){

    }
    else{
      // Only the part after the first 32 characters is encrypted and stored. For example, a
      // 40-character code keeps its last 8 characters, while a code shorter than 32 characters
      // makes substring throw StringIndexOutOfBoundsException before finish runs.
      String substring = bean.getIdentityCode().substring(32);
      dataManager.getUserCache().put("pwd", (Object) AesCipher.encrypt(substring));
    }
    finish();

  }

  /**
   * Tapping the background layout only dismisses the keyboard.
   */
  @OnClick(R.id.ll_layout)
  public void clickOther() {
    KeyboardUtils.hideSoftInput(this);
  }


}
