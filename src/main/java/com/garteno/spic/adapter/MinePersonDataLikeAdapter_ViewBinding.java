/*
 * Finds the required cb_like check box under a source view and assigns it to the adapter's field,
 * failing with the field name when it is missing or not a CheckBox. unbind clears the field once
 * and throws IllegalStateException on a second call.
 */
package com.garteno.spic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MinePersonDataLikeAdapter_ViewBinding implements Unbinder {
  private MinePersonDataLikeAdapter target;

  @UiThread
  public MinePersonDataLikeAdapter_ViewBinding(MinePersonDataLikeAdapter target, View source) {
    this.target = target;

    target.cbLike = Utils.findRequiredViewAsType(source, R.id.cb_like, "field 'cbLike'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePersonDataLikeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLike = null;
  }
}
