/*
 * Fills the @BindView fields of PersonCertificationUserCompanyActivity from views found by id
 * under a source view. unbind sets the same sixteen fields back to null and drops the activity
 * reference. Construction must come after the layout is set, and unbind may run only once.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PersonCertificationUserCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards; the guard in unbind checks for
   * that null.
   */
  private PersonCertificationUserCompanyActivity target;

  /**
   * Searches from the window decor view, so it finds the views set by setContentView anywhere in
   * the window.
   */
  @UiThread
  public PersonCertificationUserCompanyActivity_ViewBinding(
      PersonCertificationUserCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is required. Utils.findRequiredViewAsType throws when the id is absent under
   * source or the view has another class, and the error names the field given as the third
   * argument.
   */
  @UiThread
  public PersonCertificationUserCompanyActivity_ViewBinding(
      PersonCertificationUserCompanyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivContentTop = Utils.findRequiredViewAsType(source, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
    target.tvHeadStatus = Utils.findRequiredViewAsType(source, R.id.tv_head_status, "field 'tvHeadStatus'", TextView.class);
    target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
    target.llNoneUserCompany = Utils.findRequiredViewAsType(source, R.id.ll_none_user_company, "field 'llNoneUserCompany'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.llUserCompany = Utils.findRequiredViewAsType(source, R.id.ll_user_company, "field 'llUserCompany'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvNofity = Utils.findRequiredViewAsType(source, R.id.tv_nofity, "field 'tvNofity'", TextView.class);
    // llLayoutContent must be bound before the activity reads its background, which onCreate does
    // right after ButterKnife.bind.
    target.llLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_layout_content, "field 'llLayoutContent'", LinearLayout.class);
  }

  /**
   * Calling it twice throws IllegalStateException, because the first call sets target to null
   * before clearing the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonCertificationUserCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so no view stays reachable from the activity
    // through these bindings.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivContentTop = null;
    target.tvHeadStatus = null;
    target.llHeadTopLayout = null;
    target.llNoneUserCompany = null;
    target.etName = null;
    target.etDepartment = null;
    target.etPosition = null;
    target.llUserCompany = null;
    target.tvFinish = null;
    target.llLayout = null;
    target.tvNofity = null;
    target.llLayoutContent = null;
  }
}
