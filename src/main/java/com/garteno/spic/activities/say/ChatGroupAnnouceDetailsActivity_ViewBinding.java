/*
 * Binds the member RecyclerView of ChatGroupAnnouceDetailsActivity from a view tree and clears it
 * again on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may run only once, because it nulls the target before clearing the field.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupAnnouceDetailsActivity_ViewBinding implements Unbinder {
  private ChatGroupAnnouceDetailsActivity target;

  @UiThread
  public ChatGroupAnnouceDetailsActivity_ViewBinding(ChatGroupAnnouceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupAnnouceDetailsActivity_ViewBinding(ChatGroupAnnouceDetailsActivity target,
      View source) {
    this.target = target;

    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAnnouceDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
  }
}
