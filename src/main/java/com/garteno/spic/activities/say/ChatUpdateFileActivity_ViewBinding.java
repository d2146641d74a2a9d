/*
 * Connects ChatUpdateFileActivity's bound view fields and its right-button click to the inflated
 * layout, and disconnects them again. The one-argument constructor binds against the activity's
 * decor view. The two-argument constructor looks up each required id, failing when a view is
 * missing or has the wrong type, and keeps the tv_right view so unbind can clear its listener.
 * unbind nulls every bound field and may run only once.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChatUpdateFileActivity_ViewBinding implements Unbinder {
  private ChatUpdateFileActivity target;

  private View tvRightView;

  @UiThread
  public ChatUpdateFileActivity_ViewBinding(ChatUpdateFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatUpdateFileActivity_ViewBinding(final ChatUpdateFileActivity target, View source) {
    this.target = target;

    View view;
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trf_layout, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.openOther = Utils.findRequiredViewAsType(source, R.id.ll_open_other, "field 'openOther'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickRightButton'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // dispatched, so a fast double tap calls clickRightButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightButton();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatUpdateFileActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
    target.trlRefresh = null;
    target.openOther = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;

    // The listener is removed so the view no longer holds the anonymous class, which keeps a
    // reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
