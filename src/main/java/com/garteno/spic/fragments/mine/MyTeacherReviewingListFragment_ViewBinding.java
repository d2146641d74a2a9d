/*
 * Connects MyTeacherReviewingListFragment's rvTask and trlRefresh fields to views found under the
 * given root, and clears them again in unbind. The fragment keeps this object as its Unbinder and
 * calls unbind from onDestroyView.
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

public class MyTeacherReviewingListFragment_ViewBinding implements Unbinder {
  private MyTeacherReviewingListFragment target;

  @UiThread
  public MyTeacherReviewingListFragment_ViewBinding(MyTeacherReviewingListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must contain both ids.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherReviewingListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.trlRefresh = null;
  }
}
