/*
 * Wires QuestionReplyActivity's view fields from a root view and attaches the background click
 * that calls clickOther. The one-argument constructor uses the decor view, so the layout must
 * already be set. unbind clears the fields and detaches the click listener, and it may run only
 * once.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class QuestionReplyActivity_ViewBinding implements Unbinder {
  private QuestionReplyActivity target;

  /**
   * Kept so unbind can remove the listener set below.
   */
  private View llLayoutView;

  @UiThread
  public QuestionReplyActivity_ViewBinding(QuestionReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionReplyActivity_ViewBinding(final QuestionReplyActivity target, View source) {
    this.target = target;

    View view;
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    // Uses plain findRequiredView because llLayout is typed View; the failure message names both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    llLayoutView = view;
    // DebouncingOnClickListener drops further taps that arrive before the first one has been
    // handled, so clickOther does not fire twice for one burst.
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
    QuestionReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachment = null;
    target.llAttachment = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.etContent = null;
    target.llHelp = null;
    target.llLayout = null;

    // Removing the listener drops its captured reference to the activity.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
