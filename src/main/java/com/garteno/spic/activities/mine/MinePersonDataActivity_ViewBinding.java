/*
 * Binds MinePersonDataActivity's views and routes clicks on five of them to its methods. Comment,
 * through, reject and operation go to submitData, submitThrough, submitReject and submitOperation,
 * and the layout goes to clickOther. The same view object serves as both the field and the click
 * source, and a copy of it is kept here. Because of that copy, unbind can detach the listeners
 * after the activity's fields are nulled.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MinePersonDataActivity_ViewBinding implements Unbinder {
  private MinePersonDataActivity target;

  /**
   * These private copies let unbind remove listeners even though it nulls the target's fields
   * first.
   */
  private View viewTvComment;

  private View viewTvThrough;

  private View viewTvReject;

  private View viewTvOperation;

  private View viewLlLayout;

  @UiThread
  public MinePersonDataActivity_ViewBinding(MinePersonDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePersonDataActivity_ViewBinding(final MinePersonDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The view is found once as a plain View and then cast, because the same object is also needed
    // uncast to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'submitData'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // A debouncing listener ignores a click that comes right after one it has just handled, so
    // rapid repeated taps do not call submitData twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener holds the final target, so the view keeps a reference to the activity until
        // unbind removes it.
        target.submitData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_through, "field 'tvThrough' and method 'submitThrough'");
    target.tvThrough = Utils.castView(view, R.id.tv_through, "field 'tvThrough'", TextView.class);
    viewTvThrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitThrough();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'submitReject'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    viewTvReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'submitOperation'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    viewTvOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitOperation();
      }
    });
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    // v_line and llLayout are typed as plain View, so no cast is applied.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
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
    MinePersonDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.rvData = null;
    target.tvComment = null;
    target.tvThrough = null;
    target.tvReject = null;
    target.tvOperation = null;
    target.llResume = null;
    target.v_line = null;
    target.llLayout = null;

    // Removing each listener drops the anonymous listener and, with it, the activity it captured,
    // so the views no longer point back to the activity.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvThrough.setOnClickListener(null);
    viewTvThrough = null;
    viewTvReject.setOnClickListener(null);
    viewTvReject = null;
    viewTvOperation.setOnClickListener(null);
    viewTvOperation = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
