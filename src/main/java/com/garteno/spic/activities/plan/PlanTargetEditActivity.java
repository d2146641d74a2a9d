/*
 * Screen that lets the user edit a single target text and save it. onCreate binds the views,
 * injects dependencies, filters emoji out of the input and pre-fills it from the TARGET_PARAMS
 * intent extra. Tapping the save view hides the keyboard and rejects empty text with a snackbar;
 * otherwise it sends the trimmed text and the cached user id to MyTargetPresenter.updateMyTarget.
 * When the presenter calls back through UpdateMyTargetView, the activity returns the current text
 * as the plan_target extra with result code 100 and finishes.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.plan.presenter.MyTargetPresenter;
import app.plan.presenter.UpdateMyTargetView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.plan.UpdateMyTargetBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 目标编辑页面
 */
public class PlanTargetEditActivity extends BaseActivity implements UpdateMyTargetView {

    @Inject
    DataRepository mDataManager;
    @Inject
    MyTargetPresenter planPresenter;
    @BindView(R.id.tv_comment)
    TextView tvCommit;
    @BindView(R.id.et_target)
    EditText et_target;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_layout)
    View llLayout;


    /**
     * 传递的参数
     */
    public static final String TARGET_PARAMS = "tagert";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_target_edit);
        // Bind various views.
        ButterKnife.bind(this);
        tvCommit.setText(R.string.common_save);
        setToolBarText(R.string.plan_target_edit_title);
        //Dagger注入
        activityComponent().inject(this);
        StringUtils.bindEmojiFilter(context, et_target);
        if (planPresenter == null) {
            planPresenter = new MyTargetPresenter(mDataManager);
        }
        String plan_Target = getIntent().getStringExtra(TARGET_PARAMS);
        if (!StringUtils.isEmpty(plan_Target)) {
            et_target.setText(plan_Target);
            // Places the cursor at the end of the pre-filled text.
            et_target.setSelection(et_target.getText().length());
        }
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    public DataRepository getmDataManager() {
        return mDataManager;
    }

    /**
     * 计划,目标点击保存
     */
    @OnClick(R.id.tv_comment)
    void clickCommit() {
        KeyboardUtils.hideSoftInput(this);
        String content = et_target.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.plan_target_edit_content_hint)).show();
            return;
        }
        // The activity attaches itself as the view only here, after the input passes validation
        // and just before the request is sent.
        planPresenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("target", content);
        map.put("userId", mDataManager.getUserCache().getString("user_id"));
        planPresenter.updateMyTarget(map);
    }

    @Override
    public void updateMyTarget(UpdateMyTargetBean updateMyTargetBean) {//目标编辑完成
        // The text is read from the input again instead of from the response bean, so the result
        // is whatever the input holds, trimmed, at the time of the callback.
        String target = et_target.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("plan_target", target);
        setResult(100, intent);
        finish();
    }
}
