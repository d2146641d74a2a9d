/*
 * Wires PersonModifyEMailActivity's toolbar, title, email row and submit button to its fields, and
 * sends clicks on the email row to cdivEmail and on the submit button to commentData. unbind
 * clears the fields and both listeners, and it may run only once.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

public class PersonModifyEMailActivity_ViewBinding implements Unbinder {
  private PersonModifyEMailActivity target;

  private View view2131296428;

  private View view2131297454;

  @UiThread
  public PersonModifyEMailActivity_ViewBinding(PersonModifyEMailActivity target) {
    // The activity's content view must already be set, since views are looked up under the
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonModifyEMailActivity_ViewBinding(final PersonModifyEMailActivity target, View source
  ) {
    this.target = target;

    View view;
    // Any view missing from the layout, or of another type, throws IllegalStateException here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // The clicked view is cast into the field, kept for unbind, and given a debounced listener
    // that drops quick repeat taps.
    view = Utils.findRequiredView(source, R.id.cdiv_mail, "field 'cdivMail' and method 'cdivEmail'");
    target.cdivMail = Utils.castView(view, R.id.cdiv_mail, "field 'cdivMail'", CommonDataItemView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cdivEmail();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'commentData'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonModifyEMailActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llToolbar = null;
    target.cdivMail = null;
    target.tvTitle = null;
    target.tvComment = null;

    // Removing the listeners breaks their link back to the activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
