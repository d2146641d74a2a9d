/*
 * Binds the activity's fields to views found by id under a given root, and sends clicks on the
 * ll_layout view to clickOther, which hides the keyboard. Built with only the activity, it uses
 * the window's decor view as the root. unbind clears every bound field and the click listener, and
 * it works only once.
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

public class MinePersonDataOwerActivity_ViewBinding implements Unbinder {
  private MinePersonDataOwerActivity target;

  private View llLayoutView;

  @UiThread
  public MinePersonDataOwerActivity_ViewBinding(MinePersonDataOwerActivity target) {
    // The decor view holds the whole content, so every id set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePersonDataOwerActivity_ViewBinding(final MinePersonDataOwerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // One lookup both fills the field and is kept in llLayoutView, so unbind can remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    llLayoutView = view;
    // The debouncing listener drops a click that follows another too quickly.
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
    MinePersonDataOwerActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.rvData = null;
    target.tvComment = null;
    target.llLayout = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
