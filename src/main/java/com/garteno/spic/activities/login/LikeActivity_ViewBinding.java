/*
 * Binds LikeActivity's toolbar, tag list and confirm button, and routes confirm clicks to
 * registerSuccess. confirmView keeps the button so that unbind can remove its listener after
 * clearing the three activity fields; unbind throws if it is called a second time.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

/**
 * 选择用户爱好的页面
 */
public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;

  private View confirmView;

  @UiThread
  public LikeActivity_ViewBinding(LikeActivity target) {
    // Looks views up from the decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeActivity_ViewBinding(final LikeActivity target, View view) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLikes = Utils.findRequiredViewAsType(view, R.id.rv_likes, "field 'rvLikes'", RecyclerView.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_login_login, "field 'btnLoginLogin' and method 'registerSuccess'");
    target.btnLoginLogin = Utils.castView(view1, R.id.btn_login_login, "field 'btnLoginLogin'", Button.class);
    confirmView = view1;
    // Debouncing filters rapid repeat taps before registerSuccess builds and submits the
    // selection.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerSuccess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvLikes = null;
    target.btnLoginLogin = null;

    // Removing the listener releases the anonymous class that holds the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
