/*
 * Connects the view fields of a TeacherListActivity to views in its layout, and wires the more
 * button to onViewClicked. The constructor looks up each view by id in the given source view.
 * unbind reverses this by nulling those fields and removing the click listener, and it can run
 * only once.
 */
package com.garteno.spic.activities.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
  private TeacherListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View rlMoreView;

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The string
    // names the field for that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ivTabMore = Utils.findRequiredViewAsType(source, R.id.iv_tab_more, "field 'ivTabMore'", ImageView.class);
    target.lineH = Utils.findRequiredView(source, R.id.line_h, "field 'lineH'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llNetNol = Utils.findRequiredViewAsType(source, R.id.ll_net_nol, "field 'llNetNol'", LinearLayout.class);
    target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
    target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "field 'tvNol'", TextView.class);
    target.rlMessageNetNol = Utils.findRequiredViewAsType(source, R.id.rl_message_net_nol, "field 'rlMessageNetNol'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // starts the tag picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.ivTabMore = null;
    target.lineH = null;
    target.viewPager = null;
    target.llNetNol = null;
    target.ivNetNol = null;
    target.tvNol = null;
    target.rlMessageNetNol = null;

    // Removing the listener stops a later tap from calling onViewClicked on an activity whose
    // bindings are cleared.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
