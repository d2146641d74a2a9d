/*
 * Shows the plan history between the logged-in user and one other user, whose id and role come
 * from fragment arguments set by PlanHistroyFragmentPagerAdapter. onCreateView injects, binds the
 * views, reads the arguments and sets up the list; setupRefresh then starts a refresh, whose
 * onRefresh calls loadHistory. loadHistory assigns the two ids to mentor and mentee according to
 * mentorMode and asks HistoryListPresenter, which replies through getHistoryListResponse. A
 * load-more gesture is ended and disabled immediately, so the list holds what the refresh returns.
 */
package com.garteno.spic.fragments.plan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.plan.presenter.HistoryListView;
import app.plan.presenter.HistoryListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PlanHistoryMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.plan.HistoryListItem;
import com.garteno.spic.unity.plan.PlanGetHistroyBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PlanHistroyFragment extends BaseFragment implements HistoryListView {
    /**
     * Argument keys; PlanHistroyFragmentPagerAdapter writes the same literal strings.
     */
    public static final String MENTOR_KEY = "MENTOR";
    public static final String OTHER_USER_ID_LIST_KEY = "otherUserIDList";
    @BindView(R.id.rv_plan_histroy)
    RecyclerView rvPlanHistroy;
    @Inject
    HistoryListPresenter presenter;

    PlanHistoryMultiAdapter historyAdapter;
    Unbinder unbinder;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    /**
     * Id of the other party; it is null when the arguments lack the key.
     */
    public String otherUserId = "";
    /**
     * When true, the current user is the mentor and otherUserId is the mentee; otherwise the roles
     * swap.
     */
    private boolean mentorMode;
    int pageIndex = 1;
    int mode = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        View historyLayout = inflater.inflate(R.layout.fragment_plan_histroy, container, false);
        unbinder = ButterKnife.bind(this, historyLayout);
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // The arguments must be present here; the pager adapter always sets them.
        mentorMode = arguments.getBoolean(MENTOR_KEY, false);
        otherUserId = arguments.getString(OTHER_USER_ID_LIST_KEY);
        final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvPlanHistroy.setLayoutManager(layoutManager);
        historyAdapter = new PlanHistoryMultiAdapter(new ArrayList<>());
        rvPlanHistroy.setAdapter(historyAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so the binding comes
        // first.
        historyAdapter.bindToRecyclerView(rvPlanHistroy);
        historyAdapter.setEmptyView(R.layout.view_response_plan_history_empty);

        setupRefresh();
        return historyLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the arguments on every resume so mentorMode and otherUserId match them before
        // the next refresh.
        Bundle arguments = getArguments();
        mentorMode = arguments.getBoolean(MENTOR_KEY, false);
        otherUserId = arguments.getString(OTHER_USER_ID_LIST_KEY);
    }

    private void setupRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageIndex = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No paging: a load-more gesture is ended at once and then disabled.
                refreshLayout.onFinishLoadMore();
                refreshLayout.setEnableLoadmore(false);
            }
        });
        // Fires onRefresh, which performs the first load.
        trlRefresh.startRefresh();
    }


    private void loadHistory() {
        Map<String, String> params = new HashMap<>();
        // Example: a mentor viewing mentee X sends menteeId X and the cached user_id as mentorId;
        // a mentee viewing mentor Y sends the cached user_id as menteeId and Y as mentorId.
        if (mentorMode) {
            params.put("menteeId", otherUserId);
            params.put("mentorId", dataManager.getUserCache().getValue("user_id"));
        } else {
            params.put("menteeId", dataManager.getUserCache().getValue("user_id"));
            params.put("mentorId", otherUserId);
        }

        presenter.getHistoryList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void getHistoryListResponse(PlanGetHistroyBean response) {
        // After a refresh, pageIndex is 1, so this branch ends the refresh animation and replaces
        // the list; the other branch appends and ends load-more.
        if (pageIndex == 1) {
            trlRefresh.finishRefreshing();
            List<HistoryListItem> historyList = response.getHistoryList();
            if (historyList.size() > 0) {
                // The first item of each non-empty response is marked item type 2 for
                // PlanHistoryMultiAdapter; an empty response is added unchanged and the empty view
                // shows.
                HistoryListItem historyListItem = historyList.get(0);
                historyListItem.setItemType(2);
            }
            historyAdapter.getData().clear();
            historyAdapter.addData(historyList);
        } else {
            List<HistoryListItem> historyList = response.getHistoryList();
            if (historyList.size() > 0) {
                HistoryListItem historyListItem = historyList.get(0);
                historyListItem.setItemType(2);
            }
            historyAdapter.addData(historyList);
            trlRefresh.onFinishLoadMore();
        }
    }
}
