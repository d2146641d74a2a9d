/*
 * Shows the user's followed tasks in a paged pull-to-refresh list, where each row can be
 * unfollowed, have its sign-up cancelled, or open task actions and details. Three injected
 * presenters are attached in onCreateView and detached in onDestroyView. The list presenter
 * answers through getBeanList, the follow presenter through followSuccess and followCancle, and
 * the sign-up presenter through cancelSignUpSuccess. The refresh listener and getBeanList share
 * currentPage and totalPages to decide whether a response replaces the list or extends it.
 * signUpPosition carries the tapped row from cancelSignUp to its success callback.
 */
package com.garteno.spic.fragments.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.MyFollowTaskListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.user.TaskListItem;
import com.garteno.spic.unity.user.UserGetUserTaskByTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.ui.binding.TaskItemChildClickListener;
import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;
import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;

public class FollowTaskListFragment extends BaseFragment implements CancelSignUpView,FollowView,TaskListView {

    @Inject
    DataRepository dataStore;
    @Inject
    TaskListPresenter taskPresenter;
    @Inject
    FollowPresenter followPresenter;
    @Inject
    CancelSignUpPresenter signUpPresenter;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    MyFollowTaskListAdapter adapter;

    Unbinder unbinder;

    /**
     * The page last requested: onRefresh resets it to 1 and each load-more raises it by one, and
     * getBeanList reads it to choose between replacing and appending.
     */
    int currentPage = 1;
    /**
     * Starts at 1 and is overwritten by every response, so a load-more before the first response
     * finds currentPage already at totalPages and stops.
     */
    int totalPages = 1;
    /**
     * Row index saved by cancelSignUp, because cancelSignUpSuccess receives only the Response and
     * must know which row to mark.
     */
    int signUpPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        // Injection must run before the attachView calls below, since the presenter fields stay
        // null until it does.
        getComponent().inject(this);
        // Binding must come before rvTask and trlRefresh are used; the returned Unbinder is kept
        // so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        taskPresenter.attachView(this);
        followPresenter.attachView(this);
        signUpPresenter.attachView(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        adapter = new MyFollowTaskListAdapter(getActivity());
        rvTask.setAdapter(adapter);
        // Binding the adapter to rvTask lets setEmptyView(int) in getBeanList inflate its layout
        // against this RecyclerView.
        adapter.bindToRecyclerView(rvTask);
        // setupRefresh ends with startRefresh, so page 1 is requested as soon as the view is
        // built.
        setupRefresh();
        // A shared task handler built from this activity and repository; only onTaskApply is
        // overridden, and it routes to cancelSignUp in this fragment.
        final TaskItemChildClickListener taskItemChildClickListener = new TaskItemChildClickListener(getActivity(), dataStore) {
            @Override
            public void onTaskApply(int position, String result) {
                // Cancels the sign-up of the task at this position
                cancelSignUp(position);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is copied field by field into a TaskListBean because the shared
                // handler's methods take that type, not TaskListItem.
                TaskListItem item = (TaskListItem) adapter.getData().get(position);
                TaskGetTaskListModel.TaskListBean taskListBean = new TaskGetTaskListModel.TaskListBean();
                taskListBean.setTaskStatus(item.getTaskStatus());
                taskListBean.setAuditStatus(item.getAuditStatus());
                taskListBean.setHasRemind(item.getHasRemind());
                taskListBean.setResult(item.getResult());
                taskListBean.setHasApply(item.getHasApply());
                taskListBean.setHasComment(item.getHasComment());
                taskListBean.setId(item.getId());
                taskListBean.setUserObject(item.getUserObject());
                // A hasFollow of "1" sends a delete request and any other value sends an add; both
                // carry the task id as pId, type "3", and the cached user id, which falls back to
                // empty when absent.
                if (view.getId() == R.id.tv_follow) {
                    if("1".equals(item.getHasFollow())) {
                        Map<String, String> deleteData = new HashMap<>();
                        deleteData.put("pId", item.getId());
                        deleteData.put("type", "3");
                        deleteData.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadDeleteFollow(deleteData);
                    } else {
                        Map<String, String> addData = new HashMap<>();
                        addData.put("pId", item.getId());
                        addData.put("type", "3");
                        addData.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadAddFollow(addData);
                    }
                } else if (view.getId() == R.id.tv_further_information) {
                    // The further-info and sign-up buttons go to the shared handler, and any other
                    // child id opens the task detail.
                    taskItemChildClickListener.handleFurtherInfoAction(view,taskListBean,position);
                } else if (view.getId() == R.id.tv_sign_up) {
                    taskItemChildClickListener.handleTaskAction(view,taskListBean,position);
                } else {
                    taskItemChildClickListener.openTaskDetail(view,taskListBean,position);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenters are detached first and the views unbound after; the null check covers a
        // fragment whose views were never bound.
        taskPresenter.detachView();
        followPresenter.detachView();
        signUpPresenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private void setupRefresh(){
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh turns load-more back on, since onLoadMore switches it off at the last
                // page, and restarts from page 1.
                refreshLayout.setEnableLoadmore(true);
                currentPage = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with totalPages 3 and currentPage 3, load-more ends without a request;
                // with currentPage 2, the page becomes 3 and page 3 is requested.
                if (currentPage >= totalPages)
                {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                currentPage ++;
                loadTasks();
            }
        });
        trlRefresh.startRefresh();
    }

    private void loadTasks(){
        Map<String, String> data = new HashMap<>();
        // The filter values are fixed; the page number is passed to the presenter separately.
        data.put("taskStatus", "0");
        data.put("taskType", "3");
        taskPresenter.loadTasks(data, currentPage);
    }

    @Override
    public void getBeanList(UserGetUserTaskByTypeModel model) {
        // Every response refreshes the page count, so later load-more checks follow the latest
        // total.
        totalPages = StringUtils.parseIntOrZero(model.getTotalPage());
        // currentPage 1 means this answers a refresh, so the list is replaced and the refresh
        // spinner stopped; otherwise the rows are appended and the load-more spinner stopped.
        if (currentPage == 1) {
            trlRefresh.finishRefreshing();
            adapter.setNewData(model.getTaskList());
            // The empty layout is set only when the first page has no rows.
            if (model.getTaskList().size() == 0) {
                adapter.setEmptyView(R.layout.view_response_data_task_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            adapter.addData(model.getTaskList());
        }
    }

    @Override
    public void followSuccess(Map<String,String> data) {
        // Marks only the first row whose id equals the returned pId as followed; an empty or
        // missing pId matches no row, and the list is redrawn either way.
        List<TaskListItem> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            TaskListItem item = items.get(i);
            if(!TextUtils.isEmpty(data.get("pId")) && data.get("pId").equals(item.getId())){
                item.setHasFollow("1");
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String,String> data) {
        // An unfollowed task leaves this followed list, so its row is removed; -1 means no row
        // matched and nothing is removed.
        int removedIndex = -1;
        List<TaskListItem> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            TaskListItem item = items.get(i);
            if(!TextUtils.isEmpty(data.get("pId")) && data.get("pId").equals(item.getId())){
                item.setHasFollow("2");
                removedIndex = i;
                break;
            }
        }
        if(removedIndex > -1){
            adapter.remove(removedIndex);
        }
        adapter.notifyDataSetChanged();
    }

    private void cancelSignUp(int position) {
        signUpPosition = position;
        Map<String, String> signUpData = new HashMap<>();
        // position must still be a valid index into the adapter's data when the tap is handled.
        signUpData.put("infoId", adapter.getData().get(position).getId());
        signUpData.put("type", "1");
        signUpData.put("userId", dataStore.getUserCache().get("user_id"));
        signUpPresenter.loadCacelSignUp(signUpData);
    }

    @Override
    public void cancelSignUpSuccess(Response response) {
        // The size check skips the update when the list has shrunk below the saved index, for
        // example after a refresh returned fewer rows; otherwise that row gets auditStatus "6" and
        // the list is redrawn.
        if (adapter != null && adapter.getData().size() > signUpPosition) {
            adapter.getData().get(signUpPosition).setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }
}
