/*
 * ButterKnife view binding for MineSettingActivity. The constructor looks up each annotated view
 * by id under the given root, casts it to the field's type and stores it on the activity. The
 * seven clickable views also get a debounced listener that calls the matching activity method, and
 * they are kept in fields here. unbind reverses this by clearing the activity's fields and
 * detaching each listener, and it can run only once.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private MineSettingActivity target;

  /**
   * Kept only for views with click listeners, so unbind can detach them. Views without listeners,
   * such as pdivAboutUs, relLayout and lineH, are not held here.
   */
  private View pdivAccountView;
  private View pdivClearCacheView;
  private View btnQuiteView;
  private View cdivUserRankView;
  private View cdivUserCompanyView;
  private View cdivOpinionView;
  private View pdivPasswrodProtocolView;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's layout can be
    // found. The layout must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the expected class. The description strings name the field and method in those
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.pdiv_account, "field 'pdivAccount' and method 'toAccount'");
    target.pdivAccount = Utils.castView(view, R.id.pdiv_account, "field 'pdivAccount'", CommonDataItemView.class);
    pdivAccountView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a fast
    // double tap reaches toAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_clear_cache, "field 'pdivClearCache' and method 'toClearCache'");
    target.pdivClearCache = Utils.castView(view, R.id.pdiv_clear_cache, "field 'pdivClearCache'", CommonDataItemView.class);
    pdivClearCacheView = view;
    // For the cache row, this works alongside the in-progress label check inside toClearCache.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_about_us, "field 'pdivAboutUs'");
    target.pdivAboutUs = Utils.castView(view, R.id.pdiv_about_us, "field 'pdivAboutUs'", CommonDataItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_quite, "field 'btnQuite' and method 'toQuite'");
    target.btnQuite = Utils.castView(view, R.id.btn_quite, "field 'btnQuite'", Button.class);
    btnQuiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQuite();
      }
    });
    view = Utils.findRequiredView(source, R.id.cdiv_user_rank, "field 'cdivUserRank' and method 'clickToRank'");
    target.cdivUserRank = Utils.castView(view, R.id.cdiv_user_rank, "field 'cdivUserRank'", CommonDataItemView.class);
    cdivUserRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.cdiv_user_company, "field 'cdivUserCompany' and method 'toUserCommpanyVerify'");
    target.cdivUserCompany = Utils.castView(view, R.id.cdiv_user_company, "field 'cdivUserCompany'", CommonDataItemView.class);
    cdivUserCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserCommpanyVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.cdiv_opinion, "field 'cdivOpinion' and method 'toOpinion'");
    target.cdivOpinion = Utils.castView(view, R.id.cdiv_opinion, "field 'cdivOpinion'", CommonDataItemView.class);
    cdivOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpinion();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_layout, "field 'relLayout'");
    target.relLayout = Utils.castView(view, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line_h, "field 'lineH'");
    target.lineH = Utils.castView(view, R.id.line_h, "field 'lineH'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pdiv_passwrod_protocol, "field 'pdivPasswrodProtocol' and method 'onViewClicked'");
    target.pdivPasswrodProtocol = Utils.castView(view, R.id.pdiv_passwrod_protocol, "field 'pdivPasswrodProtocol'", CommonDataItemView.class);
    pdivPasswrodProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.pdivAccount = null;
    target.pdivClearCache = null;
    target.pdivAboutUs = null;
    target.btnQuite = null;
    target.cdivUserRank = null;
    target.cdivUserCompany = null;
    target.cdivOpinion = null;
    target.relLayout = null;
    target.lineH = null;
    target.pdivPasswrodProtocol = null;

    // Listeners are removed from the views because each anonymous listener holds the activity as
    // target; leaving them in place would keep the activity reachable through the views.
    pdivAccountView.setOnClickListener(null);
    pdivAccountView = null;
    pdivClearCacheView.setOnClickListener(null);
    pdivClearCacheView = null;
    btnQuiteView.setOnClickListener(null);
    btnQuiteView = null;
    cdivUserRankView.setOnClickListener(null);
    cdivUserRankView = null;
    cdivUserCompanyView.setOnClickListener(null);
    cdivUserCompanyView = null;
    cdivOpinionView.setOnClickListener(null);
    cdivOpinionView = null;
    pdivPasswrodProtocolView.setOnClickListener(null);
    pdivPasswrodProtocolView = null;
  }
}
