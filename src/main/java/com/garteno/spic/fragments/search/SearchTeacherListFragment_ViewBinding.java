/*
 * Finds the fragment's five required views in the inflated layout by id and stores them in its
 * fields, then clears them again on unbind. ButterKnife.bind in onCreateView creates it, and the
 * fragment keeps it as the Unbinder it calls in onDestroyView.
 */
package com.garteno.spic.fragments.search;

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

public class SearchTeacherListFragment_ViewBinding implements Unbinder {
  private SearchTeacherListFragment target;

  @UiThread
  public SearchTeacherListFragment_ViewBinding(SearchTeacherListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
    target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "field 'tvNol'", TextView.class);
    target.rlMessageNetNol = Utils.findRequiredViewAsType(source, R.id.rl_message_net_nol, "field 'rlMessageNetNol'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    SearchTeacherListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.trlRefresh = null;
    target.ivNetNol = null;
    target.tvNol = null;
    target.rlMessageNetNol = null;
  }
}
