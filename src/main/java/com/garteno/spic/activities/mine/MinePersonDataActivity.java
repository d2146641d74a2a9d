/*
 * Shows one user's profile and resume in a single list. Depending on the mode in the launching
 * intent, it lets the viewer edit a self-evaluation and interest tags, apply to a mentor or a
 * task, or audit such an application. onResume requests base info and the resume, and their
 * callbacks rebuild the list header and the resume rows. In the apprentice and task modes, an
 * apply-status request decides which buttons appear and whether the page is editable. Shared
 * fields (isEdit, status, goodTasks and the cached draft strings) carry state between callbacks,
 * so each header builder reads whatever the latest responses left there. Submitting fires two or
 * three requests, and each success callback bumps a counter in finishActivity; the page closes
 * only once every step has reported.
 */
package com.garteno.spic.activities.mine;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.discover.TaskTagsPresenter;

import app.account.LikesView;
import app.account.LikesPresenter;
import app.account.TagAddView;
import app.account.AddTagsPresenter;

import app.user.UserResumeView;
import app.user.UserResumePresenter;
import app.user.ApprenticeView;
import app.user.ApprenticePresenter;
import app.user.ApplyAuditView;
import app.user.ApplyAuditPresenter;
import app.user.ApprenticeEditView;
import app.user.ApprenticeEditPresenter;
import app.user.PersonDataView;
import app.user.UserInfoPresenter;
import app.user.presenter.EditPersonView;
import app.user.presenter.EditPersonPresenter;

import app.task.TaskTagsView;
import app.task.ApplyStatusView;
import app.task.ApplyStatusPresenter;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.task.TaskPublicSuccessActivity;
import com.garteno.spic.adapter.PersonDataCommentMultiAdapter;
import com.garteno.spic.adapter.PersonDataLabelAdapter;
import com.garteno.spic.adapter.common.CommonLikeAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.Constants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.MinePersonMultiItemEntiry;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.JobList;
import com.garteno.spic.unity.user.ProjectList;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.unity.user.UserGetUserResumeModel;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.FlowLayout_Zone;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.MultiSelectDialog;
import com.garteno.spic.view.dialog.CreateLabelDialog;
import com.garteno.spic.view.dialog.NicknameInputDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance serves as the view for all ten injected presenters, attached in onCreate. Every
 * network result arrives through one of the interface callbacks below, which may land in any order
 * relative to one another.
 */
