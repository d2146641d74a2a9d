/*
 * Binds the identity-card completion screen's views into fields of
 * PersonModifyIDCardCompleteActivity and routes taps on nine of them back to that activity. The
 * constructor looks up every view by id under one root, casts it, stores it in the activity, and
 * attaches a debouncing click listener where a handler exists. Eight clickable views share the
 * single handler onViewClicked(View), which must tell them apart by the view passed in, and the
 * ninth calls clickOther(). Each clickable view is also kept in a private field here so that
 * unbind() can later detach its listener. unbind() may run only once per instance.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PersonModifyIDCardCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which also marks this binding as
   * spent.
   */
  private PersonModifyIDCardCompleteActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; the activity's own fields
   * are nulled first and could not be used for this.
   */
  private View frontBgView;
  private View frontSignView;
  private View contraryBgView;
  private View contrarySignView;
  private View advantageView;
  private View birthView;
  private View startTimeView;
  private View endTimeView;
  private View layoutView;

  @UiThread
  public PersonModifyIDCardCompleteActivity_ViewBinding(PersonModifyIDCardCompleteActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonModifyIDCardCompleteActivity_ViewBinding(final PersonModifyIDCardCompleteActivity target, View source) {
    // Fields are assigned one by one; if a required lookup throws partway, the fields bound before
    // it stay set.
    this.target = target;

    // Reused for each clickable view so its reference can be both cast into the activity field and
    // saved for unbind().
    View view;
    // A required lookup throws, with the quoted description in its message, when no view with this
    // id exists under source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // Found as a plain View first because the same instance is needed both typed, for the field,
    // and untyped, for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.iv_front_bg, "field 'ivFrontBg' and method 'onViewClicked'");
    target.ivFrontBg = Utils.castView(view, R.id.iv_front_bg, "field 'ivFrontBg'", ImageView.class);
    frontBgView = view;
    // The listener captures the final target parameter, so it keeps the activity reachable until
    // unbind() removes it; the debouncing base class drops repeat taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_sign, "field 'ivFrontSign' and method 'onViewClicked'");
    target.ivFrontSign = Utils.castView(view, R.id.iv_front_sign, "field 'ivFrontSign'", ImageView.class);
    frontSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFrontHint = Utils.findRequiredViewAsType(source, R.id.tv_front_hint, "field 'tvFrontHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_contrary_bg, "field 'ivContraryBg' and method 'onViewClicked'");
    target.ivContraryBg = Utils.castView(view, R.id.iv_contrary_bg, "field 'ivContraryBg'", ImageView.class);
    contraryBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contrary_sign, "field 'ivContrarySign' and method 'onViewClicked'");
    target.ivContrarySign = Utils.castView(view, R.id.iv_contrary_sign, "field 'ivContrarySign'", ImageView.class);
    contrarySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContraryHint = Utils.findRequiredViewAsType(source, R.id.tv_contrary_hint, "field 'tvContraryHint'", TextView.class);
    // Plain input fields are bound without listeners and so get no saved reference here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCardno = Utils.findRequiredViewAsType(source, R.id.et_cardno, "field 'etCardno'", EditText.class);
    target.tvBtnOk = Utils.findRequiredViewAsType(source, R.id.tv_btn_ok, "field 'tvBtnOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_advantage, "field 'llAdvantage' and method 'onViewClicked'");
    target.llAdvantage = Utils.castView(view, R.id.ll_advantage, "field 'llAdvantage'", LinearLayout.class);
    advantageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputInfo = Utils.findRequiredViewAsType(source, R.id.ll_input_info, "field 'llInputInfo'", LinearLayout.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up under the id fl_layout but stored in the field llLayout; it is kept as an untyped
    // View with no cast, so the layout may use any view type for this id.
    view = Utils.findRequiredView(source, R.id.fl_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no argument, unlike onViewClicked.
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonModifyIDCardCompleteActivity target = this.target;
    // A second call finds target already null and throws instead of running a nulling pass that
    // would do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so that even if a later step throws, this binding counts as
    // spent.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected once the activity no
    // longer holds it.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivFrontBg = null;
    target.ivFrontSign = null;
    target.tvFrontHint = null;
    target.ivContraryBg = null;
    target.ivContrarySign = null;
    target.tvContraryHint = null;
    target.etName = null;
    target.etMin = null;
    target.etAddress = null;
    target.etCardno = null;
    target.tvBtnOk = null;
    target.llAdvantage = null;
    target.llInputInfo = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSelect = null;
    target.tvBirth = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llLayout = null;

    // Removing each listener also drops its captured reference to the activity; the saved fields
    // are then nulled so this object holds no views.
    frontBgView.setOnClickListener(null);
    frontBgView = null;
    frontSignView.setOnClickListener(null);
    frontSignView = null;
    contraryBgView.setOnClickListener(null);
    contraryBgView = null;
    contrarySignView.setOnClickListener(null);
    contrarySignView = null;
    advantageView.setOnClickListener(null);
    advantageView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
