/*
 * Screen for adding or editing one work-history entry: company, industry, job title, position,
 * start and end dates, and a description. A JobList passed in the intent selects edit mode and
 * prefills the rows; without one, a blank JobList is used and llRight is hidden. Each row click
 * opens a shared text or date dialog whose confirm callback writes into jobList, which comment()
 * turns into a Work and sends through WorkPresenter. Both presenters report back through WorkView
 * or DeleteView callbacks, and each callback closes the screen.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.WorkPresenter;
import app.account.WorkView;

import app.dialog.SnackbarUtils;

import app.person.ApplyDeletePresenter;
import app.person.DeleteView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.JobList;
import com.garteno.spic.unity.user.Work;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 工作信息
 */
public class PersonWorkActivity extends BaseActivity  implements WorkView,DeleteView{
    /**
     * Intent extra key; its value is read as a Serializable and used only if it is a JobList.
     */
    public static final String INTENT_NAME = "name";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_title_content)
    LinearLayout llTitleContent;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.pdiv_name)
    CommonDataItemView pdivName;
    @BindView(R.id.pdiv_industry)
    CommonDataItemView pdivIndustry;
    @BindView(R.id.pdiv_carceer)
    CommonDataItemView pdivCarceer;
    @BindView(R.id.pdiv_position)
    CommonDataItemView pdivPosition;
    @BindView(R.id.pdiv_start)
    CommonDataItemView pdivStart;
    @BindView(R.id.pdiv_end)
    CommonDataItemView pdivEnd;
    @BindView(R.id.et_login_performance)
    EditText etLoginPerformance;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Working copy of the entry being edited; it is never null after onCreate, since a new one is
     * created when the intent carries none.
     */
    JobList jobList;
    @BindView(R.id.ll_layout)
    View llLayout;
    /**
     * One text-input dialog is reused by all four text rows; each click rebinds it to its row and
     * replaces its confirm listener.
     */
    NicknameInputDialog2 cdivNicknameInputDialog;
    @Inject
    WorkPresenter presenter;
    /**
     * One date picker is shared by the start and end rows, so the most recent click decides which
     * listeners are active.
     */
    DatePickerHelper dateDialogInputDialog;
    @Inject
    ApplyDeletePresenter workDeletePresenter;
    @Inject
    DataRepository dataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede the attachView calls below, or the presenter fields would still
        // be null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_person_work);
        workDeletePresenter.attachView(this);
        presenter.attachView(this);
        // Binding after setContentView lets the lookups find the inflated views; every view use
        // after this line relies on it.
        ButterKnife.bind(this);
        setToolBarText(R.string.person_work_title);
        StringUtils.bindEmojiFilter(context, etLoginPerformance);
        Serializable intentName = this.getIntent().getSerializableExtra(INTENT_NAME);
        // A missing extra, or one of another type, falls through to the blank-entry branch.
        if (intentName instanceof  JobList){
             this.jobList = (JobList) intentName;
        }
        if(jobList==null){
            // New entry: only the save label is set and llRight is hidden.
            jobList = new JobList();
            tvComment.setText(getString(R.string.common_save));
            llRight.setVisibility(View.GONE);
        }else {
            tvTask.setText(getString(R.string.common_del));
            tvComment.setText(getString(R.string.common_save));
            pdivName.setContent(jobList.getCompany());
            pdivIndustry.setContent(this.jobList.getIndustry());
            pdivCarceer.setContent(jobList.getJobTitle());
            pdivPosition.setContent(jobList.getJob());
            pdivStart.setContent(DateUtils2.getDatePart(jobList.getBeginDate()));
            pdivEnd.setContent(DateUtils2.getDatePart(jobList.getEndDate()));
            etLoginPerformance.setText(jobList.getDescp());
        }
        dateDialogInputDialog = new DatePickerHelper(PersonWorkActivity.this);
        cdivNicknameInputDialog = new NicknameInputDialog2(PersonWorkActivity.this);
    }


    @OnClick(R.id.ll_layout)
    public void clickOther(){
        KeyboardUtils.hideSoftInput(this);
    }
    /**
     * Asks ApplyDeletePresenter to delete the entry by its id; the screen closes in deleteRespose
     * when the presenter answers.
     */
    @OnClick(R.id.tv_task)
    public void del(){
        KeyboardUtils.hideSoftInput(this);
        if(jobList!=null){
            List<String> delList = new ArrayList<>();
            delList.add(jobList.getId());
            workDeletePresenter.requestDelete(jobList.getId());
        }
    }
    /**
     * Saves the entry. An empty company name is rejected with a snackbar showing the row's default
     * text. Otherwise jobList's fields are copied into a single Work and sent to requestEditWork
     * as a one-element list under the key coreUserJobList.
     */
    @OnClick(R.id.tv_comment)
    public void comment(){
        KeyboardUtils.hideSoftInput(this);
        if(TextUtils.isEmpty(pdivName.getContent())){
            SnackbarUtils.showViewSnackbar(toolbar, pdivName.getDefualt()).show();
            return;
        }
        // The company is re-read from its row, so whatever the row shows is saved even if no
        // confirm callback copied it.
        jobList.setCompany(pdivName.getContent());
        List<Work> workList = new ArrayList<>();
        Work work =new Work();
        if(jobList!=null){
           work.setId(jobList.getId());
        }else {
            work.setId("");
        }
        work.setJob(jobList.getJob());
        work.setJobTitle(jobList.getJobTitle());
        // The description comes straight from the edit field, trimmed, not from jobList.
        work.setDescp(etLoginPerformance.getText().toString().trim());
        work.setBeginDate(DateUtils2.getDatePart(jobList.getBeginDate()));
        work.setEndDate(DateUtils2.getDatePart(jobList.getEndDate()));
        work.setIndustry(jobList.getIndustry());
        work.setCompany(jobList.getCompany());
        workList.add(work);
        Map<String,Object> maps = new HashMap<>();
        maps.put("coreUserJobList",workList);
         presenter.requestEditWork(maps);
    }
    /**
     * Points the shared text dialog at the company row; its confirm callback copies the row's new
     * content into jobList.
     */
    @OnClick(R.id.pdiv_name)
    public void clickName() {
        cdivNicknameInputDialog.setLayoutContentView(pdivName);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                   jobList.setCompany(pdivName.getContent());
            }
        });
    }
    /**
     * Same pattern as clickName, for the industry row.
     */
    @OnClick(R.id.pdiv_industry)
    public void clickpdivndustry() {
        cdivNicknameInputDialog.setLayoutContentView(pdivIndustry);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                jobList.setIndustry(pdivIndustry.getContent());
            }
        });
    }
    /**
     * Same pattern for the pdivCarceer row, whose value is stored as the job title.
     */
    @OnClick(R.id.pdiv_carceer)
    public void clickCarceer() {
        cdivNicknameInputDialog.setLayoutContentView(pdivCarceer);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                jobList.setJobTitle(pdivCarceer.getContent());
            }
        });
    }
    /**
     * Same pattern for the position row, stored through setJob.
     */
    @OnClick(R.id.pdiv_position)
    public void clickPosition() {
        cdivNicknameInputDialog.setLayoutContentView(pdivPosition);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                    jobList.setJob(pdivPosition.getContent());
            }
        });
    }
    /**
     * Opens the shared date picker for the start date, preloaded with the row's current text. A
     * picked date is kept only if it is not after today and not after a filled-in end date. The
     * clean button empties both the row and jobList's start date.
     */
    @OnClick(R.id.pdiv_start)
    public void clickStart() {
        // A newly created picker skips setResult, so it opens without the row's current value.
        if(dateDialogInputDialog ==null){
            dateDialogInputDialog = new DatePickerHelper(PersonWorkActivity.this);
        }else {
            dateDialogInputDialog.setResult(pdivStart.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String s) {
                // The today check runs first; the end-date check runs only when the end row is
                // filled. A refused pick changes neither jobList nor the row.
                if(DateUtils2.isAfter(s,new Date())){
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "入职时间不能大于今天").show();
                    return;
                }
                if(!TextUtils .isEmpty(pdivEnd.getContent())){
                    if(DateUtils2.isAfter(s,pdivEnd.getContent())){
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "离职时间不能小于入职时间").show();
                        return;
                    }
                }
                jobList.setBeginDate(s);
                pdivStart.setContent(s);
            }
        });
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View v) {
                // Any cancel source other than the clean button leaves the stored date as it was.
                if(v.getId()==R.id.tv_clean){
                    jobList.setBeginDate("");
                    pdivStart.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择入职时间");
        dateDialogInputDialog.showPicker();
    }

    /**
     * Mirror of clickStart for the end date: a pick is refused if it is after today, or if a
     * filled-in start date is after it.
     */
    @OnClick(R.id.pdiv_end)
    public void clickEnd() {
        if(dateDialogInputDialog ==null){
            dateDialogInputDialog = new DatePickerHelper(this);
        }else {
            dateDialogInputDialog.setResult(pdivEnd.getContent());
        }

        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String s) {
                if(DateUtils2.isAfter(s,new Date())){
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "离职时间不能大于今天").show();
                    return;
                }
                if(!TextUtils .isEmpty(pdivStart.getContent())){
                    // Example: with start May 1 and a picked end of April 1, isAfter(start, end)
                    // is true, so the end is refused.
                    if(DateUtils2.isAfter(pdivStart.getContent(),s)){
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "离职时间不能小于入职时间").show();
                        return;
                    }
                }
                jobList.setEndDate(s);
                pdivEnd.setContent(s);
            }
        });
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View v) {
                if(v.getId()==R.id.tv_clean){
                    jobList.setEndDate("");
                    pdivEnd.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择离职时间");
        dateDialogInputDialog.showPicker();
    }
    /**
     * WorkView callback; the response is not inspected and the screen closes.
     */
    @Override
    public void AddWorkRespose(Response response) {
        finish();
    }

    /**
     * DeleteView callback; it likewise closes the screen whatever the response holds.
     */
    @Override
    public void deleteRespose(Response response) {
        finish();
    }
}
