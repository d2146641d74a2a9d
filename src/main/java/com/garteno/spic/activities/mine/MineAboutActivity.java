/*
 * Builds the about screen by filling the app name and version from DeviceInfo, then showing or
 * hiding a debug text line based on a package check. Three tap actions are routed here by the
 * ButterKnife binding: a QR code dialog, the phone dialer and a mail composer. All three are
 * independent and keep no state between calls.
 */
package com.garteno.spic.activities.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.Analytics;
import device.DeviceInfo;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.view.dialog.QrCodeDialog;

public class MineAboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_lauch)
    ImageView ivLauch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_customer_service_mail)
    TextView tvCustomerServiceMail;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_debuf)
    TextView tvDebuf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; before this call every @BindView field is still null.
        ButterKnife.bind(this);
        setToolBarText(R.string.mine_about_title);

        String appVersionName = DeviceInfo.getAppVersionName(MineAboutActivity.this);
        tvVersion.setText(appVersionName);
        String appLabel = DeviceInfo.getAppLabel(MineAboutActivity.this);
        tvName.setText(appLabel);

        // When isSpicPackage returns true the debug line is removed from layout (GONE); otherwise
        // it shows a fixed server address.
        if (Analytics.isSpicPackage(MineAboutActivity.this)) {
            tvDebuf.setVisibility(View.GONE);
        } else {
            tvDebuf.setText("http://server.example/leaderAppApi/158/");
            tvDebuf.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_erweima)
    public void onViewClicked() {
        // A fresh dialog is built on every tap, using the context field inherited from
        // BaseActivity.
        QrCodeDialog qrCodeDialog = new QrCodeDialog(context, R.style.dialog);
        qrCodeDialog.show();
    }


    @OnClick(R.id.tv_customer_service_phone)
    public void onCustomerServicePhone() {
        String customerServicePhone = getResources().getString(R.string.mine_about_cusmter_service_phone_content);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + customerServicePhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_customer_service_mail)
    public void onCustomerServiceMail() {
        // startActivity throws ActivityNotFoundException when no app handles mailto; the catch
        // logs it so a tap cannot crash the screen.
        try {
            String namails = getResources().getString(R.string.mine_about_cusmter_service_mail_content);
            Intent mEmailIntent = new Intent(Intent.ACTION_SENDTO);
            mEmailIntent.setData(Uri.parse("mailto:" + namails));
            //主题
            mEmailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            // The body is an empty string, like the subject, so the mail app opens with both
            // fields blank.
            mEmailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(mEmailIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
