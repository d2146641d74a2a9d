/*
 * Wires a PersonDataItemView's fields to views found by id under a source view, and clears them
 * again. The constructor looks up each required view and throws if an id is missing or has the
 * wrong type. unbind nulls every field and can succeed only once.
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

public class PersonDataItemView_ViewBinding implements Unbinder {
  private PersonDataItemView target;

  @UiThread
  public PersonDataItemView_ViewBinding(PersonDataItemView target) {
    // Uses the target itself as the root of the search.
    this(target, target);
  }

  @UiThread
  public PersonDataItemView_ViewBinding(PersonDataItemView target, View source) {
    this.target = target;

    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivMast = Utils.findRequiredView(source, R.id.iv_mast, "field 'ivMast'");
    target.tvLeft = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDataItemView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNick = null;
    target.tvContent = null;
    target.ivArrow = null;
    target.vLine = null;
    target.ivMast = null;
    target.tvLeft = null;
  }
}
