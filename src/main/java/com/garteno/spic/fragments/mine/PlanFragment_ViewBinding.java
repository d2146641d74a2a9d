/*
 * Connects PlanFragment's list, refresh layout, toolbar and two image buttons to views under the
 * given root, and routes clicks on the buttons to clickToSettingPlan and backClick. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind then clears
 * every bound field and may run only once.
 */
package com.garteno.spic.fragments.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  private View settingPlanView;

  private View backView;

  @UiThread
  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    target.rclPlanMain = Utils.findRequiredViewAsType(source, R.id.rcl_plan_main, "field 'rclPlanMain'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    View view;
    // One local view variable is reused: it is looked up, cast into the field, stored for unbind
    // and given its listener, then reassigned for the back button.
    view = Utils.findRequiredView(source, R.id.iv_setting_plan, "field 'iv_setting_plan' and method 'clickToSettingPlan'");
    target.iv_setting_plan = Utils.castView(view, R.id.iv_setting_plan, "field 'iv_setting_plan'", ImageView.class);
    settingPlanView = view;
    // ButterKnife's DebouncingOnClickListener filters out repeated clicks arriving in quick
    // succession before they reach the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToSettingPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'backClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclPlanMain = null;
    target.trlRefresh = null;
    target.iv_setting_plan = null;
    target.ivBack = null;
    target.toolbar = null;

    // The listeners are removed so these views no longer hold click handlers that capture the
    // fragment.
    settingPlanView.setOnClickListener(null);
    settingPlanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
