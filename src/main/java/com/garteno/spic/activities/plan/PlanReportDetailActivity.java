/*
 * Shows a paged list of plan report messages for a task. The user can open an evaluation screen
 * from a message's comment button, and comment changes arrive over EventBus. Requests go through
 * TaskCommunicationPresenter with the optional id, pageIndex and pageSize 10.
 * getTaskCommunicationDetail replaces the list on page 1 and appends later pages. The monter id
 * from the intent goes to the adapter and to the evaluation screen. A MessageListBean event either
 * triggers a full reload or patches matching messages' mentor comments in place.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import app.navigation.UIHelper;
import app.plan.presenter.TaskCommunicationPresenter;
import app.plan.presenter.TaskCommunicationView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.teacher.TeacherEvaluateActivity;
import com.garteno.spic.adapter.PlanReportDetailAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanReportDetailActivity extends BaseActivity implements TaskCommunicationView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.rcl_plan_report)
    RecyclerView rcl_plan_report;
    PlanReportDetailAdapter adapter;


    /**
     * This is the 1-based page of the pending request. The reply callback uses it to pick replace
     * or append and to pick which indicator to close.
     */
    int pageIndex = 1;
    /**
     * Holds the page count from the latest non-null reply and starts at 0, so load-more stops at
     * once until a reply has set it.
     */
    int total = 0;
    private List<PlanReportDetailBean.MessageListBean> planReportDetailBeanList;

    public static final String TASK_ID = "taskID";
    public static final String MONTER_ID= "monterID";
    public static final String ID = "id";   // the extra PlanReportFragment puts

    @Inject
    TaskCommunicationPresenter mPresenter;
    @Inject
    DataRepository mDataManager;

    private String monterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_plan_report_detail);
        ButterKnife.bind(this);
        setToolBarText(R.string.plan_report_detail);
        monterId = getIntent().getStringExtra(MONTER_ID);
        planReportDetailBeanList = new ArrayList<>();
        rcl_plan_report.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PlanReportDetailAdapter(this);
        // The id is set before the adapter is attached and before any data arrives.
        adapter.setMonterId(monterId);
        rcl_plan_report.setAdapter(adapter);
        mPresenter.attachView(this);
        initLayout();
        initRefresh();
        requestReportData();
        // Only clicks on the comment button are handled. The clicked row's message id becomes the
        // report id, while the task id and monter id are forwarded straight from this activity's
        // intent.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_comment:
                        PlanReportDetailBean.MessageListBean messageListBean = (PlanReportDetailBean.MessageListBean) adapter.getItem(position);
                        Intent intent = new Intent(activity, TeacherEvaluateActivity.class);
                        intent.putExtra(TeacherEvaluateActivity.TASK_ID,getIntent().getStringExtra(TASK_ID));
                        intent.putExtra(TeacherEvaluateActivity.REPORT_ID,messageListBean.getId());
                        intent.putExtra(TeacherEvaluateActivity.USER_ID,getIntent().getStringExtra(MONTER_ID));
                        intent.putExtra(TeacherEvaluateActivity.SHOW, 0);
                        UIHelper.startIntentCompatL(activity,intent);
                    break;
            }
        });
        EventBus.getDefault().register(this);
    }

    private void initLayout() {

    }

    private void requestReportData() {
        Map<String, String> param = new HashMap<>();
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
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestReportData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Stops at the last page. For example, with total 2 and pageIndex 2, load-more is
                // finished and disabled instead of requesting page 3.
                if (pageIndex >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex = pageIndex + 1;
                requestReportData();
            }
        });
    }
    @Override
    public void getTaskCommunicationDetail(PlanReportDetailBean planReportDetailBean) {
        // A null reply changes nothing: total, the list and both indicators stay as they were.
        if (planReportDetailBean != null) {
            total = StringUtils.parseIntOrZero(planReportDetailBean.getTotalPage());
            // Page 1 means the request came from the initial load or a refresh, so the refresh
            // indicator is closed and the list replaced. Higher pages came from load-more and are
            // appended.
            if (pageIndex == 1) {
                trlRefresh.finishRefreshing();
                planReportDetailBeanList = planReportDetailBean.getMessageList();
                adapter.setNewData(planReportDetailBeanList);
            } else {
                trlRefresh.finishLoadmore();
                planReportDetailBeanList = planReportDetailBean.getMessageList();
                adapter.addData(planReportDetailBeanList);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so that events stop once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshDataComment(PlanReportDetailBean.MessageListBean event) {
        // An event without creator info is treated as a signal to reload from page 1. Otherwise
        // every item whose id equals the event's id receives the event's mentor comment, and an
        // event with an empty id matches nothing. The whole list is redrawn afterwards.
        if (event.getCreateUserInfo() == null){
            trlRefresh.startRefresh();
        } else{
            List<PlanReportDetailBean.MessageListBean> messageListBeans = adapter.getData();
            int size = messageListBeans.size();
            for (int i=0;i<size;i++){
                if (!TextUtils.isEmpty(event.getId()) && event.getId().equals(messageListBeans.get(i).getId())){
                    messageListBeans.get(i).setMentorComment(event.getMentorComment());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
