/*
 * Connects views of an inflated layout to TaskListFragment's five view fields and clears them
 * again. The constructor looks up each id in the source view and fails if a view is missing or has
 * another type. unbind sets every field back to null; TaskListFragment.onDestroyView calls it, and
 * showTaskList relies on trlRefresh then being null.
 */
package com.garteno.spic.fragments.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  @UiThread
  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
    target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "field 'tvNol'", TextView.class);
    target.rlMessageNetNol = Utils.findRequiredViewAsType(source, R.id.rl_message_net_nol, "field 'rlMessageNetNol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws; each bind allows exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.trlRefresh = null;
    target.ivNetNol = null;
    target.tvNol = null;
    target.rlMessageNetNol = null;
  }
}
