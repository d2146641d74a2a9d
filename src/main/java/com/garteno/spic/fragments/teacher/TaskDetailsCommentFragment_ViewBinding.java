/*
 * Binds the rv_task RecyclerView of an inflated layout to TaskDetailsCommentFragment.rvTask,
 * failing on a missing or mistyped view, and sets it back to null on unbind. Because the target is
 * cleared first, a second unbind throws.
 */
package com.garteno.spic.fragments.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TaskDetailsCommentFragment_ViewBinding implements Unbinder {
  private TaskDetailsCommentFragment target;

  @UiThread
  public TaskDetailsCommentFragment_ViewBinding(TaskDetailsCommentFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
  }
}
