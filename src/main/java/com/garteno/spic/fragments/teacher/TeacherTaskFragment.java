/*
 * Shows a mentor's tasks in a paged list and lets the user cancel a sign-up on one of them.
 * onCreateView injects and binds fields, attaches both presenters, builds the adapter and requests
 * page 1. Results come back through showTaskList, which filters the page and replaces or appends
 * adapter rows. Load-more advances pageIndex up to totalPage, and an EventBus task event resets it
 * to page 1.
 */
package com.garteno.spic.fragments.teacher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.teacher.TeacherDetailsActivity;
import com.garteno.spic.adapter.TeacherDetailsTaskAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BasePagerFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.ui.binding.TaskItemChildClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.task.TaskListPresenter;
import app.task.TaskListView;

/**
 * 导师 任务列表
 */

public class TeacherTaskFragment extends BasePagerFragment implements CancelSignUpView, TaskListView {

    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    Unbinder unbinder;

    @Inject
    TaskListPresenter taskPresenter;//任务列表
    @Inject
    CancelSignUpPresenter signUpPresenter;// 取消报名
    @Inject
    DataRepository dataManager;

    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    TeacherDetailsTaskAdapter adapter;
    List<TaskGetTaskListModel.TaskListBean> taskList;
    /**
     * Set by cancelSignUp and read by cancelSignUpSuccess, so only the latest tap is remembered
     * when a response arrives.
     */
    int clickedPosition;//被点击的条目位置

    /**
     * Sent as mentorId in every list request. setObjId must run before onCreateView for the first
     * load to use it, because that load happens there.
     */
    private String mentorId = "";
    private int pageIndex = 1; //默认加载第一页数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_task, container, false);
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        if (dataManager == null) {
            // Falls back to the host activity's repository; the cast throws ClassCastException if
            // the fragment sits in any other activity.
            dataManager = ((TeacherDetailsActivity) getActivity()).getmDataManager();
        }
        if (taskPresenter == null) {

            taskPresenter = new TaskListPresenter(dataManager);
        }
        // Both presenters are attached before the first request so the response can reach
        // showTaskList. signUpPresenter has no fallback, so it must come from injection.
        taskPresenter.attachView(this);
        signUpPresenter.attachView(this);//取消 报名
        initRecyclerView();//初始化列表
        loadTaskList();//第一次加载数据
        initRefreshLayout();
        // Registration is paired with unregister in onDestroyView, not onDestroy, so events stop
        // once the views are gone.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initRefreshLayout() {
        trlRefresh.setEnableRefresh(false);

        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // totalPage comes from the last showTaskList. For example, with totalPage 3 and
                // pageIndex 3 the spinner stops and load-more is switched off until a status event
                // reloads page 1.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    // pageIndex advances before the request so loadTaskList sends the next page
                    // number, and showTaskList then appends.
                    pageIndex ++;
                    loadTaskList();

                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads from page 1, so the result replaces the list already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskStatus(TaskGetTaskListModel.TaskListBean event) {
        // The event's contents are not read; any TaskListBean posted on the bus triggers the
        // reload.
        pageIndex = 1;
        trlRefresh.setEnableLoadmore(true);
        loadTaskList();
    }


    public void setObjId(String i) {
        this.mentorId = i;
    }




    private void initRecyclerView() {
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        taskList = new ArrayList<>();
        adapter = new TeacherDetailsTaskAdapter(getActivity());
        rclPlanReport.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new TaskItemChildClickListener(getActivity(), dataManager) {
            @Override
            public void onTaskApply(int pos, String taskId) {
                cancelSignUp(pos);
            }
        });
    }


    /**
     * 取消报名
     */
    private void cancelSignUp(int pos) {
        clickedPosition = pos;
        Map<String, String> map = new HashMap<>();
        TaskGetTaskListModel.TaskListBean bean = adapter.getItem(pos);
        map.put("infoId", bean.getId());
        map.put("type", "1");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        signUpPresenter.loadCacelSignUp(map);
    }

    private void loadTaskList() {
        Map<String, String> map = new HashMap<>();
        map.put("mentorId", mentorId);
        map.put("pageIndex", String.valueOf(pageIndex));
        // Pages hold 10 items; with totalPage 3, pages 1 to 3 are requested, up to 30 tasks before
        // filtering.
        map.put("pageSize", "10");
        map.put("recommend", "2");
        map.put("tagId", "");
        map.put("userId", dataManager.getUserCache().getString("user_id"));

        taskPresenter.loadTaskList(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showTaskList(TaskGetTaskListModel model) {
        // A response arriving after onDestroyView finds trlRefresh nulled by unbind and is
        // dropped.
        if (trlRefresh == null) return;

        totalPage = Integer.parseInt(model.getTotalPage());
        taskList = model.getTaskList();

        // 移除 publicStatus 与 isSelectMentee 均为 "2" 的任务
        for (int i = taskList == null ? -1 : taskList.size() - 1; i > -1; i--) {
            TaskGetTaskListModel.TaskListBean item = taskList.get(i);
            if ("2".equalsIgnoreCase(item.getPublicStatus()) && "2".equalsIgnoreCase(item.getIsSelectMentee()))
                taskList.remove(taskList.get(i));
        }
        // Only an empty page 1 shows the no-data header; an empty later page adds nothing.
        if (pageIndex == 1)
            adapter.removeAllHeaderView();
        if (taskList == null || taskList.size() == 0) {
            if (pageIndex == 1) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.task_no_data_layout, null);
                adapter.setNewData(new ArrayList<TaskGetTaskListModel.TaskListBean>());
                adapter.addHeaderView(inflate);
            }
        } else {
            // Page 1 replaces the rows and later pages append, so after the filter a page can add
            // fewer than 10 items.
            if (pageIndex == 1)
                adapter.setNewData(taskList);
            else adapter.addData(taskList);

        }
        trlRefresh.finishLoadmore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelSignUpSuccess(Response response) {
        // The bounds check skips the update if the list has shrunk below the saved position, for
        // example after a page-1 reload.
        if (adapter != null && clickedPosition < adapter.getData().size()) {
            TaskGetTaskListModel.TaskListBean bean = adapter.getItem(clickedPosition);
            // Only that row's auditStatus changes, to "6", without refetching the list.
            bean.setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getRecyclerView() {
        return rclPlanReport;
    }
}
