/*
 * ButterKnife view binding for TeacherQuestionFragment: the constructor finds the refresh layout
 * and the question RecyclerView in the inflated layout and assigns them to the fragment's fields.
 * unbind clears both fields and drops the fragment reference, so it can succeed only once per
 * binding.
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

public class TeacherQuestionFragment_ViewBinding implements Unbinder {
  private TeacherQuestionFragment target;

  @UiThread
  public TeacherQuestionFragment_ViewBinding(TeacherQuestionFragment target, View source) {
    this.target = target;

    // Required lookups: binding fails at once if either id is missing from the layout or its view
    // has another type.
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.rclPlanReport = Utils.findRequiredViewAsType(source, R.id.rcl_plan_report, "field 'rclPlanReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw from the check above instead
    // of running again.
    this.target = null;

    target.trlRefresh = null;
    target.rclPlanReport = null;
  }
}
