/*
 * ButterKnife view binding for TeacherDetailsTaskFragment: the constructor finds rv_task in the
 * inflated view and stores it in the fragment's rvTask field, and unbind clears that field and
 * drops the fragment reference.
 */
package com.garteno.spic.fragments.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TeacherDetailsTaskFragment_ViewBinding implements Unbinder {
  private TeacherDetailsTaskFragment target;

  @UiThread
  public TeacherDetailsTaskFragment_ViewBinding(TeacherDetailsTaskFragment target, View source) {
    this.target = target;

    // A required lookup: it fails at bind time if the layout has no rv_task view, or if that view
    // is not a RecyclerView.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a repeated unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.rvTask = null;
  }
}
