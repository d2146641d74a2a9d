/*
 * Fills the @BindView fields of PersonCertificationIdCardActivity by looking up each id under a
 * source view. unbind sets the same fields back to null and drops the activity reference.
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

public class PersonCertificationIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null marks the bindings as cleared.
   */
  private PersonCertificationIdCardActivity target;

  /**
   * Uses the window decor view as the search root, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public PersonCertificationIdCardActivity_ViewBinding(PersonCertificationIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType. It fails with an exception naming the
   * field given as the third argument when the id is missing under source or the view is not of
   * the given class. No field here is optional.
   */
  @UiThread
  public PersonCertificationIdCardActivity_ViewBinding(PersonCertificationIdCardActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivContentTop = Utils.findRequiredViewAsType(source, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
    target.tvHeadStatus = Utils.findRequiredViewAsType(source, R.id.tv_head_status, "field 'tvHeadStatus'", TextView.class);
    target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.etIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_idcardNo, "field 'etIdcardNo'", EditText.class);
    target.etIdcardAddress = Utils.findRequiredViewAsType(source, R.id.et_idcard_address, "field 'etIdcardAddress'", EditText.class);
    target.llCommen = Utils.findRequiredViewAsType(source, R.id.ll_commen, "field 'llCommen'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  /**
   * Not repeatable: a second call throws IllegalStateException, because the first call set target
   * to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonCertificationIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above rejects any further call.
    this.target = null;

    // Nulls the same fourteen fields the constructor set, so the activity holds no view references
    // through this binding after unbinding.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivContentTop = null;
    target.tvHeadStatus = null;
    target.llHeadTopLayout = null;
    target.etName = null;
    target.etBirthday = null;
    target.etIdcardNo = null;
    target.etIdcardAddress = null;
    target.llCommen = null;
    target.tvFinish = null;
    target.llLayout = null;
  }
}
