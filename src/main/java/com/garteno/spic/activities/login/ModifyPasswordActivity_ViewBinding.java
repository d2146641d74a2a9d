/*
 * Connects a ModifyPasswordActivity to the views in its layout and wires two clickable views, the
 * submit button and the background layout, to comment and clickOther. Views are found by id under
 * a root view and written into the activity's fields. The two clickable views are also kept
 * privately, so unbind can remove their listeners after it clears the fields. unbind works once; a
 * second call throws IllegalStateException.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept so unbind can still reach these views after the activity's fields are nulled.
   */
  private View btnLoginLoginView;
  private View llLayoutView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view covers the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, and the error names the field
    // using the quoted text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.tilPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
    target.cbPassowrdSee = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see, "field 'cbPassowrdSee'", CheckBox.class);
    target.etLoginPasswordConfim = Utils.findRequiredViewAsType(source, R.id.et_login_password_confim, "field 'etLoginPasswordConfim'", EditText.class);
    target.cbPassowrdSeeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see_confirm, "field 'cbPassowrdSeeConfirm'", CheckBox.class);
    // Found as a plain View first, so one reference serves the field cast, the stored copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'comment'");
    target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", TextView.class);
    btnLoginLoginView = view;
    // The debounced listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    target.etLoginPasswordOriginal = Utils.findRequiredViewAsType(source, R.id.et_login_password_original, "field 'etLoginPasswordOriginal'", EditText.class);
    target.tilPasswordOriginal = Utils.findRequiredViewAsType(source, R.id.til_password_original, "field 'tilPasswordOriginal'", TextInputLayout.class);
    target.cbPassowrdOriginalSee = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_original_see, "field 'cbPassowrdOriginalSee'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is typed View in the activity, so no cast is needed.
    target.llLayout = view;
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etLoginPassword = null;
    target.tilPasswordWrapper = null;
    target.cbPassowrdSee = null;
    target.etLoginPasswordConfim = null;
    target.cbPassowrdSeeConfirm = null;
    target.btnLoginLogin = null;
    target.etLoginPasswordOriginal = null;
    target.tilPasswordOriginal = null;
    target.cbPassowrdOriginalSee = null;
    target.llLayout = null;

    // Listeners are detached last, which releases the activity captured inside them.
    btnLoginLoginView.setOnClickListener(null);
    btnLoginLoginView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
