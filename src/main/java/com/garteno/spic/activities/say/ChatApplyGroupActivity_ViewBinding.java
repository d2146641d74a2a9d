/*
 * Binds and releases the two views a ChatApplyGroupActivity uses: a RecyclerView found by
 * R.id.rv_member_list and a TwinklingRefreshLayout found by R.id.trf_layout. The constructor looks
 * both up under a root view and writes them into the activity's fields. unbind clears them again
 * and can succeed only once.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChatApplyGroupActivity_ViewBinding implements Unbinder {
  private ChatApplyGroupActivity target;

  @UiThread
  public ChatApplyGroupActivity_ViewBinding(ChatApplyGroupActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatApplyGroupActivity_ViewBinding(ChatApplyGroupActivity target, View source) {
    this.target = target;

    // If the id is missing, or the view is not of the requested class, the call throws with the
    // field name in its message.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trf_layout, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatApplyGroupActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
    target.trlRefresh = null;
  }
}
