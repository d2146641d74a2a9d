/*
 * Binds MainFragment's three view fields (a RecyclerView, a TextView and a LinearLayout) to views
 * in its inflated layout. Construction fails if an id is missing or has another type; unbind
 * clears the fields again.
 */
package com.garteno.spic.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNavigationText = Utils.findRequiredViewAsType(source, R.id.tv_navigation_text, "field 'tvNavigationText'", TextView.class);
    target.llImConnectionLayout = Utils.findRequiredViewAsType(source, R.id.ll_im_connection_layout, "field 'llImConnectionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws,
    // and after the first call the three fragment fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvNavigationText = null;
    target.llImConnectionLayout = null;
  }
}
