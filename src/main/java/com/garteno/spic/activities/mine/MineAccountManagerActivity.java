/*
 * Shows the signed-in user's account rows (phone, ID number, mail, password) and opens an edit
 * screen for each row tapped. After injection the activity attaches itself to the presenter as its
 * view. Each onResume sends a user-data request and at once fills phone and mail from the user
 * cache. When the presenter answers through getData, the ID row is filled and mail is overwritten
 * with the server value.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import javax.inject.Inject;

import app.navigation.UIHelper;
import app.person.UserDataPresenter;
import app.person.UserDataView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.login.UserQueryUserDescp;
import com.garteno.spic.view.CommonDataItemView;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName:MineAccountManagerActivity
 * @Description:个人账户管理界面
 */
public class MineAccountManagerActivity extends BaseActivity implements UserDataView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pdiv_phone)
    CommonDataItemView pdivPhone;
    @BindView(R.id.pdiv_id)
    CommonDataItemView pdivId;
    @BindView(R.id.pdiv_mail)
    CommonDataItemView pdivMail;
    @BindView(R.id.pdiv_edit_pw)
    CommonDataItemView pdivEditPw;

    /**
     * Must be injected and attached before onResume sends its first request, or getData has no
     * view to call.
     */
    @Inject
    UserDataPresenter personGetUserMessagePresenter;
    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        // Injection has to run before attachView on the next line, since the presenter field is
        // null until then.
        activityComponent().inject(this);
        personGetUserMessagePresenter.attachView(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_setting_account);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> requestDataMap = new HashMap<>();
        // Falls back to an empty id when nothing is cached; the request is still sent.
        requestDataMap.put("id", dataManager.getUserCache().getString("user_id", ""));
        requestDataMap.put("type", "0");
        // Sent on every resume, so returning from an edit screen refreshes the rows.
        personGetUserMessagePresenter.getUserData(requestDataMap);
        //手机有值则显示手机号
        String phone = dataManager.getUserCache().getCachedString("Phone");
        // An empty or missing cached phone leaves the row with its layout defaults; a present one
        // is shown masked, with the action label set.
        if (!TextUtils.isEmpty(phone)) {
            pdivPhone.setRealContent(StringUtils.maskPhone(phone));
            pdivPhone.setContent("更换");
        }
        //邮箱
        String mail = dataManager.getUserCache().getCachedString("EMAIL");
        if (!TextUtils.isEmpty(mail)) {
            pdivMail.setRealContent(StringUtils.maskEmail(mail));
            pdivMail.setContent("更换");
        }
    }

    @OnClick(R.id.pdiv_phone)
    public void cetificationPhone() {
        UIHelper.showPersonModifyPhoneActivity(MineAccountManagerActivity.this);
    }

    @OnClick(R.id.pdiv_mail)
    public void cetificationMail() {
        UIHelper.showPersonModifyMailActivity(MineAccountManagerActivity.this);
    }

    @OnClick(R.id.pdiv_edit_pw)
    public void modifyPassowrd() {
        UIHelper.showModifyPasswordActivity(MineAccountManagerActivity.this);
    }

    /**
     * Presenter callback; only non-empty values change the rows, and mail here replaces the cached
     * mail shown in onResume.
     */
    @Override
    public void getData(UserQueryUserDescp userDescp) {
        String certificationId = userDescp.getCredcardNo();
        // The non-empty check also makes substring(0, 1) safe, since at least one character
        // exists.
        if (!TextUtils.isEmpty(certificationId)) {
            // Only the first character of the id is kept and 15 '*' are appended after it. For
            // example, "12" becomes "1***************".
            StringBuffer buffer = new StringBuffer(certificationId.substring(0, 1));
            for (int i = 0; i < 15; i++) {
                buffer.append("*");
            }
            pdivId.setRealContent(buffer.toString());
            pdivId.setContent("更换");
        }
        String mail = userDescp.getEmail();
        if (!TextUtils.isEmpty(mail)) {
            pdivMail.setRealContent(StringUtils.maskEmail(mail));
            pdivMail.setContent("更换");

        }

    }
}
