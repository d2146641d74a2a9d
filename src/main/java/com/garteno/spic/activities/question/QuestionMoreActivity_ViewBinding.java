/*
 * Wires QuestionMoreActivity's view fields by looking each id up in a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * only works after setContentView. unbind may run once; a second call throws.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class QuestionMoreActivity_ViewBinding implements Unbinder {
  private QuestionMoreActivity target;

  @UiThread
  public QuestionMoreActivity_ViewBinding(QuestionMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMoreActivity_ViewBinding(QuestionMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvRight = null;
  }
}
