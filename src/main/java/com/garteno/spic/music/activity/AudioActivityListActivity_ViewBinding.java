/*
 * ButterKnife binding for the audio detail activity. The constructor looks up seven views in the
 * given root, stores them in the activity's fields, and routes iv_play clicks to onViewClicked
 * through a debouncing listener. unbind nulls those fields and the click listener, so it can run
 * only once.
 */
package com.garteno.spic.music.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class AudioActivityListActivity_ViewBinding implements Unbinder {
  private AudioActivityListActivity target;

  private View viewIvPlay;

  @UiThread
  public AudioActivityListActivity_ViewBinding(AudioActivityListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivityListActivity_ViewBinding(final AudioActivityListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAudioTitle = Utils.findRequiredViewAsType(source, R.id.iv_audio_title, "field 'ivAudioTitle'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // Kept so unbind can detach the click listener from this exact view.
    viewIvPlay = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // doesn't toggle playback twice.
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
    AudioActivityListActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivAudioTitle = null;
    target.tvTitleText = null;
    target.sbProgress = null;
    target.tvCurrentTime = null;
    target.tvTotal = null;
    target.ivPlay = null;

    // Detaching the listener ends the view's reference to the activity through the click callback.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}
