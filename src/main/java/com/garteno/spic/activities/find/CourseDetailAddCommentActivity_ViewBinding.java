/*
 * Connects CourseDetailAddCommentActivity's annotated fields to views in its layout. It routes
 * clicks on the submit button to clickCommit and clicks on the outer layout to clickOther. Lookups
 * happen in the constructor; unbind, allowed once, nulls the four fields and detaches both
 * listeners.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CourseDetailAddCommentActivity_ViewBinding implements Unbinder {
  private CourseDetailAddCommentActivity target;

  private View viewTvBtnFeedback;

  private View viewLlLayout;

  @UiThread
  public CourseDetailAddCommentActivity_ViewBinding(CourseDetailAddCommentActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailAddCommentActivity_ViewBinding(final CourseDetailAddCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // The button is looked up once and kept in viewTvBtnFeedback, so its listener can still be
    // removed after unbind nulls the field.
    view = Utils.findRequiredView(source, R.id.tv_btn_feedback, "field 'tvBtnFeedback' and method 'clickCommit'");
    target.tvBtnFeedback = Utils.castView(view, R.id.tv_btn_feedback, "field 'tvBtnFeedback'", TextView.class);
    viewTvBtnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommit();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is declared as a plain View, so no cast is needed here.
    target.llLayout = view;
    viewLlLayout = view;
    // Tapping anywhere on this outer layout calls clickOther, which hides the soft keyboard; the
    // debouncing listener ignores repeat taps until the first is handled.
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
    CourseDetailAddCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.tvBtnFeedback = null;
    target.toolbar = null;
    target.llLayout = null;

    // Removing both listeners drops their captured reference to the activity.
    viewTvBtnFeedback.setOnClickListener(null);
    viewTvBtnFeedback = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
