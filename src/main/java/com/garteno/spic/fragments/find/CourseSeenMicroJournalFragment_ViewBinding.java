/*
 * Binds the fragment's list, delete button and refresh layout from the inflated view, and sends
 * delete-button clicks to clickDelete through a debouncing listener. unbind may run only once: it
 * nulls the bound fields and detaches the click listener, and a second call throws.
 */
package com.garteno.spic.fragments.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CourseSeenMicroJournalFragment_ViewBinding implements Unbinder {
  private CourseSeenMicroJournalFragment target;

  private View deleteView;

  @UiThread
  public CourseSeenMicroJournalFragment_ViewBinding(final CourseSeenMicroJournalFragment target,
      View source) {
    this.target = target;

    View view;
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'clickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The delete button is kept so that unbind can remove its click listener.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete();
      }
    });
    target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSeenMicroJournalFragment target = this.target;
    // A null target marks a binding that was already cleared, so a repeated unbind fails with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.tvDelete = null;
    target.trlRefresh = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
