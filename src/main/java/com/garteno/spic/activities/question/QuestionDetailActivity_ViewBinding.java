/*
 * Binds QuestionDetailActivity's annotated fields to views in the given root, and wires the
 * ll_commit click to clickToAnswerActivity. unbind clears those fields and detaches that listener.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind can be detected.
   */
  private QuestionDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View commitView;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout or the view has a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.recQuestion = Utils.findRequiredViewAsType(source, R.id.rec_question, "field 'recQuestion'", RecyclerView.class);
    target.trfLayout = Utils.findRequiredViewAsType(source, R.id.trf_layout, "field 'trfLayout'", TwinklingRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'clickToAnswerActivity'");
    target.llCommit = Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    commitView = view;
    // The click is forwarded through a debouncing listener, which ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToAnswerActivity();
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second unbind call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llToolbar = null;
    target.recQuestion = null;
    target.trfLayout = null;
    target.llCommit = null;
    target.llLayout = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
