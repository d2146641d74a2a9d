/*
 * Connects CourseDetailCommentFragment to its layout. The constructor finds each view in source by
 * id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * onClickComment and onClickCommenttv_operation. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.garteno.spic.fragments.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CourseDetailCommentFragment_ViewBinding implements Unbinder {
  private CourseDetailCommentFragment target;

  /**
   * Kept so that unbind can remove the listeners from the same views.
   */
  private View commentView;

  private View submitView;

  @UiThread
  public CourseDetailCommentFragment_ViewBinding(final CourseDetailCommentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong type, so the layout must contain all four views.
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'onClickComment'");
    target.et_comment = Utils.castView(view, R.id.et_comment, "field 'et_comment'", EditText.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tv_operation' and method 'onClickCommenttv_operation'");
    target.tv_operation = Utils.castView(view, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommenttv_operation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailCommentFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trlRefresh = null;
    target.rcl_comment = null;
    target.et_comment = null;
    target.tv_operation = null;

    // Removing the listeners drops their references to the fragment.
    commentView.setOnClickListener(null);
    commentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
