/*
 * Assigns MineCropActivity's crop view, save text view and toolbar from views found by id under a
 * root view. It sets up no click listeners, so unbind only nulls the three fields, and a second
 * unbind throws.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.kevin.crop.view.UCropView;

public class MineCropActivity_ViewBinding implements Unbinder {
  private MineCropActivity target;

  @UiThread
  public MineCropActivity_ViewBinding(MineCropActivity target) {
    // Uses the window's decor view, so the whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCropActivity_ViewBinding(MineCropActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or its view has another type.
    target.mUCropView = Utils.findRequiredViewAsType(source, R.id.weixin_act_ucrop, "field 'mUCropView'", UCropView.class);
    target.mSaveFab = Utils.findRequiredViewAsType(source, R.id.tv_act_save_fab, "field 'mSaveFab'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCropActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUCropView = null;
    target.mSaveFab = null;
    target.mToolBar = null;
  }
}
