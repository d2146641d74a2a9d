/*
 * Edits one project entry, or creates one when the intent carries no ProjectList under
 * INTENT_NAME. An entry that is passed in fills the name, date and description fields and labels
 * tvTask for delete; a new entry hides llRight and starts from an empty ProjectList. The name
 * dialog and the shared date picker write each choice into both the item view and projectList.
 * comment() checks the name, copies the fields, nests them in a map and sends it to the edit
 * presenter, and del() sends the id to the delete presenter. Either response closes the screen,
 * and onCreate and onDestroy attach and detach both presenters.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.person.DeleteView;
import app.person.ProjectDeletePresenter;
import app.person.ProjectEditPresenter;
import app.person.ProjectEditView;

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
import com.garteno.spic.unity.user.ProjectList;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonPorjectActivity extends BaseActivity implements ProjectEditView, DeleteView {

    public static final String INTENT_NAME = "name";
    @javax.inject.Inject
    ProjectDeletePresenter eduDeletePresenter;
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
    @BindView(R.id.pdiv_start)
    CommonDataItemView pdivStart;
    @BindView(R.id.pdiv_end)
    CommonDataItemView pdivEnd;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_layout)
    View llLayout;
    @javax.inject.Inject
    ProjectEditPresenter presenter;
    ProjectList projectList;
    NicknameInputDialog2 cdivNicknameInputDialog;
    DatePickerHelper dateDialogInputDialog;
    @javax.inject.Inject
    DataRepository dataManager;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, because both presenters are injected fields and
        // would still be null otherwise.
        activityComponent().inject(this);
        setContentView(R.layout.activity_person_project);
        eduDeletePresenter.attachView(this);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.person_project_title);
        StringUtils.bindEmojiFilter(context, etDes);

        // If the extra is missing or of another type, the instanceof test fails and projectList
        // stays null, which selects the create branch.
        Serializable s = getIntent().getSerializableExtra(INTENT_NAME);
        if (s instanceof ProjectList) {
            projectList = (ProjectList) s;
        }
        if (projectList == null) {
            tvComment.setText(getString(R.string.common_save));
            llRight.setVisibility(View.GONE);
            // After this, projectList is never null, so the click handlers can write into it
            // without checks.
            projectList = new ProjectList();
        } else {
            tvTask.setText(getString(R.string.common_del));
            tvComment.setText(getString(R.string.common_save));
            pdivName.setContent(projectList.getName());
            // Stored dates are displayed only through getDatePart, so the item views hold the date
            // part rather than the raw stored value.
            pdivStart.setContent(DateUtils2.getDatePart(projectList.getBeginDate()));
            pdivEnd.setContent(DateUtils2.getDatePart(projectList.getEndDate()));
            etDes.setText(projectList.getDescp());
        }

        // A single picker instance is reused by both date fields, so the null checks in clickStart
        // and clickEnd only rebuild it if this field is cleared.
        dateDialogInputDialog = new DatePickerHelper(this);
        cdivNicknameInputDialog = new NicknameInputDialog2(this);


    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick(R.id.tv_task)
    public void del() {
        KeyboardUtils.hideSoftInput(this);
        if (projectList != null) {
            List<String> nameList = new ArrayList<>();
            nameList.add(projectList.getId());

            eduDeletePresenter.requestDelete(projectList.getId());
        }

    }

    @OnClick(R.id.tv_comment)
    public void comment() {
        KeyboardUtils.hideSoftInput(this);

        // The name is the only required field. When it is empty, the item's default text is shown
        // in a snackbar and nothing is sent.
        if (TextUtils.isEmpty(pdivName.getContent())) {
            SnackbarUtils.showViewSnackbar(toolbar, pdivName.getDefualt()).show();
            return;
        }
        projectList.setName(pdivName.getContent());
        // Dates are copied as the displayed text, which is empty after the user clears them with
        // tv_clean.
        projectList.setBeginDate(pdivStart.getContent());
        projectList.setEndDate(pdivEnd.getContent());
        projectList.setDescp(etDes.getText().toString());

        List<ProjectList> workList = new ArrayList<>();
        projectList.setDescp(etDes.getText().toString());
        workList.add(projectList);
        StringUtils.toJson2(workList);


        // The payload has the shape {"coreUserProjectList": {beginDate, endDate, descp, id, name,
        // projectDuty, projectTitle}}. eduMap is inserted before it is filled, which works because
        // the outer map holds a reference to it, not a copy.
        Map<String, Object> jsonMap = new HashMap<>();
        Map<String, Object> eduMap = new HashMap<>();
        jsonMap.put("coreUserProjectList", eduMap);
        eduMap.put("beginDate", DateUtils2.getDatePart(projectList.getBeginDate()));
        eduMap.put("endDate", DateUtils2.getDatePart(projectList.getEndDate()));
        eduMap.put("descp", etDes.getText().toString());
        if (projectList != null) {
            eduMap.put("id", projectList.getId());
        } else {
            eduMap.put("id", "");
        }
        eduMap.put("name", projectList.getName());
        // This screen does not edit projectDuty or projectTitle, so they are sent with whatever
        // values the incoming entry carried.
        eduMap.put("projectDuty", projectList.getProjectDuty());
        eduMap.put("projectTitle",projectList.getProjectTitle());


        presenter.requestProjectEdit(jsonMap);
    }

    @OnClick(R.id.pdiv_name)
    public void clickName() {
        // The dialog writes into pdivName itself. The confirm listener then copies that content
        // into the model, so a cancelled dialog leaves the model unchanged.
        cdivNicknameInputDialog.setLayoutContentView(pdivName);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                projectList.setName(pdivName.getContent());
            }
        });
    }

    @OnClick(R.id.pdiv_start)
    public void clickStart() {
        // Because the picker is shared, every click replaces its confirm listener, cancel listener
        // and title, and the field clicked last decides which date a confirm updates.
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            // The picker is preset to the current start text, but only when the instance already
            // exists; a freshly built picker gets no preset.
            dateDialogInputDialog.setResult(pdivStart.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String time) {
                // A start date after today is rejected. When an end date is set, a start later
                // than that end is rejected too, and in both cases the model and view keep their
                // old value.
                if (DateUtils2.isAfter(time, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "开始时间不能大于今天").show();
                    return;
                }
                if (!TextUtils.isEmpty(pdivEnd.getContent())) {
                    if (DateUtils2.isAfter(time, pdivEnd.getContent())) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "结束时间不能小于开始时间").show();
                        return;
                    }
                }
                projectList.setBeginDate(time);
                pdivStart.setContent(time);
            }
        });
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View view) {
                // Only the tv_clean button clears the date. Any other view that triggers the
                // cancel callback leaves the value as it was.
                if (view.getId() == R.id.tv_clean) {
                    projectList.setBeginDate("");
                    pdivStart.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择项目开始时间");
        dateDialogInputDialog.showPicker();
    }

    @OnClick(R.id.pdiv_end)
    public void clickEnd() {
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(pdivEnd.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String time) {
                if (DateUtils2.isAfter(time, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "结束时间不能大于今天").show();
                    return;
                }
                if (!TextUtils.isEmpty(pdivStart.getContent())) {
                    // This mirrors clickStart with the arguments swapped: the existing start date
                    // is tested against the chosen end date, so an end that falls before the start
                    // is refused.
                    if (DateUtils2.isAfter(pdivStart.getContent(), time)) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "结束时间不能小于开始时间").show();
                        return;
                    }
                }
                projectList.setEndDate(time);
                pdivEnd.setContent(time);
            }
        });
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View view) {
                if (view.getId() == R.id.tv_clean) {
                    projectList.setEndDate("");
                    pdivEnd.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择项目结束时间");
        dateDialogInputDialog.showPicker();
    }


    /**
     * The response is not inspected, so any delete response closes the screen.
     */
    @Override
    public void deleteRespose(Response response) {

        finish();
    }

    @Override
    public void projectEditRespose(Response response) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenters are detached before super.onDestroy so that responses arriving later do
        // not reach the destroyed activity.
        eduDeletePresenter.detachView();
        presenter.detachView();
        super.onDestroy();
    }
}
