/*
 * Looks up the title, toolbar, tab layout and pager of MineMyStudentListActivity by id under a
 * root view and stores them in the activity's fields. A missing id or a wrong view type fails at
 * construction, and the quoted field name appears in the message. unbind clears all four fields
 * and may be called only once per binding.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineMyStudentListActivity_ViewBinding implements Unbinder {
  private MineMyStudentListActivity target;

  @UiThread
  public MineMyStudentListActivity_ViewBinding(MineMyStudentListActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMyStudentListActivity_ViewBinding(MineMyStudentListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMyStudentListActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
