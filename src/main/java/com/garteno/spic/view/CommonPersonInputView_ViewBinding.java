/*
 * Binds CommonPersonInputView's five annotated fields to views found by id in its layout, and
 * unbinds them. Creating it fills the label, the input, both dividers and the star marker. unbind
 * nulls them and may be called only once; a second call throws IllegalStateException.
 */
package com.garteno.spic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CommonPersonInputView_ViewBinding implements Unbinder {
  private CommonPersonInputView target;

  @UiThread
  public CommonPersonInputView_ViewBinding(CommonPersonInputView target) {
    this(target, target);
  }

  @UiThread
  public CommonPersonInputView_ViewBinding(CommonPersonInputView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.etInfoInput = Utils.findRequiredViewAsType(source, R.id.et_info_input, "field 'etInfoInput'", EditText.class);
    target.viewHeadLine = Utils.findRequiredView(source, R.id.view_head_line, "field 'viewHeadLine'");
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // Plain View lookups need no type check, so only the id has to be present.
    target.ivStarMast = Utils.findRequiredView(source, R.id.iv_mast, "field 'ivStarMast'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that are already cleared.
    CommonPersonInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.etInfoInput = null;
    target.viewHeadLine = null;
    target.viewBottomLine = null;
    target.ivStarMast = null;
  }
}
