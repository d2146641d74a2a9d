/*
 * Butter Knife binding for PlanSettingPlanListActivity. It finds the title, toolbar, recycler view
 * and OK button under the source view, and wires the OK button's debounced click to comment().
 * unbind clears these fields and the listener, and throws if run twice.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanSettingPlanListActivity_ViewBinding implements Unbinder {
  private PlanSettingPlanListActivity target;

  private View tvBtnOkView;

  @UiThread
  public PlanSettingPlanListActivity_ViewBinding(PlanSettingPlanListActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSettingPlanListActivity_ViewBinding(final PlanSettingPlanListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // A single lookup fills the field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "field 'tvBtnOk' and method 'comment'");
    target.tvBtnOk = Utils.castView(view, R.id.tv_btn_ok, "field 'tvBtnOk'", TextView.class);
    tvBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSettingPlanListActivity target = this.target;
    // The first unbind nulls target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rvType = null;
    target.tvBtnOk = null;

    // Detaching the listener drops the view's reference to the activity.
    tvBtnOkView.setOnClickListener(null);
    tvBtnOkView = null;
  }
}
