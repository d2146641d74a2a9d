/*
 * Shows one task's sign-up record to an apprentice or its mentor, and lets them approve or reject
 * the sign-up, submit reports or tutorship, and mark the task complete. onCreate injects and
 * attaches the three presenters, then asks for the record. showSignUpPersonsList, the
 * TaskSignUpPersonsView callback, stores the model in taskSignUpModel, which the click handlers,
 * the menu and the fragment accessors all read. The first stored model builds the pager, header
 * and attachments. Later models, such as the reloads after an audit or a status update, only
 * refresh the menu item and the status buttons.
 */
package com.garteno.spic.activities.task;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.ApplyAuditPresenter;
import app.user.ApplyAuditView;

import app.task.TaskSignUpPersonsPresenter;
import app.task.TaskSignUpPersonsView;

import app.navigation.UIHelper;

import app.spans.RoundedBackgroundSpan;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.plan.PlanHelpPublicActivity;
import com.garteno.spic.activities.plan.PlanReportPublicActivity;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.adapter.common.ScrollablePagerAdapter;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;
import com.garteno.spic.fragments.mine.UpdateTaskView;
import com.garteno.spic.fragments.plan.PlanDiscussFragment;
import com.garteno.spic.fragments.plan.PlanReportFragment;
import com.garteno.spic.fragments.plan.PlanTutorshipFragment;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.NicknameInputDialog;
import com.garteno.spic.view.dialog.RealNameDialog;
import com.garteno.spic.view.scrollablelayout.ScrollableLayout;
import com.garteno.spic.view.scrollablelayout.ScrollableLayoutHelper;

import javax.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     title    : 徒弟端任务详情
 * </pre>
 */

