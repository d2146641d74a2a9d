/*
 * Connects MineFanListActivity's four annotated fields to views found under a root view; no click
 * listeners are attached. The one-argument constructor uses the activity window's decor view as
 * the root. unbind nulls the fields, and a second call throws.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MineFanListActivity_ViewBinding implements Unbinder {
  private MineFanListActivity target;

  @UiThread
  public MineFanListActivity_ViewBinding(MineFanListActivity target) {
    // The decor view is the window's top view, so it contains every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFanListActivity_ViewBinding(MineFanListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFan = Utils.findRequiredViewAsType(source, R.id.rv_fan, "field 'rvFan'", RecyclerView.class);
    // Each required lookup fails if its id is missing from the layout or the view has another
    // type.
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFanListActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rvFan = null;
    target.trlRefresh = null;
  }
}
