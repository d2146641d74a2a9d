/*
 * Looks up the RecyclerView that a ChatGroupAnnouceAddActivity shows, by R.id.rv_member_list,
 * stores it in rvMemberList, and releases it again in unbind.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupAnnouceAddActivity_ViewBinding implements Unbinder {
  private ChatGroupAnnouceAddActivity target;

  @UiThread
  public ChatGroupAnnouceAddActivity_ViewBinding(ChatGroupAnnouceAddActivity target) {
    // Searches from the window's decor view, so it should run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupAnnouceAddActivity_ViewBinding(ChatGroupAnnouceAddActivity target, View source) {
    this.target = target;

    // Fails with an exception naming rvMemberList if the id is missing from the layout or the view
    // has a different class.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAnnouceAddActivity target = this.target;
    // Because target is cleared here, only the first unbind call succeeds. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
  }
}
