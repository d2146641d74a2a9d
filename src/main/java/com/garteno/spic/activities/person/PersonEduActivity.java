/*
 * Edits one education entry of the user's profile. Opened with an EduList extra, it fills the form
 * for editing and offers deletion; otherwise it starts from an empty EduList and offers only
 * saving. School and major come from one shared text-input dialog, the level from a multi-select
 * dialog over Constants.EDUCATION_LEVELS, and both dates from one shared date picker that keeps
 * start no later than end. Save rebuilds an Edutation from what the views show, turns the level
 * label into its index and hands it to EducationPresenter, while delete sends the entry id to
 * DeletePresenter. Either presenter's reply closes the activity.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.EducationPresenter;
import app.account.EducationView;
import app.dialog.SnackbarUtils;
import app.person.DeletePresenter;
import app.person.DeleteView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.Constants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.Edutation;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.MultiSelectDialog;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 教育经历
 */
public class PersonEduActivity extends BaseActivity implements EducationView, DeleteView {

    /**
     * Sends the save request; its reply comes back through AddEdutionRespose.
     */
    @Inject
    EducationPresenter presenter;
    /**
     * Sends the delete request; its reply comes back through deleteRespose.
     */
    @Inject
    DeletePresenter eduDeletePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdiv_school)
    CommonDataItemView pdivSchool;
    @BindView(R.id.pdiv_edu)
    CommonDataItemView pdivEdu;
    @BindView(R.id.pdiv_start)
    CommonDataItemView pdivStart;
    @BindView(R.id.pdiv_end)
    CommonDataItemView pdivEnd;
    @BindView(R.id.pdiv_tec)
    CommonDataItemView pdivTec;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Hidden for a new entry, which has nothing to delete.
     */
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_title_content)
    LinearLayout llTitleContent;
    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;

    @BindView(R.id.ll_layout)
    View llLayout;

    /**
     * Intent extra key for the EduList to edit; a missing extra, or one of another type, means a
     * new entry.
     */
    public static final String INTENT_NAME = "name";

    /**
     * Entry being edited, non-null once onCreate has run. The dialogs mirror confirmed values into
     * it, but comment() reads the views rather than this object, except for its id.
     */
    EduList eduList;
    /**
     * Level labels the multi-select dialog offers; pdivEdu shows the chosen label, which comment()
     * turns back into an index.
     */
    String[] index = Constants.EDUCATION_LEVELS;

    /**
     * 时间选择
     */
    DatePickerHelper dateDialogInputDialog;

    /**
     * 其他输入
     */
    NicknameInputDialog2 cdivNicknameInputDialog;

    /**
     * 其他带选择
     */
    MultiSelectDialog mulitDialogInputDialog;

    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because both presenters are injected fields.
        activityComponent().inject(this);
        setContentView(R.layout.activity_person_edu);
        eduDeletePresenter.attachView(this);
        presenter.attachView(this);
        // Binding runs after setContentView so that the layout's views exist to be found.
        ButterKnife.bind(this);

        setToolBarText(R.string.person_edu_title);

        StringUtils.bindEmojiFilter(context, etDes);

        Serializable s = getIntent().getSerializableExtra(INTENT_NAME);
        // instanceof also rejects a null extra, so eduList stays null and the new-entry branch is
        // taken.
        if (s instanceof EduList) {
            eduList = (EduList) s;
        }
        if (eduList == null) {
            tvComment.setText(getString(R.string.common_save));
            llRight.setVisibility(View.GONE);
            eduList = new EduList();
        } else {
            // Edit mode: UserHelper.indexToText turns the stored level index into the label shown,
            // and both dates are cut to their date part.
            tvTask.setText(getString(R.string.common_del));
            tvComment.setText(getString(R.string.common_save));
            //学校名称
            pdivSchool.setContent(eduList.getSchoolName());
            //学历
            pdivEdu.setContent(UserHelper.indexToText(eduList.getEducationLevel()));
            //开始时间
            pdivStart.setContent(DateUtils2.getDatePart(eduList.getBeginDate()));
            //毕业时间
            pdivEnd.setContent(DateUtils2.getDatePart(eduList.getEndDate()));
            //专业
            pdivTec.setContent(eduList.getMajor());
            //简述
            etDes.setText(eduList.getDescp());
        }
        // The dialogs are built after the fields are filled; the date picker and the text dialog
        // are each shared by two fields and re-targeted on every click.
        dateDialogInputDialog = new DatePickerHelper(this);
        cdivNicknameInputDialog = new NicknameInputDialog2(this);
        mulitDialogInputDialog = new MultiSelectDialog(this, index);
        mulitDialogInputDialog.setListener(new MultiSelectDialog.OnMultiSelectConfirmListener() {
            @Override
            public void onConfirm() {
                pdivEdu.setContent(mulitDialogInputDialog.getSelected());
                // Stores the label, not the index; the label is converted only when saving.
                eduList.setEducationLevel(pdivEdu.getContent());
            }
        });
    }

    /**
     * 点其他处
     */
    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 删除
     */
    @OnClick(R.id.tv_task)
    public void del() {
        if (eduList != null) {
            List<String> guids = new ArrayList<>();
            guids.add(eduList.getId());
            StringBuilder builder = new StringBuilder();
            // Only the entry's id is sent; deleteRespose closes the screen once the reply arrives.
            eduDeletePresenter.requestDelete(eduList.getId());
        }
    }


    /**
     * 保存
     */
    @OnClick(R.id.tv_comment)
    public void comment() {
        KeyboardUtils.hideSoftInput(this);
        Edutation edutation = new Edutation();
        // Validation stops at the first failing field, shows that field's default hint in a
        // snackbar and sends nothing.
        if (TextUtils.isEmpty(pdivSchool.getContent())) {
            SnackbarUtils.showActivityMessage(this, pdivSchool.getDefualt()).show();
            return;
        } else {
            edutation.setSchoolName(pdivSchool.getContent());
        }
        String educationLevel = pdivEdu.getContent();
        // textToIndex returns -1 for a label it does not know; a known label mapped to, say, 3 is
        // sent as the string "3".
        int educationIntLevel = UserHelper.textToIndex(educationLevel);

        // Empty is tested first, so a blank level gets the field hint rather than the
        // unknown-level message.
        if (TextUtils.isEmpty(educationLevel)) {
            SnackbarUtils.showActivityMessage(this, pdivEdu.getDefualt()).show();
            return;
        } else if (educationIntLevel == -1) {
            SnackbarUtils.showActivityMessage(this, getString(R.string.login_data_edu_edu_error_prompt)).show();
            return;
        } else {
            edutation.setEducationLevel(String.valueOf(educationIntLevel));
        }
        // Dates are optional; empty fields go straight to DateUtils2.getDatePart without a check.
        edutation.setEndDate(DateUtils2.getDatePart(pdivEnd.getContent()));
        edutation.setBeginDate(DateUtils2.getDatePart(pdivStart.getContent()));
        edutation.setMajor(pdivTec.getContent());
        edutation.setDescp(etDes.getText().toString());
        // For an edited entry this is the id from the intent extra; for a new entry it is whatever
        // the EduList built in onCreate holds.
        if (eduList != null) {
            edutation.setId(eduList.getId());
        }
        List<Edutation> list = new ArrayList<>();
        list.add(edutation);
        // The request body wraps the single entry in a one-element list under the key
        // coreUserEduList.
        Map<String, Object> map = new HashMap<>();
        map.put("coreUserEduList", list);
        presenter.requestEduation(map);
    }

    @Override
    public void deleteRespose(Response response) {
        // Finishes without inspecting the response.
        finish();
    }

    @Override
    public void AddEdutionRespose(Response response) {
        finish();
    }

    /**
     * 学校
     */
    @OnClick(R.id.pdiv_school)
    public void clickSchool() {
        // Points the shared text dialog at the school field and replaces its listener, so a
        // confirm after an earlier major edit cannot write into the school.
        cdivNicknameInputDialog.setLayoutContentView(pdivSchool);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                // Reads the confirmed value back from pdivSchool and mirrors it into eduList.
                eduList.setSchoolName(pdivSchool.getContent());
            }
        });
    }

    /**
     * 学历
     */
    @OnClick(R.id.pdiv_edu)
    public void clickEdu() {
        mulitDialogInputDialog.show();
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.pdiv_start)
    public void clickStart() {
        // The picker is shared with clickEnd; setResult preloads it with this field's current date
        // before the listeners are swapped.
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(pdivStart.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String datetime) {
                // A start date after today is refused, and the field keeps its old value.
                if (DateUtils2.isAfterDate(datetime, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "入学时间不能大于今天").show();
                    return;
                }
                // The order check runs only when an end date is set; a start later than that end
                // makes isAfter true and is refused.
                if (!TextUtils.isEmpty(pdivEnd.getContent())) {
                    boolean after = DateUtils2.isAfter(datetime, pdivEnd.getContent());
                    if (after) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "毕业学时间不能小于入学时间").show();
                        return;
                    }
                }
                eduList.setBeginDate(datetime);
                pdivStart.setContent(datetime);
            }
        });
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View v) {
                // Only the clean button clears the start date, in eduList and on screen; any other
                // button leaves it unchanged.
                if (v.getId() == R.id.tv_clean) {
                    eduList.setBeginDate("");
                    pdivStart.setContent("");
                }
            }
        });
        // The title is set on every open because clickEnd sets its own title on the same picker.
        dateDialogInputDialog.setTitle("选择入学时间");
        dateDialogInputDialog.show();

    }

    /**
     * 结束时间
     */
    @OnClick(R.id.pdiv_end)
    public void clickEnd() {
        // Mirrors clickStart with the roles swapped: the end may not be after today, and a start
        // date, when set, may not be after it.
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(pdivEnd.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String datetime) {
                if (DateUtils2.isAfterDate(datetime, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "毕业时间不能大于今天").show();
                    return;
                }
                if (!TextUtils.isEmpty(pdivStart.getContent())) {
                    // The arguments are reversed from clickStart, so the same test reads "start
                    // after end".
                    boolean after = DateUtils2.isAfter(pdivStart.getContent(), datetime);
                    if (after) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar, "毕业学时间不能小于入学时间").show();
                        return;
                    }
                }
                eduList.setEndDate(datetime);
                pdivEnd.setContent(datetime);
            }
        });

        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View v) {
                if (v.getId() == R.id.tv_clean) {
                    eduList.setEndDate("");
                    pdivEnd.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择毕业时间");
        dateDialogInputDialog.show();
    }


    /**
     * 专业
     */
    @OnClick(R.id.pdiv_tec)
    public void clickTec() {
        // Same shared dialog as clickSchool, re-targeted to the major field with its own listener.
        cdivNicknameInputDialog.setLayoutContentView(pdivTec);
        cdivNicknameInputDialog.show();
        cdivNicknameInputDialog.setListener(new NicknameInputDialog2.NicknameInputListener() {
            @Override
            public void onConfirm() {
                eduList.setMajor(pdivTec.getContent());
            }
        });
    }

}
