/*
 * Screen that shows one web page in a bridge-enabled WebView. onCreate reads the page address,
 * title, bar type and status bar type from intent extras. It passes its bound WebView, progress
 * bar and error view to BaseWebViewActivity and sets the toolbar text. It hides the toolbar row
 * for most bar types and starts loading through initWeb only when an address is present. The
 * status bar color follows the status bar type extra, while dark status bar text and immersion are
 * always on.
 */
package com.garteno.spic.activities.common;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseWebViewActivity;
import com.garteno.spic.tools.StringUtils;
import com.gzsll.jsbridge.WVJBWebView;

/**
 * 全局的浏览器的界面
 */
public class WebActivity extends BaseWebViewActivity {


    /**
     * Intent extra keys that callers use to configure this screen.
     */
    public static String URL = "URL";
    public static String TITLE = "TITLE";
    //是否有标题 和 类型
    public static String BAR_TYPE = "barType";
    //状态栏
    public static String STATUS_BAR_TYPE="statusBarType";
    String title;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The default is replaced in onCreate by the extra, which may be null. A null or empty value
     * skips the visibility block, so the toolbar row keeps its layout state.
     */
    String barType = "4";
    String statusBarType="0";


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webview)
    WVJBWebView mWebView;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar;

    @BindView(R.id.rl_message_net_nol)
    View viewError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web1);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        barType = getIntent().getStringExtra(BAR_TYPE);
        statusBarType=getIntent().getStringExtra(STATUS_BAR_TYPE);

        // The field of the same name here hides the base class field, so the bound view is copied
        // into the base class explicitly. The progress bar and error view are handed over the same
        // way.
        super.mWebView = mWebView;
        pg1 = progressBar;
        super.errorView = viewError;


        if (title != null) {
            setToolBarText(title);
        } else {
            setToolBarText("");
        }
        if (!TextUtils.isEmpty(barType)) {
            // "1" and "2" leave the toolbar row visible. "3", "4", "5" and any other non-empty
            // value hide it.
            if ("1".equals(barType)) {

            } else if ("2".equals(barType)) {

            } else if ("3".equals(barType)) {//带标题的
                llToolbar.setVisibility(View.GONE);

            } else if ("4".equals(barType)) {//不带标题的
                llToolbar.setVisibility(View.GONE);
            } else if ("5".equals(barType)) {//不带标题的 浅色
                llToolbar.setVisibility(View.GONE);
            } else {//不带标题的
                llToolbar.setVisibility(View.GONE);
            }

        }

        // Without an address the base web setup never runs, and the screen keeps only its layout.
        if (StringUtils.isEmpty(url)) return;
        initWeb();

    }

    @Override
    public void vritualBarHeightOperate() {
        super.vritualBarHeightOperate();
        boolean bool = hasNavigationBar(this);
        if (bool) {
            mWebView.setPadding(0,0,0,getVirtualBarHeigh());
            View v = findViewById(R.id.ll_xunijian);
            if (v!=null) {
                v.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = getVirtualBarHeigh();
                v.setBackgroundColor(0xff000000);
                v.setLayoutParams(layoutParams);
            }
        }
    }

    /******
     * 设置状态栏的字体颜色
     * true:深色,false:浅色
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        int color=R.color.white_main_bg;
        // Reads the extra afresh rather than using the field set in onCreate, so the result does
        // not depend on when the base class calls this. Only "1" picks main_color; null or any
        // other value keeps white.
        statusBarType=getIntent().getStringExtra(STATUS_BAR_TYPE);
        if(TextUtils.equals(statusBarType,"1")) {
            color = R.color.main_color;
        }
        return color;
    }

    /*********
     * 设置是否需要沉浸式,默认需要
     */
    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }
}
