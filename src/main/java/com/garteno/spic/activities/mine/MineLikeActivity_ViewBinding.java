/*
 * Binds the two views of MineLikeActivity and routes the confirm button's clicks to operationOK,
 * then clears them in unbind. The constructor looks up each view by id under a root view, and a
 * missing or mistyped view fails immediately with the quoted field name in the message. The button
 * view is also kept here, so unbind can still remove its listener after the activity field is
 * nulled. Each binding can be unbound once.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineLikeActivity_ViewBinding implements Unbinder {
  private MineLikeActivity target;

  private View tvBtnOkView;

  @UiThread
  public MineLikeActivity_ViewBinding(MineLikeActivity target) {
    // The decor view is the root, so setContentView must run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLikeActivity_ViewBinding(final MineLikeActivity target, View source) {
    this.target = target;

    View view;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // Looked up as a plain View once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "field 'tvBtnOk' and method 'operationOK'");
    target.tvBtnOk = Utils.castView(view, R.id.tv_btn_ok, "field 'tvBtnOk'", TextView.class);
    tvBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLikeActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.tvBtnOk = null;

    // Detaching the listener drops its reference to the activity.
    tvBtnOkView.setOnClickListener(null);
    tvBtnOkView = null;
  }
}
