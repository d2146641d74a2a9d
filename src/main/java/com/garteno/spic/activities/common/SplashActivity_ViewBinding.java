/*
 * Binds SplashActivity's ll_xunijian view, found by id under the window's decor view or a given
 * root view. unbind clears the field and throws if it is called a second time.
 */
package com.garteno.spic.activities.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, so activity_splash must
    // contain ll_xunijian.
    target.ll_xunijian = Utils.findRequiredView(source, R.id.ll_xunijian, "field 'll_xunijian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled right after this check, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_xunijian = null;
  }
}
