/*
 * Shows a paged, pull-to-refresh list of tasks for one category id read from the fragment
 * arguments, and lets the user cancel a sign-up from a row. onCreateView binds views, injects
 * dependencies and attaches the fragment to both presenters, then starts a refresh when the id is
 * non-empty. Refresh and load-more set pageIndex and call requestTaskList, and the presenter
 * answers through showTaskList, which replaces or appends rows and records totalPages. A cancel
 * request stores the tapped row in a field that cancelSignUpSuccess later reads.
 */
package com.garteno.spic.fragments.task;

import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.task.TaskListPresenter;
import app.task.TaskListView;
import app.ui.binding.TaskItemChildClickListener;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTaskListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TaskListFragment extends BaseFragment implements CancelSignUpView, TaskListView {

    @Inject
    TaskListPresenter taskListPresenter;

    @Inject
    CancelSignUpPresenter signUpPresenter;

    @Inject
    DataRepository dataManager;

    CommonTaskListAdapter adapter;
    Unbinder unbinder;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;

    private List<TaskGetTaskListModel.TaskListBean> taskList = new ArrayList<>();
    /**
     * Updated from every response and compared with pageIndex in onLoadMore. With 3 pages,
     * load-more requests pages 2 and 3, and the next attempt disables loading.
     */
    int totalPages = 0;
    /**
     * One-based page number; when it is 1, the next response replaces the list instead of
     * appending to it.
     */
    int pageIndex = 1;
    /**
     * Row of the latest cancel request, read when the success callback arrives; a second tap
     * before that answer overwrites it.
     */
    int position = 0;
    String tagId = "";//任务分类Id

    /**
     * Key under which TaskFragmentPagerAdapter stores the category id in the arguments bundle.
     */
    public static String TASK_ID_ARG_KEY = "TASK_ID";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection has to come before the attachView calls, because both presenters stay null
        // until inject fills them.
        getComponent().inject(this);

        taskListPresenter.attachView(this);
        signUpPresenter.attachView(this);
        taskList = new ArrayList<>();
        // Requires the fragment to have been created with an arguments bundle, as
        // TaskFragmentPagerAdapter.fragmentAt does.
        tagId = getArguments().getString(TASK_ID_ARG_KEY);

        // Network state is checked only here, when the view is created. It must run after
        // ButterKnife.bind, since it sets the visibility of bound views.
        updateNetworkView();
        setupRecyclerView();
        setupRefresh();

        // With an empty id, no request is made and the list stays empty until the user pulls to
        // refresh.
        if (!StringUtils.isEmpty(tagId)) {
            trlRefresh.startRefresh();
        }
        return view;
    }

    /**
     * 初始化 列表
     */
    private void setupRecyclerView() {
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new CommonTaskListAdapter(getActivity());
        adapter.addData(new ArrayList<TaskGetTaskListModel.TaskListBean>());
        rvTask.setAdapter(adapter);
        // Apply taps on a row go to signUp with that row's adapter position.
        adapter.setOnItemChildClickListener(new TaskItemChildClickListener(getActivity(), dataManager) {
            @Override
            public void onTaskApply(int position, String id) {
                signUp(position);
            }
        });
    }

    private void setupRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on because onLoadMore switches it off after the last
                // page.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestTaskList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With totalPages 2 and page 2 already loaded, pageIndex is 2, so this stops the
                // spinner and disables load-more without sending a request.
                if (pageIndex >= totalPages) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex++;
                requestTaskList();
            }
        });
    }

    /**
     * 请求任务列表
     */
    private void requestTaskList() {
        Map<String, String> param = new HashMap<>();
        param.put("mentorId", "");
        param.put("pageIndex", String.valueOf(pageIndex));
        // Ten rows per page; together with the server's total page count, this sets how many
        // load-more steps exist.
        param.put("pageSize", "10");
        param.put("recommend", "2");
        param.put("tagId", tagId);
        param.put("userId", dataManager.getUserCache().getString("user_id"));

        taskListPresenter.loadTaskList(param);
    }

    @Override
    public void showTaskList(TaskGetTaskListModel model) {
        // A response arriving after the view is destroyed finds the bound views null.
        if (trlRefresh == null) {
            return;
        }
        totalPages = StringUtils.parseIntOrZero(model.getTotalPage());
        // Page 1 replaces both taskList and the adapter data. An empty result hides the list and
        // shows the message panel instead.
        if (pageIndex == 1) {
            taskList.clear();
            taskList = model.getTaskList();
            adapter.setNewData(taskList);
            if (taskList == null || taskList.size() == 0) {
                trlRefresh.setVisibility(View.GONE);
                rlMessageNetNol.setVisibility(View.VISIBLE);
                tvNol.setText("暂无任务~~");
            }
        } else {
            // Later pages are appended to taskList in the same order as the adapter rows, because
            // signUp indexes taskList by adapter position.
            taskList = new ArrayList<>(taskList);
            taskList.addAll(model.getTaskList());
            adapter.addData(model.getTaskList());
        }
        adapter.notifyDataSetChanged();
        // Both finish calls run on every response, which ends whichever spinner, refresh or
        // load-more, is active.
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
    }

    /**
     * 网络更新视图
     */
    private void updateNetworkView() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    public void signUp(int position) {
        this.position = position;
        Map<String, String> param = new HashMap<>();
        // The adapter row position is used as an index into taskList; this works only while the
        // two stay in step.
        param.put("infoId", taskList.get(position).getId());
        param.put("type", "1");
        param.put("userId", dataManager.getUserCache().getString("user_id"));
        signUpPresenter.loadCacelSignUp(param);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what showTaskList checks to drop late
        // responses.
        unbinder.unbind();
    }

    /**
     * 撤销报名
     */
    @Override
    public void cancelSignUpSuccess(Response response) {
        // Skips the update if the list has shrunk below the stored row since the request was sent.
        if (adapter != null && taskList.size() > position) {
            taskList.get(position).setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }

}
