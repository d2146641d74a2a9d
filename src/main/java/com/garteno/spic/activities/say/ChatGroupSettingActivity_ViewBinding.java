/*
 * Binds the views of ChatGroupSettingActivity onto its fields and sends clicks from seven of them
 * to the activity's single onViewClicked(View), so that handler has to branch on the clicked
 * view's id. The constructor looks up every view by id under the given root and throws if one is
 * missing or has the wrong type. unbind() nulls the activity's fields, detaches each listener and
 * can succeed only once.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;
import com.kyleduo.switchbutton.SwitchButton;

public class ChatGroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings are already cleared.
   */
  private ChatGroupSettingActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind() can still
   * reach them to remove listeners after those fields are nulled.
   */
  private View groupFileView;

  private View groupNameView;

  private View groupAnnouceView;

  private View clearRecordingView;

  private View settingAdmineView;

  private View memberMoreView;

  private View delView;

  @UiThread
  public ChatGroupSettingActivity_ViewBinding(ChatGroupSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupSettingActivity_ViewBinding(final ChatGroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.SbArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_top, "field 'SbArrowTop'", SwitchButton.class);
    target.SBArrowBother = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bother, "field 'SBArrowBother'", SwitchButton.class);
    // The view is found once and then cast. The description names both the field and the click
    // method, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.pdiv_clear_recording, "field 'pdiv_clear_recording' and method 'onViewClicked'");
    target.pdiv_clear_recording = Utils.castView(view, R.id.pdiv_clear_recording, "field 'pdiv_clear_recording'", CommonDataItemView.class);
    clearRecordingView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity can tell which of the seven views fired.
        target.onViewClicked(v);
      }
    });
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_more, "field 'tvMemberMore' and method 'onViewClicked'");
    target.tvMemberMore = Utils.castView(view, R.id.tv_member_more, "field 'tvMemberMore'", TextView.class);
    memberMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_group_name, "field 'pdivGroupName' and method 'onViewClicked'");
    target.pdivGroupName = Utils.castView(view, R.id.pdiv_group_name, "field 'pdivGroupName'", CommonDataItemView.class);
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_group_annouce, "field 'pdivGroupAnnouce' and method 'onViewClicked'");
    target.pdivGroupAnnouce = Utils.castView(view, R.id.pdiv_group_annouce, "field 'pdivGroupAnnouce'", CommonDataItemView.class);
    groupAnnouceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrowSaveGroup = Utils.findRequiredViewAsType(source, R.id.iv_arrow_save_group, "field 'ivArrowSaveGroup'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.pdiv_setting_admine, "field 'pdivSettingAdmine' and method 'onViewClicked'");
    target.pdivSettingAdmine = Utils.castView(view, R.id.pdiv_setting_admine, "field 'pdivSettingAdmine'", CommonDataItemView.class);
    settingAdmineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_group_file, "field 'pdivGroupFile' and method 'onViewClicked'");
    target.pdivGroupFile = Utils.castView(view, R.id.pdiv_group_file, "field 'pdivGroupFile'", CommonDataItemView.class);
    groupFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupSettingActivity target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.SbArrowTop = null;
    target.SBArrowBother = null;
    target.pdiv_clear_recording = null;
    target.rvMemberList = null;
    target.tvMemberMore = null;
    target.pdivGroupName = null;
    target.pdivGroupAnnouce = null;
    target.ivArrowSaveGroup = null;
    target.pdivSettingAdmine = null;
    target.pdivGroupFile = null;
    target.tvDel = null;

    // Each anonymous listener captures the final target, so it is removed to stop the view holding
    // on to the activity.
    clearRecordingView.setOnClickListener(null);
    clearRecordingView = null;
    memberMoreView.setOnClickListener(null);
    memberMoreView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
    groupAnnouceView.setOnClickListener(null);
    groupAnnouceView = null;
    settingAdmineView.setOnClickListener(null);
    settingAdmineView = null;
    groupFileView.setOnClickListener(null);
    groupFileView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
