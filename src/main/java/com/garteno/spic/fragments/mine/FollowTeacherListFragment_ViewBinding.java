/*
 * Butter Knife binding for FollowTeacherListFragment: the constructor looks up rv_task and
 * trl_refresh in the inflated view and assigns them to the fragment, failing if either is missing
 * or has the wrong type, and unbind sets both fields back to null.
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

public class FollowTeacherListFragment_ViewBinding implements Unbinder {
  private FollowTeacherListFragment target;

  @UiThread
  public FollowTeacherListFragment_ViewBinding(FollowTeacherListFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTeacherListFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.trlRefresh = null;
  }
}
