/*
 * Connects a CommonDataItemView's annotated fields to the views in its inflated layout and clears
 * them again. The constructor looks up each id under source, and unbind nulls every field; a
 * second unbind throws IllegalStateException.
 */
package com.garteno.spic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CommonDataItemView_ViewBinding implements Unbinder {
  private CommonDataItemView target;

  @UiThread
  public CommonDataItemView_ViewBinding(CommonDataItemView target) {
    // The view itself serves as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public CommonDataItemView_ViewBinding(CommonDataItemView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has a different type.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvRealContent = Utils.findRequiredViewAsType(source, R.id.tv_real_content, "field 'tvRealContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran.
    CommonDataItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNick = null;
    target.tvContent = null;
    target.ivArrow = null;
    target.vLine = null;
    target.tvRealContent = null;
  }
}
