/*
 * Looks up each view that ChatGroupCreateGroupActivity declares with @BindView, assigns it to the
 * matching field, and nulls them all again on unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after setContentView. A missing id or a view of the
 * wrong type makes the lookup fail.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupCreateGroupActivity_ViewBinding implements Unbinder {
  private ChatGroupCreateGroupActivity target;

  @UiThread
  public ChatGroupCreateGroupActivity_ViewBinding(ChatGroupCreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupCreateGroupActivity_ViewBinding(ChatGroupCreateGroupActivity target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure points to the layout entry that is
    // missing or has the wrong type.
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.cbCheckAgressAll = Utils.findRequiredViewAsType(source, R.id.cb_check_agress_all, "field 'cbCheckAgressAll'", CheckBox.class);
    target.cbCheckAgressAdmine = Utils.findRequiredViewAsType(source, R.id.cb_check_agress_admine, "field 'cbCheckAgressAdmine'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupCreateGroupActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
    target.cbCheckAgressAll = null;
    target.cbCheckAgressAdmine = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
  }
}
