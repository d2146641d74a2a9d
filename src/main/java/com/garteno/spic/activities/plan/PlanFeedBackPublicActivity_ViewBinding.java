/*
 * Links the activity's annotated fields to views found by id under a root view, and sends clicks
 * on the submit button and the outer layout to clickCommit and clickOther. The constructor fills
 * the fields and installs the listeners. unbind clears the fields, removes the listeners and may
 * run only once.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanFeedBackPublicActivity_ViewBinding implements Unbinder {
  private PlanFeedBackPublicActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewLlLayout;

  private View viewTvBtnFeedback;

  @UiThread
  public PlanFeedBackPublicActivity_ViewBinding(PlanFeedBackPublicActivity target) {
    // The window's decor view is the root used to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanFeedBackPublicActivity_ViewBinding(final PlanFeedBackPublicActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the id is not found or the view has the wrong type; the quoted text names the
    // field in the error message.
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_feedback, "field 'tvBtnFeedback' and method 'clickCommit'");
    target.tvBtnFeedback = Utils.castView(view, R.id.tv_btn_feedback, "field 'tvBtnFeedback'", TextView.class);
    viewTvBtnFeedback = view;
    // The debouncing listener stops fast repeat taps from calling clickCommit several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommit();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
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
    PlanFeedBackPublicActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedback = null;
    target.etFeedback = null;
    target.tvBtnFeedback = null;
    target.toolbar = null;
    target.rvAttachment = null;
    target.llLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewTvBtnFeedback.setOnClickListener(null);
    viewTvBtnFeedback = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
