/*
 * Connects PlanProgressView's six view fields to the views with matching ids under a source view,
 * and disconnects them. A lookup throws when an id is missing or the view found is not the field's
 * type. unbind sets every field to null, after which the getters return null and methods that
 * touch those views fail. unbind works once, and a second call throws.
 */
package com.garteno.spic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanProgressView_ViewBinding implements Unbinder {
  private PlanProgressView target;

  @UiThread
  public PlanProgressView_ViewBinding(PlanProgressView target) {
    // The target doubles as the search root, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public PlanProgressView_ViewBinding(PlanProgressView target, View source) {
    this.target = target;

    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    target.ivSchedule = Utils.findRequiredViewAsType(source, R.id.iv_schedule, "field 'ivSchedule'", ImageView.class);
    target.llScheduleSign = Utils.findRequiredViewAsType(source, R.id.ll_schedule_sign, "field 'llScheduleSign'", LinearLayout.class);
    target.prSchedule = Utils.findRequiredViewAsType(source, R.id.pr_schedule, "field 'prSchedule'", ProgressBar.class);
    target.rlEvent = Utils.findRequiredViewAsType(source, R.id.rl_event, "field 'rlEvent'", RelativeLayout.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInterval = null;
    target.ivSchedule = null;
    target.llScheduleSign = null;
    target.prSchedule = null;
    target.rlEvent = null;
    target.llSchedule = null;
  }
}
