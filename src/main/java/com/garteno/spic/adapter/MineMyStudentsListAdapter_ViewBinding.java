/*
 * Attaches the adapter's annotated view fields to the views found under a source view, and
 * detaches them again. The constructor looks up each id and casts the view to the field's type,
 * and it fails with a message that names the field when a view is missing or has another type.
 * unbind may run only once: it drops the target reference first and then nulls every field, so a
 * second call throws IllegalStateException.
 */
package com.garteno.spic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.UserNameView;

public class MineMyStudentsListAdapter_ViewBinding implements Unbinder {
  private MineMyStudentsListAdapter target;

  @UiThread
  public MineMyStudentsListAdapter_ViewBinding(MineMyStudentsListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source, so the layout passed in
    // must contain all eleven ids below, each with a matching view type.
    target.tvTaskSign = Utils.findRequiredViewAsType(source, R.id.tv_task_sign, "field 'tvTaskSign'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvCompane = Utils.findRequiredViewAsType(source, R.id.tv_compane, "field 'tvCompane'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCaceer = Utils.findRequiredViewAsType(source, R.id.tv_caceer, "field 'tvCaceer'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvFens = Utils.findRequiredViewAsType(source, R.id.tv_fens, "field 'tvFens'", TextView.class);
    target.tvGoTeacher = Utils.findRequiredViewAsType(source, R.id.tv_go_teacher, "field 'tvGoTeacher'", TextView.class);
    target.rlLayour = Utils.findRequiredViewAsType(source, R.id.rl_layour, "field 'rlLayour'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.unvName = Utils.findRequiredViewAsType(source, R.id.unv_name, "field 'unvName'", UserNameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are released;
    // the null check is what makes a repeated unbind fail fast.
    MineMyStudentsListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the adapter's references to the views, so they are not held after
    // the layout is gone.
    target.tvTaskSign = null;
    target.rlHead = null;
    target.tvCompane = null;
    target.tvIndustry = null;
    target.tvCaceer = null;
    target.tvStudent = null;
    target.tvFens = null;
    target.tvGoTeacher = null;
    target.rlLayour = null;
    target.ivHead = null;
    target.unvName = null;
  }
}
