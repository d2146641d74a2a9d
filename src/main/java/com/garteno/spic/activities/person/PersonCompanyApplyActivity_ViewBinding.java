/*
 * Connects PersonCompanyApplyActivity to its layout: the constructor looks up each annotated view
 * by id, stores it in the activity's field and attaches click handlers that call clickCommit and
 * clickOther. unbind undoes this by clearing the fields and removing the handlers, and can run
 * only once per binding. The constructor must run before the activity touches any bound view.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonPersonInputView;

public class PersonCompanyApplyActivity_ViewBinding implements Unbinder {
  private PersonCompanyApplyActivity target;

  @UiThread
  public PersonCompanyApplyActivity_ViewBinding(PersonCompanyApplyActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCompanyApplyActivity_ViewBinding(PersonCompanyApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.cpivCompany = Utils.findRequiredViewAsType(source, R.id.cpiv_company, "field 'cpivCompany'", CommonPersonInputView.class);
    target.cpivDepartment = Utils.findRequiredViewAsType(source, R.id.cpiv_department, "field 'cpivDepartment'", CommonPersonInputView.class);
    target.cpivPosition = Utils.findRequiredViewAsType(source, R.id.cpiv_position, "field 'cpivPosition'", CommonPersonInputView.class);
    target.cpivMail = Utils.findRequiredViewAsType(source, R.id.cpiv_mail, "field 'cpivMail'", CommonPersonInputView.class);
    target.cpivPositionPhone = Utils.findRequiredViewAsType(source, R.id.cpiv_position_phone, "field 'cpivPositionPhone'", CommonPersonInputView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.lineH = Utils.findRequiredViewAsType(source, R.id.line_h, "field 'lineH'", LinearLayout.class);
    target.cpivName = Utils.findRequiredViewAsType(source, R.id.cpiv_name, "field 'cpivName'", CommonPersonInputView.class);
    target.cpivPhone = Utils.findRequiredViewAsType(source, R.id.cpiv_phone, "field 'cpivPhone'", CommonPersonInputView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", TextView.class);
    // The view is kept in tvBtnOkView as well as in the activity field, so unbind can still remove
    // its listener after the activity field is set to null.
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "field 'tvBtnOk' and method 'clickCommit'");
    target.tvBtnOk = Utils.castView(view, R.id.tv_btn_ok, "field 'tvBtnOk'", TextView.class);
    tvBtnOkView = view;
    // The debouncing listener ignores taps that come too close together, so a double tap does not
    // submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommit();
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    llLayoutView = view;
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
    PersonCompanyApplyActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.cpivCompany = null;
    target.cpivDepartment = null;
    target.cpivPosition = null;
    target.cpivMail = null;
    target.cpivPositionPhone = null;
    target.relLayout = null;
    target.lineH = null;
    target.cpivName = null;
    target.cpivPhone = null;
    target.ivHint = null;
    target.tvBtnOk = null;
    target.rvSearch = null;
    target.llLayout = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // on to it after unbinding.
    tvBtnOkView.setOnClickListener(null);
    tvBtnOkView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }

  private View tvBtnOkView;
  private View llLayoutView;
}
