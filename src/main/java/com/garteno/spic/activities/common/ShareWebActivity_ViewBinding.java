/*
 * Connects ShareWebActivity's annotated fields to views. Each view is looked up by id in the
 * source view, checked against the field type and assigned, failing if a required view is absent.
 * The share icon gets a debounced click listener that calls onViewClicked. unbind clears every
 * field and that listener, and a second call throws because the target is already null.
 */
package com.garteno.spic.activities.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.gzsll.jsbridge.WVJBWebView;

public class ShareWebActivity_ViewBinding implements Unbinder {
  private ShareWebActivity target;

  private View ivShareView;

  @UiThread
  public ShareWebActivity_ViewBinding(ShareWebActivity target) {
    // Without an explicit source, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.viewError = Utils.findRequiredView(source, R.id.rl_message_net_nol, "field 'viewError'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WVJBWebView.class);
    View view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Kept so unbind can remove the click listener.
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the check above.
    this.target = null;

    target.llToolbar = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.progressBar = null;
    target.viewError = null;
    target.mWebView = null;
    target.ivShare = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
