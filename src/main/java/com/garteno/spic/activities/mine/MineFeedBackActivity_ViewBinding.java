/*
 * Connects the feedback screen's views to a MineFeedBackActivity and wires three click handlers,
 * then undoes all of it in unbind. The two-argument constructor looks up each view by id under a
 * root view and stores it in the activity's fields. A missing id or a view of the wrong type fails
 * at construction, and the quoted field name appears in the error message. Three views also get
 * click listeners that forward to the activity. References to those three views are kept here so
 * unbind can detach the listeners after the activity fields are cleared.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineFeedBackActivity_ViewBinding implements Unbinder {
  private MineFeedBackActivity target;

  private View ivAddView;

  private View llLayoutView;

  private View tvBtnFeedbackView;

  @UiThread
  public MineFeedBackActivity_ViewBinding(MineFeedBackActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFeedBackActivity_ViewBinding(final MineFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // The view is found once as a plain View so the same reference can be cast for the field, kept
    // in ivAddView and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'clickAddImageButton'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddImageButton();
      }
    });
    target.rlAddPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_photo, "field 'rlAddPhoto'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_feedback, "field 'tvBtnFeedback' and method 'onViewClicked'");
    target.tvBtnFeedback = Utils.castView(view, R.id.tv_btn_feedback, "field 'tvBtnFeedback'", TextView.class);
    tvBtnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other two handlers, onViewClicked receives the clicked view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is stored as a plain View, so no cast is done here.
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
    MineFeedBackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.spinner = null;
    target.etFeedback = null;
    target.ivAdd = null;
    target.rlAddPhoto = null;
    target.etName = null;
    target.etNumber = null;
    target.tvBtnFeedback = null;
    target.llLayout = null;

    // Listeners are removed through the kept references, since the activity's fields were nulled
    // just above.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvBtnFeedbackView.setOnClickListener(null);
    tvBtnFeedbackView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
