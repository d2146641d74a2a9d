/*
 * Binds TaskSignUpDetailsActivity's views through ButterKnife. The constructor looks up each bound
 * view in the given root, stores it in the activity's field, and wires the two text buttons to
 * clickEdit and clickClose. It keeps its own references to those two buttons, so unbind can detach
 * their listeners after clearing every field. A binding can be unbound only once.
 */
package com.garteno.spic.activities.task;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TaskSignUpDetailsActivity_ViewBinding implements Unbinder {
  private TaskSignUpDetailsActivity target;

  private View tvRightView;

  private View tvLeftView;

  @UiThread
  public TaskSignUpDetailsActivity_ViewBinding(TaskSignUpDetailsActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSignUpDetailsActivity_ViewBinding(final TaskSignUpDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.rvTaskPersons = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTaskPersons'", RecyclerView.class);
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvRight' and method 'clickEdit'");
    target.tvRight = Utils.castView(view, R.id.tv_task, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a rapid double tap
    // calls clickEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvLeft' and method 'clickClose'");
    target.tvLeft = Utils.castView(view, R.id.tv_comment, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSignUpDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaskPersons = null;
    target.trlRefresh = null;
    target.llButtomNavi = null;
    target.llRight = null;
    target.llLeft = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.toolbar = null;

    // Listeners are removed through the kept view references, since the activity fields are
    // already null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
