/*
 * Looks up the one RecyclerView a ChatGroupAnnouceActivity uses, by R.id.rv_member_list, writes it
 * into the activity's rvMemberList field, and clears that field again on unbind.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupAnnouceActivity_ViewBinding implements Unbinder {
  private ChatGroupAnnouceActivity target;

  @UiThread
  public ChatGroupAnnouceActivity_ViewBinding(ChatGroupAnnouceActivity target) {
    // With no root given, the search starts at the window's decor view, which holds the content
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupAnnouceActivity_ViewBinding(ChatGroupAnnouceActivity target, View source) {
    this.target = target;

    // Throws, naming rvMemberList, when the id is absent or the view is not a RecyclerView.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAnnouceActivity target = this.target;
    // Nulling target first means a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
  }
}
