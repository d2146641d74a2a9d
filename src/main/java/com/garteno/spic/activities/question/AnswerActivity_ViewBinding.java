/*
 * Binds the view fields of AnswerActivity and its two click handlers, clickCommit on tv_comment
 * and clickOther on ll_layout, to views in the activity's layout. Each required view is looked up
 * by id and checked for type. unbind clears the fields and removes both listeners.
 */
package com.garteno.spic.activities.question;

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

public class AnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second call can be detected.
   */
  private AnswerActivity activity;

  /**
   * The two clickable views are kept so unbind can detach the listeners from the same views.
   */
  private View commentView;

  private View layoutView;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity activity) {
    // Looks views up from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity activity, View view) {
    this.activity = activity;

    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.llToolbar = Utils.findRequiredViewAsType(view, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    activity.edContent = Utils.findRequiredViewAsType(view, R.id.ed_content, "field 'edContent'", EditText.class);
    // target is reused for both clickable views; each is cast or stored and gets a debouncing
    // listener that forwards to the activity's handler.
    View target = Utils.findRequiredView(view, R.id.tv_comment, "field 'tvComment' and method 'clickCommit'");
    activity.tvComment = Utils.castView(target, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = target;
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.clickCommit();
      }
    });
    // llLayout is declared as a plain View, so it is assigned without a cast.
    target = Utils.findRequiredView(view, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    activity.llLayout = target;
    layoutView = target;
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity activity = this.activity;
    // A second unbind throws, because the first one cleared activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvTitle = null;
    activity.tvRight = null;
    activity.toolbar = null;
    activity.llToolbar = null;
    activity.edContent = null;
    activity.tvComment = null;
    activity.llLayout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    commentView.setOnClickListener(null);
    commentView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
