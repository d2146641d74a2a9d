/*
 * Wires a RegisterActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners that call the
 * activity's handlers; unbind reverses all of this. The four clickable views are also kept in
 * private fields so unbind can detach their listeners. Binding must happen after the activity's
 * content view is set, and unbind may run only once.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTvGetMessage;

  private View viewTvLoginLogin;

  private View viewLlLayout;

  private View viewTvAgreement;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches from the window's decor view, which contains the whole
    // content view. Calling it before setContentView makes each required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.tilPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
    target.etLoginMessage = Utils.findRequiredViewAsType(source, R.id.et_login_message, "field 'etLoginMessage'", EditText.class);
    // The view is fetched once and used for both the field and the listener, so the same instance
    // is cast, cached and wired.
    view = Utils.findRequiredView(source, R.id.tv_get_message, "field 'tvGetMessage' and method 'getMessageCode'");
    target.tvGetMessage = Utils.castView(view, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    viewTvGetMessage = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the next
    // frame, so a quick double tap calls getMessageCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMessageCode();
      }
    });
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.cbPassowrdSee = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see, "field 'cbPassowrdSee'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'registerSuccess'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    viewTvLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerSuccess();
      }
    });
    target.cbCheckStatus = Utils.findRequiredViewAsType(source, R.id.cb_check_status, "field 'cbCheckStatus'", CheckBox.class);
    // llLayout is a plain View field, so no cast is needed; tapping this area runs clickOther.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    viewLlLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
    // tv_agreement has no field in the activity, so only the view holding the listener is kept, in
    // viewTvAgreement.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'clickShowAgreement'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etLoginPhone = null;
    target.tilPasswordWrapper = null;
    target.etLoginMessage = null;
    target.tvGetMessage = null;
    target.etLoginPassword = null;
    target.cbPassowrdSee = null;
    target.tvLoginLogin = null;
    target.cbCheckStatus = null;
    target.llLayout = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable through them.
    viewTvGetMessage.setOnClickListener(null);
    viewTvGetMessage = null;
    viewTvLoginLogin.setOnClickListener(null);
    viewTvLoginLogin = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
