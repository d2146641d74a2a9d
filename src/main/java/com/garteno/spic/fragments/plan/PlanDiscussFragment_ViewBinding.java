/*
 * Looks up the trlRefresh, rclPlanReport and spinner views in the inflated layout and stores them
 * in PlanDiscussFragment's fields, then clears those fields again on unbind.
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

public class PlanDiscussFragment_ViewBinding implements Unbinder {
    private PlanDiscussFragment target;

    @UiThread
    public PlanDiscussFragment_ViewBinding(PlanDiscussFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another view type, so the
        // layout must contain all three views.
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
        target.rclPlanReport = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rclPlanReport'", RecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanDiscussFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trlRefresh = null;
        target.rclPlanReport = null;
        target.spinner = null;
    }
}
