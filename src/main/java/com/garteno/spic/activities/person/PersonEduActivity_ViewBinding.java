/*
 * Connects PersonEduActivity's fields to the views of its layout and routes clicks on the school,
 * level, start, end, major, delete, save and background views to the matching activity methods.
 * The constructor looks each view up under a root, either the one passed in or the activity's
 * window decor view, and throws on a missing view or a wrong type. unbind later clears every field
 * and click listener so the views no longer reach the activity.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

/**
 * Holds the target and each clickable view, keeping the views so that unbind can remove their
 * listeners.
 */
public class PersonEduActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the guard against unbinding twice.
   */
  private PersonEduActivity target;

  /**
   * Each of these view fields keeps one clicked view only so that unbind can detach its listener
   * later.
   */
  private View view2131297058;

  private View view2131297043;

  private View view2131297061;

  private View view2131297044;

  private View view2131297062;

  private View view2131297664;

  private View view2131297454;

  private View view2131296852;

  @UiThread
  public PersonEduActivity_ViewBinding(PersonEduActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonEduActivity_ViewBinding(final PersonEduActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not found
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // For clickable views the error message names both field and method; the same view object is
    // cast into the field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.pdiv_school, "field 'pdivSchool' and method 'clickSchool'");
    target.pdivSchool = Utils.castView(view, R.id.pdiv_school, "field 'pdivSchool'", CommonDataItemView.class);
    view2131297058 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until its reset
    // runs on the main thread, so a quick double tap calls clickSchool once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_edu, "field 'pdivEdu' and method 'clickEdu'");
    target.pdivEdu = Utils.castView(view, R.id.pdiv_edu, "field 'pdivEdu'", CommonDataItemView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdu();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_start, "field 'pdivStart' and method 'clickStart'");
    target.pdivStart = Utils.castView(view, R.id.pdiv_start, "field 'pdivStart'", CommonDataItemView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_end, "field 'pdivEnd' and method 'clickEnd'");
    target.pdivEnd = Utils.castView(view, R.id.pdiv_end, "field 'pdivEnd'", CommonDataItemView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_tec, "field 'pdivTec' and method 'clickTec'");
    target.pdivTec = Utils.castView(view, R.id.pdiv_tec, "field 'pdivTec'", CommonDataItemView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTec();
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'del'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is declared as a plain View, so no cast is needed.
    target.llLayout = view;
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonEduActivity target = this.target;
    // A second unbind throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvTitleText = null;
    target.llTitleContent = null;
    target.vLine = null;
    target.pdivSchool = null;
    target.pdivEdu = null;
    target.pdivStart = null;
    target.pdivEnd = null;
    target.pdivTec = null;
    target.etDes = null;
    target.tvTask = null;
    target.tvComment = null;
    target.llButtomNavi = null;
    target.llRight = null;
    target.llLayout = null;

    // Removing each listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
