package com.garteno.spic.activities.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.NetworkUtils;

/**
 * 无网络提示. BaseActivity.initNetNot opens it over the current screen when the device is
 * offline. tv_net opens the network settings; whenever this screen comes back to the front the
 * connection is checked again, and once it is up the screen closes so the one below can go on.
 */
public class NetNoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_no);
        ButterKnife.bind(this);
        setToolBarText("网络连接");
        tvNol.setText("网络不可用，请检查网络设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkConnected(this)) {
            finish();
        }
    }

    /**
     * 去设置网络: closes at once if the connection is back (the retry), otherwise opens the network
     * settings.
     */
    @OnClick(R.id.tv_net)
    public void clickToSettingNet() {
        if (NetworkUtils.isNetworkConnected(this)) {
            finish();
            return;
        }
        try {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
