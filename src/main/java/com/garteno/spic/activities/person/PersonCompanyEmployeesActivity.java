/*
 * Collects an employee number and a four-character identity code and submits them, with the cached
 * user id, as a staff authentication through InnerUserAuthPresenter. clickCommit checks the input
 * before any request is made. The presenter reports back through addOrUpdateInnerUserAuthSuccess.
 * On acceptance it updates the local user cache, posts events and closes this screen; in both
 * outcomes it opens the attestation screen with a result type. Between onCreate and onDestroy the
 * activity listens on EventBus for FinishEvent.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.person.InnerUserAuthPresenter;
import app.person.InnerUserAuthView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.UserState;
import com.garteno.spic.unity.person.AddInnerUserAuth;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单位员工认证页面
 */
public class PersonCompanyEmployeesActivity extends BaseActivity implements InnerUserAuthView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_employee_num)
    EditText etEmployeeNum;
    @BindView(R.id.et_idcard_num)
    EditText etIdcardNum;
    @Inject
    DataRepository dataManager;
    String idCardNum = "";
    /**
     * Trimmed employee number from the latest submission.
     */
    String companyEmployeeUnm = "";
    @Inject
    InnerUserAuthPresenter addInnerUserAuthPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_company_employees);
        ButterKnife.bind(this);
        // Injection runs after binding here, but it must still come before attachView on the lines
        // below.
        activityComponent().inject(this);//依赖注入
        setToolBarText(R.string.company_employee_attestation);
        addInnerUserAuthPresenter.attachView(this);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_comment)
    public void clickCommit() {
        // The emptiness check uses the raw text; trimming happens only afterwards.
        String id = etIdcardNum.getText().toString();
        if (StringUtils.isEmpty(id)) {
            SnackbarUtils.showActivityLongSnackbar(activity, "").show();
            return;
        } else {
            id = id.trim();
            // The code must be exactly four characters after trimming. For example, " 12ab " trims
            // to four and passes, while "12345" is rejected.
            if (id.length() != 4) {
                SnackbarUtils.showActivityLongSnackbar(activity, "").show();
                return;
            }
        }
        if (StringUtils.isEmpty(etEmployeeNum.getText().toString())) {
            SnackbarUtils.showActivityLongSnackbar(activity, "").show();
            return;
        }
        // Trimmed only after the emptiness check on the untrimmed text.
        companyEmployeeUnm = etEmployeeNum.getText().toString().trim();
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("identityCode", id);
        stringMap.put("userCode", companyEmployeeUnm);
        stringMap.put("userId", dataManager.getUserCache().getString("user_id"));
        addInnerUserAuthPresenter.userAddInnerAuth(stringMap);
    }

    @Override
    public void addOrUpdateInnerUserAuthSuccess(AddInnerUserAuth addInnerUserAuth) {
        Intent intent = new Intent();
        // Success needs both a sys org status of "3" and an identity status of "1". Any other
        // combination only opens the attestation screen with the failure type.
        if ("3".equals(addInnerUserAuth.getSysOrgStatus()) && "1".equals(addInnerUserAuth.getIdentityStatus())) {
            intent.putExtra("ATTESTATION_TYPE", "TYPE_COMPANY_EMPLOYEE");
            //更新本地缓存
            dataManager.getUserCache().put("birthday", (Object) addInnerUserAuth.getBirthday());
            dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) addInnerUserAuth.getSysOrgStatus());
            dataManager.getUserCache().put("IDENTITY_AUTH_ID", (Object) addInnerUserAuth.getIdentityAuthId());
            dataManager.getUserCache().put("IDENTITY_STATUS", (Object) addInnerUserAuth.getIdentityStatus());
            dataManager.getUserCache().put("name", (Object) addInnerUserAuth.getName());
            dataManager.getUserCache().put("genderType", (Object) addInnerUserAuth.getGenderType());
            // Posted after the cache writes above, so subscribers that read the cache see the new
            // values.
            UserState userState = new UserState();
            EventBus.getDefault().post(userState);
            //结束本页面
            finish();
            //用户认证身份界面，身份认证为公司职员（则操作成功后回到初始页面）
            //用于结束修改身份--认证的页面
            EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
        } else {
            intent.putExtra("ATTESTATION_TYPE", "TYPE_COMPANY_EMPLOYEE_FAIL");
        }
        // Reached on both paths. finish() does not return early, so the attestation screen still
        // opens after this activity has been marked as finishing.
        UIHelper.showPersonAttestationActivity(activity, intent);
    }

    /**
     * Lets other screens close this one by posting FinishEvent; delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(FinishEvent finishEvent) {
        finish();
    }

    //收到该事件时结束本页面
    public static class FinishEvent {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
