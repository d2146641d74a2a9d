/*
 * Connects TeacherEditDataActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's field, and installs click listeners that call clickHead,
 * clickTime, submit and clickOther. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the activity's view fields and listeners, and it throws if
 * the bindings were already cleared.
 */
package com.garteno.spic.activities.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

public class TeacherEditDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TeacherEditDataActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the three view fields
   * below.
   */
  private View viewClickHead;

  private View viewClickTime;

  private View viewSubmit;

  private View viewClickOther;

  @UiThread
  public TeacherEditDataActivity_ViewBinding(TeacherEditDataActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEditDataActivity_ViewBinding(final TeacherEditDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name when the id is absent or has another view type,
    // instead of leaving a null field.
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_teach_data_experience, "field 'etExperience'", EditText.class);
    target.etAbility = Utils.findRequiredViewAsType(source, R.id.et_teach_data_ability, "field 'etAbility'", EditText.class);
    target.etRequirement = Utils.findRequiredViewAsType(source, R.id.et_teach_data_requirement, "field 'etRequirement'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // This view backs both a field and a click handler, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_background_change, "field 'ivBackgroundChange' and method 'clickHead'");
    target.ivBackgroundChange = Utils.castView(view, R.id.iv_background_change, "field 'ivBackgroundChange'", ImageView.class);
    viewClickHead = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first, so a fast double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_time, "field 'pdivNick' and method 'clickTime'");
    target.pdivNick = Utils.castView(view, R.id.pdiv_time, "field 'pdivNick'", CommonDataItemView.class);
    viewClickTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teacher_edit_data_save, "field 'btnTeacherEditDataSave' and method 'submit'");
    target.btnTeacherEditDataSave = Utils.castView(view, R.id.btn_teacher_edit_data_save, "field 'btnTeacherEditDataSave'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // submit is the only handler here that receives the clicked view.
        target.submit(v);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.llOtherLayout = Utils.findRequiredViewAsType(source, R.id.ll_other_layout, "field 'llOtherLayout'", LinearLayout.class);
    // llLayout is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    viewClickOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEditDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.etExperience = null;
    target.etAbility = null;
    target.etRequirement = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivBackground = null;
    target.ivBackgroundChange = null;
    target.pdivNick = null;
    target.btnTeacherEditDataSave = null;
    target.llToolbar = null;
    target.llOtherLayout = null;
    target.llLayout = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    viewClickHead.setOnClickListener(null);
    viewClickHead = null;
    viewClickTime.setOnClickListener(null);
    viewClickTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClickOther.setOnClickListener(null);
    viewClickOther = null;
  }
}
