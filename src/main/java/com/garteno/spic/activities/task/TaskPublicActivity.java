/*
 * Runs a task create-or-edit form. A non-empty task id in the launching intent switches it to edit
 * mode, and a detail request then returns the saved task, the selectable mentees and the tag list,
 * which showTaskDetail spreads over the fields, radios, checkboxes and lists. Date pickers write
 * into the field views and keep shadow date strings that later pickers check against. On submit
 * the fields are checked in order and flattened into a map for the add-or-update presenter, whose
 * success callback opens a follow-up screen and closes this one. addOrUpdate must be set before
 * the detail reply arrives, because every mode branch reads it.
 */
package com.garteno.spic.activities.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.inject.Inject;

import app.task.AddOrUpdateTaskView;
import app.task.AddOrUpdateTaskPresenter;
import app.task.TaskDetailView;
import app.task.TaskDetailPresenter;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.AddOrUpdateTaskSectionAdapter;
import com.garteno.spic.adapter.TaskPublicPersonAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.Constants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.Type;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.CommonTitleView;
import com.garteno.spic.view.TaskPublicCheckBoxView;
import com.garteno.spic.view.TaskPublicItemView;
import com.garteno.spic.view.dialog.MultiSelectDialog;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two presenters call back into this screen: taskDetailPresenter through showTaskDetail with the
 * data to render, and presenter through showSuccess after a save. Form state lives partly in the
 * views and partly in the string fields below, which requestToAddOrUpdateTask refills from the
 * views on each submit.
 */
