/*
 * Wires a RegisterEditActivity to its inflated layout. The constructor assigns every bound view
 * field from source and attaches debounced click listeners on four views, which call clickHeadTop,
 * goMainActivity, goEducationActivity and clickOther. The clickable views are also held in private
 * fields, so unbind can remove their listeners after clearing the activity's fields. Construction
 * must follow setContentView, and unbind is single-use.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class RegisterEditActivity_ViewBinding implements Unbinder {
  private RegisterEditActivity target;

  private View viewIvContentTop;

  private View viewTvFinish;

  private View viewTvLoginLogin;

  private View viewLlLayout;

  @UiThread
  public RegisterEditActivity_ViewBinding(RegisterEditActivity target) {
    // Uses the window's decor view as the search root, which contains the whole content view set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEditActivity_ViewBinding(final RegisterEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so a mismatched layout fails at bind time rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // One lookup serves both the typed field and the listener, so the avatar view that displays
    // the image is also the one that opens the picker.
    view = Utils.findRequiredView(source, R.id.iv_content_top, "field 'ivContentTop' and method 'clickHeadTop'");
    target.ivContentTop = Utils.castView(view, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
    viewIvContentTop = view;
    // Taps arriving before the listener re-enables itself on the next frame are ignored, so a
    // quick double tap opens a single popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeadTop();
      }
    });
    target.tvHeadTop = Utils.findRequiredViewAsType(source, R.id.tv_head_top, "field 'tvHeadTop'", TextView.class);
    target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
    target.ivMast = Utils.findRequiredViewAsType(source, R.id.iv_mast, "field 'ivMast'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'goMainActivity'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    // The same debounce keeps a quick double tap on finish from sending the edit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMainActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'goEducationActivity'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    viewTvLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEducationActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is declared as a plain View, so no cast is involved.
    target.llLayout = view;
    viewLlLayout = view;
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
    RegisterEditActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivContentTop = null;
    target.tvHeadTop = null;
    target.llHeadTopLayout = null;
    target.ivMast = null;
    target.etName = null;
    target.etCompany = null;
    target.tvFinish = null;
    target.tvLoginLogin = null;
    target.llLayout = null;

    // Detaching the listeners means the views stop referencing the activity through the anonymous
    // listener classes.
    viewIvContentTop.setOnClickListener(null);
    viewIvContentTop = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvLoginLogin.setOnClickListener(null);
    viewTvLoginLogin = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
