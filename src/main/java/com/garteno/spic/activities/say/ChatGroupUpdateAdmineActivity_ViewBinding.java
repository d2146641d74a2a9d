/*
 * Binds the member RecyclerView of ChatGroupUpdateAdmineActivity, found under the window's decor
 * view. unbind() nulls it, and a second call throws IllegalStateException.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupUpdateAdmineActivity_ViewBinding implements Unbinder {
  private ChatGroupUpdateAdmineActivity target;

  @UiThread
  public ChatGroupUpdateAdmineActivity_ViewBinding(ChatGroupUpdateAdmineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupUpdateAdmineActivity_ViewBinding(ChatGroupUpdateAdmineActivity target,
      View source) {
    this.target = target;

    // Throws if rv_member_list is missing from the layout or is not a RecyclerView.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupUpdateAdmineActivity target = this.target;
    // The nulled target doubles as the flag that unbinding has already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
  }
}
