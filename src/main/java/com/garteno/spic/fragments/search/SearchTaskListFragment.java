/*
 * Shows paged task search results in a pull-to-refresh list and lets the user cancel a task
 * sign-up from a list item. onCreateView injects and attaches the presenters, binds the views and
 * sets up the adapter, then initRefresh starts a refresh that requests page 1 through
 * requestTaskList. The presenter answers in searchResultResponse, which replaces the list for page
 * 1 and appends for later pages. A tap on an item's apply control goes to cancelSignUpTask, which
 * remembers the position. cancelSignUpSuccess then marks that item's audit status.
 */
package com.garteno.spic.fragments.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.ui.binding.TaskItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTaskListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTaskListFragment extends BaseSearchTaskListFragment implements CancelSignUpView, SearchTeacherListView {
    Unbinder unbinder;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @Inject
    SearchTeacherListPresenter taskPresenter;

    /**
     * Holds only the page most recently received, not the whole list. searchResultResponse
     * reassigns it on every response.
     */
    private List<TaskGetTaskListModel.TaskListBean> taskList = new ArrayList<>();

    @Inject
    CancelSignUpPresenter signUpPresenter;

    @Inject
    DataRepository dataManager;

    CommonTaskListAdapter adapter;
    /**
     * selectedPosition carries the tapped row from cancelSignUpTask to cancelSignUpSuccess.
     * totalPage4 is the last response's page count, and 0 stops load-more.
     */
    int pageIndex = 1, selectedPosition = 0, totalPage4 = 0;

    String keywords = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first so the presenters exist before attachView. Binding must come
        // before updateNetworkState, which touches trlRefresh.
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateNetworkState();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        taskList = new ArrayList<>();
        taskPresenter.attachView(this);
        signUpPresenter.attachView(this);
        rvTask.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new CommonTaskListAdapter(getActivity());
        // The adapter starts with an empty list, and the first refresh fills it.
        adapter.addData(taskList);
        rvTask.setAdapter(adapter);
        initRefresh();
        // The listener handles the other item child clicks itself. Only the apply action is routed
        // here, and its type argument is not used.
        adapter.setOnItemChildClickListener(new TaskItemChildClickListener(getActivity(), dataManager) {
            @Override
            public void onTaskApply(int position, String type) {
                cancelSignUpTask(position);
            }
        });
        return view;
    }

    /**
     * Builds the cancel request from the row's id, type "1" and the cached user_id. The position
     * is kept so the success callback knows which row to update.
     */
    private void cancelSignUpTask(int position) {
        selectedPosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("infoId", adapter.getData().get(position).getId());
        map.put("type", "1");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        signUpPresenter.loadCacelSignUp(map);
    }

    private void updateNetworkState() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The presenters are detached before the views are unbound, so a late result is not sent to a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        taskPresenter.detachView();
        signUpPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A previous load-more may have disabled loading at the last page, so a new search
                // turns it back on.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestTaskList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // With totalPage4 = 2: at pageIndex 2 load-more ends and is disabled, and at
                // pageIndex 1 it becomes 2 and page 2 is requested.
                if (pageIndex >= totalPage4) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    requestTaskList();
                }
            }
        });
        // Fires onRefresh immediately, so the first request goes out with empty keywords.
        trlRefresh.startRefresh();
    }

    @Override
    public void search(String query) {
        // Empty or repeated queries are ignored. Before binding or after unbind trlRefresh is
        // null, so only the keywords are stored, and they are used by the next refresh.
        if (keywords.equals(query) || TextUtils.isEmpty(query)) {
            return;
        }
        keywords = query;
        if (trlRefresh != null) {
            trlRefresh.startRefresh();
        }
    }

    private void requestTaskList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("keyWords", keywords);
        params.put("pageSize", "10");
        // type "2" selects task results, while the course fragment sends "3".
        params.put("type", "2");
        taskPresenter.requestTasketMetorOrTaskByKeyWords(params);
    }

    @Override
    public void cancelSignUpSuccess(Response response) {
        // A refresh may have replaced the data since the tap, so the position is checked against
        // the current size before the row is marked "6".
        if (null != adapter && adapter.getData().size() > selectedPosition) {
            adapter.getData().get(selectedPosition).setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchResultResponse(TaskGetMetorOrTaskByKeyWordsModel response) {
        // Unparsable page counts become 0, which makes the next load-more stop.
        totalPage4 = StringUtils.parseIntOrZero(response.getTotalPage());
        if (pageIndex == 1) {
            // The previous page's list object is emptied before the reference is replaced with the
            // new page.
            if (taskList != null) taskList.clear();
            taskList = response.getTasksList();
            adapter.setNewData(taskList);
            trlRefresh.finishRefreshing();
        } else {
            // Later pages are appended, and the load-more indicator is closed.
            trlRefresh.finishLoadmore();
            taskList = response.getTasksList();
            adapter.addData(taskList);
        }
        adapter.notifyDataSetChanged();

        // Only the page just received is checked, so an empty later page also swaps the list for
        // the empty panel.
        if (null == taskList || taskList.size() == 0) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
            tvNol.setText("");
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }
}
