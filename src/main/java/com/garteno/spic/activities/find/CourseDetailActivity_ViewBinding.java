/*
 * Wires the course-detail screen's layout views into fields of CourseDetailActivity and sends
 * clicks on the preview image to its clickIvShow method. The constructor looks up each id under a
 * root view, casts the view and assigns it to the activity. unbind later nulls those fields and
 * removes the listener. Binding needs the activity's content view to be set first, and unbind may
 * run only once.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared, which makes a
   * second unbind throw.
   */
  private CourseDetailActivity target;

  /**
   * Keeps the image view in its own field because unbind nulls the activity field but must still
   * detach the listener from this view afterwards.
   */
  private View viewIvShowImage;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // stated class; the quoted text names the field in that error.
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'relativeLayout'", RelativeLayout.class);
    // Found as a plain View first, so the same reference serves the field cast, the click listener
    // and viewIvShowImage.
    view = Utils.findRequiredView(source, R.id.iv_showImage, "field 'iv_showImage' and method 'clickIvShow'");
    target.iv_showImage = Utils.castView(view, R.id.iv_showImage, "field 'iv_showImage'", ImageView.class);
    viewIvShowImage = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a burst of taps runs clickIvShow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIvShow();
      }
    });
    target.ivAudioPlaying = Utils.findRequiredViewAsType(source, R.id.iv_audio_playing, "field 'ivAudioPlaying'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field first, so the guard above catches any later
    // call.
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_toolbar = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.fl_video = null;
    target.rl_play = null;
    target.iv_play = null;
    target.iv_video_cover = null;
    target.appVideoFinish = null;
    target.relativeLayout = null;
    target.iv_showImage = null;
    target.ivAudioPlaying = null;

    // The anonymous listener captures the activity, so detaching it lets the image view drop its
    // reference to the activity.
    viewIvShowImage.setOnClickListener(null);
    viewIvShowImage = null;
  }
}
