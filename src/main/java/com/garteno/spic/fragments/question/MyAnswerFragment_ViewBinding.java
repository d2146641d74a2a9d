/*
 * Binds MyAnswerFragment's list, delete button and refresh layout to views in the inflated layout,
 * and routes delete-button clicks to clickDelete. unbind nulls those fields and removes the
 * listener, and it may be called only once.
 */
package com.garteno.spic.fragments.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyAnswerFragment_ViewBinding implements Unbinder {
  private MyAnswerFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvDeleteView;

  @UiThread
  public MyAnswerFragment_ViewBinding(final MyAnswerFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, and names the field in the message.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'clickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener makes a rapid double tap call clickDelete once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerFragment target = this.target;
    // A second unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.tvDelete = null;
    target.trlRefresh = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
