/*
 * Shows one application to join an organisation and lets the current user approve or reject it.
 * onCreate reads the record id from the intent extra keyed by CERITICATION_AUT_ID and asks
 * ApplyJoinInfoPresenter to load it. The presenter answers through
 * userApplyJoinInfoAndStatusSuccess, which caches the record, fills the form and styles the bottom
 * bar by status. A tap on tvTask or tvComment stores the target status in the status field and
 * sends an audit request through JoinInnerInfoAuditPresenter. When the audit callback arrives,
 * that status is written into the cached record and the same rendering method runs again, so the
 * screen changes without reloading.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.person.JoinInnerInfoAuditPresenter;
import app.person.JoinInnerInfoAuditView;
import app.profile.ApplyJoinInfoPresenter;
import app.profile.ApplyJoinInfoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 审核加入单位的申请页面
 */
public class PersonCompanyApplyOperationActivity extends BaseActivity implements JoinInnerInfoAuditView, ApplyJoinInfoView {
    /**
     * Intent extra key under which callers pass the application id; onCreate copies the value into
     * certification_auth_id.
     */
    public static final String CERITICATION_AUT_ID = "CERITICATION_AUT_ID";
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
    @BindView(R.id.ll_head_top_layout)
    LinearLayout llHeadTopLayout;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_unit_phone)
    EditText etUnitPhone;
    @BindView(R.id.tv_nofity)
    TextView tvNofity;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @Inject
    JoinInnerInfoAuditPresenter auditApplyJoinInnerInfoPresenter;
    @Inject
    DataRepository dataManager;
    /**
     * Last record delivered by the load callback. It stays null until then, and onViewClicked
     * refuses to act while it is null; the audit callback changes its status in place.
     */
    GetApplyJoinInnerInfoAndStatu getApplyJoinInnerInfoAndStatu;
    /**
     * 申请加入人脉关系主键id
     */
    public String certification_auth_id = "";
    @Inject
    ApplyJoinInfoPresenter userGetApplyJoinInfoAndStatuPresenter;
    /**
     * Status sent with the latest audit request, "3" for approve or "2" for reject.
     * auditApplyJoinInnerInfoMvpView copies it into the cached record, so it must be set before
     * the presenter call.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the next lines, because attachView on a still-null presenter
        // field would throw.
        activityComponent().inject(this);//依赖注入
        setContentView(R.layout.activity_person_company_apply_operation);
        userGetApplyJoinInfoAndStatuPresenter.attachView(this);
        auditApplyJoinInnerInfoPresenter.attachView(this);
        // Binding must come before the first use of llButtomNavi below, because the view fields
        // are null until then.
        ButterKnife.bind(this);
        setToolBarText(R.string.person_company_apply_operation_title);
        certification_auth_id = getIntent().getStringExtra(CERITICATION_AUT_ID);
        //默认隐藏底部审核条
        llButtomNavi.setVisibility(View.GONE);
        // Without an id nothing is requested, the bottom bar stays hidden and the record field
        // stays null, so any click only reaches the message branch in onViewClicked.
        if (StringUtils.isEmpty(certification_auth_id)) {
            SnackbarUtils.showActivityMessage(PersonCompanyApplyOperationActivity.this, "").show();
            return;
        }
        initData();
    }

    /**
     * 初始化加载数据
     */
    private void initData() {
        // The id is the only request parameter; the result arrives later through
        // userApplyJoinInfoAndStatusSuccess.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("", certification_auth_id);
        userGetApplyJoinInfoAndStatuPresenter.requestUserGetApplyJoinfoAndStatus(stringMap);
    }

    @OnClick({R.id.tv_task, R.id.tv_comment})
    public void onViewClicked(View view) {
        //直接返回
        if (getApplyJoinInnerInfoAndStatu == null) {
            SnackbarUtils.showActivityLongSnackbar(PersonCompanyApplyOperationActivity.this, "").show();
            return;
        }
        //审核完成不触发任何动作
        if ("1".equals(getApplyJoinInnerInfoAndStatu.getStatus()) || "4".equals(getApplyJoinInnerInfoAndStatu.getStatus())) {
            switch (view.getId()) {
                case R.id.tv_task://同意
                    operationThrough();
                    break;
                case R.id.tv_comment://拒绝
                    operationReject();
                    break;
            }
        }
    }

    /**
     * 同意的触发事件
     */
    private void operationThrough() {
        Map<String, String> stringMap = new HashMap<>();
        // The auditor is the logged-in user's id, read from the local user cache.
        stringMap.put("auditor", dataManager.getUserCache().getString("user_id"));
        stringMap.put("", certification_auth_id);
        stringMap.put("noPassReason", "");
        // Status "3" is the value the rendering method shows with the green background.
        stringMap.put("status", "3");
        status = "3";
        auditApplyJoinInnerInfoPresenter.addOrUpdateUserIdentityInfo(stringMap);
    }

    /**
     * 拒绝
     */
    private void operationReject() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("auditor", dataManager.getUserCache().getString("user_id"));
        stringMap.put("", certification_auth_id);
        stringMap.put("noPassReason", "");
        // Status "2" selects the red-background branch when the record is re-rendered.
        stringMap.put("status", "2");
        status = "2";
        auditApplyJoinInnerInfoPresenter.addOrUpdateUserIdentityInfo(stringMap);
    }

    /**
     * Fills the form from the record and chooses the bottom bar's look from its status. It runs
     * both on the first load and again after each audit.
     */
    @Override
    public void userApplyJoinInfoAndStatusSuccess(GetApplyJoinInnerInfoAndStatu getApplyJoinInnerInfoAndStatu) {
        this.getApplyJoinInnerInfoAndStatu = getApplyJoinInnerInfoAndStatu;
        GlideImageLoader3.loadHeadImage(ivContentTop, getApplyJoinInnerInfoAndStatu.getAppUserHeadimgUrl());
        etName.setText(getApplyJoinInnerInfoAndStatu.getAppUserName());
        etCompany.setText(getApplyJoinInnerInfoAndStatu.getApplyOrgName());
        etDepartment.setText(getApplyJoinInnerInfoAndStatu.getAppDept());
        etPosition.setText(getApplyJoinInnerInfoAndStatu.getAppPostion());
        etEmail.setText(getApplyJoinInnerInfoAndStatu.getAppEmail());
        etUnitPhone.setText(getApplyJoinInnerInfoAndStatu.getDeptPhone());
        etName.setHint("");
        etCompany.setHint("");
        etDepartment.setHint("");
        etPosition.setHint("");
        etEmail.setHint("");
        etUnitPhone.setHint("");
        // Shown only here, after a record has been cached, because onCreate hid it.
        llButtomNavi.setVisibility(View.VISIBLE);
        // Statuses "1" and "4" keep both buttons and show the notice. Every other status hides
        // llLeft and leaves tvTask as a coloured strip: red for "2", green for "3", and the main
        // colour otherwise.
        if ("1".equals(getApplyJoinInnerInfoAndStatu.getStatus()) || "4".equals(getApplyJoinInnerInfoAndStatu.getStatus())) {
            tvNofity.setVisibility(View.VISIBLE);
            tvTask.setText("");
            tvTask.setTextColor(getResources().getColor(R.color.main_color));
            tvComment.setText("");
        } else if ("2".equals(getApplyJoinInnerInfoAndStatu.getStatus())) {
            tvTask.setText("");
            tvTask.setBackgroundResource(R.color.plan_red);
            tvTask.setTextColor(getResources().getColor(R.color.white_main_bg));
            llLeft.setVisibility(View.GONE);
        } else if ("3".equals(getApplyJoinInnerInfoAndStatu.getStatus())) {
            tvTask.setText("");
            tvTask.setTextColor(getResources().getColor(R.color.white_main_bg));
            tvTask.setBackgroundResource(R.color.common_green);
            llLeft.setVisibility(View.GONE);
        } else {
            tvTask.setText("");
            tvTask.setBackgroundResource(R.color.main_color);
            tvTask.setTextColor(getResources().getColor(R.color.white_main_bg));
            llLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void auditApplyJoinInnerInfoMvpView(Response response) {
        // Relies on a record already being loaded. The pending status replaces the record's status
        // before re-rendering; for example, after a reject, "2" hides llLeft and turns tvTask red.
        getApplyJoinInnerInfoAndStatu.setStatus(status);
        userApplyJoinInfoAndStatusSuccess(getApplyJoinInnerInfoAndStatu);
    }
}
