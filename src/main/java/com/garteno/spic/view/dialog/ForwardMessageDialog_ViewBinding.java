/*
 * Fills the annotated view fields of a ForwardMessageDialog by looking up each id under a source
 * view, and clears them again in unbind. The one-argument constructor uses the dialog window's
 * decor view as the source. The dialog's content therefore has to be set before that constructor
 * runs, or the lookups find nothing. Every lookup is required, and Utils reports a missing id
 * using the field description passed with it. unbind works once per binding; a second call throws.
 */
package com.garteno.spic.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.UserNameView;

public class ForwardMessageDialog_ViewBinding implements Unbinder {
  private ForwardMessageDialog target;

  @UiThread
  public ForwardMessageDialog_ViewBinding(ForwardMessageDialog target) {
    // Searching the whole window decor view means any id placed by setContentView is reachable
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardMessageDialog_ViewBinding(ForwardMessageDialog target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", UserNameView.class);
    target.tvCaceer = Utils.findRequiredViewAsType(source, R.id.tv_caceer, "field 'tvCaceer'", TextView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llPersonDataEdit = Utils.findRequiredViewAsType(source, R.id.ll_person_data_edit, "field 'llPersonDataEdit'", LinearLayout.class);
    // This is the only lookup without a type check, because llLayoutChatUser is declared as a
    // plain View.
    target.llLayoutChatUser = Utils.findRequiredView(source, R.id.ll_layout_chat_user, "field 'llLayoutChatUser'");
    target.tvContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tvContentText'", TextView.class);
    target.llContentText = Utils.findRequiredViewAsType(source, R.id.ll_content_text, "field 'llContentText'", LinearLayout.class);
    target.ivContentImage = Utils.findRequiredViewAsType(source, R.id.iv_content_image, "field 'ivContentImage'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvContentFile = Utils.findRequiredViewAsType(source, R.id.tv_content_file, "field 'tvContentFile'", TextView.class);
    target.llConentenFile = Utils.findRequiredViewAsType(source, R.id.ll_conenten_file, "field 'llConentenFile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardMessageDialog target = this.target;
    // target is checked and then nulled, so a repeated unbind throws IllegalStateException instead
    // of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, and any code in the dialog that still uses
    // them would fail.
    target.ivHead = null;
    target.userNameView = null;
    target.tvCaceer = null;
    target.llSingle = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.llPersonDataEdit = null;
    target.llLayoutChatUser = null;
    target.tvContentText = null;
    target.llContentText = null;
    target.ivContentImage = null;
    target.llImage = null;
    target.tvContentFile = null;
    target.llConentenFile = null;
  }
}