public class TaskPublicActivity extends BaseActivity implements AddOrUpdateTaskView, TaskDetailView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_task_public)
    RadioButton rbTaskPublic;
    RadioButton rbTaskOnlyStudent;
    @BindView(R.id.rb_task_es_student)
    RadioButton rbTaskEsStudent;
    @BindView(R.id.tv_task_name)
    TaskPublicItemView tvTaskName;
    @BindView(R.id.tv_task_num)
    TaskPublicItemView tvTaskNum;
    @BindView(R.id.tv_task_start)
    TaskPublicItemView tvTaskStart;
    @BindView(R.id.tv_task_end)
    TaskPublicItemView tvTaskEnd;
    @BindView(R.id.tv_task_sign_up_end)
    TaskPublicItemView tvTaskSignUpEnd;
    @BindView(R.id.tv_task_sign_up_start)
    TaskPublicItemView tvTaskSignUpStart;
    @BindView(R.id.tpcb_edu)
    TaskPublicCheckBoxView tpcbEdu;
    @BindView(R.id.tpcb_work)
    TaskPublicCheckBoxView tpcbWork;
    @BindView(R.id.tpcb_project)
    TaskPublicCheckBoxView tpcbProject;
    @BindView(R.id.tpcb_owner_comment)
    TaskPublicCheckBoxView tpcbOwnerComment;
    @BindView(R.id.et_task_public_other_title)
    EditText etTaskPublicOtherTitle;

    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.rv_students)
    RecyclerView rvStudents;
    @BindView(R.id.vct_task_recruit)
    CommonTitleView vctTaskRecruit;
    @BindView(R.id.vct_task_segment)
    CommonTitleView vctTaskSegment;
    @BindView(R.id.vct_task_intro)
    CommonTitleView vctTaskIntro;
    @BindView(R.id.rv_task_type)
    RecyclerView rvTaskType;
    @BindView(R.id.ll_segment)
    LinearLayout llSegment;
    @BindView(R.id.ll_rectric)
    LinearLayout llRectric;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rg_task_type)
    RadioGroup rgTaskType;
    @BindView(R.id.et_task_public_content)
    EditText etTaskPublicContent;
    @Inject
    TaskDetailPresenter taskDetailPresenter;
    /**
     * Built in getStudentsList each time a detail reply arrives; it shows the mentees that can be
     * chosen for a status 2 task.
     */
    TaskPublicPersonAdapter taskDetailPersonAdapter;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.task_public_recruit_other_title)
    TaskPublicCheckBoxView taskPublicRecruitOtherTitle;
    Type type = new Type();
    @Inject
    DataRepository dataManager;
    @Inject
    AddOrUpdateTaskPresenter presenter;

    com.garteno.spic.view.dialog.NicknameInputDialog2 cdivNicknameInputDialog;
    DatePickerHelper dateDialogInputDialog;
    MultiSelectDialog mulitDialogInputDialog;
    AddOrUpdateTaskSectionAdapter typeCommonSectionAdapter;
    TypeSection typeSection;
    List<TypeSection<Type>> tagsListBean = new ArrayList<>();
    /**
     * Saved task, assigned only in edit mode. Add mode leaves it null, so the pickers and
     * initRadioBtn test it before reading.
     */
    TaskGetTaskInfoByIdModel taskDetail;
    /**
     * Same list object that is handed to the person adapter, so positions in its click callback
     * index it directly. An entry whose isTaskMentee is "1" is a chosen mentee; "2" means not
     * chosen.
     */
    private List<UserGetRelationUserInfos.UserListBean> students = new ArrayList<>();

    /**
     * Rebuilt from students at each submit and cleared first, so pressing submit twice does not
     * send duplicate ids.
     */
    private ArrayList<String> studentIdsList = new ArrayList<>();

    /**
     * "1" means open recruitment with a head count and "2" means chosen mentees. Only the radio
     * group listener sets it, so it stays empty until a radio is checked.
     */
    String publicStatus = "";
    String taskName = "";
    String taskiIntroduce = "";
    String startTime = "";
    String endTime = "";
    String startRgisterTime = "";
    String endRegisterTime = "";
    String education = "";
    String isJob = "";
    String isProject = "";
    String isSelf = "";
    String mentorId = "";
    String needSqty = "";
    String other = "";
    /**
     * ID （编辑的时候需要传）
     */
    String taskId = "";
    /**
     * Intent extra key under which the caller passes the task id; init reads it to choose between
     * add and edit mode.
     */
    public static String TASK_ID = "Psersion_ID";
    public static String MENTOR_ID = "MENTOR_ID";
    /**
     * addTask 添加
     * updateTask 更新
     */
    String addOrUpdate = "";
    /**
     * Options array passed to the education multi-select dialog.
     */
    String[] index;
    /**
     * Date parts of the saved begin, end and sign-up end values. They are non-empty only in edit
     * mode, where they act as floors: each picker refuses a date earlier than its saved one.
     */
    String taskStartTime = "";
    String taskEndTime = "";
    String taskSignUpEndTime = "";

    /**
     * Bounds for cross-checking the date picks. In edit mode they are loaded from the saved task
     * with the detail and reloaded from it each time a start or end picker opens.
     */
    private String task_start_time = "";
    private String task_end_time = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_public);
        // Views are bound before injection, and both presenters are attached before init, because
        // init sends the detail request whose reply touches the bound views.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        taskDetailPresenter.attachView(this);
        // Clears the wrapper flags that submit reads for these recruit options, so a new form
        // starts with them off.
        tpcbWork.setCheckbox(false);
        tpcbProject.setCheckbox(false);
        tpcbOwnerComment.setCheckbox(false);
        taskPublicRecruitOtherTitle.setCheckbox(false);
        init();
    }

    @OnClick(R.id.ll_far_classify)
    public void clickOther() {
        // Tapping this area only hides the soft keyboard.
        KeyboardUtils.hideSoftInput(this);
    }


    private void init() {
        StringUtils.bindEmojiFilter(context, etTaskPublicContent);
        StringUtils.bindEmojiFilter(context, etTaskPublicOtherTitle);

        taskId = getIntent().getStringExtra(TASK_ID);
        // The extra may be missing, which gives null; StringUtils.isEmpty handles that case, and
        // equalsIgnoreCase on the literal does not throw on null.
        if (!"".equalsIgnoreCase(taskId) && !StringUtils.isEmpty(taskId)) {
            addOrUpdate = "updateTask";
            setToolBarText(R.string.task_public_edit);
            tvComment.setText(R.string.common_ok);
        } else {
            addOrUpdate = "addTask";
            setToolBarText(R.string.task_public_title);
            tvComment.setText(R.string.task_public_buttom_apprentice);
        }
        // The detail is requested in both modes, because showTaskDetail reads the mentee list and
        // tag list from the reply whatever the mode.
        loadTaskDetail();
        // Checkbox listeners are installed before the detail arrives, so that initCheckBox's
        // setChecked calls in edit mode pass through them and update the wrapper flags.
        initEducationAndOther();
        setViewText();
        initTaskTags();
    }

    private void initTaskTags() {
        // Three tags per row; the adapter starts empty and showTaskDetail fills it with the tag
        // list from the reply.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvTaskType.setLayoutManager(manager);
        typeCommonSectionAdapter = new AddOrUpdateTaskSectionAdapter(activity);
        rvTaskType.setAdapter(typeCommonSectionAdapter);
    }

    private void initCheckBox() {
        // Only edit mode restores saved requirements; add mode keeps the defaults from onCreate.
        // Each setChecked that changes a box fires the matching listener from
        // initEducationAndOther.
        if ("updateTask".equalsIgnoreCase(addOrUpdate)) {
            if (StringUtils.isEmpty(taskDetail.getEducation())) {

                tpcbEdu.getAcpbCheckbox().setChecked(false);
            } else {
                tpcbEdu.getAcpbCheckbox().setChecked(true);
                // Saved education is an index string and is turned back into display text here;
                // submit maps the text back with textToIndex.
                tpcbEdu.setContent(UserHelper.indexToText(taskDetail.getEducation()));
            }
            if ("1".equalsIgnoreCase(taskDetail.getIsJob())) {
                tpcbWork.getAcpbCheckbox().setChecked(true);

            } else {
                tpcbWork.getAcpbCheckbox().setChecked(false);
            }
            if (Constants.PROJECT_YES.equalsIgnoreCase(taskDetail.getIsProject())) {

                tpcbProject.getAcpbCheckbox().setChecked(true);
            } else {
                tpcbProject.getAcpbCheckbox().setChecked(false);
            }
            if (Constants.SELF_YES.equalsIgnoreCase(taskDetail.getIsSelf())) {
                tpcbOwnerComment.getAcpbCheckbox().setChecked(true);
            } else {
                tpcbOwnerComment.getAcpbCheckbox().setChecked(false);
            }
            // The custom requirement's input box is shown only when saved text exists, and is
            // prefilled with that text.
            if (StringUtils.isEmpty(taskDetail.getOther())) {
                taskPublicRecruitOtherTitle.getAcpbCheckbox().setChecked(false);
                etTaskPublicOtherTitle.setVisibility(View.GONE);
            } else {
                taskPublicRecruitOtherTitle.getAcpbCheckbox().setChecked(true);
                etTaskPublicOtherTitle.setVisibility(View.VISIBLE);
                etTaskPublicOtherTitle.setText(taskDetail.getOther());

            }
        }
    }

    private void initEducationAndOther() {
        // Each listener copies the inner checkbox state into the wrapper's own flag through
        // setCheckbox. Submit reads that flag through isCheckbox() and not the inner box, so an
        // option whose listener is removed would be judged from a stale flag.
        tpcbEdu.getAcpbCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    tpcbEdu.setCheckbox(false);

                } else {
                    tpcbEdu.setCheckbox(true);

                }
            }
        });
        tpcbWork.getAcpbCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    tpcbWork.setCheckbox(false);

                } else {
                    tpcbWork.setCheckbox(true);

                }
            }
        });
        tpcbProject.getAcpbCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    tpcbProject.setCheckbox(false);

                } else {
                    tpcbProject.setCheckbox(true);

                }
            }
        });
        tpcbOwnerComment.getAcpbCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    tpcbOwnerComment.setCheckbox(false);

                } else {
                    tpcbOwnerComment.setCheckbox(true);

                }
            }
        });
        //自定义招收要求
        taskPublicRecruitOtherTitle.getAcpbCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The free-text box is hidden while the option is off; submit reads its text only
                // when the option is on.
                if (isChecked) {
                    //自定义招收要求可可编辑
                    etTaskPublicOtherTitle.setVisibility(View.VISIBLE);
                } else {
                    etTaskPublicOtherTitle.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 设置Publice RadioBtn
     */
    private void initRadioBtn() {
        // The listener is installed before any check() call so that the initial check fires it,
        // setting publicStatus and choosing between the head count row and the mentee strip.
        // Example: edit mode with saved status "2" checks rb_task_es_student, which gives
        // publicStatus "2", hides tvTaskNum and shows rvStudents.
        rgTaskType.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rb_task_public:
                    publicStatus = "1";
                    tvTaskNum.setVisibility(View.VISIBLE);
                    rvStudents.setVisibility(View.GONE);
                    break;
                case R.id.rb_task_es_student:
                    publicStatus = "2";
                    tvTaskNum.setVisibility(View.GONE);
                    rvStudents.setVisibility(View.VISIBLE);
                    break;
            }
        });
        if ("addTask".equalsIgnoreCase(addOrUpdate)) {
            rgTaskType.check(R.id.rb_task_public);
        } else if ("updateTask".equalsIgnoreCase(addOrUpdate)) {
            // Edit mode without a detail leaves both radios unchecked and publicStatus empty.
            if (taskDetail == null) {
                return;
            }

            // The head count is restored only for open recruitment. A saved status other than "1"
            // or "2" leaves no radio checked.
            if ("1".equalsIgnoreCase(taskDetail.getPublicStatus())) {
                tvTaskNum.setContent(taskDetail.getNeedsQty());
                rgTaskType.check(R.id.rb_task_public);
            } else if ("2".equalsIgnoreCase(taskDetail.getPublicStatus())) {
                rgTaskType.check(R.id.rb_task_es_student);
            }
        }
    }


    public void getStudentsList(List<UserGetRelationUserInfos.UserListBean> mStudentsList) {
        this.students = mStudentsList;
        // Lays the mentees out in a horizontal strip; a new manager and adapter are made on every
        // call, and students is replaced by the new list.
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        rvStudents.setLayoutManager(manager);
        taskDetailPersonAdapter = new TaskPublicPersonAdapter();
        rvStudents.setAdapter(taskDetailPersonAdapter);
        // A tap on a row flips both isTaskMentee in the model and the row's checkbox. Submit reads
        // choices from the model, not from the views, so the model write is the one that counts;
        // the checkbox is flipped by hand to keep what is shown in step.
        taskDetailPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_layout:
                    CheckBox cb_check_status = (CheckBox) view.findViewById(R.id.cb_check_status);
                    if (cb_check_status.isChecked()) {
                        students.get(position).setIsTaskMentee("2");
                        cb_check_status.setChecked(false);
                    } else {
                        students.get(position).setIsTaskMentee("1");
                        cb_check_status.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
        });
        taskDetailPersonAdapter.addData(students);
        taskDetailPersonAdapter.notifyDataSetChanged();

    }

    private void loadTaskDetail() {
        Map<String, String> map = new HashMap<>();
        // Add mode sends an empty taskId instead of null.
        map.put("taskId", TextUtils.isEmpty(taskId) ? "" : taskId);
        // The current user's id comes from the local user cache.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        taskDetailPresenter.loadTaskDetailInfo(map);
    }

    //展示详情
    @Override
    public void showTaskDetail(TaskGetTaskInfoByIdModel taskGetTaskInfoByIdModel) {
        // taskDetail is kept only in edit mode; the rest of this method runs in both modes.
        if ("updateTask".equalsIgnoreCase(addOrUpdate)) {
            taskDetail = taskGetTaskInfoByIdModel;
            showTaskDetail();
        }
        getStudentsList(taskGetTaskInfoByIdModel.getMenteesList());
        // initRadioBtn and initCheckBox run after taskDetail is assigned, since both read it in
        // edit mode.
        initRadioBtn();
        initCheckBox();
        //加载标签列表
        typeCommonSectionAdapter.setNewData(taskGetTaskInfoByIdModel.getAllTagsList());
        typeCommonSectionAdapter.notifyDataSetChanged();
    }


    /**
     * 展示任务详情
     */
    private void showTaskDetail() {
        // getDatePart trims the saved values to their date part for display and for the
        // only-move-later rule, while task_start_time and task_end_time keep the full saved
        // strings for the cross-checks between pickers.
        taskStartTime = DateUtils2.getDatePart(taskDetail.getBeginDate());
        taskEndTime = DateUtils2.getDatePart(taskDetail.getEndDate());
        taskSignUpEndTime = DateUtils2.getDatePart(taskDetail.getApplyEndDatetime());
        task_start_time = taskDetail.getBeginDate();
        task_end_time = taskDetail.getEndDate();
        tvTaskName.setContent(taskDetail.getTitle());
        etTaskPublicContent.setText(taskDetail.getDescp());
        if (!StringUtils.isEmpty(taskStartTime)) {
            tvTaskStart.setContent(taskStartTime);
        }
        if (!StringUtils.isEmpty(taskEndTime)) {
            tvTaskEnd.setContent(taskEndTime);
        }
        if (!StringUtils.isEmpty(taskSignUpEndTime)) {
            tvTaskSignUpEnd.setContent(taskSignUpEndTime);
        }
        // The task status code decides which inputs get locked. noClickView swaps out a view's
        // click handler so its picker or dialog no longer opens, and noCheckView stops taps on the
        // radios from changing publicStatus.
        if ("11".equalsIgnoreCase(taskDetail.getTaskStatus())) {
            if ("1".equalsIgnoreCase(taskDetail.getTaskStatus()) || "1".equalsIgnoreCase(taskDetail.getTaskStatus())) {
                noClickView(tvTaskName);
                noClickView(etTaskPublicContent);
                noClickView(tvTaskStart);
                noClickView(tvTaskEnd);
                noClickView(tvTaskSignUpEnd);
            } else {
                noClickView(tvTaskStart);
                noClickView(tvTaskSignUpEnd);
                noCheckView(rbTaskPublic);
                noCheckView(rbTaskEsStudent);
                tvTaskNum.setClickable(false);
            }
        } else if ("5".equalsIgnoreCase(taskDetail.getTaskStatus())) {
            noClickView(tvTaskSignUpEnd);
        } else if ("7".equalsIgnoreCase(taskDetail.getTaskStatus())) {
            noClickView(tvTaskSignUpEnd);
            noClickView(tvTaskStart);
            noCheckView(rbTaskPublic);
            noCheckView(rbTaskEsStudent);
            tvTaskNum.setClickable(false);
        }
    }


    private void setViewText() {
        // One input dialog is shared by the name and head count fields; each click points it at
        // its target view before showing it.
        cdivNicknameInputDialog = new NicknameInputDialog2(context);
    }

    @OnClick(R.id.tv_task_name)
    void clickEditTaskName() {
        // setLayoutContentView tells the shared dialog which view to fill, so it must run before
        // show.
        cdivNicknameInputDialog.setLayoutContentView(tvTaskName);
        cdivNicknameInputDialog.getInput().setInputType(InputType.TYPE_CLASS_TEXT);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.tv_task_num)
    void clickEditTaskPersonNum() {
        cdivNicknameInputDialog.setLayoutContentView(tvTaskNum);
        // Number keyboard for the head count; submit still parses the value and rejects text that
        // is not a number.
        cdivNicknameInputDialog.getInput().setInputType(InputType.TYPE_CLASS_NUMBER);
        cdivNicknameInputDialog.show();
    }


    @OnClick(R.id.tv_task_start)
    void clickSelectStartTime() {
        //日期选择器
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(tvTaskStart.getContent());
        }
        if ("updateTask".equalsIgnoreCase(addOrUpdate) && taskDetail != null) {

            task_start_time = taskDetail.getBeginDate();
        }

        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(final String time) {
                // Checks run in order, and the first that fails shows a snackbar and keeps the old
                // value. The start may not be after the known end; an empty end skips this check.
                if (task_end_time != null && !"".equalsIgnoreCase(task_end_time) && DateUtils2.isAfter(time, task_end_time)) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "任务开始时间需小于任务结束时间").show();
                    return;
                }

                // A start earlier than the current time is rejected.
                if (DateUtils2.isAfter(DateUtils2.now(), time)) {
                    SnackbarUtils.showViewSnackbar(toolbar, "任务开始时间需大于当前时间").show();
                    return;
                }
                //如果之前填写大于当前填写的时间，就不能这只这个时间
                if (!StringUtils.isEmpty(taskStartTime)) {
                    // In edit mode the saved start date is a floor, so a pick one day before it
                    // fails. In add mode taskStartTime is empty and this check is skipped.
                    if (DateUtils2.isAfter(taskStartTime, time)) {
                        SnackbarUtils.showViewSnackbar(toolbar, "只能向后修改时间").show();
                        return;
                    }
                }
                // task_start_time is kept so the end and sign-up pickers can compare against it.
                task_start_time = time;
                tvTaskStart.setContent(time);
            }
        });

        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {

            @Override
            public void onCancelConfirm(final View view) {
                // Only the clean button clears the field; other cancel views leave its content
                // alone.
                if (view.getId() == R.id.tv_clean) {
                    tvTaskStart.setContent("");
                }
            }
        });


        dateDialogInputDialog.setTitle("选择任务开始时间");
        dateDialogInputDialog.show();

    }

    @OnClick(R.id.tv_task_end)
    void clickSelectEndTime() {
        //日期选择器
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(tvTaskEnd.getContent());
        }
        if ("updateTask".equalsIgnoreCase(addOrUpdate) && taskDetail != null) {

            task_end_time = taskDetail.getEndDate();
        }


        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(final String time) {
                // An end can only be picked after a start. Both an earlier end and an end equal to
                // the start are rejected.
                if (StringUtils.isEmpty(task_start_time) || "".equalsIgnoreCase(task_start_time)) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "请填写任务开始时间").show();
                    return;
                }
                if (DateUtils2.isAfter(task_start_time, time) || DateUtils2.isEqual(task_start_time, time)) {
                    SnackbarUtils.showViewSnackbar(toolbar, "任务结束时间需大于任务开始时间").show();
                    return;
                }

                // An end earlier than the current time is rejected, and in edit mode the end may
                // not move before its saved date.
                if (DateUtils2.isAfter(DateUtils2.now(), time)) {
                    SnackbarUtils.showViewSnackbar(toolbar, "任务结束时间需大于当前时间").show();
                    return;
                }
                //如果之前填写大于当前填写的时间，就不能这只这个时间
                if (!StringUtils.isEmpty(taskEndTime)) {
                    if (DateUtils2.isAfter(taskEndTime, time)) {
                        SnackbarUtils.showViewSnackbar(toolbar, "只能向后修改时间").show();
                        return;
                    }
                }
                // task_end_time is kept so the start and sign-up pickers can compare against it.
                task_end_time = time;
                tvTaskEnd.setContent(time);
            }
        });

        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {

            @Override
            public void onCancelConfirm(final View view) {
                if (view.getId() == R.id.tv_clean) {
                    tvTaskEnd.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("选择任务结束时间");
        dateDialogInputDialog.show();

    }

    @OnClick(R.id.tv_task_sign_up_end)
    void clickSelectSignUoEnd() {
        //日期选择器
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            dateDialogInputDialog.setResult(tvTaskSignUpEnd.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(final String time) {

                // The sign-up end needs both task dates first. It must fall strictly before
                // task_start_time, since isEqual also rejects a matching date, and it may not be
                // earlier than now or than the saved sign-up end.
                if (StringUtils.isEmpty(task_start_time) || "".equalsIgnoreCase(task_start_time)) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "请填写任务开始时间").show();
                    return;
                }

                if (StringUtils.isEmpty(task_end_time) || "".equalsIgnoreCase(task_end_time)) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "请填写任务结束时间").show();
                    return;
                }

                if (DateUtils2.isAfter(time, task_start_time) || DateUtils2.isEqual(time, task_start_time)) {
                    SnackbarUtils.showViewSnackbar(toolbar, "报名结束时间需小于报名开始时间").show();
                    return;
                }

                if (DateUtils2.isAfter(DateUtils2.now(), time)) {
                    SnackbarUtils.showViewSnackbar(toolbar, "任务结束时间需大于当前时间").show();
                    return;
                }
                //如果之前填写大于当前填写的时间，就不能这只这个时间
                if (!StringUtils.isEmpty(taskSignUpEndTime)) {
                    if (DateUtils2.isAfter(taskSignUpEndTime, time)) {
                        SnackbarUtils.showViewSnackbar(toolbar, "只能向后修改时间").show();
                        return;
                    }
                }
                // No shadow string is stored here; submit reads the field content directly.
                tvTaskSignUpEnd.setContent(time);

            }
        });


        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {

            @Override
            public void onCancelConfirm(final View view) {
                if (view.getId() == R.id.tv_clean) {
                    tvTaskSignUpEnd.setContent("");
                }
            }
        });

        dateDialogInputDialog.setTitle("选择报名结束时间");
        dateDialogInputDialog.show();

    }

    @OnClick(R.id.tv_far_title)
    public void publicTask() {
        requestToAddOrUpdateTask();
    }


    @OnClick(R.id.tpcb_edu)
    void clickSelectEduccation() {
        // The dialog is built only on the first tap; later taps reuse the same instance and its
        // confirm listener.
        index = Constants.EDUCATION_OPTIONS;
        if (mulitDialogInputDialog == null) {
            mulitDialogInputDialog = new MultiSelectDialog(context, index);
            mulitDialogInputDialog.setListener(
                    new MultiSelectDialog.OnMultiSelectConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The selected text becomes the display content; submit converts it
                            // back to an index with textToIndex.
                            tpcbEdu.setContent(mulitDialogInputDialog.getSelected());
                        }
                    });
        }
        mulitDialogInputDialog.show();
    }


    /**
     * 新增或修改任务
     */
    private void requestToAddOrUpdateTask() {
        KeyboardUtils.hideSoftInput(this);
        // Chosen mentees are gathered first, whatever publicStatus is; they are always sent, and
        // for status 2 they also give the head count.
        studentIdsList.clear();
        int len = students.size();
        for (int i = 0; i < len; i++) {
            if ("1".equalsIgnoreCase(students.get(i).getIsTaskMentee())) {
                studentIdsList.add(students.get(i).getId());
            }
        }

        // Fields are checked from top to bottom. The first empty one shows its own hint and stops
        // the submit, so nothing is sent until every check passes.
        if (StringUtils.isEmpty(tvTaskName.getContent())) {
            SnackbarUtils.showViewSnackbar(toolbar, tvTaskName.getDefualt()).show();
            return;

        } else {
            taskName = tvTaskName.getContent();
        }

        if (StringUtils.isEmpty(etTaskPublicContent.getText().toString().trim())) {
            SnackbarUtils.showViewSnackbar(toolbar, etTaskPublicContent.getHint().toString()).show();
            return;
        } else {
            taskiIntroduce = etTaskPublicContent.getText().toString().trim();
        }

        if (StringUtils.isEmpty(tvTaskStart.getContent())) {
            SnackbarUtils.showViewSnackbar(toolbar, tvTaskStart.getDefualt()).show();
            return;
        } else {
            startTime = tvTaskStart.getContent().toString();
        }
        if (StringUtils.isEmpty(tvTaskEnd.getContent())) {
            SnackbarUtils.showViewSnackbar(toolbar, tvTaskEnd.getDefualt()).show();
            return;
        } else {
            endTime = tvTaskEnd.getContent();
        }
        if (StringUtils.isEmpty(tvTaskSignUpEnd.getContent())) {
            SnackbarUtils.showViewSnackbar(toolbar, tvTaskSignUpStart.getDefualt()).show();
            return;
        } else {
            endRegisterTime = tvTaskSignUpEnd.getContent();
        }


        // At least one of the five recruit options must be on, judged by the wrapper flags that
        // the listeners from initEducationAndOther keep.
        if (!tpcbEdu.isCheckbox() && !tpcbWork.isCheckbox() && !tpcbProject.isCheckbox() && !tpcbOwnerComment.isCheckbox() && !taskPublicRecruitOtherTitle.isCheckbox()) {
            SnackbarUtils.showViewSnackbar(toolbar, "请选择一项招募要求").show();
            return;
        }

        if (tpcbWork.isCheckbox()) {
            isJob = "1";
        } else {
            isJob = "2";
        }
        if (tpcbProject.isCheckbox()) {
            isProject = Constants.PROJECT_YES;
        } else {
            isProject = Constants.PROJECT_NO;
        }
        if (tpcbOwnerComment.isCheckbox()) {
            isSelf = Constants.SELF_YES;
        } else {
            isSelf = Constants.SELF_NO;
        }
        mentorId = dataManager.getUserCache().getString("user_id");
        education = tpcbEdu.getContent();

        if (tpcbWork.getAcpbCheckbox().isChecked()) {
            isJob = "1";
        } else {
            isJob = "2";
        }
        // When the custom option is on, its trimmed text must be non-empty, otherwise the submit
        // stops with a prompt.
        if (taskPublicRecruitOtherTitle.isCheckbox()) {
            other = etTaskPublicOtherTitle.getText().toString().trim();
            if (StringUtils.isEmpty(other)) {
                other = "";
                SnackbarUtils.showActivityLongSnackbar(activity, "请输入补充要求").show();
                return;
            }
        }

        // Only tags whose isSelect is exactly "1" are sent, as a list of tag ids.
        List<String> tags_list = new ArrayList<>();
        List<TaskGetTaskInfoByIdModel.TagsObjListBean> objList = typeCommonSectionAdapter.getData();
        int objListSize = objList.size();
        for (int i = 0; i < objListSize; i++) {
            TaskGetTaskInfoByIdModel.TagsObjListBean bean = objList.get(i);
            if ("1".equals(bean.getIsSelect())) {
                tags_list.add(bean.getId());
            }
        }
        //如果要指定学员获取招收人数
        if ("1".equals(publicStatus)) {
            needSqty = tvTaskNum.getContent();
            if (TextUtils.isEmpty(needSqty)) {
                SnackbarUtils.showViewSnackbar(toolbar, tvTaskNum.getDefualt()).show();
                return;
            }
            try {
                if (Integer.parseInt(needSqty) <= 0) {
                    SnackbarUtils.showViewSnackbar(toolbar, "至少招募1人").show();
                    return;
                }
            } catch (NumberFormatException e) {
                SnackbarUtils.showViewSnackbar(toolbar, tvTaskNum.getDefualt()).show();
                return;
            }
        } else if ("2".equals(publicStatus)) {
            if (studentIdsList.size() == 0) {
                SnackbarUtils.showViewSnackbar(toolbar, "请指定学员~").show();
                return;
            }
            needSqty = String.valueOf(studentIdsList.size());
        }

        // Flattened request: add mode sends an empty id, selectMenteesList and tagsList go as
        // lists, and the other values go as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("applyBeginDatetime", startRgisterTime);
        map.put("applyEndDatetime", endRegisterTime);
        map.put("beginDate", startTime);
        map.put("endDate", endTime);
        map.put("descp", taskiIntroduce);
        // Education is sent as the index of the chosen text when its option is on, and as
        // Constants.EDUCATION_NONE otherwise.
        if (tpcbEdu.isCheckbox()) {
            map.put("education", String.valueOf(UserHelper.textToIndex(education)));
        } else {
            map.put("education", Constants.EDUCATION_NONE);
        }
        map.put("id", TextUtils.isEmpty(taskId) ? "" : taskId);
        map.put("isJob", isJob);
        map.put("isSelf", isSelf);
        map.put("isProject", isProject);
        map.put("mentorId", mentorId);
        map.put("publicStatus", publicStatus);
        map.put("selectMenteesList", studentIdsList);
        map.put("needsQty", needSqty);
        map.put("tagsList", tags_list);
        map.put("title", taskName);
        map.put("other", other);
        map.put("userId", dataManager.getUserCache().getString("user_id"));

        // The presenter answers through showSuccess when the save succeeds.
        presenter.loadAddOrUpdateTask(map);
    }

    @Override
    public void showSuccess(final Response response) {
        // Finishing before starting the success screen takes this form off the back stack, so
        // going back from that screen does not return to the filled form.
        finish();
        Intent intent = new Intent(context, TaskPublicSuccessActivity.class);
        intent.putExtra("statusType", 3);
        UIHelper.startIntentCompatI(this, intent);
    }


    /**
     * 设置不可点击
     */
    private void noClickView(View view) {
        // The empty listener replaces the @OnClick handler, so the view still takes taps but they
        // do nothing.
        view.setOnClickListener(v -> {

        });
    }

    /**
     * 设置不可编辑
     */
    private void noEditView(EditText editText) {
        // Both focus flags are cleared so the field can take neither focus nor keyboard input.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

    }

    private void noCheckView(CheckBox view) {
        // Stops taps from toggling the box; code can still change its checked state.
        view.setClickable(false);
    }

    private void noCheckView(RadioButton view) {
        view.setClickable(false);
    }
}
