/*
 * Binds the views of PlanTargetEditActivity to its fields and click handlers, and undoes the
 * binding on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id, casts it and stores it on the
 * activity, then wires clicks on the save view and the layout view to clickCommit and clickOther.
 * The two clickable views are also kept here so that unbind can clear their listeners.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanTargetEditActivity_ViewBinding implements Unbinder {
  private PlanTargetEditActivity target;

  private View tvCommitView;
  private View llLayoutView;

  @UiThread
  public PlanTargetEditActivity_ViewBinding(PlanTargetEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanTargetEditActivity_ViewBinding(final PlanTargetEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when no view with this id is found.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvCommit' and method 'clickCommit'");
    target.tvCommit = Utils.castView(view, R.id.tv_comment, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps a quick double tap from
    // calling clickCommit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommit();
      }
    });
    target.et_target = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'et_target'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    llLayoutView = view;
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
    PlanTargetEditActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.et_target = null;
    target.toolbar = null;
    target.llLayout = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