public class TaskDetailsApprenticeActivity extends BaseActivity implements ApplyAuditView, TaskSignUpPersonsView, UpdateTaskView {
    // 用户任务ID,获取任务详情用
    public static final String TASK_ID = "taskId";
    /**
     * Replaced in onCreate by the intent extra, which is null if the caller did not supply one;
     * its value is sent as objId and taskID.
     */
    public String taskId = "";


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout scrollableLayout;
    @Inject
    DataRepository mDataManager;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.v_line_buttom_other)
    View v_line_buttom_other;
    @BindView(R.id.tab_layout)
    TabLayout tablayout;
    @BindView(R.id.report_viewpage)
    ViewPager viewpage;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_task_end)
    TextView tv_task_end;
    @BindView(R.id.tv_task_start)
    TextView tv_task_start;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.user_name_view)
    UserNameView userNameView;

    @BindView(R.id.rl_acttachment)
    RelativeLayout rl_acttachment;
    @BindView(R.id.rec_acttachment)
    RecyclerView rec_acttachment;
    @BindView(R.id.iv_acttachment_operation)
    ImageView iv_acttachment_operation;
    @Inject
    TaskSignUpPersonsPresenter presenter;
    /**
     * Null until the first response arrives, so most handlers check it. Its null state also
     * decides whether showSignUpPersonsList builds the page or only refreshes it.
     */
    TaskSignUpModel taskSignUpModel;
    @Inject
    ApplyAuditPresenter taskAuditApplyPresenter;
    @Inject
    TaskUpdatePresenter taskUpdateTaskStatusPresenter;

    /**
     * Kept from onCreateOptionsMenu so showSignUpPersonsList can update the complete-task item
     * when a model arrives after the menu was built.
     */
    Menu mMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because the presenters are injected fields and
        // are null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_task_apprentice_details);
        ButterKnife.bind(this);
        // Views are attached before loadTaskApprenticeDetail runs, so the presenter has a view to
        // deliver the response to.
        presenter.attachView(this);
        taskAuditApplyPresenter.attachView(this);
        taskUpdateTaskStatusPresenter.attachView(this);
        setToolBarText(R.string.task_details_title);
        taskId = getIntent().getStringExtra(TASK_ID);
        loadTaskApprenticeDetail();
        // Registered for AddCommunication events until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Requests the first page of 10 entries of type 2 for this task. It is called again after a
     * successful audit or status update, to reload the same record.
     */
    private void loadTaskApprenticeDetail() {
        Map<String, String> helpMap = new HashMap<>();
        helpMap.put("objId", taskId);
        helpMap.put("pageIndex", String.valueOf(1));
        helpMap.put("pageSize", "10");
        helpMap.put("type", "2");
        presenter.loadpersonList(helpMap);
    }

    public DataRepository getmDataManager() {
        return mDataManager;
    }

    @OnClick({R.id.ll_head, R.id.tv_task_start})
    void clickShowAuthor() {
        if (taskSignUpModel != null) {
            UIHelper.showTeacherDetailsActivity(this, taskSignUpModel.getUserObject().getUserId());
        }
    }

    @OnClick(R.id.tv_comment)
    void clickShowCommit() {
        String status = taskSignUpModel.getTaskStatus();
        boolean isSelf = UserHelper.isCurrentUser(taskSignUpModel.getUserObject().getUserId());
        if (TextUtils.equals("2", status)) {
            if (isSelf) {
                // 拒绝
                requestApplyStatus("3");
            }
        }
    }

    @OnClick(R.id.tv_task)
    void clickShowReportAct() {
        if (taskSignUpModel == null) {
            return;
        }
        String status = taskSignUpModel.getTaskStatus();
        boolean isSelf = UserHelper.isCurrentUser(taskSignUpModel.getUserObject().getUserId());
        // For example, status "2" with the current user as owner sends "2", approve, through the
        // reason dialog, while a non-owner's tap on the same status does nothing.
        if (TextUtils.equals("2", status)) {
            if (isSelf) {
                // 通过
                requestApplyStatus("2");
            }
        } else if (TextUtils.equals("7", status) || TextUtils.equals("1", taskSignUpModel.getResult())
                || TextUtils.equals("11", status)
        ) {
            if (isSelf) {   // 当前用户为该任务导师：提交辅导
                Intent intent = new Intent(this.context, PlanHelpPublicActivity.class);
                intent.putExtra("taskID", taskId);
                intent.putExtra("students", (Serializable) taskSignUpModel.getRelationUserList());
                UIHelper.startPlanHelpActivity(activity, intent);
            } else {   // 否则提交任务汇报
                Intent intent = new Intent(this.context, PlanReportPublicActivity.class);
                intent.putExtra("taskID", taskId);
                intent.putExtra("monterId", taskSignUpModel.getUserObject().getUserId());
                UIHelper.startPlanReportActivity(activity, intent);
            }
        }
    }

    /**
     * @param status 3拒绝   2同意
     */
    private void requestApplyStatus(String status) {
        // Approve and reject show the same hint; any other status gets a generic one. The typed
        // reason may be empty.
        NicknameInputDialog nicknameDialog = new NicknameInputDialog(this);
        nicknameDialog.setTitle("理由");
        if (TextUtils.equals(status, "2")) {
            nicknameDialog.setetNicknameHint("请输入通过（拒绝）的理由，没有可不填写~");
        } else if (TextUtils.equals(status, "3")) {
            nicknameDialog.setetNicknameHint("请输入通过（拒绝）的理由，没有可不填写~");
        } else {
            nicknameDialog.setetNicknameHint("请您输入理由~");
        }
        nicknameDialog.show();
        // Runs only when the dialog returns a reason. Null mentor or task ids are sent as empty
        // strings, and type is always "3".
        nicknameDialog.setListener((auditRemark) -> {    //理由
            Map<String, String> party = new HashMap<>();
            party.put("auditId", taskSignUpModel.getMentorId() == null ? "" : taskSignUpModel.getMentorId());
            party.put("auditRemark", auditRemark);
            party.put("auditInfor", "");
            party.put("status", status);
            party.put("taskId", taskSignUpModel.getId() == null ? "" : taskSignUpModel.getId());
            party.put("type", "3");
            // Only the first related user is sent as userId; with no related users the key is left
            // out.
            if (taskSignUpModel.getRelationUserList() != null && taskSignUpModel.getRelationUserList().size() > 0) {
                party.put("userId", taskSignUpModel.getRelationUserList().get(0).getId());
            }
            taskAuditApplyPresenter.loadApplyInfo(party);
        });
    }

    /**
     * 辅助材料列表的显示与隐藏
     */
    @OnClick(R.id.iv_acttachment_operation)
    void clickShowTaskDetailsOperation() {
        // Toggles the list between shown and hidden and flips the arrow to match. A list that is
        // INVISIBLE counts as shown, so a tap hides it.
        if (View.GONE==rec_acttachment.getVisibility()) {
            rec_acttachment.setVisibility(View.VISIBLE);
            iv_acttachment_operation.setImageResource(R.drawable.arrow_up);

        } else {
            iv_acttachment_operation.setImageResource(R.drawable.arrow_down );
            rec_acttachment.setVisibility(View.GONE);

        }
    }

    /**
     * 跳转到任务详情
     */
    @OnClick(R.id.ll_task)
    void clickShowTaskDetails() {
        // Opens the page when no model has loaded yet or the model's type is "2"; any other loaded
        // type blocks navigation.
        if (taskSignUpModel != null && !TextUtils.equals(taskSignUpModel.getType(), "2")) {
            return;
        }
        Intent intent = new Intent(this, TaskDetailsActivity.class);
        intent.putExtra("taskID", taskId);
        intent.putExtra("TEACHER_TASK_DETAIL", false);
        UIHelper.startTaskDetailsActivity(this, intent);
    }


    public String getUserTaskId() {
        return taskId;
    }

    /**
     * Returns the id from the model's user object, not getMentorId(), and "" before the model
     * loads.
     */
    public String getMonterID() {
        if (taskSignUpModel != null) {
            return taskSignUpModel.getUserObject().getUserId();
        }
        return "";
    }

    /**
     * Returns a new empty list before the model loads, and otherwise the model's own list.
     */
    public List<TaskSignUpModel.RelationUserListBean> getMonteeList() {
        if (taskSignUpModel != null) {
            return taskSignUpModel.getRelationUserList();
        }
        return new ArrayList<>();
    }

    /**
     * Page order matters: refreshReport selects pages by index, report 0, tutorship 1, discussion
     * 2.
     */
    private void initViewPage() {
        // The limit is above the page count, so all pages stay alive when switching.
        viewpage.setOffscreenPageLimit(3);
        List<String> reportTitle = new ArrayList<>();
        reportTitle.add("任务汇报");
        reportTitle.add("导师辅导");
        reportTitle.add("任务讨论");

        // Each fragment is cast to ScrollableContainer here and in onPageSelected, so every page
        // added must implement that interface.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PlanReportFragment());
        fragments.add(new PlanTutorshipFragment());
        fragments.add(new PlanDiscussFragment());

        ScrollablePagerAdapter pagerAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), fragments, reportTitle);
        final ScrollableLayoutHelper helper = scrollableLayout.getHelper();
        // The first page is set as the scroll target before the adapter is attached, because no
        // page-selected event fires for the initial item 0.
        helper.setCurrentScrollableContainer(((ScrollableLayoutHelper.ScrollableContainer) fragments.get(0)));
        viewpage.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpage);
        viewpage.setCurrentItem(0);

        viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps ScrollableLayout scrolling whichever page is now visible, so the header
                // collapses with the active list.
                scrollableLayout.getHelper().setCurrentScrollableContainer(((ScrollableLayoutHelper.ScrollableContainer) fragments.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The first branch runs once a model is stored and only recomputes the complete-task item. The
     * else branch builds the pager, header and attachments, and it runs while no model is stored,
     * including after an earlier null response.
     */
    @Override
    public void showSignUpPersonsList(TaskSignUpModel taskSignUpModel) {
        if (this.taskSignUpModel != null) {
            this.taskSignUpModel = taskSignUpModel;
            if (mMenu != null) {
                MenuItem menuRight = mMenu.findItem(R.id.action_right);
                // Uses the same rule as onCreateOptionsMenu. Example: status "7", result "0" and a
                // mentorId that is not the current user make the item visible.
                if (taskSignUpModel != null && !UserHelper.isCurrentUser(taskSignUpModel.getMentorId())
                        && TextUtils.equals(taskSignUpModel.getTaskStatus(), "7")   // 执行中
                        && !TextUtils.equals("1", taskSignUpModel.getResult())           // 汇报已通过
                        ) {
                    menuRight.setVisible(true);
                } else {
                    menuRight.setVisible(false);
                }
            }
        } else {
            this.taskSignUpModel = taskSignUpModel;
            initViewPage();
            if (taskSignUpModel != null) {
                tv_task_start.setText(DateUtils2.getDatePart(taskSignUpModel.getBeginDate()));
                tv_task_end.setText(DateUtils2.getDatePart(taskSignUpModel.getEndDate()));
                TaskSignUpModel.UserObjectBean userObject = taskSignUpModel.getUserObject();
                GlideImageLoader3.loadHeadImage(iv_head, userObject.getHeadimgUrl());
                userNameView.setUserName(UserHelper.firstNonEmpty(userObject.getName(), userObject.getNickname()));
                // The rank becomes a level only when it is non-empty and starts with a digit;
                // otherwise no level is set.
                if (!StringUtils.isEmpty(userObject.getRank()) && StringUtils.startsWithDigit(userObject.getRank())) {
                    userNameView.setSignLevel(Integer.parseInt(userObject.getRank()), UserHelper.parseFlag(userObject.getIsMentor()));
                }
            }

            List<AttachMent> listModel = taskSignUpModel == null ? null : taskSignUpModel.getSysResourceList();
            if (listModel != null && listModel.size() > 0) {
                // 做安全校验
                for (AttachMent attachMent : new CopyOnWriteArrayList<>(listModel)) {
                    if (attachMent == null) {
                        listModel.remove(attachMent);
                    }
                }
            }
            // When no attachments are left after the null filter, the whole attachment row is
            // hidden.
            if (listModel != null && listModel.size() > 0) {  //辅助材料信息
                ActtachmentFileAdapter actttachmentFileAdapter = new ActtachmentFileAdapter(activity, rec_acttachment);
                rec_acttachment.setAdapter(actttachmentFileAdapter);
                actttachmentFileAdapter.setNewData(listModel);
                rec_acttachment.addItemDecoration(new LineDividerDecoration(activity));
                rec_acttachment.setVisibility(View.VISIBLE);
                iv_acttachment_operation.setVisibility(View.VISIBLE);
                rl_acttachment.setVisibility(View.VISIBLE);

            } else {
                rl_acttachment.setVisibility(View.GONE);

            }

        }
        // Runs on both branches, so the status label and buttons are recomputed on every non-null
        // response.
        if (taskSignUpModel != null) {
            taskControlStatusToBtn(taskSignUpModel.getTaskStatus(), taskSignUpModel.getTitle());
        }
    }

    /**
     * Expects taskSignUpModel to be set; its user object decides isSelf.
     */
    private void taskControlStatusToBtn(String status, String title) {
        boolean isSelf = UserHelper.isCurrentUser(taskSignUpModel.getUserObject().getUserId());

        // Resets to the default layout first: only tvTask is shown, with the blue background. Each
        // branch below then changes just what differs.
        tvComment.setVisibility(View.GONE);
        v_line_buttom_other.setVisibility(View.GONE);
        tvTask.setVisibility(View.VISIBLE);
        tvTask.setBackground(getResources().getDrawable(R.drawable.common_click_bg_blue));
        Resources resource = getResources();
        String semester = "";
        int colorId = R.color.gray_color_bg_666666;
        // Result "1" is checked before the status, so a finished report shows the completed label
        // whatever the status is.
        if (TextUtils.equals("1", taskSignUpModel.getResult())) {   // 汇报完成
            if (isSelf) {
                tvTask.setText(R.string.common_tutorship);
            } else {
                tvTask.setText(R.string.common_report);
            }
            semester = resource.getString(R.string.mine_my_task_item_status_ok);
            colorId = R.color.task_green_bg;
        } else if (TextUtils.equals("2", status)) { //待审核
            if (isSelf) {
                tvComment.setText(R.string.common_reject);
                tvTask.setText(R.string.common_through);
                tvComment.setVisibility(View.VISIBLE);
                v_line_buttom_other.setVisibility(View.VISIBLE);
            } else {
                tvTask.setText(R.string.mine_my_teacher_list_type_doing_review_ing);
                tvTask.setBackgroundResource(R.color.col_b3b3b3);
            }
            semester = resource.getString(R.string.mine_my_teacher_list_type_doing_review_ing);
            colorId = R.color.task_yellow_bg;
        } else if (TextUtils.equals("12", status)) {   //已拒绝
            tvTask.setText(R.string.common_reject_ed);
            tvTask.setBackgroundResource(R.color.col_b3b3b3);
            semester = resource.getString(R.string.mine_my_teacher_list_type_doing_reject);
            colorId = R.color.col_ff8b72;
        } else if (TextUtils.equals("7", status) || TextUtils.equals("11", status) || TextUtils.equals("1", taskSignUpModel.getResult())) {  //执行中
            if (TextUtils.equals("7", status)) {
                semester = resource.getString(R.string.mine_my_teacher_list_type_ing);
                colorId = R.color.col_2e72af;
            } else if (TextUtils.equals("11", status)) {
                semester = resource.getString(R.string.mine_my_task_item_status_done);
                colorId = R.color.col_b3b3b3;
            }
            if (isSelf) {
                tvTask.setText(R.string.common_tutorship);
            } else {
                tvTask.setText(R.string.common_report);
            }
        } else {
            // An unknown status hides the button and leaves semester empty, so the title is shown
            // with no status label.
            tvTask.setVisibility(View.GONE);
            tvTask.setText(R.string.common_done);
            tvTask.setBackgroundResource(R.color.col_b3b3b3);
        }

        // The status label is placed before the title, and both spans cover only the first
        // semester.length() characters. Example: a four-character label gets the rounded
        // background at 0.8 size, and the title keeps normal styling.
        SpannableString spannableString = new SpannableString(semester + title);
        RoundedBackgroundSpan tvt = new RoundedBackgroundSpan(resource.getColor(colorId), Color.parseColor("#FFFFFF"));
        spannableString.setSpan(tvt, 0, semester.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan((new RelativeSizeSpan(0.8f)), 0, semester.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication event) {
        // Only successful events switch pages: talk types "2" and "4" go to tutorship, "1" to the
        // report and "3" to the discussion.
        if (event.isSuccess() && ("2".equals(event.getTalkType()) || "4".equals(event.getTalkType()))) {
            viewpage.setCurrentItem(1);
        }
        if (event.isSuccess() && ("1".equals(event.getTalkType()))) {
            viewpage.setCurrentItem(0);
        }
        if (event.isSuccess() && ("3".equals(event.getTalkType()))) {
            viewpage.setCurrentItem(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu may be built before the first response arrives, so the item starts hidden until
        // a model allows it.
        mMenu = menu;
        getMenuInflater().inflate(R.menu.menu_common_text, mMenu);
        MenuItem menuRight = mMenu.findItem(R.id.action_right);
        if (taskSignUpModel != null && !UserHelper.isCurrentUser(taskSignUpModel.getMentorId())
                && TextUtils.equals(taskSignUpModel.getTaskStatus(), "7")   // 执行中
                && !TextUtils.equals("1", taskSignUpModel.getResult())           // 汇报已通过
                ) {
            menuRight.setVisible(true);
        } else {
            menuRight.setVisible(false);
        }
        menuRight.setTitle(getResources().getString(R.string.common_complete_task));
        // Sends toolbar menu clicks to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The base handler runs first for every item; this override adds only the complete-task
        // action.
        super.onMenuItemClick(item);
        if (item.getItemId() == R.id.action_right) {
            String notifition = context.getString(R.string.task_complete_pop_notifition);
            RealNameDialog dialog = new RealNameDialog(context, notifition);
            dialog.getMessageView().setText(notifition);
            // Sent only after the user confirms. It marks the task complete with result "1" and
            // taskChangeType "2", using the user id from the cached user data; on success
            // updateTaskSuccess reloads the page.
            dialog.setListener(() -> {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("id", taskSignUpModel.getId()); //任务id
                hashMap.put("userId", mDataManager.getUserCache().getString("user_id"));  //用户id
                hashMap.put("result", "1");
                hashMap.put("taskChangeType", "2");

                taskUpdateTaskStatusPresenter.taskUpdateTask(hashMap);
            });

            dialog.show();
        }

        // Returns false on every path, including the handled action.
        return false;
    }


    @Override
    public void auditApplySuccess(Response carrot) {
        // Reloading calls showSignUpPersonsList again, and with a stored model only the menu and
        // status buttons change.
        loadTaskApprenticeDetail(); //重新加载页面
    }

    @Override
    public void updateTaskSuccess(Map<String, String> carrot) {   //修改当前任务状态成功
        ToastUtils.showShort("完成任务");
        //重新加载页面
        loadTaskApprenticeDetail();
    }

}
