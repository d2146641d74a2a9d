/*
 * Links MineAboutActivity's annotated fields and click handlers to real views. The constructor
 * finds each id under a root view, casts it to the field's type and stores it on the activity. The
 * phone, mail and QR views also get debouncing click listeners that call the matching handler, and
 * are kept so unbind can detach them. unbind nulls every field and listener and may run only once
 * per binding.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineAboutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private MineAboutActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View phoneView;

  private View mailView;

  private View qrCodeView;

  @UiThread
  public MineAboutActivity_ViewBinding(MineAboutActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAboutActivity_ViewBinding(final MineAboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivLauch = Utils.findRequiredViewAsType(source, R.id.iv_lauch, "field 'ivLauch'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // For views that need both a field and a handler, the view is found once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onCustomerServicePhone'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    phoneView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomerServicePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service_mail, "field 'tvCustomerServiceMail' and method 'onCustomerServiceMail'");
    target.tvCustomerServiceMail = Utils.castView(view, R.id.tv_customer_service_mail, "field 'tvCustomerServiceMail'", TextView.class);
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomerServiceMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
    target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // tvDebuf has no handler, so it needs only a typed lookup.
    target.tvDebuf = Utils.findRequiredViewAsType(source, R.id.tv_debuf, "field 'tvDebuf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutActivity target = this.target;
    // A repeat call fails loudly instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.ivLauch = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvIntro = null;
    target.tvCustomerServicePhone = null;
    target.tvCustomerServiceMail = null;
    target.ivErweima = null;
    target.tvDebuf = null;

    // Removing listeners drops the anonymous classes' references to the activity, which they
    // captured through target.
    phoneView.setOnClickListener(null);
    phoneView = null;
    mailView.setOnClickListener(null);
    mailView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
