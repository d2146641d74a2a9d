/*
 * Connects a LoginActivity to the views in its layout and sends clicks on eight of those views to
 * its methods. The constructor finds every view by id under a root view and writes it into the
 * activity's fields. For each clickable view it also keeps its own reference in a private field
 * and attaches a debouncing listener that calls the activity. unbind reverses all of this once: it
 * nulls every field it set and removes each listener, and a second call throws
 * IllegalStateException.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Views that were given a click listener, kept here so unbind can still remove each listener
   * after the activity's own fields are cleared.
   */
  private View btnLoginLoginView;
  private View tvPassowrdForgetView;
  private View llLayoutView;
  private View tvGetMessageView;
  private View tvLoginLoginView;
  private View loginPasswordView;
  private View loginRegisterView;
  private View tvLoginMessageView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's window hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.tilPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.cbPassowrdSee = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see, "field 'cbPassowrdSee'", CheckBox.class);
    // Clickable views are first found as a plain View, so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'clickLogin'");
    target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", TextView.class);
    btnLoginLoginView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; the anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passowrd_forget, "field 'tvPassowrdForget' and method 'clickForgetLogin'");
    target.tvPassowrdForget = Utils.castView(view, R.id.tv_passowrd_forget, "field 'tvPassowrdForget'", TextView.class);
    tvPassowrdForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForgetLogin();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is declared as a plain View in the activity, so no cast is needed here.
    target.llLayout = view;
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
    target.llLoginUser = Utils.findRequiredViewAsType(source, R.id.ll_loginUser, "field 'llLoginUser'", LinearLayout.class);
    target.etLoginPhoneMessage = Utils.findRequiredViewAsType(source, R.id.et_login_phone_message, "field 'etLoginPhoneMessage'", EditText.class);
    target.tilPasswordWrapperMessage = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper_message, "field 'tilPasswordWrapperMessage'", TextInputLayout.class);
    target.etLoginMessage = Utils.findRequiredViewAsType(source, R.id.et_login_message, "field 'etLoginMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_message, "field 'tvGetMessage' and method 'getMessageCode'");
    target.tvGetMessage = Utils.castView(view, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    tvGetMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMessageCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'loginMessage'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    tvLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginMessage();
      }
    });
    target.llLoginMessage = Utils.findRequiredViewAsType(source, R.id.ll_login_message, "field 'llLoginMessage'", LinearLayout.class);
    // This view and the next two all call onViewClicked and pass the clicked view, so the activity
    // has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.login_password, "field 'loginPassword' and method 'onViewClicked'");
    target.loginPassword = Utils.castView(view, R.id.login_password, "field 'loginPassword'", TextView.class);
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_message, "field 'tvLoginMessage' and method 'onViewClicked'");
    target.tvLoginMessage = Utils.castView(view, R.id.tv_login_message, "field 'tvLoginMessage'", TextView.class);
    tvLoginMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views alive after unbinding.
    target.toolbar = null;
    target.linearlayout = null;
    target.ivLogo = null;
    target.etLoginPhone = null;
    target.tilPasswordWrapper = null;
    target.etLoginPassword = null;
    target.cbPassowrdSee = null;
    target.btnLoginLogin = null;
    target.tvPassowrdForget = null;
    target.tvTitle = null;
    target.llLayout = null;
    target.llLoginUser = null;
    target.etLoginPhoneMessage = null;
    target.tilPasswordWrapperMessage = null;
    target.etLoginMessage = null;
    target.tvGetMessage = null;
    target.tvLoginLogin = null;
    target.llLoginMessage = null;
    target.loginPassword = null;
    target.loginRegister = null;
    target.tvLoginMessage = null;

    // Removing each listener drops the view's hold on the listener, which holds the activity
    // through the captured target.
    btnLoginLoginView.setOnClickListener(null);
    btnLoginLoginView = null;
    tvPassowrdForgetView.setOnClickListener(null);
    tvPassowrdForgetView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    tvGetMessageView.setOnClickListener(null);
    tvGetMessageView = null;
    tvLoginLoginView.setOnClickListener(null);
    tvLoginLoginView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    tvLoginMessageView.setOnClickListener(null);
    tvLoginMessageView = null;
  }
}
