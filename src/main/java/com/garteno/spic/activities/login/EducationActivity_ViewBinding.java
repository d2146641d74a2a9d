/*
 * Connects EducationActivity's toolbar, list and background layout to their views with ButterKnife
 * helpers. The constructor binds once; unbind() then clears the fields and the one click listener,
 * and a second unbind() throws.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  private View viewLlLayout;

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvEdu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'rvEdu'", RecyclerView.class);
    // Only the background layout gets a click handler here. The footer buttons are wired by hand
    // in EducationActivity.onCreate, because the footer is inflated separately from this layout.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    viewLlLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationActivity target = this.target;
    // Nulling `target` first makes any repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvEdu = null;
    target.llLayout = null;

    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
