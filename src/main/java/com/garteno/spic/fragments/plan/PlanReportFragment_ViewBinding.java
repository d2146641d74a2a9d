/*
 * Binds the refresh layout, the message RecyclerView and the spinner of a PlanReportFragment to
 * views looked up by id in an inflated source view, and clears them again. The constructor runs on
 * the UI thread once the layout exists, and unbind may be called only once.
 */
package com.garteno.spic.fragments.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PlanReportFragment_ViewBinding implements Unbinder {
  private PlanReportFragment target;

  @UiThread
  public PlanReportFragment_ViewBinding(PlanReportFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view has another type.
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.rclPlanReport = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rclPlanReport'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanReportFragment target = this.target;
    // A second unbind throws, because target is nulled before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trlRefresh = null;
    target.rclPlanReport = null;
    target.spinner = null;
  }
}
