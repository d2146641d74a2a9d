/*
 * Butter Knife binding for TeacherCommentFragment2. The constructor looks up the refresh layout
 * and the recycler view by id and stores them in the fragment's fields. unbind sets those fields
 * back to null.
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

public class TeacherCommentFragment2_ViewBinding implements Unbinder {
  private TeacherCommentFragment2 target;

  @UiThread
  public TeacherCommentFragment2_ViewBinding(TeacherCommentFragment2 target, View source) {
    this.target = target;

    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.rclPlanReport = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rclPlanReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCommentFragment2 target = this.target;
    // The first unbind clears target, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trlRefresh = null;
    target.rclPlanReport = null;
  }
}
