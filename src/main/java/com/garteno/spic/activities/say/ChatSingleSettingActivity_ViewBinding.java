/*
 * Binds ChatSingleSettingActivity's title, its two switches, the clear-history item and the delete
 * button, and sends clicks on the last two to clearRecording() and onViewClicked(). Unlike the
 * group settings binding, each click goes to its own no-argument method, so neither handler has to
 * inspect the view. unbind() clears everything and works only once.
 */
package com.garteno.spic.activities.say;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;
import com.kyleduo.switchbutton.SwitchButton;

public class ChatSingleSettingActivity_ViewBinding implements Unbinder {
  private ChatSingleSettingActivity target;

  /**
   * Kept so unbind() can remove this view's listener after the activity's field is nulled.
   */
  private View clearRecordingView;

  private View delView;

  @UiThread
  public ChatSingleSettingActivity_ViewBinding(ChatSingleSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSingleSettingActivity_ViewBinding(final ChatSingleSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from activity_chat_setting or the view has
    // a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.SbArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_top, "field 'SbArrowTop'", SwitchButton.class);
    target.SBArrowBother = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bother, "field 'SBArrowBother'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.pdiv_clear_recording, "field 'pdiv_clear_recording' and method 'clearRecording'");
    target.pdiv_clear_recording = Utils.castView(view, R.id.pdiv_clear_recording, "field 'pdiv_clear_recording'", CommonDataItemView.class);
    clearRecordingView = view;
    // The debouncing listener ignores rapid repeat taps, so the confirmation dialog is not stacked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearRecording();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSingleSettingActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call fails instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.SbArrowTop = null;
    target.SBArrowBother = null;
    target.pdiv_clear_recording = null;
    target.tvDel = null;

    // The anonymous listeners capture the final target, so they are removed to release the
    // activity.
    clearRecordingView.setOnClickListener(null);
    clearRecordingView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
