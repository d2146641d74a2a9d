/*
 * Binds the activity's view fields by id and clears them again. The constructors look up each
 * required view in the given root and assign it to the matching field, and unbind nulls every
 * field and the stored target.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.rcvParentTag = Utils.findRequiredViewAsType(source, R.id.rcv_parent_tag, "field 'rcvParentTag'", RecyclerView.class);
    target.llChildTagayout = Utils.findRequiredViewAsType(source, R.id.ll_child_tag_layout, "field 'llChildTagayout'", LinearLayout.class);
    target.rcvChildTag = Utils.findRequiredViewAsType(source, R.id.rcv_child_tag, "field 'rcvChildTag'", RecyclerView.class);
    // lineH is declared as a plain View, so no type check is needed.
    target.lineH = Utils.findRequiredView(source, R.id.line_h, "field 'lineH'");
    target.rcvCourse = Utils.findRequiredViewAsType(source, R.id.rcv_course, "field 'rcvCourse'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.tvSelectionType = Utils.findRequiredViewAsType(source, R.id.tv_selection_type, "field 'tvSelectionType'", Spinner.class);
    target.tvSelectionTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_time, "field 'tvSelectionTime'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.rcvParentTag = null;
    target.llChildTagayout = null;
    target.rcvChildTag = null;
    target.lineH = null;
    target.rcvCourse = null;
    target.trlRefresh = null;
    target.tvSelectionType = null;
    target.tvSelectionTime = null;
  }
}
