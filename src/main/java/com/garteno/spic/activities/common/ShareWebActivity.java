/*
 * Shows a web page whose URL, title, toolbar mode and status bar colour come from intent extras.
 * onCreate binds the views, passes the web view, progress bar and error view to
 * BaseWebViewActivity, and sets the title and toolbar visibility. It calls initWeb only when a URL
 * is present. With a virtual navigation bar, bottom padding and a black spacer make room for it,
 * and the share icon opens a share popup.
 */
package com.garteno.spic.activities.common;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.popup.ShareMorePopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseWebViewActivity;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.ShareBean;
import com.gzsll.jsbridge.WVJBWebView;

public class ShareWebActivity extends BaseWebViewActivity {
    public static String URL = "URL";
    public static String TITLE = "TITLE";
    public static String BAR_TYPE = "barType";
    public static String STATUS_BAR_TYPE = "statusBarType";


    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.webview)
    WVJBWebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * onCreate overwrites these defaults with the intent extras, so a missing extra makes them
     * null rather than keeping "4" and "0".
     */
    String barType = "4";
    String statusBarType = "0";
    String title;

    @BindView(R.id.rl_message_net_nol)
    View viewError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_share);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        barType = getIntent().getStringExtra(BAR_TYPE);
        statusBarType = getIntent().getStringExtra(STATUS_BAR_TYPE);
        // This class declares its own mWebView, which hides the base class field. The bound view
        // is therefore assigned to the base field explicitly, together with the progress bar and
        // error view.
        super.mWebView = mWebView;
        super.pg1 = progressBar;
        super.errorView = viewError;
        if (title != null) {
            setToolBarText(title);
        } else {
            setToolBarText("");
        }
        // "1" and "2" leave the toolbar as laid out. Every other non-empty value hides it, and a
        // null or empty type leaves it unchanged.
        if (!TextUtils.isEmpty(barType)) {
            if ("1".equals(barType)) {
            } else if ("2".equals(barType)) {
            } else if ("3".equals(barType)) {
                llToolbar.setVisibility(View.GONE);
            } else if ("4".equals(barType)) {
                llToolbar.setVisibility("4".equals(barType) ? View.GONE : View.VISIBLE);
            } else if ("5".equals(barType)) {
                llToolbar.setVisibility(View.GONE);
            } else {
                llToolbar.setVisibility(View.GONE);
            }
        }
        // Without a URL the page is never initialised.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        initWeb();
    }

    @Override
    public void vritualBarHeightOperate() {
        super.vritualBarHeightOperate();
        // With a navigation bar, the web view gets bottom padding equal to the bar height, and the
        // spacer view, if present, is shown in black at that height.
        if (hasNavigationBar(this)) {
            mWebView.setPadding(0, 0, 0, getVirtualBarHeigh());
            View view = findViewById(R.id.ll_xunijian);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = getVirtualBarHeigh();
                view.setBackgroundColor(Color.BLACK);
                view.setLayoutParams(params);
            }

        }
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // Reads the extra again: "1" gives main_color, and any other value, including a missing
        // one, gives white_main_bg.
        statusBarType = getIntent().getStringExtra(STATUS_BAR_TYPE);
        if (TextUtils.equals(statusBarType, "1"))
            return R.color.main_color;
        return R.color.white_main_bg;
    }

    @OnClick(R.id.iv_share)
    public void onViewClicked() {
        // The popup gets an empty ShareBean and the toolbar's id.
        ShareBean shareBean = new ShareBean();
        ShareMorePopup popup = new ShareMorePopup(this, llToolbar.getId(), shareBean);
        popup.show2();
    }
}
