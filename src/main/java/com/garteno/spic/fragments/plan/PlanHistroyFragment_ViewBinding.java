/*
 * Assigns rvPlanHistroy and trlRefresh of PlanHistroyFragment from the inflated layout, and sets
 * them back to null on unbind.
 */
package com.garteno.spic.fragments.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PlanHistroyFragment_ViewBinding implements Unbinder {
  private PlanHistroyFragment target;

  @UiThread
  public PlanHistroyFragment_ViewBinding(PlanHistroyFragment target, View source) {
    this.target = target;

    // Both ids must exist with these view types, or the lookup fails.
    target.rvPlanHistroy = Utils.findRequiredViewAsType(source, R.id.rv_plan_histroy, "field 'rvPlanHistroy'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanHistroyFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlanHistroy = null;
    target.trlRefresh = null;
  }
}
