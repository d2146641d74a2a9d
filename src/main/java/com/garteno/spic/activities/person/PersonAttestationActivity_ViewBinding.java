/*
 * Links PersonAttestationActivity's annotated fields to views in its layout using Butter Knife,
 * and routes taps on tv_use and tv_complete_info to clickView. unbind undoes all of it. The
 * one-argument constructor searches from the window's decor view, so it works only after the
 * activity's content view is set.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PersonAttestationActivity_ViewBinding implements Unbinder {
  private PersonAttestationActivity target;

  private View tvUseView;

  private View tvCompleteInfoView;

  @UiThread
  public PersonAttestationActivity_ViewBinding(PersonAttestationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAttestationActivity_ViewBinding(final PersonAttestationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout mismatch fails at bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'clickView'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    // The clickable views are kept in their own fields so unbind can remove their listeners after
    // the target's fields are cleared.
    tvUseView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_info, "field 'tvCompleteInfo' and method 'clickView'");
    target.tvCompleteInfo = Utils.castView(view, R.id.tv_complete_info, "field 'tvCompleteInfo'", TextView.class);
    tvCompleteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivContentTop = Utils.findRequiredViewAsType(source, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAttestationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvNotify = null;
    target.tvUse = null;
    target.tvCompleteInfo = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivContentTop = null;

    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvCompleteInfoView.setOnClickListener(null);
    tvCompleteInfoView = null;
  }
}