public class MinePersonDataActivity extends BaseActivity implements LikesView, TagAddView, UserResumeView, ApprenticeView,
        ApplyAuditView, ApprenticeEditView, PersonDataView, TaskTagsView, ApplyStatusView, EditPersonView, CommonLikeAdapter.LikeAddListener {

    /**
     * Intent extra key for the id of the user whose profile and resume are loaded. The same id is
     * sent as menteeId in status requests and as userId in audit requests.
     */
    public static final String RESUME_USER_ID = "obUserId";

    public static final String TASK_BEAN = "bean";
    public static final String MONTER_ID = "monter_id";
    /**
     * The three values accepted under STATUS_REQUEST_TYPE: 0 is the default when the extra is
     * missing, 1 is the mentor-application flow and 2 is the task-application flow. The mode picks
     * the title, the header layout, the requests sent on submit and the finish threshold in
     * finishActivity.
     */
    public static final int STATUS_REQUEST_TYPE_MINE = 0;
    public static final int STATUS_REQUEST_TYPE_APPRENTICE = 1;
    public static final int STATUS_REQUEST_TYPE_TASK = 2;
    public static final String STATUS_REQUEST_TYPE = "statusType";
    public static final String STATUS_EDIT = "isEdit";
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Adapter over the MinePersonMultiItemEntiry rows built in getUerResumeResponse. Its header is
     * replaced on every base-info response; its footer is set once in onCreate.
     */
    PersonDataCommentMultiAdapter adapter;
    /**
     * Header used in the own-profile and task modes; it stays null in the apprentice mode.
     * submitComment uses this nullness to decide which header holds the comment field.
     */
    View headView;
    /**
     * Footer inflated once in onCreate. It holds the rv_list grid (skills or tags), the agreement
     * row and the agreement checkbox, so methods that look views up in it rely on that single
     * inflation.
     */
    View footView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_through)
    TextView tvThrough;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.ll_layout)
    View llLayout;
    /**
     * Request code for the agreement page; a RESULT_OK under this code ticks the agreement
     * checkbox in onActivityResult.
     */
    public static final int REQUEST_CODE_ARGEEMENT_CODE = 1000;
    /**
     * Read from RESUME_USER_ID in onCreate, which yields null when the extra is absent. It is used
     * unchanged in the base-info, resume, status and audit requests.
     */
    String current_user_id = "";
    @Inject
    UserInfoPresenter presenter;
    @Inject
    UserResumePresenter resumePresenter;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.v_line)
    View v_line;
    CommonLikeAdapter commonLikeAdapter;
    @Inject
    ApprenticePresenter applyInfoPresenter;
    @Inject
    ApplyAuditPresenter taskAuditApplyPresenter;
    @Inject
    ApprenticeEditPresenter taskEditApplyInfoPresenter;
    @Inject
    ApplyStatusPresenter applyStatusAndInfoIDPresenter;
    @Inject
    EditPersonPresenter editDataPresenter;
    @Inject
    TaskTagsPresenter tagsListPresenter;
    @Inject
    LikesPresenter tagBindListPresenter;
    @Inject
    AddTagsPresenter tagAddPresenter;
    public TaskGetTaskListModel.TaskListBean taskBean;
    /**
     * Mentor id taken from the intent. UserHelper.isCurrentUser compares it with the logged-in
     * user to decide whether the viewer is the reviewing mentor. It is also sent as mentorId and
     * as auditId.
     */
    String monterID = "";
    /**
     * Starts from the STATUS_EDIT extra (false when absent). The status handlers may later set it
     * to true so that an applicant can resubmit, and every later header rebuild reads the new
     * value.
     */
    boolean isEdit = true;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Current mode, one of the STATUS_REQUEST_TYPE_* values, with own profile as the fallback.
     */
    int status = 0;
    /**
     * Number of submit steps that have reported since the last submitData call, which resets it to
     * zero. finishActivity compares it with the mode's threshold.
     */
    int endFinish = 0;
    /**
     * Screen to open after closing. It is kept in a field so that later finishActivity(null) calls
     * from other steps do not erase an intent passed earlier.
     */
    Intent intentTarget;
    /**
     * Study-time picker, created on the first tap and reused afterwards, even across header
     * rebuilds.
     */
    MultiSelectDialog mulitDialogInputDialog;
    private List<MinePersonMultiItemEntiry> list;
    /**
     * Drafts copied from the header editors in onPause. Header builders prefer them over server
     * values when they are non-empty, so unsaved typing survives the reload in onResume.
     */
    private String commentOwer, taskOwer, studyTime;
    UserGetUserBaseInfoModel userGetUserBaseInfoModel;
    UserGetUserResumeModel userGetUserResumeModel;
    /**
     * Title and description of the label most recently sent to the add-tag presenter.
     * addTagSuccess names the returned bean with crateLableName.
     */
    private String crateLableName;
    private String createLabelDesc;
    CreateLabelDialog dialog;
    View headApprentice;
    /**
     * Last apply-status response. It stays null until responseApplyStatusInfoID runs, and while it
     * is null the header builders skip prefilling from application data.
     */
    TaskGetApplyStatusAndInfoById goodTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_mine_person_data);
        ButterKnife.bind(this);
        presenter.attachView(this);
        resumePresenter.attachView(this);
        applyInfoPresenter.attachView(this);
        editDataPresenter.attachView(this);
        tagsListPresenter.attachView(this);
        taskAuditApplyPresenter.attachView(this);
        applyStatusAndInfoIDPresenter.attachView(this);
        taskEditApplyInfoPresenter.attachView(this);
        tagBindListPresenter.attachView(this);
        tagAddPresenter.attachView(this);
        // Any missing or differently typed extra is replaced by an empty bean, so taskBean is
        // never null afterwards; its id may still be null.
        Serializable taskBean1 = getIntent().getSerializableExtra(TASK_BEAN);
        if (taskBean1 instanceof TaskGetTaskListModel.TaskListBean) {
            taskBean = (TaskGetTaskListModel.TaskListBean) taskBean1;
        } else {
            taskBean = new TaskGetTaskListModel.TaskListBean();
        }
        current_user_id = getIntent().getStringExtra(RESUME_USER_ID);
        monterID = getIntent().getStringExtra(MONTER_ID);
        isEdit = getIntent().getBooleanExtra(STATUS_EDIT, false);
        status = getIntent().getIntExtra(STATUS_REQUEST_TYPE,
                STATUS_REQUEST_TYPE_MINE);
        // The list starts empty; getUerResumeResponse later replaces it with a freshly built list.
        list = new ArrayList<>();
        footView = LayoutInflater.from(this).inflate(
                R.layout.mine_person_data_list_buttom, null);
        adapter = new PersonDataCommentMultiAdapter(list);

        adapter.setFooterView(footView);
        rvData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvData.setAdapter(adapter);
        // In the own-profile mode, list clicks and tag loading start at once. The apprentice and
        // task modes defer both to responseApplyStatusInfoID, because that response may switch
        // isEdit on. Only the apprentice mode styles the agreement footer.
        if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
            setToolBarText(R.string.mine_go_teacher_title);
            controlFootArgeement();
        } else if (status == STATUS_REQUEST_TYPE_TASK) {
            setToolBarText(R.string.mine_person_data_title);
        } else {
            setToolBarText(R.string.mine_person_data_title);
            // commonLikeAdapter is only assigned in showTag, so at this point in onCreate this
            // block has no adapter to update.
            if (commonLikeAdapter != null) {
                commonLikeAdapter.setClickable(isEdit);
            }
            if (adapter != null) {
                adapter.setEditable(isEdit);
            }
            if (isEdit) {
                initClick();
                initData();
            }
        }
        // Own-profile mode only reveals the tvComment button here; the other modes send the
        // apply-status request whose callback arranges the buttons.
        showOperationButton();
    }

    /**
     * Prepares the footer for the mentor application. It hides ll_foot, colours part of the
     * agreement sentence and makes the agreement row open the agreement page for a result.
     */
    private void controlFootArgeement() {
        View ll = footView.findViewById(R.id.ll_protocol);
        View llFoot = footView.findViewById(R.id.ll_foot);
        TextView tvAgree = (TextView) footView.findViewById(R.id.tv_agreement);
        llFoot.setVisibility(View.GONE);
        CharSequence str = tvAgree.getText();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
        SpannableString spannableString = new SpannableString(str);
        // Colours the four characters that come just before the last one. For a 12-character text
        // the span starts at 7 and ends at 11 (exclusive), so indexes 7 to 10 are coloured and the
        // final character stays plain. The text must be at least five characters long, or setSpan
        // receives a negative start.
        spannableString.setSpan(foregroundColorSpan, str.length() - 5, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableString);
        // The page opens through UIHelper for a result under REQUEST_CODE_ARGEEMENT_CODE, which
        // lets onActivityResult tick the checkbox when it returns with RESULT_OK.
        ll.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(WebActivity.URL, "http://mentor.example/leaderHTML/158/mentorAgreement/mentorAgreement.html");
            intent.putExtra(WebActivity.TITLE, getString(R.string.lingdao_certification_agreement));
            intent.putExtra(WebActivity.BAR_TYPE, "4");
            UIHelper.showWebActivityForResult(this, intent, REQUEST_CODE_ARGEEMENT_CODE);
        });
    }

    /**
     * Hides the soft keyboard when the background is tapped. Both header builders route their root
     * view's clicks here too.
     */
    @OnClick(R.id.rl_content)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Requests the tag list with type "2" for the logged-in user id from the user cache, falling
     * back to an empty string, rather than for current_user_id. The result arrives in showTag.
     */
    private void initData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "2");
        maps.put("userId", dataManager.getUserCache().getString(
                "user_id", ""));

        tagsListPresenter.loadTags(maps);
    }

    /**
     * Runs on first display and again whenever the page returns to the foreground, for example
     * after the edit screens. Both responses therefore rebuild the header and the resume rows from
     * fresh server data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadUserBaseInfo(current_user_id);
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", current_user_id);
        // These flags ask for the education, job and project lists that getUerResumeResponse turns
        // into rows.
        maps.put("isEdu", "1");
        maps.put("isJob", "1");
        maps.put("isProject", "1");
        resumePresenter.loadUserResumeInfo(maps);
    }

    /**
     * Saves header text before the next onResume reload replaces the header. Only edit mode saves
     * drafts. The apprentice header supplies the comment, the change text and the study time,
     * while the other headers supply only the comment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isEdit) {
            if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
                if (headApprentice != null) {
                    View view;
                    view = headApprentice.findViewById(R.id.et_comment);
                    if (view instanceof EditText) {
                        EditText et = (EditText) view;
                        commentOwer = et.getText().toString();
                    }
                    view = headApprentice.findViewById(R.id.et_channge);
                    if (view instanceof EditText) {
                        EditText et = (EditText) view;
                        taskOwer = et.getText().toString();
                    }
                    CommonDataItemView commonDataItemView = ButterKnife.findById(
                            headApprentice,
                            R.id.common_item_view);

                    // The study time is stored as the label shown on screen; it is turned into a
                    // code only on submit, at the labelToCode call.
                    studyTime = commonDataItemView.getContent();

                }
            } else if (status == STATUS_REQUEST_TYPE_MINE || status == STATUS_REQUEST_TYPE_TASK) {
                if (headView != null) {
                    View view;
                    view = headView.findViewById(R.id.et_comment);
                    if (view instanceof EditText) {
                        EditText et = (EditText) view;
                        commentOwer = et.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Also called again from responseApplyStatusInfoID once status data exists. Each call inflates
     * a brand-new header and sets it on the adapter, so views looked up from an earlier header are
     * no longer on screen.
     */
    @Override
    public void getPersonDataResponse(
            UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        this.userGetUserBaseInfoModel = userGetUserBaseInfoModel;
        rvData.smoothScrollToPosition(0);
        if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
            editApprenticeDataHead(userGetUserBaseInfoModel);
        } else {
            // 编辑个人资料头部视图控制
            editPersonDataHead(userGetUserBaseInfoModel);
        }
        // Read-only viewers get the user's skills in the footer grid. In edit mode the same
        // rv_list is instead filled by showTag with selectable tags.
        if (!isEdit) {
            // 显示技能标签
            footViewTec(userGetUserBaseInfoModel);
        }
    }

    /**
     * Builds the mentor-application header from base info plus goodTasks, then chooses between the
     * editable block and the read-only block according to isEdit.
     */
    private void editApprenticeDataHead(UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        headApprentice = LayoutInflater.from(this).inflate(
                R.layout.mine_person_data_head_apprentice, null);

        adapter.setHeaderView(headApprentice);
        EditText etComment = ButterKnife.findById(headApprentice,
                R.id.et_comment);
        StringUtils.bindEmojiFilter(context, etComment);
        TextView tvComment = ButterKnife.findById(headApprentice,
                R.id.tv_comment);
        EditText etChange = ButterKnife.findById(headApprentice,
                R.id.et_channge);
        StringUtils.bindEmojiFilter(context, etChange);
        TextView etChangeNotEdit = ButterKnife.findById(headApprentice,
                R.id.tv_change);
        LinearLayout llPersonDataIsNotEdit = (LinearLayout) ButterKnife
                .findById(headApprentice,
                        R.id.ll_person_data_isNotEdit);
        LinearLayout llPersonData = (LinearLayout) ButterKnife
                .findById(headApprentice,
                        R.id.ll_person_data_edit);
        CommonDataItemView commonDataItemView = ButterKnife.findById(headApprentice,
                R.id.common_item_view);
        TextView tvBrithDayText = ButterKnife.findById(headApprentice,
                R.id.tv_brith_day);
        LinearLayout llBrithday = (LinearLayout) ButterKnife
                .findById(headApprentice,
                        R.id.ll_brithday_layout);
        // Each field prefers the onPause draft, then the application data. Study time falls back
        // to STUDY_TIME_OPTIONS[1] when the application has none. The remark falls back to the
        // user's selfIntro1: with no draft, an empty myRemark and selfIntro1 "X", the box shows
        // "X". When goodTasks is still null, the editors stay empty.
        if (goodTasks != null) {
            if (TextUtils.isEmpty(taskOwer)) {
                etChange.setText(goodTasks.getTaskDesc());
            } else {
                etChange.setText(taskOwer);
            }
            etChangeNotEdit.setText(goodTasks.getTaskDesc());
            if (TextUtils.isEmpty(studyTime)) {
                if (TextUtils.isEmpty(goodTasks.getStudyDatetime())) {
                    commonDataItemView.setContent(Constants.STUDY_TIME_OPTIONS[1]);
                } else {
                    // Converts the stored code into the option label the picker shows;
                    // clickSubmitApprenticeApply converts it back with labelToCode.
                    commonDataItemView.setContent(UserHelper.codeToLabel(goodTasks.getStudyDatetime()));
                }
            } else {
                commonDataItemView.setContent(studyTime);
            }
            if (TextUtils.isEmpty(commentOwer)) {
                if (TextUtils.isEmpty(goodTasks.getMyRemark())) {
                    etComment.setText(userGetUserBaseInfoModel.getSelfIntro1());
                } else {
                    etComment.setText(goodTasks.getMyRemark());
                }
            } else {
                etComment.setText(commentOwer);
            }
            tvComment.setText(goodTasks.getMyRemark());
        }
        // The edit branch shows the tappable profile block and wires the study-time picker. The
        // read-only branch swaps every editor for its text view and shows the read-only profile
        // block.
        if (isEdit) {
            ImageView ivhead = ButterKnife.findById(headApprentice, R.id.iv_head);
            UserNameView userNameView = ButterKnife
                    .findById(headApprentice, R.id.user_name_view);
            TextView tvCareer = ButterKnife.findById(headApprentice, R.id.tv_caceer);
            LinearLayout llPersonData2 = (LinearLayout) ButterKnife
                    .findById(headApprentice,
                            R.id.ll_person_data);

            GlideImageLoader3.loadHeadImage(ivhead, userGetUserBaseInfoModel.getHeadimgUrl());
            userNameView.setUserName(UserHelper.firstNonEmpty(userGetUserBaseInfoModel.getName(), userGetUserBaseInfoModel.getNickname()));
            // The rank is parsed into a sign level only when it is non-empty and starts with a
            // digit; otherwise no level is set.
            if (!StringUtils.isEmpty(userGetUserBaseInfoModel.getRank()) && StringUtils.startsWithDigit(userGetUserBaseInfoModel.getRank())) {
                userNameView.setSignLevel(Integer.parseInt(userGetUserBaseInfoModel.getRank()), UserHelper.parseFlag(userGetUserBaseInfoModel.getIsMentor()));
            }
            tvCareer.setText(userGetUserBaseInfoModel.getJob());
            apprenticeStudyTime();
            // Tapping the profile block opens the profile editor with this model; on return,
            // onResume reloads and rebuilds the header.
            llPersonData2.setOnClickListener(v ->
                    UIHelper.showEditActivityWithModel(this, userGetUserBaseInfoModel));
        } else {
            etComment.setVisibility(View.GONE);
            tvComment.setVisibility(View.VISIBLE);
            etChange.setVisibility(View.GONE);
            etChangeNotEdit.setVisibility(View.VISIBLE);
            llPersonDataIsNotEdit.setVisibility(View.VISIBLE);
            llPersonData.setVisibility(View.GONE);
            ImageView ivhead = ButterKnife
                    .findById(headApprentice,
                            R.id.iv_head_isNotEdit);
            TextView companyNotEdit = ButterKnife
                    .findById(headApprentice,
                            R.id.tv_company_isNotEdit);
            UserNameView userNameViewNotEdit = ButterKnife.findById(headApprentice, R.id.unv_name_isNotEdit);
            TextView type = ButterKnife.findById(headApprentice, R.id.tv_type_isNotEdit);
            TextView tvCareer7 = ButterKnife.findById(headApprentice, R.id.tv_caceer_isNotEdit);
            TextView tvComment1 = ButterKnife
                    .findById(headApprentice,
                            R.id.tv_gener_isNotEdit);
            TextView tvAddress4 = ButterKnife.findById(headApprentice,
                    R.id.tv_address_isNotEdit);
            FlowLayout_Zone llLikes2 = (FlowLayout_Zone) ButterKnife.findById(headApprentice, R.id.ll_likes_isNotEdit);
            LinearLayout llUnit2 = (LinearLayout) ButterKnife.findById(headApprentice, R.id.ll_company_layout_isNotEdit);
            LinearLayout llAddress2 = (LinearLayout) ButterKnife.findById(headApprentice, R.id.ll_adress_layout_isNotEdit);
            LinearLayout llSex2 = (LinearLayout) ButterKnife.findById(headApprentice, R.id.ll_layout_gener);
            LinearLayout llLikesLayout2 = (LinearLayout) ButterKnife.findById(headApprentice, R.id.ll_likes_layout_isNotEdit);
            GlideImageLoader3.loadHeadImage(ivhead,
                    userGetUserBaseInfoModel.getHeadimgUrl());
            userNameViewNotEdit.setUserName(UserHelper.firstNonEmpty(userGetUserBaseInfoModel.getName(), userGetUserBaseInfoModel
                    .getNickname()));
            if (!StringUtils.isEmpty(userGetUserBaseInfoModel.getRank())  && StringUtils.startsWithDigit(userGetUserBaseInfoModel.getRank())) {
                userNameViewNotEdit.setSignLevel(Integer.parseInt(userGetUserBaseInfoModel.getRank()), UserHelper.parseFlag(userGetUserBaseInfoModel.getIsMentor()));
            }
            // The company row is hidden only when company, job and job title are all empty; if any
            // one of them is present, all three are filled in.
            if (StringUtils.isEmpty(userGetUserBaseInfoModel.getCompany()) && StringUtils.isEmpty(userGetUserBaseInfoModel.getJob())
                    && StringUtils.isEmpty(userGetUserBaseInfoModel.getJobTitle())) {
                llUnit2.setVisibility(View.GONE);
            } else {
                llUnit2.setVisibility(View.VISIBLE);
                companyNotEdit.setText(userGetUserBaseInfoModel.getCompany());
                type.setText(userGetUserBaseInfoModel.getJobTitle());
                tvCareer7.setText(userGetUserBaseInfoModel.getJob());
            }
            // The read-only apprentice header always hides the address, gender, birthday and likes
            // rows, whatever data the model holds.
            llAddress2.setVisibility(View.GONE);
            llSex2.setVisibility(View.GONE);
            llBrithday.setVisibility(View.GONE);
            llLikesLayout2.setVisibility(View.GONE);
        }
        headApprentice.setOnClickListener(v -> clickOther());
    }

    /**
     * Wires the study-time row to the shared picker. The confirm listener looks the row up again
     * in the current headApprentice, so a dialog built for an older header still writes into the
     * header now on screen. setResult preselects whatever the row currently shows.
     */
    private void apprenticeStudyTime() {
        CommonDataItemView commonDataItemViewApprentiece = ButterKnife.findById(headApprentice,
                R.id.common_item_view);
        commonDataItemViewApprentiece.setOnClickListener(view -> {
            String[] list = Constants.STUDY_TIME_OPTIONS;
            if (mulitDialogInputDialog == null) {
                mulitDialogInputDialog = new MultiSelectDialog(this, list);
                mulitDialogInputDialog
                        .setListener(new MultiSelectDialog.OnMultiSelectConfirmListener() {
                            @Override
                            public void onConfirm() {
                                CommonDataItemView current = ButterKnife.findById(headApprentice,
                                        R.id.common_item_view);
                                current.setContent(mulitDialogInputDialog.getSelected());
                            }
                        });

            }
            mulitDialogInputDialog.setResult(commonDataItemViewApprentiece.getContent());
            mulitDialogInputDialog.show();
        });
    }

    /**
     * Builds the header for the own-profile and task modes. The gender, address, birthday and
     * likes rows are always hidden here, and editStatus then fills the self-evaluation and applies
     * edit or read-only state.
     */
    private void editPersonDataHead(UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        headView = LayoutInflater.from(this).inflate(
                R.layout.mine_person_data_head, null);
        adapter.setHeaderView(headView);
        ImageView ivhead = ButterKnife.findById(headView, R.id.iv_head);
        TextView company = ButterKnife.findById(headView, R.id.tv_company);
        UserNameView userNameView = ButterKnife.findById(headView, R.id.unv_name);
        TextView type = ButterKnife.findById(headView, R.id.tv_type);
        TextView tvCareer = ButterKnife.findById(headView, R.id.tv_caceer);
        TextView tvComment = ButterKnife.findById(headView, R.id.tv_gener);
        TextView tvAddress = ButterKnife.findById(headView, R.id.tv_address);
        TextView tvBrithDayText = ButterKnife.findById(headView,
                R.id.tv_brith_day);
        LinearLayout llBrithday = (LinearLayout) ButterKnife
                .findById(headView,
                        R.id.ll_brithday_layout);
        FlowLayout_Zone llLikes = (FlowLayout_Zone) ButterKnife
                .findById(headView,
                        R.id.ll_likes);
        LinearLayout llUnit = (LinearLayout) ButterKnife.findById(headView, R.id.ll_company_layout);
        LinearLayout llAddress = (LinearLayout) ButterKnife.findById(headView, R.id.ll_adress_layout);
        LinearLayout llSex = (LinearLayout) ButterKnife.findById(headView, R.id.ll_layout_gener);
        GlideImageLoader3.loadHeadImage(ivhead, userGetUserBaseInfoModel.getHeadimgUrl());
        userNameView.setUserName(UserHelper.firstNonEmpty(userGetUserBaseInfoModel.getName(), userGetUserBaseInfoModel
                .getNickname()));
        if (!StringUtils.isEmpty(userGetUserBaseInfoModel.getRank()) && StringUtils.startsWithDigit(userGetUserBaseInfoModel.getRank())) {
            userNameView.setSignLevel(Integer.parseInt(userGetUserBaseInfoModel.getRank()), UserHelper.parseFlag(userGetUserBaseInfoModel.getIsMentor()));
        }
        if (StringUtils.isEmpty(userGetUserBaseInfoModel.getCompany()) && StringUtils.isEmpty(userGetUserBaseInfoModel.getJob())
                && StringUtils.isEmpty(userGetUserBaseInfoModel.getJobTitle())) {
            llUnit.setVisibility(View.GONE);
        } else {
            llUnit.setVisibility(View.VISIBLE);
            company.setText(userGetUserBaseInfoModel.getCompany());
            type.setText(userGetUserBaseInfoModel.getJobTitle());
            tvCareer.setText(userGetUserBaseInfoModel.getJob());
        }
        // The gender text is filled even though its row is hidden on the next line.
        tvComment.setText(UserHelper.genderToText(userGetUserBaseInfoModel.getGenderType()));
        llSex.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        llBrithday.setVisibility(View.GONE);
        llLikes.setVisibility(View.GONE);
        editStatus(userGetUserBaseInfoModel);
        headView.setOnClickListener(v -> clickOther());
    }

    /**
     * Fills the comment box and text according to the mode, then either wires the edit icon or
     * switches the header to read-only.
     */
    private void editStatus(UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        LinearLayout llLikesLayout = (LinearLayout) ButterKnife.findById(headView, R.id.ll_likes_layout);
        ImageView ivEdit = (ImageView) ButterKnife.findById(headView, R.id.iv_edit_person_data);
        EditText etComment = ButterKnife
                .findById(headView,
                        R.id.et_comment);
        StringUtils.bindEmojiFilter(context, etComment);
        TextView tvComment = ButterKnife
                .findById(headView,
                        R.id.tv_comment);
        // Task mode prefills only once goodTasks exists. It uses the draft first, then the
        // application remark, then selfIntro1. Own-profile mode uses the draft first, then
        // selfIntro1.
        if (status == STATUS_REQUEST_TYPE_TASK) {
            if (goodTasks != null) {
                if (TextUtils.isEmpty(commentOwer)) {
                    if (TextUtils.isEmpty(goodTasks.getMyRemark())) {
                        etComment.setText(userGetUserBaseInfoModel.getSelfIntro1());
                    } else {
                        etComment.setText(goodTasks.getMyRemark());
                    }
                } else {
                    etComment.setText(commentOwer);
                }
                tvComment.setText(goodTasks.getMyRemark());
            }
        } else if (status == STATUS_REQUEST_TYPE_MINE) {
            if (TextUtils.isEmpty(commentOwer)) {
                etComment.setText(userGetUserBaseInfoModel.getSelfIntro1());
            } else {
                etComment.setText(commentOwer);
            }
            tvComment.setText(userGetUserBaseInfoModel.getSelfIntro1());
        }
        if (isEdit) {
            // 设置监听
            setListenerHead(userGetUserBaseInfoModel);
        } else {
            // INVISIBLE keeps the edit icon's space in the layout, while the likes block and the
            // comment editor collapse with GONE.
            llLikesLayout.setVisibility(View.GONE);
            etComment.setVisibility(View.GONE);
            tvComment.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the profile editor with the model captured when the header was built; the onResume
     * reload afterwards shows the saved values.
     */
    private void setListenerHead(UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        View editPersonData = headView
                .findViewById(R.id.iv_edit_person_data);
        editPersonData
                .setOnClickListener(view -> UIHelper.showEditActivityWithModel(this, userGetUserBaseInfoModel));

    }

    /**
     * Puts the user's skill list into a new label adapter in a four-column grid inside the footer,
     * replacing any adapter the grid had before.
     */
    private void footViewTec(UserGetUserBaseInfoModel info) {
        List<UserGetUserBaseInfoModel.SkillListBean> skillAdapters = info.getSkillList();

        RecyclerView rvDatalist = (RecyclerView) footView.findViewById(R.id.rv_list);
        PersonDataLabelAdapter adapterLike = new PersonDataLabelAdapter();
        adapterLike.addData(skillAdapters);
        rvDatalist.setAdapter(adapterLike);
        rvDatalist.setLayoutManager(new GridLayoutManager(this, 4));
    }

    /**
     * Flattens the resume into typed rows in a fixed order. The sequence is: a type 5 heading, the
     * education rows or a type 4 placeholder, a type 6 heading, the job rows or a placeholder,
     * then the project heading with its rows. Example: 2 education, 0 job and 1 project give [5,
     * edu, edu(end), 6, 4, 7, project(end)], seven rows.
     */
    @Override
    public void getUerResumeResponse(
            UserGetUserResumeModel userGetUserResumeModel) {
        this.userGetUserResumeModel = userGetUserResumeModel;
        list = new ArrayList<>();
        MinePersonMultiItemEntiry headDataEntiry = new MinePersonMultiItemEntiry();
        headDataEntiry.setItemType(5);
        list.add(headDataEntiry);
        List<EduList> eduDatas = userGetUserResumeModel.getEduList();
        // Sorts the returned list in place, earliest begin date first: the comparator returns 1
        // when e1 begins after e2, and -1 otherwise.
        Collections.sort(eduDatas, new Comparator<EduList>() {
            @Override
            public int compare(EduList e1, EduList e2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(e1.getBeginDate()),
                        DateUtils2.getDatePart(e2.getBeginDate()))) {
                    return 1;
                }
                return -1;
            }
        });
        if (eduDatas.size() > 0) {
            list.addAll(eduDatas);
            // Only the last row of a non-empty section is flagged as its end.
            list.get(list.size() - 1).setEnd(true);
        } else {
            MinePersonMultiItemEntiry eduEmpty = new MinePersonMultiItemEntiry();
            eduEmpty.setItemType(4);
            // Placeholder rows carry a prompt as their title. This one reads roughly "You have not
            // filled in any education information; please do, it helps the mentor's review."
            eduEmpty.setTitle("您未填写任何教育信息，请填写，有利于导师审核！");
            list.add(eduEmpty);
        }
        MinePersonMultiItemEntiry workDataEntiry = new MinePersonMultiItemEntiry();
        // The job heading is always added, even when the education section was empty.
        workDataEntiry.setItemType(6);
        list.add(workDataEntiry);
        List<JobList> jobList = userGetUserResumeModel.getJobList();
        Collections.sort(jobList, new Comparator<JobList>() {
            @Override
            public int compare(JobList e1, JobList e2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(e1.getBeginDate()),
                        DateUtils2.getDatePart(e2.getBeginDate()))) {
                    return 1;
                }
                return -1;
            }
        });
        if (jobList.size() > 0) {
            list.addAll(jobList);
            list.get(list.size() - 1).setEnd(true);
        } else {
            MinePersonMultiItemEntiry jobEmpty = new MinePersonMultiItemEntiry();
            jobEmpty.setItemType(4);
            jobEmpty.setTitle("工作经历导师特别看重，请认真填写！");
            list.add(jobEmpty);
        }
        MinePersonMultiItemEntiry projectDataEntiry;

        List<ProjectList> projectList = userGetUserResumeModel.getProjectList();
        Collections.sort(projectList, new Comparator<ProjectList>() {
            @Override
            public int compare(ProjectList e1, ProjectList e2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(e1.getBeginDate()),
                        DateUtils2.getDatePart(e2.getBeginDate()))) {
                    return 1;
                }
                return -1;
            }
        });
        if (projectList.size() > 0) {
            projectDataEntiry = new MinePersonMultiItemEntiry();
            projectDataEntiry.setItemType(7);
            list.add(projectDataEntiry);
            list.addAll(projectList);
            list.get(list.size() - 1).setEnd(true);
        } else {
            // An empty project section gets a heading and prompt only in edit mode, so read-only
            // viewers see no project heading at all.
            if (isEdit) {
                projectDataEntiry = new MinePersonMultiItemEntiry();
                projectDataEntiry.setItemType(7);
                list.add(projectDataEntiry);
                MinePersonMultiItemEntiry projectEmpty = new MinePersonMultiItemEntiry();
                projectEmpty.setItemType(4);
                projectEmpty.setTitle("如有项目经历，务必填写！");
                list.add(projectEmpty);
            }
        }
        // The new list replaces the adapter's data as a whole; the header and footer views stay
        // attached.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The new-application step succeeded. It hands finishActivity the success-screen intent,
     * carrying the current mode, and counts as one step.
     */
    @Override
    public void apprenticeSuccess(Response response) {
        Intent intent = new Intent(context, TaskPublicSuccessActivity.class);
        intent.putExtra(STATUS_REQUEST_TYPE, status);
        finishActivity(intent);
    }

    /**
     * Same step as apprenticeSuccess, but reached through the resubmission presenter; the success
     * screen and the count are identical.
     */
    @Override
    public void apprenticeEditSuccess(Response response) {

        Intent intent = new Intent(context,
                TaskPublicSuccessActivity.class);
        intent.putExtra(STATUS_REQUEST_TYPE, status);
        finishActivity(intent);
    }


    /**
     * Counts one finished submit step and closes the page once the mode's threshold is reached. In
     * apprentice mode, editSuccess brings it to 1 and bindLikesRespose to 2; apprenticeSuccess,
     * arriving in any order, brings it to 3, which meets 3. The activity then finishes and opens
     * the stored success screen.
     */
    private void finishActivity(Intent intent) {
        if (intent != null) {
            intentTarget = intent;
        }
        endFinish += 1;
        int fanwei;
        // The thresholds match the steps submitData starts: application, tags and comment in the
        // apprentice and task modes, and comment and tags otherwise.
        if (status == STATUS_REQUEST_TYPE_APPRENTICE || status == STATUS_REQUEST_TYPE_TASK) {
            fanwei = 3;
        } else {
            fanwei = 2;
        }
        // The test uses >=, so increments beyond the threshold finish again without needing an
        // exact count.
        if (endFinish >= fanwei) {
            finish();
            if (intentTarget != null) {
                UIHelper.startIntentCompatI(this, intentTarget);
            }
        }
    }

    /**
     * The comment save counts as one step.
     */
    @Override
    public void editSuccess(Response response) {
        finishActivity(null);
    }

    /**
     * The tag binding counts as one step.
     */
    @Override
    public void bindLikesRespose(Response response) {
        finishActivity(null);
    }

    /**
     * Each tag response builds a fresh adapter for the footer grid. Server tags are inserted at
     * position 0, so any tags already in the adapter would follow them. The adapter reports
     * add-label taps back to this activity.
     */
    @Override
    public void showTag(TaskTagsModel taskTagsModel) {

        RecyclerView rvDatalist = (RecyclerView) footView.findViewById(R.id.rv_list);
        commonLikeAdapter = new CommonLikeAdapter(true, this);
        rvDatalist.setAdapter(commonLikeAdapter);
        rvDatalist.setLayoutManager(new GridLayoutManager(this, 4));
        commonLikeAdapter.setOnAddLabelListener(this);
        commonLikeAdapter.setClickable(isEdit);
        List<TaskTagsModel.TagListBean> bean = taskTagsModel.getTagList();
        commonLikeAdapter.addData(0, bean);
        commonLikeAdapter.notifyDataSetChanged();
    }

    /**
     * Called only after onLikeAddClick has sent the request, so dialog already exists here. The
     * bean is named from crateLableName rather than from any title in the response, then appended
     * at the end.
     */
    @Override
    public void addTagSuccess(TaskTagsModel.TagListBean bean, int position) {
        dialog.dismiss();
        bean.setTitle(crateLableName);
        commonLikeAdapter.addData(bean);
        commonLikeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the label dialog on first use with a validating confirm listener; later openings only
     * clear its inputs.
     */
    @Override
    public void onLikeAddClick(View view) {
        if (dialog == null) {
            dialog = new CreateLabelDialog(MinePersonDataActivity.this, "");
            dialog.setListener(new CreateLabelDialog.LabelConfirmListener() {
                @Override
                public void onConfirm(String title2, String title, String desc) {
                    // The length check comes before the emptiness check. A five-character title
                    // such as "abcde" shows the four-character-limit toast and sends nothing.
                    if (title.length() > 4) {
                        ToastUtils.showLongToast(context, "标签只能4个字哦");
                        return;
                    }
                    if (StringUtils.isEmpty(title)) {
                        ToastUtils.showLongToast(context, getString(R.string.dialog_create_label_hint));
                        return;
                    }

                    crateLableName = title;
                    createLabelDesc = desc;
                    // A user-created label is sent with empty id and pId, isSystem "2" and type
                    // "2", and createUser comes from the cached user id. The position argument is
                    // 0.
                    Map<String, String> maps = new HashMap<>();
                    maps.put("descp", TextUtils.isEmpty(desc) ? "" : desc);
                    maps.put("title", title);
                    maps.put("id", "");
                    maps.put("isSystem", "2");
                    maps.put("pId", "");
                    maps.put("type", "2");
                    maps.put("createUser", dataManager.getUserCache().getValue(
                            "user_id"));
                    tagAddPresenter.addTags(maps, 0);

                }
            });
        } else {
            dialog.clearInputs();
        }
        dialog.show();
    }

    /**
     * After an audit, the status is requested again, so responseApplyStatusInfoID rebuilds the
     * buttons for the new state.
     */
    @Override
    public void auditApplySuccess(Response response) {
        showOperationButton();
    }

    /**
     * The own-profile mode needs no status lookup. The other modes ask for the application between
     * mentor monterID and mentee current_user_id: type "1" with an empty taskId for mentor
     * applications, and type "2" with the task id for tasks.
     */
    private void showOperationButton() {
        if (status == STATUS_REQUEST_TYPE_MINE) {
            tvComment.setVisibility(View.VISIBLE);
        } else {
            Map<String, String> maps = new HashMap<>();
            maps.put("mentorId", monterID);
            maps.put("menteeId", current_user_id);
            if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
                maps.put("type", "1");
                maps.put("taskId", "");
                applyStatusAndInfoIDPresenter.requestApplyStatusInfoID(maps);
            } else if (status == STATUS_REQUEST_TYPE_TASK) {
                maps.put("type", "2");
                maps.put("taskId", taskBean.getId());
                applyStatusAndInfoIDPresenter.requestApplyStatusInfoID(maps);
            }
        }
    }

    /**
     * The three audit buttons pass "2", "3" and "4", which the status comments in accpetTask label
     * as passed, rejected and needing more material.
     */
    @OnClick(R.id.tv_through)
    public void submitThrough() {
        requestApplyStatus("2");
    }

    @OnClick(R.id.tv_reject)
    public void submitReject() {
        requestApplyStatus("3");
    }

    @OnClick(R.id.tv_operation)
    public void submitOperation() {
        requestApplyStatus("4");
    }

    /**
     * The parameter status shadows the field, so the mode is read explicitly as this.status.
     */
    private void requestApplyStatus(final String status) {
        NicknameInputDialog dialog = new NicknameInputDialog(this);
        dialog.setTitle("理由");
        if (TextUtils.equals(status, "2")) {
            dialog.setetNicknameHint("请输入通过（拒绝）的理由，没有可不填写~");
        } else if (TextUtils.equals(status, "3")) {
            dialog.setetNicknameHint("请输入通过（拒绝）的理由，没有可不填写~");
        } else if (TextUtils.equals(status, "4")) {
            dialog.setetNicknameHint("请输入需要学员补充资料的内容，例：工作经历填写不完整");
        } else {
            dialog.setetNicknameHint("请您输入理由~");
        }
        dialog.show();
        // The listener is attached after show(), but confirmation needs a later tap, so it is in
        // place before any remark can arrive.
        dialog.setListener(remark -> {
            Map<String, String> maps = new HashMap<>();
            maps.put("auditId", monterID);
            maps.put("auditRemark", remark);
            maps.put("auditInfor", "");
            maps.put("status", status);
            // A null task id is sent as an empty string. type is set only in the two application
            // modes, and auditId carries the mentor id.
            maps.put("taskId", taskBean.getId() == null ? "" : taskBean.getId());
            if (this.status == STATUS_REQUEST_TYPE_APPRENTICE) {
                maps.put("type", "1");
            } else if (this.status == STATUS_REQUEST_TYPE_TASK) {
                maps.put("type", "2");
            }
            maps.put("userId", current_user_id);
            taskAuditApplyPresenter.loadApplyInfo(maps);
        });
    }

    /**
     * Runs only in edit mode. It resets the step counter before starting the mode's requests, so
     * counts from an earlier attempt cannot push a new one past the threshold.
     */
    @OnClick(R.id.ll_person_data_operation)
    public void submitData() {
        KeyboardUtils.hideSoftInput(this);
        if (isEdit) {
            if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
                endFinish = 0;
                // If this validation stops early, only the other two steps report, so the count
                // reaches 2 and stays below the threshold of 3.
                clickSubmitApprenticeApply();
                submitTagList();
                submitComment();
            } else if (status == STATUS_REQUEST_TYPE_TASK) {
                endFinish = 0;
                clickSubmitTaskApply();
                submitTagList();
                submitComment();
            } else {
                endFinish = 0;
                submitComment();
                submitTagList();
            }
        }
    }

    /**
     * Sends the ids of the checked tags for binding when a tag adapter exists; otherwise it
     * reports the step as finished at once.
     */
    private void submitTagList() {
        List<String> ids = new ArrayList<>();
        if (commonLikeAdapter != null && commonLikeAdapter.getData().size() > 0) {
            List<TaskTagsModel.TagListBean> tagEntiries = commonLikeAdapter.getData();
            int size = tagEntiries.size();
            StringBuilder id = new StringBuilder();
            StringBuilder tag = new StringBuilder();
            for (int i = 0; i < size; i++) {
                TaskTagsModel.TagListBean entity = tagEntiries.get(i);
                // A tag counts as selected when its isChecked value equals "1", ignoring case.
                if ("1".equalsIgnoreCase(entity.getIsChecked())) {
                    ids.add(entity.getId());
                    tag.append(entity.getTitle());
                    tag.append(",");
                }
            }
        }
        // An empty list is sent when no tag is checked, so unchecking the last tag is saved too.
        if (commonLikeAdapter != null) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("interestIdList", ids);
            maps.put("type", "2");
            tagBindListPresenter.requestBindLikes(maps);
        } else {
            // With no tag list there is no request to wait for, so this step counts as finished
            // at once to keep the threshold reachable.
            finishActivity(null);
        }
    }

    /**
     * Saves the trimmed comment from whichever header exists, checking headView first. Without any
     * header, the step is counted immediately.
     */
    private void submitComment() {
        String comment;
        if (headView != null) {
            EditText etComment;
            etComment = ButterKnife
                    .findById(headView,
                            R.id.et_comment);
            comment = etComment.getText().toString().trim();
        } else if (headApprentice != null) {
            EditText etComment;
            etComment = ButterKnife
                    .findById(headApprentice,
                            R.id.et_comment);
            comment = etComment.getText().toString().trim();
        } else {
            finishActivity(null);
            return;
        }
        // The over-limit branch returns before sending anything, so this step is not counted and
        // the page stays open.
        if (comment.length() > 800) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "自我评价输入内容超出800字的限制").show();
            return;
        }
        Map<String, String> maps;

        maps = new HashMap<>();
        // Only selfIntro1 carries content; the other profile fields go out as empty strings.
        maps.put("backimgUrl", "");
        maps.put("timeOffer", "");
        maps.put("selfIntro1", comment);
        maps.put("selfIntro2", "");
        maps.put("selfIntro3", "");

        editDataPresenter.editDataPerson(maps);
    }

    /**
     * Checks run in a fixed order, each stopping with a snackbar: the remark must be non-empty, at
     * most 800 characters, and the agreement must be ticked. Only then is the application built
     * from the header fields and checked tags.
     */
    private void clickSubmitApprenticeApply() {
        EditText etChnage = ButterKnife.findById(
                headApprentice,
                R.id.et_channge);
        StringUtils.bindEmojiFilter(context, etChnage);
        String taskDesc = etChnage.getText().toString().trim();
        EditText etComment = ButterKnife.findById(
                headApprentice,
                R.id.et_comment);
        StringUtils.bindEmojiFilter(context, etComment);
        String myRemark = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(myRemark)) {
            SnackbarUtils.showActivityLongSnackbar(this, "请填写自我评价").show();
            return;
        }
        if (myRemark.length() > 800) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "自我评价输入内容超出800字的限制").show();
            return;
        }
        // The box is ticked either by a RESULT_OK return from the agreement page or beforehand by
        // teacherApprenticeShow for resubmissions.
        CheckBox cbStatus = (CheckBox) footView.findViewById(R.id.cb_check_status);
        if (!cbStatus.isChecked()) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "请先阅读并同意导师协议").show();
            return;
        }
        if (verfyResume()) {
            return;
        }

        List<TaskTagsModel.TagListBean> tagEntiries;
        if (commonLikeAdapter != null) {
            tagEntiries = commonLikeAdapter.getData();
        } else {
            tagEntiries = new ArrayList<>();
        }

        List<String> ids = new ArrayList<>();
        int size = tagEntiries.size();
        for (int i = 0; i < size; i++) {
            TaskTagsModel.TagListBean entity = tagEntiries.get(i);
            if ("1".equalsIgnoreCase(entity.getIsChecked())) {
                ids.add(entity.getId());
            }
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("taskId", "");
        maps.put("taskdesc", taskDesc);
        maps.put("tagsList", ids);
        maps.put("myRemark", myRemark);
        CommonDataItemView studyTimeView = ButterKnife.findById(headApprentice, R.id.common_item_view);
        // Converts the label shown back into the code the server expects.
        maps.put("studyDatetime", UserHelper.labelToCode(studyTimeView.getContent()));
        maps.put("mentorId", monterID);
        maps.put("type", "1");
        // An application whose status is "4" goes to the resubmission presenter (ending in
        // apprenticeEditSuccess). All others, including a null goodTasks, go through
        // applyInfoPresenter as a new application.
        if (goodTasks != null) {
            if ("4".equals(goodTasks.getApplyStatus())) {
                taskEditApplyInfoPresenter.loadApplyInfo(maps);
                return;
            }
        }
        applyInfoPresenter.loadApplyInfo(maps);
    }

    private boolean verfyResume() {
        // The resume is not checked before submitting.
        return false;
    }

    /**
     * Task-application counterpart of clickSubmitApprenticeApply. It reads the comment from
     * headView, has no agreement check, and sends the task id with no description.
     */
    private void clickSubmitTaskApply() {
        EditText etComment = ButterKnife
                .findById(headView, R.id.et_comment);
        StringUtils.bindEmojiFilter(context, etComment);
        String myRemark = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(myRemark)) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "请填写自我评价").show();
            return;
        }
        if (myRemark.length() > 800) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "自我评价输入内容超出800字的限制").show();
            return;
        }
        if (verfyResume()) {
            return;
        }

        List<TaskTagsModel.TagListBean> tagEntiries;
        if (commonLikeAdapter != null) {
            tagEntiries = commonLikeAdapter.getData();
        } else {
            tagEntiries = new ArrayList<>();
        }
        List<String> ids = new ArrayList<>();
        int size = tagEntiries.size();
        for (int i = 0; i < size; i++) {
            TaskTagsModel.TagListBean entity = tagEntiries.get(i);
            if ("1".equalsIgnoreCase(entity.getIsChecked())) {
                ids.add(entity.getId());
            }
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("taskId", taskBean.getId());
        maps.put("taskdesc", "");
        maps.put("studyDatetime", "");
        maps.put("tagsList", ids);
        maps.put("myRemark", myRemark);
        maps.put("mentorId", monterID);
        maps.put("type", "2");
        if (goodTasks != null) {
            // Resubmission applies only when the task status is "3" or "5" and the apply status is
            // "4". That path also overrides studyDatetime with "0".
            if ("3".equalsIgnoreCase(goodTasks.getTaskStatus())
                    || "5".equalsIgnoreCase(goodTasks.getTaskStatus())) {
                if ("4".equals(goodTasks.getApplyStatus())) {
                    maps.put("studyDatetime", "0");
                    taskEditApplyInfoPresenter.loadApplyInfo(maps);
                    return;
                }

            }
        }

        applyInfoPresenter.loadApplyInfo(maps);
    }

    /**
     * Routes taps inside list rows. Rows of type 5, 6 and 7 open the add screens for education,
     * work and projects. Rows of type 1, 2 and 3 open the matching editor with that entry, and the
     * instanceof checks skip any row that holds some other object. Calling it again replaces the
     * previous listener.
     */
    private void initClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MinePersonMultiItemEntiry entry = (MinePersonMultiItemEntiry) ((PersonDataCommentMultiAdapter) adapter).getItem(position);
                int itemType = entry.getItemType();
                if (itemType == 5) {
                    UIHelper.showPersonEduActivity(activity);
                } else if (itemType == 6) {
                    UIHelper.showPersonWorkActivity(activity);
                } else if (itemType == 7) {
                    UIHelper.showPersonPorjectActivity(activity);
                } else if (itemType == 1) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof EduList) {
                        EduList item = (EduList) obj;
                        UIHelper.showPersonEduActivityWithData(activity, item);
                    }
                } else if (itemType == 2) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof JobList) {
                        JobList item = (JobList) obj;
                        UIHelper.showPersonWorkActivityWithData(activity, item);
                    }
                } else if (itemType == 3) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof ProjectList) {
                        ProjectList item = (ProjectList) obj;
                        UIHelper.showPersonProjectActivityWithData(activity, item);
                    }
                }
            }
        });
    }

    /**
     * Stores the status and applies the mode's button rules. It then rebuilds the header and
     * applies edit state, because the rules above may have just switched isEdit to true.
     */
    @Override
    public void responseApplyStatusInfoID(TaskGetApplyStatusAndInfoById getApplyStatusAndInfoByIDBeans) {
        goodTasks = getApplyStatusAndInfoByIDBeans;
        tvComment.setVisibility(View.GONE);
        if (status == STATUS_REQUEST_TYPE_APPRENTICE) {
            teacherApprenticeShow(getApplyStatusAndInfoByIDBeans);
        } else if (status == STATUS_REQUEST_TYPE_TASK) {
            llResume.setVisibility(View.VISIBLE);
            accpetTask(getApplyStatusAndInfoByIDBeans);
        }
        // When base info has not arrived yet, this is skipped; getPersonDataResponse will read
        // goodTasks later, when base info arrives.
        if (userGetUserBaseInfoModel != null) {
            getPersonDataResponse(userGetUserBaseInfoModel);
        }
        if (commonLikeAdapter != null) {
            commonLikeAdapter.setClickable(isEdit);
        }
        if (adapter != null) {
            adapter.setEditable(isEdit);
        }
        // Each status response also requests the tags again, and showTag then swaps in a new tag
        // adapter.
        if (isEdit) {
            initClick();
            initData();
        }
    }

    /**
     * Chooses the task-mode buttons from the task status first and the apply status second. Pass,
     * reject and the divider start hidden so that only the branches that need them show them.
     */
    private void accpetTask(TaskGetApplyStatusAndInfoById getApplyStatusAndInfoByIDBeans) {
        tvThrough.setVisibility(View.GONE);
        tvReject.setVisibility(View.GONE);
        v_line.setVisibility(View.GONE);
        if ("3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans.getTaskStatus())
                || "5".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans.getTaskStatus())) {
            if ("1".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {// 待审核
                // Pending review: the mentor gets tappable supplement, pass and reject buttons,
                // while anyone else sees a disabled "under review" label.
                llResume.setVisibility(View.VISIBLE);
                if (UserHelper.isCurrentUser(monterID)) {
                    llResume.setVisibility(View.VISIBLE);
                    showClickButton(tvOperation, "补充资料");
                    tvThrough.setVisibility(View.VISIBLE);
                    showClickButton(tvThrough, "通过");
                    v_line.setVisibility(View.VISIBLE);
                    tvReject.setVisibility(View.VISIBLE);
                    showClickButton(tvReject, "拒绝");
                } else {
                    showNoClickButton(tvOperation, "审核中");
                }
            } else if ("2".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {// 通过

                showNoClickButton(tvOperation, "已通过");

            } else if ("3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {// 拒绝

                showNoClickButton(tvOperation, "已拒绝");

            } else if ("4".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {// 需要补充
                // Needs more material: the mentor on a task with status "3" can still pass or
                // reject, and with status "5" sees "registration ended". Anyone else gets edit
                // mode and a "submit" button so the application can be resubmitted.
                llResume.setVisibility(View.VISIBLE);
                if (UserHelper.isCurrentUser(monterID)) {
                    if ("3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                            .getTaskStatus())) {
                        llResume.setVisibility(View.VISIBLE);
                        showNoClickButton(tvOperation, "补充资料");
                        tvThrough.setVisibility(View.VISIBLE);
                        showClickButton(tvThrough, "通过");
                        tvReject.setVisibility(View.VISIBLE);
                        v_line.setVisibility(View.VISIBLE);
                        showClickButton(tvReject, "拒绝");
                    } else if ("5".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                            .getTaskStatus())) {
                        showNoClickButton(tvOperation, "报名已结束");
                    }

                } else {
                    llResume.setVisibility(View.GONE);
                    isEdit = true;
                    tvComment.setVisibility(View.VISIBLE);
                    showClickButton(tvComment, "提交");
                }
            } else if ("6".equals(getApplyStatusAndInfoByIDBeans.getApplyStatus())) {
                llResume.setVisibility(View.VISIBLE);
                if (UserHelper.isCurrentUser(monterID)) {
                    llResume.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                } else {
                    llResume.setVisibility(View.GONE);
                    isEdit = true;
                    tvComment.setVisibility(View.VISIBLE);
                    showClickButton(tvComment, "提交");
                }
            } else if ("3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getTaskStatus())) {
                showNoClickButton(tvOperation, "审核中");
            } else if ("5".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans.getTaskStatus())) {
                showNoClickButton(tvOperation, "报名已结束");
            }
        } else if ("7".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans.getTaskStatus())) {
            if ("2".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans.getApplyStatus())) {// 通过
                showNoClickButton(tvOperation, "已通过");
            } else {
                showNoClickButton(tvOperation, "已拒绝");
            }

        } else if ("11".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                .getTaskStatus())) {
            if ("1".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus()) || "3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus()) || "4".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus()) || "6".equals(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {
                showNoClickButton(tvOperation, "已拒绝");
            } else if ("2".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getApplyStatus())) {// 通过
                showNoClickButton(tvOperation, "已通过");
            } else if ("2".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getResult())) {// 未完成
                showNoClickButton(tvOperation, "未完成");
            } else if ("1".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getResult())) {// 已完成
                showNoClickButton(tvOperation, "已完成");
            } else if ("3".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                    .getResult())) {// 已结束
                showNoClickButton(tvOperation, "已结束");
            } else {
                showNoClickButton(tvOperation, "已结束");
            }
        } else if ("9".equalsIgnoreCase(getApplyStatusAndInfoByIDBeans
                .getTaskStatus())) {// 任务关闭 已关闭
            showNoClickButton(tvOperation, "已关闭");
        }
    }

    /**
     * Mentor-application counterpart of accpetTask, keyed only on the apply status. Unknown values
     * hide both the submit button and the resume block.
     */
    private void teacherApprenticeShow(TaskGetApplyStatusAndInfoById getApplyStatusAndInfoByIDBeans) {
        llResume.setVisibility(View.VISIBLE);
        tvThrough.setVisibility(View.GONE);
        tvReject.setVisibility(View.GONE);
        v_line.setVisibility(View.GONE);
        String applyStatus = getApplyStatusAndInfoByIDBeans.getApplyStatus();
        if ("6".equalsIgnoreCase(applyStatus)) {

            // Apply status "6": the mentor sees neither the resume block nor submit, while the
            // applicant gets edit mode and a "submit" button.
            if (UserHelper.isCurrentUser(monterID)) {
                llResume.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
            } else {
                llResume.setVisibility(View.GONE);
                isEdit = true;
                tvComment.setVisibility(View.VISIBLE);
                showClickButton(tvComment, "提交");
            }
        } else if ("1".equalsIgnoreCase(applyStatus)) {
            llResume.setVisibility(View.VISIBLE);
            if (UserHelper.isCurrentUser(monterID)) {
                llResume.setVisibility(View.VISIBLE);
                showClickButton(tvOperation, "补充资料");
                tvThrough.setVisibility(View.VISIBLE);
                showClickButton(tvThrough, "通过");
                tvReject.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                showClickButton(tvReject, "拒绝");
            } else {
                showNoClickButton(tvOperation, "审核中");
            }

        } else if ("2".equalsIgnoreCase(applyStatus)) {// 通过
            llResume.setVisibility(View.VISIBLE);
            showNoClickButton(tvOperation, "已通过");
        } else if ("3".equalsIgnoreCase(applyStatus)) {// 拒绝
            llResume.setVisibility(View.VISIBLE);
            showNoClickButton(tvOperation, "已拒绝");
        } else if ("4".equalsIgnoreCase(applyStatus)) {// 需要补充
            llResume.setVisibility(View.GONE);
            if (UserHelper.isCurrentUser(monterID)) {
                llResume.setVisibility(View.VISIBLE);
                showNoClickButton(tvOperation, "补充资料");
                tvThrough.setVisibility(View.VISIBLE);
                showClickButton(tvThrough, "通过");
                tvReject.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                showClickButton(tvReject, "拒绝");
            } else {
                llResume.setVisibility(View.GONE);
                isEdit = true;
                tvComment.setVisibility(View.VISIBLE);
                showClickButton(tvComment, "提交");
                // Pre-ticks the agreement so the resubmission passes the agreement check in
                // clickSubmitApprenticeApply without reopening the agreement page.
                if(footView!=null){
                    CheckBox cbStatus = (CheckBox)footView.findViewById(R.id.cb_check_status);
                    cbStatus.setChecked(true);
                }
            }
        }else{
            tvComment.setVisibility(View.GONE);
            llResume.setVisibility(View.GONE);
        }
    }

    /**
     * Styles a button as active: tv_comment and tv_through get white text on the blue background,
     * and every other view gets main-colour text on white. It sets no click listener, so a view
     * that already went through showNoClickButton keeps its no-op listener.
     */
    public static void showClickButton(TextView textView, String str) {
        if (textView.getId() == R.id.tv_comment || textView.getId() == R.id.tv_through) {

            textView.setText(str);
            textView.setTextColor(textView.getContext().getResources()
                    .getColor(R.color.white_text_FFFFFF));
            textView.setBackground(textView.getContext().getResources()
                    .getDrawable(R.drawable.common_click_bg_blue));
        } else {
            textView.setText(str);
            textView.setTextColor(textView.getContext().getResources()
                    .getColor(R.color.main_color));
            textView.setBackgroundColor(textView.getContext().getResources()
                    .getColor(R.color.white_main_bg));
        }
    }

    public static void showNoClickButton(TextView textView, String str) {
        textView.setText(str);
        textView.setTextColor(textView.getContext().getResources()
                .getColor(R.color.white_text_FFFFFF));
        textView.setBackgroundColor(textView.getContext().getResources()
                .getColor(R.color.gray_color_bg_999999));
        textView.setOnClickListener(view ->{} );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the agreement page ticks the checkbox and makes it
        // clickable; any other return leaves the box unchanged.
        if (requestCode == REQUEST_CODE_ARGEEMENT_CODE && resultCode == RESULT_OK) {
            CheckBox cbStatus = (CheckBox)footView.findViewById(R.id.cb_check_status);
            cbStatus.setChecked(true);
            cbStatus.setClickable(true);
        }
    }
}
