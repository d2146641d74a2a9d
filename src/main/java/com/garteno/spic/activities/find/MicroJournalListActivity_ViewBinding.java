/*
 * Connects the four views of MicroJournalListActivity to its fields by id and clears them again on
 * unbind. Each lookup is required, so a layout that lacks one of these ids fails at bind time.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MicroJournalListActivity_ViewBinding implements Unbinder {
  private MicroJournalListActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public MicroJournalListActivity_ViewBinding(MicroJournalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroJournalListActivity_ViewBinding(MicroJournalListActivity target, View source) {
    this.target = target;

    target.rcl_category = Utils.findRequiredViewAsType(source, R.id.rcl_category, "field 'rcl_category'", RecyclerView.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroJournalListActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_category = null;
    target.rcl_comment = null;
    target.trlRefresh = null;
    target.toolbar = null;
  }
}
