/*
 * ButterKnife view binding for TeacherListFragment: the constructor looks up the list, the refresh
 * layout and the no-network panel views in the inflated layout and stores each in the fragment's
 * field of the same name. unbind nulls every one of those fields and drops the fragment reference.
 */
package com.garteno.spic.fragments.teacher;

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

public class TeacherListFragment_ViewBinding implements Unbinder {
  private TeacherListFragment target;

  @UiThread
  public TeacherListFragment_ViewBinding(TeacherListFragment target, View source) {
    this.target = target;

    // Each lookup is required: binding fails at once if an id is absent from the layout or its
    // view has a different type.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
    target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "field 'tvNol'", TextView.class);
    target.rlMessageNetNol = Utils.findRequiredViewAsType(source, R.id.rl_message_net_nol, "field 'rlMessageNetNol'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above, with
    // IllegalStateException, instead of repeating the work.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the destroyed views.
    target.rvTask = null;
    target.trlRefresh = null;
    target.ivNetNol = null;
    target.tvNol = null;
    target.rlMessageNetNol = null;
  }
}
