/*
 * Butter Knife binding for PlanReportPublicActivity. The constructor finds each annotated view
 * under the source view, casts it into the activity's fields, and attaches debounced click
 * listeners that call publicTask and clickOther. It keeps the two clickable views so unbind can
 * detach their listeners. unbind nulls every bound field and works only once.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanReportPublicActivity_ViewBinding implements Unbinder {
  private PlanReportPublicActivity target;

  private View tvCommentView;

  private View llLayoutView;

  @UiThread
  public PlanReportPublicActivity_ViewBinding(PlanReportPublicActivity target) {
    // With no explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanReportPublicActivity_ViewBinding(final PlanReportPublicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_real_content = Utils.findRequiredViewAsType(source, R.id.tv_real_content, "field 'tv_real_content'", EditText.class);
    target.rdStage = Utils.findRequiredViewAsType(source, R.id.rd_stage, "field 'rdStage'", RadioButton.class);
    target.rdEnd = Utils.findRequiredViewAsType(source, R.id.rd_end, "field 'rdEnd'", RadioButton.class);
    target.rgReport = Utils.findRequiredViewAsType(source, R.id.rg_report, "field 'rgReport'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'publicTask'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not call
    // publicTask twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicTask();
      }
    });
    target.rv_attachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rv_attachment'", RecyclerView.class);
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
    PlanReportPublicActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tv_real_content = null;
    target.rdStage = null;
    target.rdEnd = null;
    target.rgReport = null;
    target.etContent = null;
    target.llHelp = null;
    target.tvComment = null;
    target.rv_attachment = null;
    target.llLayout = null;

    // The listeners are removed so these views stop referencing the activity through the anonymous
    // click classes.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
