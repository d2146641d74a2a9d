/*
 * Shows the people signed up for one task in a pull-to-refresh list, ten at a time, with a header
 * that describes the task and two action buttons. onCreate reads the task id from the intent and
 * injects and attaches two presenters. It then builds the adapter, the header and the refresh
 * listener, in that order. Starting the refresh calls loadData, and the presenter answers through
 * showSignUpPersonsList, which stores the latest TaskSignUpModel and total page count read by the
 * header, both buttons and item clicks. The close button sends a status update that comes back
 * through updateTaskSuccess.
 */
package com.garteno.spic.activities.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.TaskSignUpAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;
import com.garteno.spic.fragments.mine.UpdateTaskView;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.garteno.spic.unity.user.UserObject;
import com.garteno.spic.view.UserNameView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.dialog.SnackbarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.navigation.UIHelper;

import app.task.TaskSignUpPersonsPresenter;
import app.task.TaskSignUpPersonsView;

public class TaskSignUpDetailsActivity extends BaseActivity implements TaskSignUpPersonsView, UpdateTaskView {
    /**
     * Intent extra keys; TASK_ID is also reused when the header opens TaskDetailsActivity.
     */
    public static final String TASK_ID = "taskID";
    public static final String APPLICATION_USER_ID = "applicationUserID";//申请详情id
    @Inject
    TaskSignUpPersonsPresenter taskSignUpPersonsPresenter;
    @Inject
    DataRepository dataManager;
    @Inject
    TaskUpdatePresenter taskUpdateTaskStatusPresenter;
    @BindView(R.id.rv_task)
    RecyclerView rvTaskPersons;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    private TaskSignUpAdapter adapter;
    @BindView(R.id.ll_buttom_navi)
    LinearLayout llButtomNavi;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_task)
    TextView tvRight;
    @BindView(R.id.tv_comment)
    TextView tvLeft;
    /**
     * Holds rows from the latest response: on page 1 it is replaced by the response list, and on
     * later pages it holds only the appended page.
     */
    List<TaskSignUpModel.RelationUserListBean> relationUserListBeenList = new ArrayList<>();
    /**
     * Null until the first response arrives; clickEdit and clickClose guard on it, but the item
     * click listener reads it without a check.
     */
    TaskSignUpModel taskSignUpModel;
    private String taskId = "";
    private String objId = "";
    /**
     * 1-based page number sent with each request; it is reset to 1 on refresh and raised by one
     * per load-more.
     */
    private int pageIndex = 1;
    /**
     * Total page count from the last response; load-more stops once pageIndex reaches it.
     */
    int total = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details_sign_up);
        // Injection must come before the attachView calls below, or the presenters would still be
        // null.
        activityComponent().inject(this);
        // Binding needs the layout set above, because ButterKnife looks the views up in the
        // content view.
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra(TASK_ID);
        objId = getIntent().getStringExtra(APPLICATION_USER_ID);
        setToolBarText(R.string.task_details_title);
        taskSignUpPersonsPresenter.attachView(this);
        taskUpdateTaskStatusPresenter.attachView(this);
        // init must run before initHeadView, which adds the header to the adapter that init
        // creates. initRefresh comes last because starting the refresh triggers the first load
        // into that adapter.
        init();
        initHeadView();
        initRefresh();
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-enables load-more, which onLoadMore may have
                // turned off at the last page.
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                loadData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: with total 3, pulls load pages 2 and 3; the next pull finds pageIndex 3
                // >= 3, ends and disables load-more. With total 0 the first pull already stops.
                if (pageIndex >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    ++pageIndex;
                    loadData();
                }
            }
        });
        // Starts the refresh, so the listener above loads page 1 when the screen opens.
        trlRefresh.startRefresh();
    }

    @OnClick(R.id.tv_task)
    void clickEdit() {
        // Before any response there is no task to act on, so it shows a snackbar on the toolbar
        // and returns.
        if (taskSignUpModel == null) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            return;
        }
        // Opens the publish screen with the task id and its owner's user id, both taken from the
        // latest response.
        UIHelper.showTaskPublicActivityWithIds(activity, taskSignUpModel.getId(), taskSignUpModel.getUserObject().getUserId());
    }

    @OnClick(R.id.tv_comment)
    void clickClose() {
        if (taskSignUpModel == null) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", taskSignUpModel.getId());
        // result is always 3; taskChangeType is 2 only when the status is 9, and 1 for any other
        // status, including 3.
        if ("3".equalsIgnoreCase(taskSignUpModel.getTaskStatus())) {
            map.put("result", "3");
            map.put("taskChangeType", "1");
        } else if ("9".equalsIgnoreCase(taskSignUpModel.getTaskStatus())) {
            map.put("result", "3");
            map.put("taskChangeType", "2");
        } else {
            map.put("result", "3");
            map.put("taskChangeType", "1");
        }

        // Adds the signed-in user id from the user cache before sending the update.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        taskUpdateTaskStatusPresenter.taskUpdateTask(map);
    }

    View headView;
    ImageView iv_head;
    UserNameView userNameView;
    TextView tv_content;
    TextView tv_situation;
    TextView tv_task_public_time;

    private void initHeadView() {
        // Inflated with no parent and handed to the adapter as a list header; its child views are
        // looked up once here and filled later by setHead.
        headView = LayoutInflater.from(activity).inflate(R.layout.task_sign_up_list_head, null);
        adapter.addHeaderView(headView);
        LinearLayout ll_task_time = (LinearLayout) headView.findViewById(R.id.ll_task_time);
        ll_task_time.setVisibility(View.VISIBLE);

        iv_head = (ImageView) headView.findViewById(R.id.iv_head);
        userNameView = (UserNameView) headView.findViewById(R.id.user_name_view);
        tv_content = (TextView) headView.findViewById(R.id.tv_content);
        tv_situation = (TextView) headView.findViewById(R.id.tv_situation);
        tv_task_public_time = (TextView) headView.findViewById(R.id.tv_task_public_time);
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("objId", taskId);
        // Requests ten rows of the current page for this task; the refresh or load-more callback
        // must already have set pageIndex.
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("type", "1");
        taskSignUpPersonsPresenter.loadpersonList(map);
    }

    private void init() {
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvTaskPersons.setLayoutManager(manager);
        adapter = new TaskSignUpAdapter(activity);
        rvTaskPersons.setAdapter(adapter);
        // A child click builds a minimal TaskListBean holding the task id and the tapped person's
        // user id. It passes that bean, with the signed-in user id, to TeacherViewUtils.
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            TaskSignUpModel.RelationUserListBean item = (TaskSignUpModel.RelationUserListBean) adapter1.getItem(i);
            TaskGetTaskListModel.TaskListBean bean = new TaskGetTaskListModel.TaskListBean();
            bean.setId(taskSignUpModel.getId());
            bean.setUserObject(new UserObject());
            bean.getUserObject().setUserId(item.getUserId());
            TeacherViewUtils.signUpTaskWithEdit(activity, bean, dataManager.getUserCache().getString("user_id"), item.getUserId(), false);
        });
    }

    @Override
    public void showSignUpPersonsList(TaskSignUpModel taskSignUpModel) {
        // The total page count is refreshed on every response, so load-more follows the latest
        // figure.
        total = StringUtils.parseIntOrZero(taskSignUpModel.getTotalPage());
        this.taskSignUpModel = taskSignUpModel;
        // Page 1 replaces the list and redraws the header; later pages only append rows and close
        // the load-more spinner.
        if (pageIndex == 1) {
            setHead();
            relationUserListBeenList.clear();
            relationUserListBeenList = taskSignUpModel.getRelationUserList();
            adapter.setNewData(relationUserListBeenList);
            trlRefresh.finishRefreshing();
            // An empty first page gets an empty-state footer view.
            if (relationUserListBeenList.size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.view_response_data_data_empty, null);
                adapter.setFooterView(view);
            }
        } else {
            // Later pages are appended to the adapter's data, and the field now points only at
            // this page's rows.
            relationUserListBeenList = taskSignUpModel.getRelationUserList();
            adapter.addData(relationUserListBeenList);
            trlRefresh.onFinishLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

    private void setHead() {
        tvRight.setText(R.string.common_edit);
        // The status picks the left button's label. Statuses 3 and 9 get their own labels and keep
        // the click handler set by the view binding.
        if ("3".equalsIgnoreCase(taskSignUpModel.getTaskStatus())) {
            tvLeft.setText(getString(R.string.common_closed));
        } else if ("9".equalsIgnoreCase(taskSignUpModel.getTaskStatus())) {
            tvLeft.setText(getString(R.string.common_restart_simple));
        } else if ("5".equalsIgnoreCase(taskSignUpModel.getTaskStatus())) {
            tvLeft.setText(getString(R.string.common_sign_up_done_submit));
            tvLeft.setTextColor(activity.getResources().getColor(R.color.white_text_FFFFFF));
            tvLeft.setBackgroundColor(activity.getResources().getColor(R.color.gray_color_bg_999999));
            tvLeft.setOnClickListener(view2 -> {
            });
        } else {
            tvLeft.setText(getString(R.string.common_sign_up_done_submit));
            tvLeft.setTextColor(activity.getResources().getColor(R.color.white_text_FFFFFF));
            tvLeft.setBackgroundColor(activity.getResources().getColor(R.color.gray_color_bg_999999));
            tvLeft.setOnClickListener(view2 -> {
            });
        }
        // Avatar, name and rank are set only when the response carries a user object.
        if (taskSignUpModel.getUserObject() != null) {
            if (!StringUtils.isEmpty(taskSignUpModel.getUserObject().getHeadimgUrl())) {
                GlideImageLoader3.loadHeadImage(iv_head, taskSignUpModel.getUserObject().getHeadimgUrl());
            } else {
                GlideImageLoader3.loadHeadImage(iv_head, "");
            }

            userNameView.setUserName(taskSignUpModel.getUserObject().getName());

            //徒弟等级
            if (!StringUtils.isEmpty(taskSignUpModel.getUserObject().getRank()) && StringUtils.startsWithDigit(taskSignUpModel.getUserObject().getRank())) {
                // The level is parsed only when the rank is non-empty and starts with a digit, and
                // it is paired with the mentor flag parsed by UserHelper.
                userNameView.setSignLevel(Integer.parseInt(taskSignUpModel.getUserObject().getRank()), UserHelper.parseFlag(taskSignUpModel.getUserObject().getIsMentor()));
            }
            // Overwrites the name set above with the first non-empty of name and nickname.
            userNameView.setUserName(UserHelper.firstNonEmpty(taskSignUpModel.getUserObject().getName(), taskSignUpModel.getUserObject().getNickname()));
        }

        tv_content.setText(taskSignUpModel.getTitle());
        // Shows the number of people in the page 1 response (setHead runs only for page 1) against
        // the needed quantity.
        tv_situation.setText(String.format(getString(R.string.task_details_sign_up_required_situation), String.valueOf(taskSignUpModel.getRelationUserList().size()), taskSignUpModel.getNeedsQty()));
        // The task period is shown as the date part of the begin date, a tilde, then the date part
        // of the end date.
        tv_task_public_time.setText(DateUtils2.getDatePart(taskSignUpModel.getBeginDate()) + "~" + DateUtils2.getDatePart(taskSignUpModel.getEndDate()));
        tv_content.setOnClickListener(view -> {
            //自主任务不跳转详情
            if (taskSignUpModel!=null&&"1".equals(taskSignUpModel.getIsSelftask())){
                return;
            }
            // Opens the task detail screen for the same task id, with TEACHER_TASK_DETAIL set to
            // true.
            Intent intent = new Intent(this, TaskDetailsActivity.class);
            intent.putExtra(TASK_ID, taskId);
            intent.putExtra("TEACHER_TASK_DETAIL", true);
            UIHelper.startActivityWithIntent(this, intent);
        });
    }

    @Override
    public void updateTaskSuccess(Map<String, String> map) {
        // Only relabels the left button; the list is not reloaded after the update.
        tvLeft.setText(getString(R.string.common_closed_done));
    }
}
