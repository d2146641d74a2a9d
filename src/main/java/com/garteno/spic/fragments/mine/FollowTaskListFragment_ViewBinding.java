/*
 * Butter Knife binding for FollowTaskListFragment: the constructor finds rv_task and trl_refresh
 * in the inflated view and assigns them to the fragment, failing if either is missing or has the
 * wrong type, and unbind clears both fields again.
 */
package com.garteno.spic.fragments.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FollowTaskListFragment_ViewBinding implements Unbinder {
  private FollowTaskListFragment target;

  @UiThread
  public FollowTaskListFragment_ViewBinding(FollowTaskListFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTaskListFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.trlRefresh = null;
  }
}
