/*
 * Shows the outcome of an identity-card or employer verification and sends the user to the next
 * screen. onCreate inflates the layout, binds the views, runs injection and sets the title. It
 * then picks the image and texts from the ATTESTATION_TYPE string carried by the launching Intent.
 * clickView reuses that stored type to decide which screen to open and which EventBus events to
 * post. The posted events are CloseActivityEvent from PersonModifyIDCardCompleteActivity and
 * FinishEvent from PersonCompanyEmployeesActivity, and clickView always finishes this activity
 * afterwards.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MinePersonDataOwerActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PersonAttestationActivity extends BaseActivity{

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_complete_info)
    TextView tvCompleteInfo;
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


    /**
     * Set from the Intent in onCreate; getStringExtra returns null when the extra is absent, and
     * null matches none of the type checks below.
     */
    private String attestationType = "";

    /**
     * Key of the Intent extra. The constants after it are its accepted values, and most checks
     * compare them ignoring case.
     */
    public static final String ATTESTATION_TYPE = "ATTESTATION_TYPE"; //类型
    public static final String TYPE_ID_CARD = "TYPE_ID_CARD"; //类型:外部员工
    public static final String TYPE_ID_CARD_FAIL = "TYPE_ID_CARD_FIAL"; //类型:外部员工,审批失败
    public static final String TYPE_ID_CARD_SUCCESS = "TYPE_ID_CARD_SUCCESS"; //类型:内部,修改身份证成功
    public static final String TYPE_COMPANY_EMPLOYEE = "TYPE_COMPANY_EMPLOYEE"; //类型:内部员工审核成功
    public static final String TYPE_COMPANY_EMPLOYEE_FAIL = "TYPE_COMPANY_EMPLOYEE_FAIL"; //类型:内部员工审核失败

    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must follow setContentView so the views exist, and
        // setAttestationType must follow bind because it writes into the bound views.
        super.onCreate(savedInstanceState);
        //activity 相关
        setContentView(R.layout.activity_attestation);
        //输入 初始化相关
        ButterKnife.bind(this);
        //注入 处理
        activityComponent().inject(this);
        //设置标题
        setToolBarText(R.string.attestation_result);
        //设置类型
        setAttestationType();

    }


    /**设置类型显示*/
    private void setAttestationType(){
        // equalsIgnoreCase returns false for null, so a missing or unknown type leaves the
        // layout's default image and texts in place. An extra of "type_id_card" still selects the
        // TYPE_ID_CARD branch.
        attestationType = getIntent().getStringExtra(ATTESTATION_TYPE);
        // Only the two failure branches change tvUse's text; for the other types it keeps the
        // layout's value.
        if(TYPE_ID_CARD.equalsIgnoreCase(attestationType)){
            ivContentTop.setImageResource(R.mipmap.authentication_complete);
            tvContent.setText(R.string.id_card_apply_success);
            tvNotify.setText(R.string.exterior_employee);
            tvCompleteInfo.setText(R.string.write_apply);
        }else if(TYPE_ID_CARD_FAIL.equalsIgnoreCase(attestationType)){       //TYPE_ID_CARD_FIAL
            ivContentTop.setImageResource(R.mipmap.authentication_uncertified);
            tvContent.setText(R.string.id_card_apply_fail);
            tvNotify.setText(R.string.exterior_employee_card_fail);
            tvCompleteInfo.setText(R.string.write_feedback);
            tvUse.setText(R.string.blue_restart_certification);
        }else if(TYPE_COMPANY_EMPLOYEE_FAIL.equalsIgnoreCase(attestationType)){
            ivContentTop.setImageResource(R.mipmap.authentication_nonenterprise);
            tvContent.setText(R.string.id_card_apply_fail);
            tvNotify.setText(R.string.id_card_apply_content_fail);
            tvCompleteInfo.setText(R.string.write_cancle);
            tvUse.setText(R.string.blue_restart_certification);
        }else if(TYPE_ID_CARD_SUCCESS.equalsIgnoreCase(attestationType)){
            // TYPE_ID_CARD_SUCCESS and TYPE_COMPANY_EMPLOYEE share the image, notice and button
            // text and differ only in the headline.
            ivContentTop.setImageResource(R.mipmap.authentication_enterprise);
            tvContent.setText(R.string.id_card_apply_success);
            tvNotify.setText(R.string.inner_employee);
            tvCompleteInfo.setText(R.string.complete_user_info);
        }else if(TYPE_COMPANY_EMPLOYEE.equalsIgnoreCase(attestationType)){
            ivContentTop.setImageResource(R.mipmap.authentication_enterprise);
            tvContent.setText(R.string.company_apply_success);
            tvNotify.setText(R.string.inner_employee);
            tvCompleteInfo.setText(R.string.complete_user_info);
        }
    }



    /**
     * Both buttons route here, and v.getId() tells them apart.
     */
    @OnClick({R.id.tv_complete_info, R.id.tv_use})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_complete_info:
                // Every branch posts a CloseActivityEvent. TYPE_COMPANY_EMPLOYEE_FAIL opens no
                // screen and additionally posts a FinishEvent.
                if(TYPE_ID_CARD.equalsIgnoreCase(attestationType)){
                    //添加员工(外部)
                    UIHelper.showPersonCompanyApplyActivity(activity,new Intent());
                    EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
                }else if(TYPE_COMPANY_EMPLOYEE_FAIL.equalsIgnoreCase(attestationType)){
                    EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
                    EventBus.getDefault().post(new PersonCompanyEmployeesActivity.FinishEvent());
                }else if(TYPE_ID_CARD_FAIL.equalsIgnoreCase(attestationType)){
                    //身份证审批失败 -跳转反馈界面
                    UIHelper.showMineFeedBackActivity(this);
                    EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
                }else if(TYPE_COMPANY_EMPLOYEE.equalsIgnoreCase(attestationType) || TYPE_ID_CARD_SUCCESS.equals(attestationType)){
                    //企业员工
                    Intent intent =  new Intent(activity, MinePersonDataOwerActivity.class);
                    // The profile screen is opened in edit mode with statusType 0 and the current
                    // user's id, read from the "user_id" entry of the repository's user cache.
                    intent.putExtra("isEdit",true);
                    intent.putExtra("statusType",  0);
                    intent.putExtra("obUserId",dataManager.getUserCache().getString("user_id"));
                    UIHelper.startIntentCompatJ(activity, intent);
                    EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
                }
                // Runs for every type, including null or unknown ones, so this screen always
                // closes after the button is pressed.
                finish();

                break;
            case R.id.tv_use:
                //失败时只关闭当前页面
                if (!TYPE_COMPANY_EMPLOYEE_FAIL.equalsIgnoreCase(attestationType) && !TYPE_ID_CARD_FAIL.equalsIgnoreCase(attestationType)
                        && (TYPE_COMPANY_EMPLOYEE.equalsIgnoreCase(attestationType) || TYPE_ID_CARD.equalsIgnoreCase(attestationType) || TYPE_ID_CARD_SUCCESS.equals(attestationType))) {
                    //回到首页
                    UIHelper.showHome(activity);
                    EventBus.getDefault().post(new PersonModifyIDCardCompleteActivity.CloseActivityEvent());
                }
                finish();
                break;
        }
    }
}
