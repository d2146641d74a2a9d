/*
 * Binds the gallery activity's views by id and routes back-button clicks to backClick through a
 * debouncing listener. unbind clears those fields and removes the listener, and each binding
 * allows only one unbind.
 */
package com.garteno.spic.activities.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class BigImgDisplayActivity_ViewBinding implements Unbinder {
  private BigImgDisplayActivity target;

  private View ivBackView;
  @UiThread
  public BigImgDisplayActivity_ViewBinding(BigImgDisplayActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImgDisplayActivity_ViewBinding(final BigImgDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlGroupBigimg = Utils.findRequiredViewAsType(source, R.id.rl_group_bigimg, "field 'rlGroupBigimg'", RelativeLayout.class);
    // The back view is looked up once and kept, since it is both cast into ivBack and given the
    // click listener that unbind must later remove.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'backClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgDisplayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rlGroupBigimg = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
