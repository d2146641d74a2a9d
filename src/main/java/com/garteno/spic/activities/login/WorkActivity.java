/*
 * Collects a list of work-experience entries (JobList objects) during sign-up and shows them as
 * editable rows in a RecyclerView that starts with one blank entry. A footer under the rows lets
 * the user add a blank entry, skip straight to the home screen, or submit. Submitting checks every
 * entry field by field, stops at the first empty value with a snackbar prompt, and otherwise sends
 * the list through WorkPresenter. The presenter reports back through AddWorkRespose, which moves
 * on to the next screen.
 */
package com.garteno.spic.activities.login;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account.WorkView;
import app.account.WorkPresenter;
import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.LoginWrokAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.JobList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加工作经历
 */
public class WorkActivity extends BaseActivity implements View.OnClickListener, WorkView {

    @BindView(R.id.rv_works)
    RecyclerView rvWorks;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    DataRepository dataManager;
    @Inject
    WorkPresenter workPresenter;

    List<JobList> workList = new ArrayList<>();
    LoginWrokAdapter adapter;
    String clickType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because workPresenter is null until then, and
        // ButterKnife.bind needs the layout set by setContentView so rvWorks, llLayout and toolbar
        // can be found.
        activityComponent().inject(this);
        setContentView(R.layout.activity_login_data_work);
        workPresenter.attachView(this);
        ButterKnife.bind(this);

        // One empty JobList gives the screen a single blank row to fill in.
        workList = new ArrayList<>();
        JobList eduList = new JobList();
        workList.add(eduList);
        adapter = new LoginWrokAdapter(this);
        adapter.addData(workList);
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        rvWorks.setAdapter(adapter);
        rvWorks.setLayoutManager(layoutManager);

        // The footer is inflated without a parent and added as the adapter's footer, so its
        // buttons scroll below the last row.
        View footView = LayoutInflater.from(this).inflate(R.layout.login_data_work_buttom_item, null, false);
        adapter.setFooterView(footView);
        footView.findViewById(R.id.tv_add);
        footView.findViewById(R.id.tv_finish);
        footView.findViewById(R.id.tv_login_login);
        TextView tv_add = (TextView) ButterKnife.findById(footView, R.id.tv_add);
        View btn_finish = ButterKnife.findById(footView, R.id.tv_finish);
        View btn_enter = ButterKnife.findById(footView, R.id.tv_login_login);
        // All three footer buttons share this activity's onClick, which tells them apart by view
        // id.
        tv_add.setOnClickListener(this);
        btn_enter.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        setToolBarText(R.string.login_work_title);


        // Any child click the adapter reports for a row removes that row at its position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                adapter.addData(new JobList());
                adapter.notifyDataSetChanged();
                break;
            // Skipping goes home and finishes this screen, so back does not return to it.
            case R.id.tv_finish:
                UIHelper.showHome(activity);
                finish();

                break;
            case R.id.tv_login_login:
                addWorkRequest();
                break;
        }
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    // 添加工作经历
    private void addWorkRequest() {
        // Validation reads the adapter's current data, which reflects rows added or removed since
        // onCreate.
        List<JobList> data = adapter.getData();
        int size = data.size();

        // If every row was removed, a prompt is shown and nothing is sent.
        if (size == 0) {
            SnackbarUtils.make(toolbar, getString(R.string.login_data_work_empty_prompt)).show();
            return;
        }

        // Becomes true at the first empty field, which ends both the loop and the submission.
        boolean isAllFormValidate = false;
        // Entries are checked in order, and each entry's fields in a fixed order: company,
        // industry, job title, job, begin date, end date, description. Only the first gap gets a
        // prompt. For example, with entry 0 complete and entry 1 missing both industry and end
        // date, only the industry prompt appears.
        for (int i = 0; i < size; i++) {
            JobList item = data.get(i);
            if (TextUtils.isEmpty(item.getCompany())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_name_prompt)).show();
                isAllFormValidate = true;
                break;
            }
            if (TextUtils.isEmpty(item.getIndustry())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_industry_prompt)).show();
                isAllFormValidate = true;
                break;
            }

            if (TextUtils.isEmpty(item.getJobTitle())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_carceer_prompt)).show();
                isAllFormValidate = true;
                break;
            }
            if (TextUtils.isEmpty(item.getJob())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_position_prompt)).show();
                isAllFormValidate = true;
                break;
            }
            if (TextUtils.isEmpty(item.getBeginDate())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_start_prompt)).show();
                isAllFormValidate = true;
                break;
            }
            if (TextUtils.isEmpty(item.getEndDate())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_end_prompt)).show();
                isAllFormValidate = true;
                break;
            }
            if (TextUtils.isEmpty(item.getDescp())) {
                SnackbarUtils.make(toolbar, getString(R.string.login_data_work_compan_performance_prompt)).show();
                isAllFormValidate = true;
                break;
            }
        }


        if (isAllFormValidate) {
            return;
        }


        StringUtils.toJson2(data);

        Map<String, Object> map = new HashMap<>();
        // The whole list goes to the presenter under the key coreUserJobList.
        map.put("coreUserJobList", data);

        workPresenter.requestEditWork(map);
    }

    @Override
    public void AddWorkRespose(Response response) {
        UIHelper.showLikeActivity(activity);
    }
}
