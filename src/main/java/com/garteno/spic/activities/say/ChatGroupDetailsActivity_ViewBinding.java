/*
 * Connects ChatGroupDetailsActivity's @BindView fields to views found in a source view tree and
 * sends clicks on the back icon, the member-count row and the apply button to its onViewClicked.
 * The three clickable views are kept in their own fields, so unbind can remove their listeners
 * after nulling the activity's fields. The one-argument constructor searches the activity window's
 * decor view, so the layout must be set first.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ChatGroupDetailsActivity_ViewBinding implements Unbinder {
  private ChatGroupDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener even after target.ivBack has been nulled.
   */
  private View ivBackView;

  private View memberNumberView;

  private View applyGroupView;

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(final ChatGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    // Clickable views are first found as plain View and then cast, because the same reference also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the previous one, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_group_create_time, "field 'tvGroupCreateTime'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.tvGroupNumberPerson = Utils.findRequiredViewAsType(source, R.id.tv_group_number_person, "field 'tvGroupNumberPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_number, "field 'llMemberNumber' and method 'onViewClicked'");
    target.llMemberNumber = Utils.castView(view, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    memberNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroupNumberAdmine = Utils.findRequiredViewAsType(source, R.id.tv_group_number_admine, "field 'tvGroupNumberAdmine'", TextView.class);
    // A missing id or a view of the wrong type makes the lookup fail with a message naming the
    // field.
    target.rvAdminMemberList = Utils.findRequiredViewAsType(source, R.id.rv_admin_member_list, "field 'rvAdminMemberList'", RecyclerView.class);
    target.llMemberAdmine = Utils.findRequiredViewAsType(source, R.id.ll_member_admine, "field 'llMemberAdmine'", LinearLayout.class);
    target.tvGroupAgressType = Utils.findRequiredViewAsType(source, R.id.tv_group_agress_type, "field 'tvGroupAgressType'", TextView.class);
    target.llGroupType = Utils.findRequiredViewAsType(source, R.id.ll_group_type, "field 'llGroupType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_group, "field 'tvApplyGroup' and method 'onViewClicked'");
    target.tvApplyGroup = Utils.castView(view, R.id.tv_apply_group, "field 'tvApplyGroup'", TextView.class);
    applyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupDetailsActivity target = this.target;
    // Unbind works once; a second call throws because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.ivBack = null;
    target.tvGroupName = null;
    target.tvGroupCreateTime = null;
    target.linearLayout2 = null;
    target.tvGroupDesc = null;
    target.tvGroupNumberPerson = null;
    target.llMemberNumber = null;
    target.tvGroupNumberAdmine = null;
    target.rvAdminMemberList = null;
    target.llMemberAdmine = null;
    target.tvGroupAgressType = null;
    target.llGroupType = null;
    target.tvApplyGroup = null;

    // Removing the listeners means the views no longer reach the activity through this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    memberNumberView.setOnClickListener(null);
    memberNumberView = null;
    applyGroupView.setOnClickListener(null);
    applyGroupView = null;
  }
}
