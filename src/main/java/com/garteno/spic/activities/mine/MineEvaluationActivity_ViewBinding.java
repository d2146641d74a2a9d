/*
 * Connects MineEvaluationActivity's annotated fields to views found under a root view, and routes
 * taps on tv_comment to submitComment. The one-argument constructor uses the activity window's
 * decor view as the root. unbind clears every field and the click listener. A second call to
 * unbind throws, because target is nulled on the first call.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineEvaluationActivity_ViewBinding implements Unbinder {
  private MineEvaluationActivity target;

  private View tvCommentView;

  @UiThread
  public MineEvaluationActivity_ViewBinding(MineEvaluationActivity target) {
    // The decor view is the window's top view, so every id in the inflated layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEvaluationActivity_ViewBinding(final MineEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    // The view is first taken as a plain View, so the same reference can be cast for the field and
    // also kept in tvCommentView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'submitComment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the first one is
    // handled, so submitComment is not sent twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEvaluationActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.etTarget = null;
    target.tvComment = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
