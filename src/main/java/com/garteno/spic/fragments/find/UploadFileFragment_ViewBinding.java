/*
 * Binds the upload fragment's list, search field, close icon, navigation icon and surrounding
 * layouts from the inflated view. It also sends taps on the close icon to clickCIvClose through a
 * debouncing click listener. Each required lookup throws an exception if its view is missing or
 * has the wrong type, so the layout must contain all six ids. unbind may run only once: it nulls
 * every bound field and removes the close icon's listener, and a second call throws
 * IllegalStateException.
 */
package com.garteno.spic.fragments.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class UploadFileFragment_ViewBinding implements Unbinder {
  private UploadFileFragment target;

  private View closeView;

  @UiThread
  public UploadFileFragment_ViewBinding(final UploadFileFragment target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.llMrcroblogging = Utils.findRequiredViewAsType(source, R.id.ll_mrcroblogging, "field 'llMrcroblogging'", LinearLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'clickCIvClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The close icon is kept so that unbind can detach its listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCIvClose();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.rlContent = null;
    target.llMrcroblogging = null;
    target.ivNavigation = null;
    target.edContent = null;
    target.ivClose = null;
    target.llSearch = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
