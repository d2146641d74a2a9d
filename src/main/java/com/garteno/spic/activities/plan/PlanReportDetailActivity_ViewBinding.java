/*
 * Binds PlanReportDetailActivity's title, refresh layout and list fields to views found by id
 * under a source view. That source defaults to the window's decor view. unbind nulls those fields
 * once, and a second call throws IllegalStateException because target was already cleared.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PlanReportDetailActivity_ViewBinding implements Unbinder {
    private PlanReportDetailActivity target;

    @UiThread
    public PlanReportDetailActivity_ViewBinding(PlanReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanReportDetailActivity_ViewBinding(PlanReportDetailActivity target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, makes the lookup throw with the quoted
        // field name in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
        target.rcl_plan_report = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rcl_plan_report'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.tv_title = null;
        target.trlRefresh = null;
        target.rcl_plan_report = null;
    }
}
