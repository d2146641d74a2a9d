/*
 * Binds the phone-change screen's views into fields of PersonModifyPhoneActivity and connects
 * three clickable views to its handlers. Taps on the code button, the submit button and the
 * background layout call getMessageCode, commentData and clickOther respectively. Each clickable
 * view is kept here so unbind() can remove its listener, and unbind() may run only once per
 * instance.
 */
package com.garteno.spic.activities.person;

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

public class PersonModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; nulled by unbind() so a second call throws.
   */
  private PersonModifyPhoneActivity target;

  /**
   * Saved only so unbind() can detach the listeners after the activity's own fields are cleared.
   */
  private View messageView;
  private View loginView;
  private View layoutView;

  @UiThread
  public PersonModifyPhoneActivity_ViewBinding(PersonModifyPhoneActivity target) {
    // Uses the decor view as the search root; the content view has to be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonModifyPhoneActivity_ViewBinding(final PersonModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text names the field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tilPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // Looked up untyped so the same instance can be cast into the field and also saved for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'getMessageCode'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageView = view;
    // The anonymous listener holds the final target, keeping the activity reachable until unbind()
    // clears it; quick repeat taps are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMessageCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'commentData'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentData();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // Stored as a plain View without a cast, so any view type under this id will bind.
    target.llLayout = view;
    layoutView = view;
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
    PersonModifyPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.etPhone = null;
    target.tilPasswordWrapper = null;
    target.etMessage = null;
    target.tvMessage = null;
    target.tvLoginLogin = null;
    target.llLayout = null;

    // Removing listeners drops their captured activity references; the saved fields are then
    // cleared too.
    messageView.setOnClickListener(null);
    messageView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
