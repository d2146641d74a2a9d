/*
 * Wires the @BindView fields of AllTeacherAnswerActivity, and its click handler on tv_operation,
 * to views found in the activity's layout. The constructor looks up each required view and fails
 * if one is absent or of the wrong type. unbind reverses every assignment and detaches the
 * listener.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AllTeacherAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private AllTeacherAnswerActivity activity;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View operationView;

  @UiThread
  public AllTeacherAnswerActivity_ViewBinding(AllTeacherAnswerActivity activity) {
    // Searches the whole window's decor view for the ids.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AllTeacherAnswerActivity_ViewBinding(final AllTeacherAnswerActivity activity,
      View view) {
    this.activity = activity;

    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.llToolbar = Utils.findRequiredViewAsType(view, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    activity.recAllAnswer = Utils.findRequiredViewAsType(view, R.id.rec_all_answer, "field 'recAllAnswer'", RecyclerView.class);
    activity.trlRefresh = Utils.findRequiredViewAsType(view, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    activity.etClickAnswer = Utils.findRequiredViewAsType(view, R.id.et_click_answer, "field 'etClickAnswer'", EditText.class);
    view = Utils.findRequiredView(view, R.id.tv_operation, "field 'tvOperation' and method 'clickAnswerActivity'");
    activity.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    operationView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before it calls
    // clickAnswerActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.clickAnswerActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherAnswerActivity activity = this.activity;
    // Calling unbind a second time throws, because the first call sets activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.llToolbar = null;
    activity.recAllAnswer = null;
    activity.trlRefresh = null;
    activity.etClickAnswer = null;
    activity.tvOperation = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    operationView.setOnClickListener(null);
    operationView = null;
  }
}
