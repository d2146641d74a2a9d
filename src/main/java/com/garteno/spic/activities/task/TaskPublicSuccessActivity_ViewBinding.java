/*
 * Connects the two buttons and two text views of TaskPublicSuccessActivity to views found by id,
 * and sends the buttons' clicks to returnTeacherPage and btnSeeTask. unbind clears the activity
 * reference first, then the four fields, then the two listeners. A second unbind call throws
 * instead of running again.
 */
package com.garteno.spic.activities.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TaskPublicSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value shows that the bindings were already cleared.
   */
  private TaskPublicSuccessActivity target;

  /**
   * The button views are kept here because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View btnReturnTeacherPageView;

  private View btnSeeTaskView;

  /**
   * Searches the window's decor view, so the layout must already be set, or the required lookups
   * throw.
   */
  @UiThread
  public TaskPublicSuccessActivity_ViewBinding(TaskPublicSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPublicSuccessActivity_ViewBinding(final TaskPublicSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Found first as a plain View so that the same reference can be saved for unbind and given the
    // listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_return_teacher_page, "field 'btnReturnTeacherPage' and method 'returnTeacherPage'");
    target.btnReturnTeacherPage = Utils.castView(view, R.id.btn_return_teacher_page, "field 'btnReturnTeacherPage'", Button.class);
    btnReturnTeacherPageView = view;
    // The debouncing listener ignores any further taps until the main thread has processed the
    // first, so a fast double tap cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnTeacherPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_task, "field 'btnSeeTask' and method 'btnSeeTask'");
    target.btnSeeTask = Utils.castView(view, R.id.btn_see_task, "field 'btnSeeTask'", Button.class);
    btnSeeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSeeTask();
      }
    });
    // The two text views get no handlers and are only assigned to fields.
    target.tvntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvntro'", TextView.class);
    target.tv_successs_data = Utils.findRequiredViewAsType(source, R.id.tv_successs_data, "field 'tv_successs_data'", TextView.class);
  }

  /**
   * Removing the listeners also releases the activity reference held by each listener's closure.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskPublicSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReturnTeacherPage = null;
    target.btnSeeTask = null;
    target.tvntro = null;
    target.tv_successs_data = null;

    btnReturnTeacherPageView.setOnClickListener(null);
    btnReturnTeacherPageView = null;
    btnSeeTaskView.setOnClickListener(null);
    btnSeeTaskView = null;
  }
}
