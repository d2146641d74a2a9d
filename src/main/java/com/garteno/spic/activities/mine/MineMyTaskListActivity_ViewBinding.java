/*
 * Looks up the six views of MineMyTaskListActivity by id under a root view and stores them in the
 * activity's fields; unbind clears them again. The views are the title, toolbar, tab layout,
 * pager, the frame holding the segment switch and the switch itself. A missing id or a view of the
 * wrong type fails at construction, with the quoted field name in the message. unbind may be
 * called only once per binding.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.flyco.tablayout.SegmentTabLayout;

public class MineMyTaskListActivity_ViewBinding implements Unbinder {
  private MineMyTaskListActivity target;

  @UiThread
  public MineMyTaskListActivity_ViewBinding(MineMyTaskListActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMyTaskListActivity_ViewBinding(MineMyTaskListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The field is named rlLayout but is bound to the FrameLayout with id fl_layout.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'rlLayout'", FrameLayout.class);
    // The segment switch comes from the flyco tablayout library, not from the support TabLayout.
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_segmentTable, "field 'segmentTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMyTaskListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.rlLayout = null;
    target.segmentTabLayout = null;
  }
}
