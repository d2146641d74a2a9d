/*
 * Shows the signed-in user's ID-card verification details. onCreate injects dependencies, attaches
 * this activity to the presenter as its UserIdentityView, binds the views and sends a request
 * keyed by the cached user_id. The presenter answers through userGetUserIdentityInfoByIdSuccess.
 * That method fills the fields, caches the verification status, changes the header for status "1",
 * wires the finish button and posts a UserState event. onDestroy detaches the activity from the
 * presenter.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.UIHelper;
import app.profile.UserIdentityPresenter;
import app.profile.UserIdentityView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.UserState;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人用户身份证认证详情
 */
public class PersonCertificationIdCardActivity extends BaseActivity implements UserIdentityView {


    @Inject
    UserIdentityPresenter userGetUserIdentityInfoByIdPresenter;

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
    @BindView(R.id.et_name)
    EditText etName;//姓名
    @BindView(R.id.et_birthday)
    EditText etBirthday;//生日
    @BindView(R.id.et_idcardNo)
    EditText etIdcardNo;//身份证号
    @BindView(R.id.et_idcard_address)
    EditText etIdcardAddress;//身份证地址
    @BindView(R.id.ll_commen)
    LinearLayout llCommen;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter and DataRepository fields stay null
        // until this call and the next steps use both.
        activityComponent().inject(this);
        userGetUserIdentityInfoByIdPresenter.attachView(this);
        setContentView(R.layout.activity_person_user_certification_idcard);
        // Binding has to follow setContentView, because each view is looked up by id in the
        // window, which holds no layout before that.
        ButterKnife.bind(this);
        setToolBarText(R.string.person_certification_idcard_title);
        // The request is sent only here, so the details load once per activity instance and are
        // not reloaded on each return to the screen.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        userGetUserIdentityInfoByIdPresenter.detachView();
        super.onDestroy();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The server key is "id" here, while the company screen sends the same cached user_id
        // under "userId".
        params.put("id", dataManager.getUserCache().getString("user_id"));
        userGetUserIdentityInfoByIdPresenter.requestUserGetUserIdentityInfoById(params);
    }


    /**
     * The click lambda below keeps this record, so later clicks act on the status as it was when
     * this response arrived.
     */
    @Override
    public void userGetUserIdentityInfoByIdSuccess(final UserGetUserIdentityInfoById userIdCardInfo) {
        // Only the name field is made non-editable here; the other fields keep whatever
        // editability the layout gives them.
        KeyboardUtils.setEditable(etName, false);
        etName.setText(userIdCardInfo.getName());
        etBirthday.setText(userIdCardInfo.getBirthday());//生日
        // The raw card number goes through StringUtils.maskIdCard, and only that result is put on
        // the screen.
        etIdcardNo.setText(StringUtils.maskIdCard(userIdCardInfo.getCredcardNo()));//身份证号
        etIdcardAddress.setText(userIdCardInfo.getAddress());//地址
        // The raw verification status is cached under IDENTITY_STATUS before any branching, so it
        // is stored whatever its value.
        dataManager.getUserCache().put("IDENTITY_STATUS", (Object) userIdCardInfo.getCredcardVerify());
        // Only status "1" changes the header image and texts; any other value leaves the layout's
        // defaults in place.
        if ("1".equals(userIdCardInfo.getCredcardVerify())) {
            ivContentTop.setImageResource(R.mipmap.authentication_complete);
            tvFinish.setText("更改认证");
            tvHeadStatus.setText("完成身份认证");
        } else if ("2".equals(userIdCardInfo.getCredcardVerify())) {

        } else if ("3".equals(userIdCardInfo.getCredcardVerify())) {
        }
        // Statuses "1" and "3" open the modify screen with the whole record under
        // USER_ID_CARD_INFO and IS_ATTESTATION set to true; for any other status the click does
        // nothing.
        tvFinish.setOnClickListener(v -> {
            if ("1".equals(userIdCardInfo.getCredcardVerify())) {
                //更改认证
                Intent intent = new Intent();
                intent.putExtra("USER_ID_CARD_INFO", userIdCardInfo);
                intent.putExtra("IS_ATTESTATION", true);
                UIHelper.showPersonModifyIDCardCompleteActivity(this, intent);
            } else if ("2".equals(userIdCardInfo.getCredcardVerify())) {

            } else if ("3".equals(userIdCardInfo.getCredcardVerify())) {

                Intent intent = new Intent();
                intent.putExtra("USER_ID_CARD_INFO", userIdCardInfo);
                intent.putExtra("IS_ATTESTATION", true);
                UIHelper.showPersonModifyIDCardCompleteActivity(this, intent);
            }
        });
        // 通知页面更新状态
        EventBus.getDefault().post(new UserState());
    }
}
