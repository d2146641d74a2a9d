/*
 * Binds the seven views of UpdateFileActivity to its fields by id and wires the tv_right view to
 * clickRightButton. unbind clears the fields and the click listener so the views no longer call
 * into the activity. A second unbind throws because the target has already been cleared.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class UpdateFileActivity_ViewBinding implements Unbinder {
  private UpdateFileActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the tv_right view.
   */
  private View tvRightClickListener;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  @UiThread
  public UpdateFileActivity_ViewBinding(UpdateFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateFileActivity_ViewBinding(final UpdateFileActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.sRight = Utils.findRequiredViewAsType(source, R.id.s_right, "field 'sRight'", Spinner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvRight field and the click binding, which is why the description
    // names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickRightButton'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickListener = view;
    // The debouncing listener filters out rapid repeat clicks before calling clickRightButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightButton();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.sRight = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.flLayout = null;

    tvRightClickListener.setOnClickListener(null);
    tvRightClickListener = null;
  }
}
