/*
 * Loads one coaching record's messages ten at a time. onCreate wires the list and the refresh
 * layout and asks for page 1; pull-to-refresh goes back to page 1, and load-more asks for the next
 * page until it reaches the page count from the last response. Each response lands in
 * getTaskCommunicationDetail, which ends both spinners, stores the page total, and then either
 * replaces or extends the adapter's data. pageIndex is the state that request and response share.
 */
package com.garteno.spic.activities.plan;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import app.plan.presenter.TaskCommunicationPresenter;
import app.plan.presenter.TaskCommunicationView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PlanHelpDetailAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 辅导详情: one coaching record of a task with its messages, opened from the coaching page of
 * TaskDetailsApprenticeActivity (PlanTutorshipFragment) with the record id (ID), the task id and
 * the mentor id. Pull to refresh, load more page by page.
 */
public class PlanHelpDetailActivity extends BaseActivity implements TaskCommunicationView {

    public static final String ID = "id";
    public static final String TASK_ID = "taskID";
    public static final String MONTER_ID = "monterID";

    @Inject
    DataRepository mDataManager;
    @Inject
    TaskCommunicationPresenter mPresenter;

    TwinklingRefreshLayout trlRefresh;
    RecyclerView rclPlanHelp;
    PlanHelpDetailAdapter adapter;

    /**
     * pageIndex is the page last asked for. total is the page count from the latest response; it
     * stays 0 until a response arrives, and is 0 when the count cannot be parsed.
     */
    int pageIndex = 1;
    int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_plan_help_detail);
        setToolBarText("辅导详情");
        trlRefresh = (TwinklingRefreshLayout) findViewById(R.id.trl_refresh);
        rclPlanHelp = (RecyclerView) findViewById(R.id.rcl_plan_help);
        rclPlanHelp.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PlanHelpDetailAdapter(this);
        rclPlanHelp.setAdapter(adapter);
        // Attached before the first request, so the response has a view to reach.
        mPresenter.attachView(this);
        initRefresh();
        requestHelpData();
    }

    private void requestHelpData() {
        Map<String, String> param = new HashMap<>();
        // The record id is sent only when the intent carries a non-empty one.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(ID))) {
            param.put(ID, getIntent().getStringExtra(ID));
        }
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", "10");
        mPresenter.getTaskCommunicationDetail(param);
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh turns load-more back on, because reaching the last page switches it
                // off.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestHelpData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With a totalPage of "3", pages 2 and 3 are fetched; at pageIndex 3 the next pull
                // stops here and load-more is disabled. A total of 0 stops it at once.
                if (pageIndex >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex++;
                requestHelpData();
            }
        });
    }

    @Override
    public void getTaskCommunicationDetail(PlanReportDetailBean bean) {
        // Both spinners end before the null check, so a null response still stops the animation.
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
        if (bean == null) {
            return;
        }
        total = StringUtils.parseIntOrZero(bean.getTotalPage());
        // Page 1 replaces the list, so a refresh drops earlier pages. Later pages are appended
        // only when they carry messages.
        if (pageIndex == 1) {
            adapter.setNewData(bean.getMessageList());
        } else if (bean.getMessageList() != null) {
            adapter.addData(bean.getMessageList());
        }
    }
}
