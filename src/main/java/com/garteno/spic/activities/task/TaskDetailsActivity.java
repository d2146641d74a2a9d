/*
 * Shows one task's detail screen. The task id comes from the launching Intent, and
 * TaskDetailPresenter is asked for the task model, which fills the header, tags, dates,
 * description, applicant list and follow button. Once the model arrives, the activity asks
 * ApplyStatusPresenter for the current user's apply status on this task. The bottom action bar is
 * built in responseApplyStatusInfoID, which needs both the task model and that status, so a status
 * that arrives first is stored and replayed via the buttomNai flag. Follow and cancel-sign-up
 * requests go through their own presenters, whose callbacks update the hasFollow state or trigger
 * a fresh status request.
 */
package com.garteno.spic.activities.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.UIHelper;
import app.task.ApplyStatusPresenter;
import app.task.ApplyStatusView;
import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.task.TaskDetailPresenter;
import app.task.TaskDetailView;
import app.ui.binding.TaskItemChildClickListener;
import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.TaskDetailUserListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.garteno.spic.unity.user.UserObject;
import com.garteno.spic.view.FlowLayout_Zone;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the four presenter view interfaces so each presenter attached in onCreate reports its
 * results back into this activity.
 */
public class TaskDetailsActivity extends BaseActivity implements CancelSignUpView, ApplyStatusView, TaskDetailView, FollowView {
    //taskID
    public static final String TASK_ID = "taskID";
    /**
     * Intent extra key for a boolean read in initLayout; true shows the current user's own profile
     * block and introduction section, and false or absent shows the sign-up section instead.
     */
    public static final String TEACHER_TASK_DETAIL = "TEACHER_TASK_DETAIL";
    //任务详情的展示类型
    public static final boolean TEACHER_TASK_DETAIL_SHOW = true;
    public static final boolean TEACHER_TASK_DETAIL_UN_SHOW = false;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.user_name_view)
    UserNameView unvHead;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_compane)
    TextView tvCompane;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_caceer)
    TextView tvCaceer;
    @BindView(R.id.tv_situation)
    TextView tvSituation;
    @BindView(R.id.fz_task_typ)
    FlowLayout_Zone fzTaskTyp;
    @BindView(R.id.tv_task_start)
    TextView tvTaskStart;
    @BindView(R.id.tv_task_end)
    TextView tvTaskEnd;
    @BindView(R.id.tv_sign_up_start)
    TextView tvSignUpStart;
    @BindView(R.id.tv_sign_up_end)
    TextView tvSignUpEnd;
    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;
    @BindView(R.id.ll_further_information)
    LinearLayout llFurtherInformation;
    @BindView(R.id.tv_further_information)
    TextView tvFurtherInformation;
    @BindView(R.id.tv_postion)
    TextView tvPostion;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_other)
    TextView tvOther;
    TextView tvIntroTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_intro_more_btn)
    TextView tvIntroMoreBtn;
    @BindView(R.id.ll_shrink)
    LinearLayout llShrink;
    @BindView(R.id.ll_user_intro)
    LinearLayout llUserIntro;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.ll_intor)
    LinearLayout llIntor;
    @BindView(R.id.ll_intor_task)
    LinearLayout llIntorTask;
    @BindView(R.id.ll_intor_sign_up)
    LinearLayout llIntorSignUp;
    @BindView(R.id.ll_intor_type)
    LinearLayout llIntorType;
    /**
     * Shared by the description-measuring runnable and the expand/collapse click handler; both
     * re-read it from llShrink before changing its height, so it never holds stale params across
     * calls.
     */
    ViewGroup.LayoutParams layoutParams;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_sign_up_user_info)
    LinearLayout llSignUpUserInfo;
    @BindView(R.id.iv_application_head)
    ImageView ivApplicationHead;
    @BindView(R.id.unv_application_head)
    UserNameView unvApplicationHead;
    @BindView(R.id.tv_application_compane)
    TextView tvApplicationCompane;
    @BindView(R.id.tv_application_industry)
    TextView tvApplicationIndustry;
    @BindView(R.id.tv_application_caceer)
    TextView tvApplicationCaceer;
    @BindView(R.id.tv_postion_introduction)
    TextView tvPostionIntroduction;
    @BindView(R.id.tv_work_introduction)
    TextView tvWorkIntroduction;
    @BindView(R.id.tv_project_introduction)
    TextView tvProjectIntroduction;
    @BindView(R.id.tv_owner_introduction)
    TextView tvOwnerIntroduction;
    @BindView(R.id.tv_other_introduction)
    TextView tvOtherIntroduction;
    @BindView(R.id.ll_sing_up)
    LinearLayout llSingUp;
    @BindView(R.id.ll_sing_up_introduction)
    LinearLayout llSingUpIntroduction;
    @BindView(R.id.rv_task_persons)
    RecyclerView rvTaskPersons;

    //跟进-记录状态
    private String hasFollow = "";

    @Inject
    FollowPresenter followPresenter;
    @Inject
    CancelSignUpPresenter cancelSignUpPresenter;
    @Inject
    DataRepository dataManager;
    @Inject
    ApplyStatusPresenter applyStatusAndInfoIDPresenter;
    @Inject
    TaskDetailPresenter presenter;
    /**
     * Null until showTaskDetail runs; the click handlers and loadAddOrCancelFollow check it before
     * reading the publisher or task id.
     */
    private TaskGetTaskInfoByIdModel taskDetail;
    private String taskID;
    private TaskDetailUserListAdapter adapter;
    /**
     * Latest apply-status response, kept so it can be replayed once the task details are
     * available.
     */
    TaskGetApplyStatusAndInfoById goodTasks;
    /**
     * Set when a status response arrives before the task details; showTaskDetail then re-runs the
     * bottom-bar binding with the stored status.
     */
    boolean buttomNai = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        // Injection must happen before any presenter is used, and ButterKnife binding before
        // attachView, so callbacks find both presenters and views ready.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        followPresenter.attachView(this);
        cancelSignUpPresenter.attachView(this);
        applyStatusAndInfoIDPresenter.attachView(this);

        // Read before loadTaskDetailsData, which puts it straight into the request map; a missing
        // extra leaves it null.
        taskID = getIntent().getStringExtra(TASK_ID);

        initLayout();
        loadTaskDetailsData();
        setListener();
    }

    /**
     * Sets up the horizontal applicant list and picks which of the two alternative sections is
     * visible from the intent flag.
     */
    private void initLayout() {
        setToolBarText(R.string.task_details_title);
        WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTaskPersons.setLayoutManager(layout);

        // Defaults to TEACHER_TASK_DETAIL_UN_SHOW (false) when the extra is absent, so the sign-up
        // section is the default layout.
        boolean getTeacher = getIntent().getBooleanExtra(TEACHER_TASK_DETAIL, TEACHER_TASK_DETAIL_UN_SHOW);
        if (getTeacher) {
            //当前是老师，需要去显示的是学生hss视图
            llSignUpUserInfo.setVisibility(View.VISIBLE);
            llSingUp.setVisibility(View.GONE);
            llSingUpIntroduction.setVisibility(View.VISIBLE);
        } else {
            //当前是学生，需要去显示老师的view
            llSingUpIntroduction.setVisibility(View.GONE);
            llSingUp.setVisibility(View.VISIBLE);
            llSignUpUserInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Request parameters are the task id and the logged-in user's id from the user cache; the
     * result arrives in showTaskDetail.
     */
    private void loadTaskDetailsData() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("taskId", taskID);
        mHashMap.put("userId", dataManager.getUserCache().getString("user_id"));
        presenter.loadTaskDetailInfo(mHashMap);
    }

    /**
     * 展示任务详情
     */
    @Override
    public void showTaskDetail(TaskGetTaskInfoByIdModel taskDetail) {
        // Stored first because both requestApplyStatusInfoID and setTaskDetail read this field
        // rather than the parameter.
        this.taskDetail = taskDetail;
        //申请状态
        requestApplyStatusInfoID();
        //赋值到详情显示
        setTaskDetail();

        // Only true if a status response was delivered while taskDetail was still null; the stored
        // status is now bound against the fresh details.
        if (buttomNai) {
            //需要处理任务底部导航条

            responseApplyStatusInfoID(goodTasks);
        }

    }

    /**
     * 设置任务详情的展示信息
     */
    private void setTaskDetail() {
        showSignUpUserList();
        //头像
        GlideImageLoader3.loadHeadImage(ivHead, taskDetail.getUserObject().getHeadimgUrl());
        //昵称和认证信息
        unvHead.setUserName(UserHelper.firstNonEmpty(taskDetail.getUserObject().getName(), taskDetail
                .getUserObject().getNickname()));
        //认证信息
        if (!StringUtils.isEmpty(taskDetail.getUserObject().getRank())) {
            // The rank is converted to an integer sign level only when StringUtils.startsWithDigit
            // accepts it; other non-empty ranks leave the level unset.
            if (StringUtils.startsWithDigit(taskDetail.getUserObject().getRank())) {
                unvHead.setSignLevel(Integer.parseInt(taskDetail.getUserObject().getRank()),
                        UserHelper.enabled);
            }
        }
        //发布时间
        tvTime.setText(DateUtils2.getDatePart(taskDetail.getApplyBeginDatetime()));
        //任务内容
        tvContent.setText(taskDetail.getTitle());
        //公司
        tvCompane.setText(taskDetail.getUserObject().getCompany());
        //行业
        tvIndustry.setText(taskDetail.getUserObject().getJob());
        //就业
        tvCaceer.setText(taskDetail.getUserObject().getJobTitle());
        //任务总人数
        tvSituation.setText("已报名" + taskDetail.getRelationUserList().size() + "人，"
                + "共招募" + taskDetail.getNeedsQty() + "人");
        //标签
        fzTaskTyp.removeAllViews();
        // Keeps only tags whose isSelect is "1" (case-insensitive), preserving their order in the
        // model's list.
        List<TaskGetTaskInfoByIdModel.TagsObjListBean> allTagsList = taskDetail.getAllTagsList();
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < allTagsList.size(); i++) {
            if ("1".equalsIgnoreCase(allTagsList.get(i).getIsSelect())) {
                tags.add(allTagsList.get(i).getTitle());
            }
        }
        // Shows at most three tag chips: five selected tags give three chips, two selected give
        // two.
        int countNum = tags.size() > 3 ? 3 : tags.size();
        for (int i = 0; i < countNum; i++) {
            // Inflated without a parent, so layout params are built explicitly below; the 20 and
            // 10 margins are raw pixels, not dp.
            TextView textView = (TextView) LayoutInflater.from(TaskDetailsActivity.this).inflate(R.layout.mine_person_data_like_item, null);
            textView.setText(tags.get(i));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = 20;
            textParams.bottomMargin = 10;
            textView.setLayoutParams(textParams);
            fzTaskTyp.addView(textView);
        }
        //任务开始时间
        tvTaskStart.setText(DateUtils2.getDatePart(taskDetail.getBeginDate()));
        //任务结束时间
        tvTaskEnd.setText(DateUtils2.getDatePart(taskDetail.getEndDate()));
        //报名开始时间
        tvSignUpStart.setText(DateUtils2.getDatePart(taskDetail.getApplyBeginDatetime()));
        //报名结束时间
        tvSignUpEnd.setText(DateUtils2.getDatePart(taskDetail.getApplyEndDatetime()));
        //任务介绍
        tvIntro.setText(taskDetail.getDescp());
        //展示全部数据
        tvIntro.post(new Runnable() {
            // Posted so it runs after the TextView has been laid out; before that getLineCount
            // does not reflect the wrapped text.
            @Override
            public void run() {
                int lineCount;
                lineCount = tvIntro.getLineCount();
                // More than four lines shows the expand control and clamps the llShrink container
                // to the dp130 dimension; setLines(lineCount) lets the TextView keep its full
                // height so the container clip does the truncation.
                if (lineCount > 4) {
                    llMore.setVisibility(View.VISIBLE);
                    //获取布局高度
                    layoutParams = llShrink.getLayoutParams();
                    //按实际行数显示
                    tvIntro.setLines(lineCount);
                    //设置布局对其显示
                    layoutParams.height = (int) getResources().getDimension(R.dimen.dp130);
                    llShrink.setLayoutParams(layoutParams);
                } else {
                    llMore.setVisibility(View.GONE);
                }
            }
        });
        //学历和专业信息
        tvPostion.setText(TextUtils.isEmpty(taskDetail.getEducationDetail()) ? "无" : taskDetail.getEducationDetail());
        //工作经历
        tvWork.setText(TextUtils.isEmpty(taskDetail.getJobDetail()) ? "无" : taskDetail.getJobDetail());
        //项目经验
        tvProject.setText(TextUtils.isEmpty(taskDetail.getProjectDetail()) ? "无" : taskDetail.getProjectDetail());
        //自我介绍
        tvOwner.setText(TextUtils.isEmpty(taskDetail.getSelfDetail()) ? "无" : taskDetail.getSelfDetail());
        //其他介绍
        tvOther.setText(TextUtils.isEmpty(taskDetail.getOther()) ? "无" : taskDetail.getOther());

        // Unlike the fields above, these introduction fields get no "无" fallback and show empty
        // text when the model value is empty.
        tvPostionIntroduction.setText(taskDetail.getEducationDetail());
        tvWorkIntroduction.setText(taskDetail.getJobDetail());
        tvProjectIntroduction.setText(taskDetail.getProjectDetail());
        tvOwnerIntroduction.setText(taskDetail.getSelfDetail());
        tvOtherIntroduction.setText(taskDetail.getOther());

        // This block describes the logged-in user from the cached profile, not anyone from the
        // task model.
        GlideImageLoader3.loadHeadImage(ivApplicationHead, dataManager.getUserCache().getString("headimgUrl"));
        unvApplicationHead.setUserName(UserHelper.getUserName());
        tvApplicationCompane.setText(dataManager.getUserCache().getString("company"));
        tvApplicationIndustry.setText(dataManager.getUserCache().getString("JOB"));
        tvApplicationCaceer.setText(dataManager.getUserCache().getString("jobTitle"));
        // hasFollow "2" means not followed; any other value, including null, is treated as
        // followed and normalised to "1", which decides the next action in loadAddOrCancelFollow.
        if ("2".equalsIgnoreCase(taskDetail.getHasFollow())) {
            // 未关注
            tvTask.setText(getResources().getString(R.string.common_follow));
            hasFollow = "2";
        } else {
            // 已关注
            tvTask.setText(getResources().getString(R.string.common_follow_cancel));
            hasFollow = "1";
        }
    }

    //展示报名的列表数据
    private void showSignUpUserList() {
        // A copy, so the removals below for private tasks do not change the model's own relation
        // list.
        List<TaskGetTaskInfoByIdModel.RelationUserListBean> list = new ArrayList<>(taskDetail.getRelationUserList());

        //如果任务是公开任务的话，就都展示。如果不是的话，去掉isTaskMentee为2的用户
        adapter = new TaskDetailUserListAdapter();
        // A publicStatus of "1" shows every related user straight from the model; otherwise users
        // whose isTaskMentee is "2" are filtered out.
        if ("1".equals(taskDetail.getPublicStatus())) {
            //公开
            adapter.addData(taskDetail.getRelationUserList());
        } else {
            //非公开的
            for (int i = 0; i < list.size(); i++) {
                if ("2".equals(list.get(i).getIsTaskMentee())) {
                    list.remove(i);
                    // Stepping back after removal re-checks the element that shifted into this
                    // index: for [A(2), B(2), C], A is removed at 0, B shifts to 0 and is removed,
                    // and C is kept.
                    i--;
                }
            }
            adapter.addData(list);
        }
        // A new adapter is created on each details response, replacing any earlier one along with
        // its click listener.
        rvTaskPersons.setAdapter(adapter);
        //接下来配置他的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's own data, which is the filtered list for private
                // tasks, not the model's full list.
                TaskGetTaskInfoByIdModel.RelationUserListBean info = (TaskGetTaskInfoByIdModel.RelationUserListBean)
                        adapter.getData().get(position);
                if (info != null) {
                    UIHelper.showTeacherDetailsActivity((Context) TaskDetailsActivity.this, info.getUserId());
                }

            }
        });
    }

    private void setListener() {
        tvIntroMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开还是收起的一个点击事件
                layoutParams = llShrink.getLayoutParams();
                // Height equal to dp130 means collapsed, so it expands to WRAP_CONTENT; any other
                // height is treated as expanded and collapses back to dp130, with the button label
                // swapped to match.
                if (layoutParams.height ==
                        (int) getResources().getDimension(R.dimen.dp130)) {
                    //展开
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    llShrink.setLayoutParams(layoutParams);
                    tvIntroMoreBtn.setText("收起内容");
                } else {
                    //收起
                    layoutParams.height = (int) getResources().getDimension(R.dimen.dp130);
                    llShrink.setLayoutParams(layoutParams);
                    tvIntroMoreBtn.setText("展开查看更多");

                }
                //刷新View的显示
                v.requestLayout();
            }
        });

        //跟进事件的添加
        tvTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAddOrCancelFollow();
            }
        });
    }

    // 关注or取消关注用户
    private void loadAddOrCancelFollow() {
        // Without details there is no task id to follow, so taps before the first response do
        // nothing.
        if (taskDetail == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", dataManager.getUserCache().getStringOrDefault("user_id", ""));
        // The follow target is the task id, with type "3". This reads taskDetail, so it does
        // nothing until showTaskDetail() has run.
        hashMap.put("pId", taskDetail.getId());
        hashMap.put("type", "3");
        // Chooses the request from the cached state; the button label and hasFollow only change
        // when followSuccess or followCancle reports back.
        if ("2".equalsIgnoreCase(hasFollow)) {
            followPresenter.loadAddFollow(hashMap);
        } else {
            followPresenter.loadDeleteFollow(hashMap);
        }
    }

    // 关注成功后
    @Override
    public void followSuccess(Map<String, String> data) {
        // Flips the state to followed, so the next tap sends a delete request.
        tvTask.setText("取消关注");
        hasFollow = "1";
    }

    // 取消关注成功
    @Override
    public void followCancle(Map<String, String> data) {
        // Flips the state to not followed, so the next tap sends an add request.
        tvTask.setText("关注");
        hasFollow = "2";
    }


    //老师头像的点击
    @OnClick(2131296953)
    public void clickTeacherPosition() {
        // This handler and the two below all open the task publisher's profile, ignoring taps that
        // come before the details have loaded.
        if (taskDetail != null) {
            UIHelper.showTeacherDetailsActivity((Context) this, taskDetail.getUserObject().getUserId());
        }
    }

    //老师姓名的点击
    @OnClick(2131297729)
    public void clickTeacherName() {
        if (taskDetail != null) {
            UIHelper.showTeacherDetailsActivity((Context) this, taskDetail.getUserObject().getUserId());
        }
    }

    //老师的点击
    @OnClick(2131297164)
    public void clickTeacher() {
        if (taskDetail != null) {
            UIHelper.showTeacherDetailsActivity((Context) this, taskDetail.getUserObject().getUserId());
        }
    }

    //hss信息的点击
    @OnClick(2131296921)
    public void clickSignUpUserInfo() {
        // Builds a minimal TaskListBean holding only the task id and the publisher's user id,
        // which is all it passes to TeacherViewUtils.signUpTaskWithEdit along with the current
        // user id and a false flag.
        if (taskDetail != null) {
            //这里只是处理申请任务
            TaskGetTaskListModel.TaskListBean bean = new TaskGetTaskListModel.TaskListBean();
            bean.setId(taskID);
            bean.setUserObject(new UserObject());
            bean.getUserObject().setUserId(taskDetail.getUserObject().getUserId());
            TeacherViewUtils.signUpTaskWithEdit(activity, bean, taskDetail.getUserObject().getUserId(),
                    dataManager.getUserCache().getString("user_id"), false);
        }


    }

    /**
     * Re-requesting the status makes the response callback rebuild the bottom buttons for the new
     * state.
     */
    @Override
    public void cancelSignUpSuccess(Response response) {
        //取消成功以后，马上需要刷新一下当前的申请状态
        requestApplyStatusInfoID();

    }

    /**
     * Skipped when no task id was passed. The request names the publisher as mentorId, the
     * logged-in user as menteeId, and uses type "2".
     */
    private void requestApplyStatusInfoID() {
        if (!StringUtils.isEmpty(taskID)) {
            //当前传入了任务id，需要去请求申请状态
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("mentorId", taskDetail.getUserObject().getUserId());
            hashMap.put("menteeId", dataManager.getUserCache().getString("user_id"));
            hashMap.put("type", "2");
            hashMap.put("taskId", taskID);
            applyStatusAndInfoIDPresenter.requestApplyStatusInfoID(hashMap);
        }
    }

    @Override
    public void responseApplyStatusInfoID(TaskGetApplyStatusAndInfoById goodTasks) {
        //保存申请状态和信息
        this.goodTasks = goodTasks;
        // When details are still missing, the else branch only sets buttomNai, and the bar is
        // bound later from showTaskDetail.
        if (taskDetail != null) {
            // The publisher viewing their own task gets no bottom action bar.
            if (UserHelper.isCurrentUser(taskDetail.getUserObject().getUserId())) {
                llButtomNavi.setVisibility(View.GONE);

            } else {
                // Copies the status fields into a list-item bean so the shared TaskButtonStyler
                // and TaskItemChildClickListener can be reused; the response's applyStatus is
                // stored as auditStatus.
                TaskGetTaskListModel.TaskListBean taskListBean = new TaskGetTaskListModel.TaskListBean();
                taskListBean.setId(taskID);
                UserObject userObject = new UserObject();
                taskListBean.setTaskStatus(goodTasks.getTaskStatus());
                taskListBean.setAuditStatus(goodTasks.getApplyStatus());
                taskListBean.setResult(goodTasks.getResult());
                taskListBean.setHasApply(goodTasks.getHasApply());
                taskListBean.setHasComment(goodTasks.getHasComment());
                userObject.setUserId(taskDetail.getUserObject().getUserId());
                taskListBean.setUserObject(userObject);
                taskListBean.setIsSelectMentee(taskDetail.getIsSelectMentee());
                taskListBean.setPublicStatus(taskDetail.getPublicStatus());
                // Styles the comment button and the further-information area from the bean's
                // public status; the leading 1 is passed through unchanged.
                TaskButtonStyler.bindTaskByPublicStatus(
                        1, taskListBean, llFurtherInformation, tvComment);

                //按钮的点击，处理逻辑去
                TaskItemChildClickListener listener = new TaskItemChildClickListener(this, dataManager) {
                    @Override
                    public void onTaskApply(int bottomType, String id) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("infoId", id);
                        hashMap.put("type", "1");
                        hashMap.put("userId", TaskDetailsActivity.this.dataManager.getUserCache().getString("user_id"));
                        TaskDetailsActivity.this.cancelSignUpPresenter.loadCacelSignUp(hashMap);
                    }
                };
                // The listeners are replaced on every status response, so each one captures the
                // bean built from the latest status.
                tvComment.setOnClickListener(v -> listener.handleAction(tvComment, taskListBean));
                llFurtherInformation.setOnClickListener(v -> listener.handleFurtherInfo(llFurtherInformation, taskListBean));
            }
        } else {
            //详情还未返回，等详情返回后再处理底部按钮
            buttomNai = true;
        }
    }
}
