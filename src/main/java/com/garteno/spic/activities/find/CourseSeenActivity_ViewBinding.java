/*
 * Connects CourseSeenActivity's annotated fields and its click method to views found under a root
 * view, and unbind detaches them again. The right text view is both stored in a field and wired to
 * clickRightButton. Its reference is kept here so unbind can remove that listener.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CourseSeenActivity_ViewBinding implements Unbinder {
  private CourseSeenActivity target;

  private View rightButtonView;

  @UiThread
  public CourseSeenActivity_ViewBinding(CourseSeenActivity target) {
    // Uses the window's decor view as root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSeenActivity_ViewBinding(final CourseSeenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message names the field when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'clickRightButton'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightButton();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSeenActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
