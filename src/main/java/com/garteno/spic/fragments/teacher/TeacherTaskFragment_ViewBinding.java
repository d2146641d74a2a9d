/*
 * Binds TeacherTaskFragment's trlRefresh and rclPlanReport to views in a given layout and clears
 * them again on unbind. The constructor looks each view up by id and type. unbind nulls the held
 * target before clearing the fields, so a second call throws.
 */
package com.garteno.spic.fragments.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TeacherTaskFragment_ViewBinding implements Unbinder {
  private TeacherTaskFragment target;

  @UiThread
  public TeacherTaskFragment_ViewBinding(TeacherTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if either id is missing from source or
    // has another type.
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.rclPlanReport = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rclPlanReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trlRefresh = null;
    target.rclPlanReport = null;
  }
}
