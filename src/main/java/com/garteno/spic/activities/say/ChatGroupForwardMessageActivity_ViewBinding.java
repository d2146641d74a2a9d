/*
 * Binds ChatGroupForwardMessageActivity's views by id under a root view and wires the close icon's
 * click to clickCIvClose. Each bound field is assigned from a required lookup that fails if the id
 * is missing from the layout. The close icon's view is also kept here so that unbind can remove
 * its listener, and unbind clears every bound field.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupForwardMessageActivity_ViewBinding implements Unbinder {
  private ChatGroupForwardMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener put on the close icon.
   */
  private View viewIvClose;

  @UiThread
  public ChatGroupForwardMessageActivity_ViewBinding(ChatGroupForwardMessageActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupForwardMessageActivity_ViewBinding(final ChatGroupForwardMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The close icon is looked up as a plain view first, since it serves both as a field and as
    // the click source, and then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'clickCIvClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so rapid
    // taps clear the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCIvClose();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupForwardMessageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberList = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivNavigation = null;
    target.edContent = null;
    target.ivClose = null;
    target.llSearch = null;

    // The listener is removed so the view no longer holds a reference back to the activity once
    // the bindings are cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
