/*
 * Connects TaskDetailsApprenticeActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's handlers; unbind undoes all of this. Six views are kept in this class's own
 * fields so unbind can detach their listeners. Both tv_task_start and ll_head route to
 * clickShowAuthor. Call unbind exactly once, since a second call throws.
 */
package com.garteno.spic.activities.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.scrollablelayout.ScrollableLayout;

/**
 * Binds TaskDetailsApprenticeActivity's views and routes the clicks of the author row, the
 * comment and report buttons, the attachment operation and the task row to its handlers.
 */
public class TaskDetailsApprenticeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value means the bindings are already cleared, and unbind checks
   * for that.
   */
  private TaskDetailsApprenticeActivity target;

  /**
   * Each of these is kept only so unbind can remove its click listener. ll_head and ll_task have
   * no field in the activity, so headView and llTaskView are the only references to them here.
   */
  private View commentView;
  private View taskView;
  private View taskStartView;
  private View acttachmentOperationView;
  private View headView;
  private View llTaskView;

  @UiThread
  public TaskDetailsApprenticeActivity_ViewBinding(TaskDetailsApprenticeActivity target) {
    // Using the window's decor view as the source means ids are searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsApprenticeActivity_ViewBinding(final TaskDetailsApprenticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'clickShowCommit'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler once.
    // The anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'clickShowReportAct'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowReportAct();
      }
    });
    target.v_line_buttom_other = Utils.findRequiredView(source, R.id.v_line_buttom_other, "field 'v_line_buttom_other'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tablayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.report_viewpage, "field 'viewpage'", ViewPager.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_task_end = Utils.findRequiredViewAsType(source, R.id.tv_task_end, "field 'tv_task_end'", TextView.class);
    // This view and ll_head (below) call the same handler, so a tap on either opens the author.
    view = Utils.findRequiredView(source, R.id.tv_task_start, "field 'tv_task_start' and method 'clickShowAuthor'");
    target.tv_task_start = Utils.castView(view, R.id.tv_task_start, "field 'tv_task_start'", TextView.class);
    taskStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowAuthor();
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", UserNameView.class);
    target.rl_acttachment = Utils.findRequiredViewAsType(source, R.id.rl_acttachment, "field 'rl_acttachment'", RelativeLayout.class);
    target.rec_acttachment = Utils.findRequiredViewAsType(source, R.id.rec_acttachment, "field 'rec_acttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_acttachment_operation, "field 'iv_acttachment_operation' and method 'clickShowTaskDetailsOperation'");
    target.iv_acttachment_operation = Utils.castView(view, R.id.iv_acttachment_operation, "field 'iv_acttachment_operation'", ImageView.class);
    acttachmentOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowTaskDetailsOperation();
      }
    });
    // Looked up only to take a click; the description names no field because the activity stores
    // none for it.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'clickShowAuthor'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowAuthor();
      }
    });
    // Click-only as well: a tap on the task row calls clickShowTaskDetails.
    view = Utils.findRequiredView(source, R.id.ll_task, "method 'clickShowTaskDetails'");
    llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowTaskDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been set to null.
    TaskDetailsApprenticeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after teardown.
    target.toolbar = null;
    target.scrollableLayout = null;
    target.tvComment = null;
    target.tvTask = null;
    target.v_line_buttom_other = null;
    target.tablayout = null;
    target.viewpage = null;
    target.tv_content = null;
    target.tv_task_end = null;
    target.tv_task_start = null;
    target.iv_head = null;
    target.userNameView = null;
    target.rl_acttachment = null;
    target.rec_acttachment = null;
    target.iv_acttachment_operation = null;

    // Each listener is an anonymous class that holds target. Removing it stops these views from
    // keeping the activity reachable.
    commentView.setOnClickListener(null);
    commentView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    taskStartView.setOnClickListener(null);
    taskStartView = null;
    acttachmentOperationView.setOnClickListener(null);
    acttachmentOperationView = null;
    headView.setOnClickListener(null);
    headView = null;
    llTaskView.setOnClickListener(null);
    llTaskView = null;
  }
}
