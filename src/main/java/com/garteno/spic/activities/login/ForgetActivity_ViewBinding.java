/*
 * Binds the forgot-password screen's views into ForgetActivity fields and wires three clickable
 * views to its methods: the message-code view calls getMessageCode, the login view calls
 * registerSuccess and the layout container calls clickOther. The constructor looks up every view
 * under one root, and unbind reverses that work by clearing the activity's fields and the three
 * listeners. The binding holds the activity in target between the two calls, and unbind may run
 * only once.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

/**
 * 忘记密码页面的ViewId绑定
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; that null value is how a second unbind
   * is detected.
   */
  private ForgetActivity target;

  /**
   * Kept only so unbind can detach the listener set on the message-code view; loginView and
   * layoutView play the same role for their views.
   */
  private View getMessageView;

  private View loginView;

  private View layoutView;

  /**
   * Uses the activity window's decor view as the search root, so each required id must exist
   * somewhere in the activity's whole view tree.
   */
  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(view, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(view, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.tilPasswordWrapper = Utils.findRequiredViewAsType(view, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
    target.etLoginMessage = Utils.findRequiredViewAsType(view, R.id.et_login_message, "field 'etLoginMessage'", EditText.class);
    // Looked up as a plain View first because the same object is both stored in the field and
    // given a click listener; the description names both uses, so an error for a missing id
    // reports each.
    View view1 = Utils.findRequiredView(view, R.id.tv_get_message, "field 'tvGetMessage' and method 'getMessageCode'");
    target.tvGetMessage = Utils.castView(view1, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    getMessageView = view1;
    // The debouncing listener filters rapid repeat taps before they reach getMessageCode.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMessageCode();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_login_login, "field 'tvLoginLogin' and method 'registerSuccess'");
    target.tvLoginLogin = Utils.castView(view2, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    loginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerSuccess();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view3;
    layoutView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // Clearing target before the fields makes a second call throw here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.etLoginPhone = null;
    target.tilPasswordWrapper = null;
    target.etLoginMessage = null;
    target.tvGetMessage = null;
    target.tvLoginLogin = null;
    target.llLayout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity from the views.
    getMessageView.setOnClickListener(null);
    getMessageView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
