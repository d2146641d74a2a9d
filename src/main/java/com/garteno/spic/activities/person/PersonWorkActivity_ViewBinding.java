/*
 * Connects PersonWorkActivity's view fields and click handlers to the inflated layout. The
 * constructor finds each view by id and casts it to the field's type. For clickable rows and
 * buttons, it also keeps the view and installs a listener that calls the matching activity method.
 * unbind reverses all of it, clearing the activity's fields, removing every listener and dropping
 * the saved views, and it may run only once.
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

public class PersonWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state marks the bindings as already
   * cleared.
   */
  private PersonWorkActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners; the activity fields
   * themselves are nulled separately.
   */
  private View pdivNameView;
  private View pdivIndustryView;
  private View pdivCarceerView;
  private View pdivPositionView;
  private View pdivStartView;
  private View pdivEndView;
  private View tvTaskView;
  private View tvCommentView;
  private View llLayoutView;

  @UiThread
  public PersonWorkActivity_ViewBinding(PersonWorkActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonWorkActivity_ViewBinding(final PersonWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops one of these ids fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // Clickable views are first found as plain View and cast separately, so the same object serves
    // as both the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.pdiv_name, "field 'pdivName' and method 'clickName'");
    target.pdivName = Utils.castView(view, R.id.pdiv_name, "field 'pdivName'", CommonDataItemView.class);
    pdivNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs clickName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_industry, "field 'pdivIndustry' and method 'clickpdivndustry'");
    target.pdivIndustry = Utils.castView(view, R.id.pdiv_industry, "field 'pdivIndustry'", CommonDataItemView.class);
    pdivIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickpdivndustry();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_carceer, "field 'pdivCarceer' and method 'clickCarceer'");
    target.pdivCarceer = Utils.castView(view, R.id.pdiv_carceer, "field 'pdivCarceer'", CommonDataItemView.class);
    pdivCarceerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarceer();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_position, "field 'pdivPosition' and method 'clickPosition'");
    target.pdivPosition = Utils.castView(view, R.id.pdiv_position, "field 'pdivPosition'", CommonDataItemView.class);
    pdivPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_start, "field 'pdivStart' and method 'clickStart'");
    target.pdivStart = Utils.castView(view, R.id.pdiv_start, "field 'pdivStart'", CommonDataItemView.class);
    pdivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_end, "field 'pdivEnd' and method 'clickEnd'");
    target.pdivEnd = Utils.castView(view, R.id.pdiv_end, "field 'pdivEnd'", CommonDataItemView.class);
    pdivEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnd();
      }
    });
    // The performance text field has no click handler, so only the field is assigned.
    target.etLoginPerformance = Utils.findRequiredViewAsType(source, R.id.et_login_performance, "field 'etLoginPerformance'", EditText.class);
    // The tv_task label calls del(); comment() is wired to tv_comment just below.
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'del'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // llLayout is typed as plain View, so no cast is needed; its click hides the keyboard through
    // clickOther.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    llLayoutView = view;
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
    PersonWorkActivity target = this.target;
    // A second unbind call lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding; any later use of
    // them in the activity throws a NullPointerException.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvTitleText = null;
    target.llTitleContent = null;
    target.vLine = null;
    target.pdivName = null;
    target.pdivIndustry = null;
    target.pdivCarceer = null;
    target.pdivPosition = null;
    target.pdivStart = null;
    target.pdivEnd = null;
    target.etLoginPerformance = null;
    target.tvTask = null;
    target.tvComment = null;
    target.llButtomNavi = null;
    target.llRight = null;
    target.llLayout = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer reach the activity.
    pdivNameView.setOnClickListener(null);
    pdivNameView = null;
    pdivIndustryView.setOnClickListener(null);
    pdivIndustryView = null;
    pdivCarceerView.setOnClickListener(null);
    pdivCarceerView = null;
    pdivPositionView.setOnClickListener(null);
    pdivPositionView = null;
    pdivStartView.setOnClickListener(null);
    pdivStartView = null;
    pdivEndView.setOnClickListener(null);
    pdivEndView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
