/*
 * Shows the signed-in user's company-membership application status and lets them apply or change
 * it. Each onResume sends a request keyed by the cached user_id. The presenter answers through
 * userApplyJoinInfoAndStatusSuccess, which keeps the response in a field, caches its status and
 * switches the layout between a no-company panel (statuses "2" and "4"), an under-review panel
 * ("1" and "5") and a member panel ("3"). onClick reads the stored response, which is safe to rely
 * on only because the click listener is registered inside that callback. Both methods write
 * SYS_ORG_STATUS to the user cache, and each response posts a UserState event.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.UIHelper;
import app.profile.ApplyJoinInfoSecondPresenter;
import app.profile.ApplyJoinInfoSecondView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.event.UserState;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人用户企业认证详情页面
 */
public class PersonCertificationUserCompanyActivity extends BaseActivity implements View.OnClickListener, ApplyJoinInfoSecondView {

    @Inject
    ApplyJoinInfoSecondPresenter userGetApplyJoinInfoAndStatuPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_content_top)
    ImageView ivContentTop;
    @BindView(R.id.tv_head_status)
    TextView tvHeadStatus;
    @BindView(R.id.ll_head_top_layout)
    LinearLayout llHeadTopLayout;
    @BindView(R.id.ll_none_user_company)
    LinearLayout llNoneUserCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.ll_user_company)
    LinearLayout llUserCompany;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_nofity)
    TextView tvNofity;
    @BindView(R.id.ll_layout_content)
    LinearLayout llLayoutContent;
    /**
     * Holds the last response from the presenter; the success callback sets it and onClick reads
     * it.
     */
    GetApplyJoinInnerInfoAndStatu getApplyJoinInnerStatus;
    /**
     * Background of the content row as set in the layout.
     */
    private Drawable layoutContentBackground;


    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before attachView and before any use of dataManager, because both fields
        // are null until this call.
        activityComponent().inject(this);
        userGetApplyJoinInfoAndStatuPresenter.attachView(this);
        setContentView(R.layout.activity_person_user_cerification_compay);
        ButterKnife.bind(this);
        // Saved before any response can replace it, so status "3" can restore the layout's own
        // background after an under-review response has set the gray one.
        layoutContentBackground = llLayoutContent.getBackground();
        setToolBarText(R.string.person_certification_company_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, not once in onCreate, so each return to the screen
        // reloads the status and reruns the layout switch.
        initData();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The key here is "userId", unlike the "id" the ID-card screen uses for the same cached
        // value.
        params.put("userId", dataManager.getUserCache().getString("user_id"));

        userGetApplyJoinInfoAndStatuPresenter.requestUserGetApplyJoinfoAndStatus(params);
    }


    /**
     * A status outside "1" to "5" changes no view, but it is still cached and still triggers the
     * UserState event.
     */
    @Override
    public void userApplyJoinInfoAndStatusSuccess(GetApplyJoinInnerInfoAndStatu getApplyJoinInnerStatus) {
        this.getApplyJoinInnerStatus = getApplyJoinInnerStatus;
        dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) getApplyJoinInnerStatus.getStatus());
        // No-company case: the application panel is shown and the content row becomes clickable,
        // so onClick can open the apply screen.
        if (("2".equals(getApplyJoinInnerStatus.getStatus())) || ("4".equals(getApplyJoinInnerStatus.getStatus()))) {
            llNoneUserCompany.setVisibility(View.VISIBLE);
            llUserCompany.setVisibility(View.GONE);
            llLayoutContent.setOnClickListener(this);
        } else if (("1".equals(getApplyJoinInnerStatus.getStatus())) || ("5".equalsIgnoreCase(getApplyJoinInnerStatus.getStatus()))) {
            etName.setText(getApplyJoinInnerStatus.getApplyOrgName());
            etDepartment.setText(getApplyJoinInnerStatus.getAppDept());
            etPosition.setText(getApplyJoinInnerStatus.getAppPostion());
            llNoneUserCompany.setVisibility(View.GONE);
            llUserCompany.setVisibility(View.VISIBLE);
            tvFinish.setEnabled(false);
            tvHeadStatus.setText("企业认证");
            tvFinish.setText("审核中..");
            ivContentTop.setImageResource(R.mipmap.authentication_audit);
            // Passing null for all four sides removes any compound drawables the finish button
            // had.
            tvFinish.setCompoundDrawables(null, null, null, null);
            tvNofity.setVisibility(View.VISIBLE);
            llLayoutContent.setBackgroundResource(R.drawable.guide_register_gray_button);
        } else if ("3".equals(getApplyJoinInnerStatus.getStatus())) {
            etName.setText(getApplyJoinInnerStatus.getApplyOrgName());
            etDepartment.setText(getApplyJoinInnerStatus.getAppDept());
            etPosition.setText(getApplyJoinInnerStatus.getAppPostion());
            llNoneUserCompany.setVisibility(View.GONE);
            llUserCompany.setVisibility(View.VISIBLE);
            // Member case: re-enables the button and restores the saved background, undoing what
            // an earlier under-review response on this same instance would have set.
            tvFinish.setEnabled(true);
            llLayoutContent.setBackgroundDrawable(layoutContentBackground);
            tvFinish.setText("申请变更");
            tvHeadStatus.setText("企业用户");
            ivContentTop.setImageResource(R.mipmap.authentication_enterprise);
            llLayoutContent.setOnClickListener(this);
            tvFinish.setCompoundDrawables(null, null, null, null);
            tvNofity.setVisibility(View.VISIBLE);
            // Only the member case stores the organisation name under company.
            dataManager.getUserCache().put("company", (Object) getApplyJoinInnerStatus.getApplyOrgName());
        }
        // 通知页面更新状态
        EventBus.getDefault().post(new UserState());
    }

    /**
     * Statuses "2"/"4" and "3" both open the apply screen with an empty Intent and finish this
     * activity, in opposite order. "1" does nothing, and any other status only re-stores
     * SYS_ORG_STATUS below.
     */
    @Override
    public void onClick(View v) {
        if (("2".equals(getApplyJoinInnerStatus.getStatus())) || ("4".equals(getApplyJoinInnerStatus.getStatus()))) {

            UIHelper.showPersonCompanyApplyActivity(this, new Intent());
            finish();
        } else if (("1".equals(getApplyJoinInnerStatus.getStatus()))) {
        } else if ("3".equals(getApplyJoinInnerStatus.getStatus())) {
            finish();

            UIHelper.showPersonCompanyApplyActivity(this, new Intent());
        }
        // Writes the status already cached by the last response, so the stored value matches that
        // response again even if something else changed it in the meantime.
        dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) getApplyJoinInnerStatus.getStatus());
    }
}
