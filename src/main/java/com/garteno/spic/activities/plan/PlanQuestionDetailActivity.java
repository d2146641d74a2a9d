/*
 * Shows a paged thread of task communication messages and lets the user open a feedback screen.
 * onCreate attaches this view to TaskCommunicationPresenter, requests page 1 with ten items, and
 * registers for EventBus events. Replies arrive in getTaskCommunicationDetail, which replaces the
 * list on page 1 and appends on later pages. Pull-to-refresh resets pageIndex to 1, and load-more
 * advances it until it reaches the reply's page total. A successful AddCommunication event with
 * talk type "3" restarts a refresh.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.plan.presenter.TaskCommunicationPresenter;
import app.plan.presenter.TaskCommunicationView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PlanDetailAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AddCommunication;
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

/**
 *  任务问题沟通界面
 */
public class PlanQuestionDetailActivity extends BaseActivity implements TaskCommunicationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcl_plan_detail)
    RecyclerView rclPlanDetail;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    @BindView(R.id.tv_btn_feedback)
    TextView tvBtnFeedback;
    PlanDetailAdapter adapter;

    /**
     * This is the 1-based page sent with each request. The reply callback reads it when the answer
     * arrives to choose between replacing and appending.
     */
    int pageIndex = 1;
    /**
     * Holds the page count from the latest reply and starts at 0, so load-more stops at once until
     * a reply has set it.
     */
    int total = 0;
    private List<PlanReportDetailBean.MessageListBean> planReportDetailBeanList;

    @Inject
    TaskCommunicationPresenter mPresenter;
    @Inject
    DataRepository mDataManager;

    public static final String TASK_ID= "taskID";
    public static final String MONTER_ID= "monterID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_question_detail);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        setToolBarText(R.string.plan_question_detail);
        // The presenter must be attached before the first request further down, since replies are
        // delivered back to this view.
        mPresenter.attachView(this);

        planReportDetailBeanList = new ArrayList<>();
        rclPlanDetail.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PlanDetailAdapter(this, planReportDetailBeanList);
        rclPlanDetail.setAdapter(adapter);
        initRefresh();
        requestCommunicationDetailsData();
        EventBus.getDefault().register(this);
    }

    private void requestCommunicationDetailsData() {
        Map<String, String> param = new HashMap<>();
        // The id is optional; without it the request carries only the paging keys.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {   // the extra PlanDiscussFragment puts
            param.put("id", getIntent().getStringExtra("id"));
        }
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", "10");
        mPresenter.getTaskCommunicationDetail(param);
    }

    @OnClick(R.id.tv_btn_feedback)
    void clickToFreedBack() {
        Intent intentx = new Intent(context,PlanFeedBackPublicActivity.class);
        intentx.putExtra("title",2);
        intentx.putExtra(TASK_ID,getIntent().getStringExtra(TASK_ID));
        List<PlanReportDetailBean.MessageListBean> planReportDetailBeanList = adapter.getData();
        // With an empty list the click does nothing. Only item 0 is checked. If it carries the
        // isFirst marker set on page 1 loads, the feedback screen opens with that message's id
        // under "monterId"; otherwise a snackbar is shown on the toolbar instead.
        if (planReportDetailBeanList.size() > 0){
            PlanReportDetailBean.MessageListBean messageListBean = planReportDetailBeanList.get(0);
            if (!TextUtils.isEmpty(messageListBean.getIsFirst())){
                intentx.putExtra("monterId",messageListBean.getId());
                UIHelper.startIntentCompatAlt(this, intentx);
            }else {
                SnackbarUtils.showViewSnackbar(toolbar,"").show();
            }
        }
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more may have been disabled at the last page, so a refresh turns it back on
                // before reloading page 1.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestCommunicationDetailsData();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Stops at the last page. For example, with total 3 and pageIndex 3, load-more is
                // finished and disabled instead of requesting page 4.
                if (pageIndex >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex = pageIndex + 1;
                requestCommunicationDetailsData();
            }
        });
    }

    @Override
    public void getTaskCommunicationDetail(PlanReportDetailBean planReportDetailBean) {
        // total is updated on every reply, so a refresh picks up a changed page count.
        total = StringUtils.parseIntOrZero(planReportDetailBean.getTotalPage());
        if (pageIndex == 1) {
            if (planReportDetailBean != null) {
                planReportDetailBeanList = planReportDetailBean.getMessageList();
                // Marks the first item of a page 1 load so that clickToFreedBack can accept it;
                // items from appended pages are never marked.
                if (!planReportDetailBeanList.isEmpty()) planReportDetailBeanList.get(0).setIsFirst("isFirst");
                adapter.setNewData(planReportDetailBeanList);
            }
            trlRefresh.onFinishRefresh();
        } else {
            if (planReportDetailBean != null) {
                    // The field now holds only the latest page, while the adapter holds the
                    // accumulated list.
                    planReportDetailBeanList = planReportDetailBean.getMessageList();
                    adapter.addData(planReportDetailBeanList);
                }
            trlRefresh.finishLoadmore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication event) {
        // startRefresh runs the onRefresh path above, so the thread reloads from page 1.
        if (event.isSuccess() && "3".equals(event.getTalkType())) {
            trlRefresh.startRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
