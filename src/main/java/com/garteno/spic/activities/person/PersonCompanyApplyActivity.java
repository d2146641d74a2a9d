/*
 * Runs the form for applying to join a company: the applicant names the organisation, optionally
 * gives department, position, email and office phone, and must give a colleague's name and mobile
 * number as a reference. onCreate binds the views, injects the data repository and both
 * presenters, and attaches this activity to them as their view, after which initLayout wires the
 * inputs. Typing in the company field sends a keyword search, whose result arrives in
 * orgsByKeyWordSuccess and fills the suggestion list; picking a suggestion stores its id in
 * applyOrgId. clickCommit checks the fields in order, builds the request map and hands it to the
 * apply presenter, whose result comes back through addApplyJoinInnerSuccess.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.HintAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.person.AddApplyJoinInner;
import com.garteno.spic.unity.person.OrgsByKeyWordModel;
import com.garteno.spic.view.CommonPersonInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.dialog.SnackbarUtils;
import app.person.JoinInnerApplyPresenter;
import app.person.OrgsByKeyWordPresenter;
import app.person.OrgsByKeyWordView;
import unity.person.view.AddApplyJoinView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人员认证 加入公司认证
 *
 */
public class PersonCompanyApplyActivity extends BaseActivity implements AddApplyJoinView,
        OrgsByKeyWordView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.cpiv_company)
    CommonPersonInputView cpivCompany;
    @BindView(R.id.cpiv_department)
    CommonPersonInputView cpivDepartment;
    @BindView(R.id.cpiv_position)
    CommonPersonInputView cpivPosition;
    @BindView(R.id.cpiv_mail)
    CommonPersonInputView cpivMail;
    @BindView(R.id.cpiv_position_phone)
    CommonPersonInputView cpivPositionPhone;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;

    @BindView(R.id.line_h)
    LinearLayout lineH;
    @BindView(R.id.cpiv_name)
    CommonPersonInputView cpivName;
    @BindView(R.id.cpiv_phone)
    CommonPersonInputView cpivPhone;
    @BindView(R.id.iv_hint)
    TextView ivHint;
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;

    // 所属单位 部门 职位 单位邮箱 单位电话
    private String applyOrgName;
    /**
     * Set to "" on every edit of the company field and to the chosen suggestion's id in
     * onItemChildClick, so a hand-typed name is sent with an empty id.
     */
    private String applyOrgId;
    private String appDept;
    private String appPostion;
    private String appEmail;
    private String applicant;
    private String deptPhone;
    // 邀请人 手机号
    private String inviter;
    private String telephone;

    /**
     * Starts empty and is replaced with the list from each keyword result, so onItemChildClick
     * clears the list last handed to the adapter.
     */
    List<OrgsByKeyWordModel.OrgsListBean> hintList = new ArrayList<>();
    HintAdapter hintAdapter;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_layout)
    View llLayout;

    @Inject
    DataRepository dataManager;
    @Inject
    JoinInnerApplyPresenter addApplyJoinInnerPresenter;
    @Inject
    OrgsByKeyWordPresenter orgsByKeyWordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_apply);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        addApplyJoinInnerPresenter.attachView(this);
        orgsByKeyWordPresenter.attachView(this);
        setToolBarText(R.string.company_employee_attestation_table);
        initLayout();
    }

    /**
     * Sets up the hint text, the suggestion list and the input listeners; it needs the views bound
     * first, so onCreate calls it after ButterKnife.bind.
     */
    private void initLayout() {
        ivHint.setText(Html.fromHtml("加“<font color='#FF8B72'>*</font>”为必填内容，请填写真实有效内容，以便于您的申请及时审核通过"));
        // The confirm button starts in the plain colour and turns to the blue drawable only once
        // phone, company and name all have text.
        tvBtnOk.setBackgroundColor(context.getResources().getColor(R.color.main_color_bg));
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
        rvSearch.setLayoutManager(wrapContentLinearLayoutManager);
        hintAdapter = new HintAdapter(activity);
        hintAdapter.setOnItemChildClickListener(this);
        rvSearch.setAdapter(hintAdapter);
        cpivCompany.getEtInfoInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in the company field sends a search and drops any earlier chosen
                // id, so an edited name never keeps a stale organisation id.
                loadOrgsByKeyword(s);
                applyOrgId = "";
                if (s.toString().length() <= 0) rvSearch.setVisibility(View.GONE);
                else rvSearch.setVisibility(View.VISIBLE);

                // Only a visual cue: clickCommit runs its own checks whatever the colour. Each of
                // the three watchers repeats this test, so the colour follows whichever of the
                // three fields changed.
                if (cpivPhone.getEtInfoInput().getText().length() > 0 && cpivCompany.getEtInfoInput().getText().length() > 0 && cpivName.getEtInfoInput().getText().length() > 0) {
                    tvBtnOk.setBackground(context.getResources().getDrawable(R.drawable.common_click_bg_blue));
                } else {
                    tvBtnOk.setBackgroundColor(context.getResources().getColor(R.color.main_color_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cpivPhone.getEtInfoInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cpivPhone.getEtInfoInput().getText().length() > 0 && cpivCompany.getEtInfoInput().getText().length() > 0 && cpivName.getEtInfoInput().getText().length() > 0) {
                    tvBtnOk.setBackground(context.getResources().getDrawable(R.drawable.common_click_bg_blue));
                } else {
                    tvBtnOk.setBackgroundColor(context.getResources().getColor(R.color.main_color_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cpivName.getEtInfoInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cpivPhone.getEtInfoInput().getText().length() > 0 && cpivCompany.getEtInfoInput().getText().length() > 0 && cpivName.getEtInfoInput().getText().length() > 0) {
                    tvBtnOk.setBackground(context.getResources().getDrawable(R.drawable.common_click_bg_blue));
                } else {
                    tvBtnOk.setBackgroundColor(context.getResources().getColor(R.color.main_color_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hides the keyboard as soon as the suggestion list starts scrolling, so it does not cover
        // the results.
        rvSearch.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(PersonCompanyApplyActivity.this);
            }
        });
    }

    OrgsByKeyWordModel.OrgsListBean clickItem;

    @Override
    public void addApplyJoinInnerSuccess(AddApplyJoinInner inner) {
        // A value of "1" shows a message and keeps the form open; any other value closes this
        // screen and opens the next certification screen.
        if ("1".equals(inner.getHasApplyInfo())) {
            SnackbarUtils.showActivityLongSnackbar(this, getResources().getString(R.string.response_change_verfy_company)).show();
        } else {
            //加入单位认证
            finish();
            UIHelper.showPersonCertificationUserCompanyActivity(activity, new Intent());
        }
    }

    OrgsByKeyWordModel orgsByKeyWordModel;

    @Override
    public void orgsByKeyWordSuccess(OrgsByKeyWordModel orgsByKeyWordModel) {
        // Replaces both the model and hintList rather than adding to them, so the list always
        // shows the latest keyword's first page.
        this.orgsByKeyWordModel = orgsByKeyWordModel;
        hintList = orgsByKeyWordModel.getOrgsList();
        hintAdapter.setNewData(hintList);
        hintAdapter.notifyDataSetChanged();
    }

    private void loadOrgsByKeyword(CharSequence s) {
        // Empty text sends no request; the caller hides the list for that case.
        if (s.toString().length() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("keyWord", s.toString());
            // Always asks for page 1 with 10 items, so at most one page of suggestions is
            // requested per keystroke.
            params.put("pageSize", "10");
            params.put("pageIndex", String.valueOf(1));
            orgsByKeyWordPresenter.userOrgsByKeyWord(params);
        }
    }

    @OnClick(R.id.tv_btn_ok)
    public void clickCommit() {
        // Fields are checked top to bottom and the first failure shows a message and returns, so
        // no request is sent and later fields stay unchecked. Company, reference name and
        // reference phone are required; department, position, email and office phone may be empty
        // and are then sent as "".
        Map<String, String> params = new HashMap<>();

        if (StringUtils.isEmpty(cpivCompany.getEtInfoInput().getText().toString())) {
            SnackbarUtils.showActivityLongSnackbar(activity, "请填写公司或单位名称").show();
            return;
        } else {
            applyOrgName = cpivCompany.getEtInfoInput().getText().toString().trim();
        }
        params.put("applyOrgName", applyOrgName);
        params.put("applyOrgId", applyOrgId);
        if (StringUtils.isEmpty(cpivDepartment.getEtInfoInput().getText().toString())) {
            appDept = "";
        } else {
            appDept = cpivDepartment.getEtInfoInput().getText().toString().trim();
        }
        params.put("appDept", appDept);
        if (StringUtils.isEmpty(cpivMail.getEtInfoInput().getText().toString())) {
            appEmail = "";
        } else {
            // A non-empty email must pass isEmail, otherwise submission stops here.
            if (StringUtils.isEmail(cpivMail.getEtInfoInput().getText().toString().trim())) {
                appEmail = cpivMail.getEtInfoInput().getText().toString().trim();
            } else {
                SnackbarUtils.showActivityLongSnackbar(activity, "邮箱格式不正确~").show();
                return;
            }
        }
        params.put("appEmail", appEmail);
        if (StringUtils.isEmpty(cpivPosition.getEtInfoInput().getText().toString())) {
            appPostion = "";
        } else {
            appPostion = cpivPosition.getEtInfoInput().getText().toString().trim();
        }
        params.put("appPostion", appPostion);
        // The applicant is the logged-in user's id from the user cache, not a form field.
        params.put("applicant", dataManager.getUserCache().getString("user_id"));
        if (StringUtils.isEmpty(cpivPositionPhone.getEtInfoInput().getText().toString())) {
            deptPhone = "";
        } else {
            // The office phone is accepted if it passes either the mobile test or the landline
            // test; only text failing both stops submission.
            if (StringUtils.isMobileNumber(cpivPositionPhone.getEtInfoInput().getText().toString().trim())) {
                deptPhone = cpivPositionPhone.getEtInfoInput().getText().toString().trim();
            } else {
                if (StringUtils.isPhoneNumber(cpivPositionPhone.getEtInfoInput().getText().toString().trim())) {
                    deptPhone = cpivPositionPhone.getEtInfoInput().getText().toString().trim();
                } else {
                    SnackbarUtils.showActivityLongSnackbar(activity, "请输入正确的单位电话~").show();
                    return;
                }
            }
        }
        params.put("deptPhone", deptPhone);
        if (StringUtils.isEmpty(cpivName.getEtInfoInput().getText().toString())) {
            SnackbarUtils.showActivityLongSnackbar(activity, "请填写证明人姓名").show();
            return;
        } else {
            inviter = cpivName.getEtInfoInput().getText().toString().trim();
        }
        params.put("inviter", inviter);
        if (StringUtils.isEmpty(cpivPhone.getEtInfoInput().getText().toString())) {
            SnackbarUtils.showActivityLongSnackbar(activity, "请填写证明人电话").show();
            return;
        } else {
            // The reference phone must pass the mobile test, unlike the office phone, which also
            // accepts a landline.
            if (StringUtils.isMobileNumber(cpivPhone.getEtInfoInput().getText().toString().trim())) {
                telephone = cpivPhone.getEtInfoInput().getText().toString().trim();
            } else {
                SnackbarUtils.showActivityLongSnackbar(activity, "请填写正确的手机号").show();
                return;
            }
        }
        params.put("telephone", telephone);
        // Rejects the applicant's own cached mobile number as the reference: if the cache holds
        // "X" and the form also has "X", submission stops with a request for a colleague's number.
        String phone = dataManager.getUserCache().getString("mobile");
        if (!StringUtils.isEmpty(phone) && phone.equals(telephone)){
            SnackbarUtils.showActivityLongSnackbar(activity, "请填写您同事电话帮您证明！").show();
            return;
        }
        addApplyJoinInnerPresenter.userAddJoinInnerApply(params);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item from the adapter's current data, so the position must match the
        // list it is showing.
        clickItem = (OrgsByKeyWordModel.OrgsListBean) adapter.getData().get(position);
        // setText fires the company watcher, which clears applyOrgId and starts a new search; the
        // id is therefore assigned only after setText, or it would be wiped. The cursor is then
        // moved to the end of the inserted name.
        cpivCompany.getEtInfoInput().setText(clickItem.getName());
        cpivCompany.getEtInfoInput().setSelection(clickItem.getName().length());
        applyOrgId = clickItem.getId();
        // Empties the suggestions and hides the list that the watcher just made visible.
        hintList.clear();
        hintAdapter.notifyDataSetChanged();
        rvSearch.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
        rvSearch.setVisibility(View.GONE);
        // Tapping the outer layout hides the keyboard and the list and empties the adapter data,
        // so stale suggestions do not reappear.
        hintAdapter.getData().clear();
        hintAdapter.notifyDataSetChanged();
    }
}
