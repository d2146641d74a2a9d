/*
 * Collects one or more education entries during sign-up and sends them to the server. Rows live in
 * a LoginEduAdapter shown in rvEdu, and a footer view carries the add, finish and submit buttons,
 * all routed to onClick. Submitting runs addEducation. It validates every row in order and
 * converts it into the request form, then hands a map to EducationPresenter. The presenter answers
 * through AddEdutionRespose, which moves on to the work screen. The presenter must be attached in
 * onCreate before any submit.
 */
package com.garteno.spic.activities.login;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account.EducationPresenter;
import app.account.EducationView;
import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.LoginEduAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.Edutation;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EducationActivity extends BaseActivity implements View.OnClickListener, EducationView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_edu)
    RecyclerView rvEdu;
    @BindView(R.id.ll_layout)
    View llLayout;
    /**
     * The rows shown on screen come from the adapter's own data, which addEducation reads back;
     * this list only seeds the adapter.
     */
    List<EduList> edus = new ArrayList<>();
    LoginEduAdapter adapter;
    @Inject
    DataRepository dataManager;
    @Inject
    EducationPresenter educationPresenter;

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_login_data_edu);
        ButterKnife.bind(this);
        educationPresenter.attachView(this);
        edus = new ArrayList<>();
        EduList e = new EduList();
        // The screen starts with one blank row, so the user can type at once without pressing add.
        edus.add(e);
        adapter = new LoginEduAdapter(this);
        adapter.addData(edus);
        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(this);
        rvEdu.setAdapter(adapter);
        rvEdu.setLayoutManager(layoutManager2);
        // The footer is inflated with no parent and attached through the adapter, so it scrolls
        // below the last education row.
        final View footer = LayoutInflater.from(this).inflate(R.layout.login_data_edu_buttom_item, null, false);
        adapter.setFooterView(footer);
        footer.findViewById(R.id.tv_add);
        footer.findViewById(R.id.btn_login_login);
        TextView tvAdd = ButterKnife.findById(footer, R.id.tv_add);
        View tvFinish = ButterKnife.findById(footer, R.id.tv_finish);
        View tvLend = ButterKnife.findById(footer, R.id.tv_login_login);
        // All three footer buttons share this activity's onClick, which tells them apart by view
        // id.
        tvLend.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        setToolBarText(R.string.login_edu_title);
        // Any child-view click in a row removes that row. A full notifyDataSetChanged follows the
        // remove, so every visible row rebinds its position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                baseQuickAdapter.remove(i);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // A new blank row is appended at the end of the adapter's data.
                EduList item = new EduList();
                adapter.addData(item);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_finish:
                // Finishing skips the education step: it opens the home screen and closes this
                // activity.
                UIHelper.showHome(activity);
                finish();
                break;
            case R.id.tv_login_login:
                addEducation();
                break;
        }
    }

    /**
     * 添加学历
     */
    private void addEducation() {
        // Reads the rows straight from the adapter, so removals and additions in the list are
        // reflected here.
        List<EduList> eduLists = adapter.getData();
        List<Edutation> uEduLists = new ArrayList<>();
        int size = eduLists.size();
        // A user who deleted every row gets a prompt and no request is sent.
        if (size == 0) {
            //数组为空，请先添加学历
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_school_empty_prompt)).show();
            return;
        }
        boolean flag = false;
        // Rows are checked in order, and each field in the order school, level, begin date, end
        // date, major. The first failure shows its prompt and breaks the loop. For example, with
        // two rows where the second has no major, row one is converted and added, row two stops
        // the loop with the major prompt, and flag blocks the request.
        for (int i = 0; i < size; i++) {
            EduList eb = eduLists.get(i);
            Edutation uedu = new Edutation();
            boolean isEmptySchool = TextUtils.isEmpty(eb.getSchoolName());
            if (isEmptySchool) {
                flag = true;
                //学校不能为空
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_school_prompt)).show();
                break;
            }
            uedu.setSchoolName(eb.getSchoolName());
            // The level text is mapped to an index; -1 means the text matched no known level. The
            // index is sent as a string, so an index of 2 becomes "2".
            int level = UserHelper.textToIndex(eb.getEducationLevel());
            boolean empty = TextUtils.isEmpty(eb.getEducationLevel());
            if (empty) {
                flag = true;
                //学历不能为空
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_edu_prompt)).show();
                break;
            } else {
                if (level == -1) {
                    flag = true;
                    //您输入的学历格式有误
                    SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_edu_error_prompt)).show();
                    break;
                }
            }
            uedu.setEducationLevel(String.valueOf(level));
            if (TextUtils.isEmpty(eb.getBeginDate())) {
                flag = true;
                //入学时间不能为空
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_start_time_prompt)).show();
                break;
            }
            // Dates are passed through DateUtils2.getDatePart before being stored in the request
            // object.
            uedu.setBeginDate(DateUtils2.getDatePart(eb.getBeginDate()));
            if (TextUtils.isEmpty(eb.getEndDate())) {
                flag = true;
                //毕业年份不能为空
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_end_time_prompt)).show();
                break;
            }
            uedu.setEndDate(DateUtils2.getDatePart(eb.getEndDate()));
            if (TextUtils.isEmpty(eb.getMajor())) {
                flag = true;
                //技术领域不能为空
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_edu_tec_prompt)).show();
                break;
            }
            uedu.setMajor(eb.getMajor());
            uEduLists.add(uedu);
        }
        // flag set means one row failed; the partial uEduLists is discarded and nothing is sent.
        if (flag) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The server receives all converted rows as one list under the single key coreUserEduList.
        map.put("coreUserEduList", uEduLists);
        educationPresenter.requestEduation(map);
    }


    @Override
    public void AddEdutionRespose(Response response) {
        // The response body is not read; any callback here opens the work screen.
        UIHelper.showWorkActivity(activity);
    }
}
