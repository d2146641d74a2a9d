/*
 * Shows a task's discussion messages (talk type "3") in a list, ten per page, filtered by a
 * spinner of the task's mentees taken from the hosting TaskDetailsApprenticeActivity. onCreateView
 * builds the list, the load-more listener and the spinner, then asks for page 1.
 * loadCommunications sends pageIndex, talk type, task id and selectedUserId to the presenter,
 * which answers through getTaskCommunicationsByType. A spinner choice, a load-more gesture or a
 * successful talk type "3" AddCommunication event changes pageIndex and reloads, so pageIndex and
 * selectedUserId are the state every request reads. Tapping a message opens its question detail.
 */
package com.garteno.spic.fragments.plan;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.task.TaskCommunicationsPresenter;
import app.task.TaskCommunicationsView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.plan.PlanFeedBackPublicActivity;
import com.garteno.spic.activities.plan.PlanQuestionDetailActivity;
import com.garteno.spic.activities.task.TaskDetailsApprenticeActivity;
import com.garteno.spic.adapter.PlanReportAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BasePagerFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NameUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.navigation.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanDiscussFragment extends BasePagerFragment implements TaskCommunicationsView {
    @Inject
    TaskCommunicationsPresenter presenter;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    Unbinder unbinder;
    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    /**
     * Handed to PlanReportAdapter at construction; onCreateView replaces it with a fresh list
     * before building the adapter, and later updates go through reportAdapter.getData() and
     * addData.
     */
    List<TaskDetailApprenticeBean.MessageListBean> messageList = new ArrayList<>();
    PlanReportAdapter reportAdapter;

    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * 1-based page of the next request; it is reset to 1 whenever the filter or content changes so
     * that the response replaces the list instead of appending to it.
     */
    int pageIndex = 1;
    /**
     * userId sent with every request; the empty string is what the spinner's "all" entry sends.
     */
    private String selectedUserId;
    ArrayAdapter<String> monteeSpinnerAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_commom, container, false);
        unbinder = ButterKnife.bind(this, view);
        messageList = new ArrayList<>();
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        reportAdapter = new PlanReportAdapter(getActivity(), messageList);
        rclPlanReport.setAdapter(reportAdapter);
        // Falls back to the hosting activity's repository when the injected field is null; the
        // cast requires the host to be TaskDetailsApprenticeActivity.
        if (dataManager == null) {
            dataManager = ((TaskDetailsApprenticeActivity) getActivity()).getmDataManager();
        }
        // The presenter is built on that repository if none was injected, so the repository has to
        // be resolved first.
        if (presenter == null) {
            presenter = new TaskCommunicationsPresenter(dataManager);
        }
        selectedUserId = "";
        // The refresh listener and spinner are set up before the first load so
        // monteeSpinnerAdapter exists by the time getTaskCommunicationsByType reads it.
        setupRefresh();
        setupSpinner();
        loadCommunications();
        setupItemClick();
        // Starts a discussion: the form in question mode for this task; the posted question is listed here (refreshReport).
        View ask = view.findViewById(R.id.tv_ask_question);
        ask.setVisibility(View.VISIBLE);
        ask.setOnClickListener(v -> startActivity(new Intent(getActivity(), PlanFeedBackPublicActivity.class)
                .putExtra(PlanFeedBackPublicActivity.TITLE, PlanFeedBackPublicActivity.TITLE_QUESTION)
                .putExtra(PlanFeedBackPublicActivity.TASK_ID, ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId())));
        // Registered with the view and unregistered in onDestroyView, so refreshReport only runs
        // while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * The view is attached before every request so each response reaches this fragment; pageSize
     * 10 matches the page-full check in getTaskCommunicationsByType.
     */
    private void loadCommunications() {
        presenter.attachView(this);
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        params.put("talkType", "3");
        // Example: page 2 filtered to one mentee sends pageIndex "2", pageSize "10", talkType "3",
        // the activity's task id and that mentee's userId.
        params.put("taskId", ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId());
        params.put("userId", selectedUserId);
        presenter.getTaskCommunicationsByType(params);
    }

    public void setupSpinner() {
        List<String> monteeNames = buildMonteeNames();
        monteeSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_style, R.id.txtvwSpinner, monteeNames);
        monteeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        spinner.setAdapter(monteeSpinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection restarts at page 1 so the response replaces the list rather than
                // appending.
                pageIndex = 1;

                // position 0 is the "all" entry; the mentees follow it
                if (position == 0) {
                    selectedUserId = "";
                } else {
                    List<TaskSignUpModel.RelationUserListBean> monteeList = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
                    // Positions are shifted by one for the "all" entry: with mentees A and B,
                    // position 2 gives i = 1 and selects B's userId. An index past the list keeps
                    // the previous selectedUserId but still reloads.
                    int i = position - 1;
                    if (i < monteeList.size()) {
                        selectedUserId = monteeList.get(i).getUserId();
                        reportAdapter.notifyDataSetChanged();
                    }
                }

                loadCommunications();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }  @NonNull
    private List<String> buildMonteeNames() {
        final List<TaskSignUpModel.RelationUserListBean> monteeList = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
        final int size = monteeList.size();
        List<String> monteeNames = new ArrayList<>();
        // The "all" label is added only inside the loop at i == 0, so an empty mentee list yields
        // no entries at all, while mentees A and B yield ["all", A, B]; each mentee shows its
        // name, or its nickname when the name is empty.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                monteeNames.add(getActivity().getString(R.string.task_details_apprentice_all_discuss));
            }
            monteeNames.add(NameUtils.firstNonEmpty(monteeList.get(i).getName(), monteeList.get(i).getNickname()));
        }
        return monteeNames;
    }

    private void setupItemClick() {
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening the detail needs the mentor id from the activity; while that id is still
                // empty, the tap only shows a snackbar asking the user to retry later.
                TaskDetailApprenticeBean.MessageListBean messageListBean = (TaskDetailApprenticeBean.MessageListBean) adapter.getItem(position);
                String monterID = ((TaskDetailsApprenticeActivity) getActivity()).getMonterID();
                if (!StringUtils.isEmpty(monterID)) {
                    Intent detailIntent = new Intent(getActivity(), PlanQuestionDetailActivity.class);
                    detailIntent.putExtra("id", messageListBean.getId());
                    detailIntent.putExtra("taskID", ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId());
                    detailIntent.putExtra("monterID", monterID);
                    UIHelper.startQuestionDetail(getActivity(), detailIntent);
                } else {
                    SnackbarUtils.showActivityMessage(getActivity(), "数据正在访问，请稍后重试~").show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached in onDestroy, while the EventBus unregistration happens
        // earlier, in onDestroyView.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public View getRecyclerView() {
        return rclPlanReport;
    }

    @Override
    public void getTaskCommunicationsByType(TaskDetailApprenticeBean taskCommunicationsByType) {
        // Page 1 replaces the list; later pages append to it.
        if (pageIndex == 1) {
            reportAdapter.getData().clear();
        }
        reportAdapter.addData(taskCommunicationsByType.getMessageList());
        reportAdapter.notifyDataSetChanged();
        // A page shorter than 10 items is treated as the last one, so the adapter's load-more is
        // switched off; for example, 7 items on page 1 ends paging.
        if (taskCommunicationsByType.getMessageList().size() < Integer.parseInt("10")) {
            reportAdapter.setEnableLoadMore(false);
        }
        // If the mentee list was empty when setupSpinner ran, the spinner started empty; a later
        // response rebuilds the names from the activity's current list.
        if (monteeSpinnerAdapter.getCount() == 0)
            monteeSpinnerAdapter.addAll(buildMonteeNames());
        // Ends the pull-up animation started by onLoadMore.
        trlRefresh.finishLoadmore();
    }

    private void setupRefresh() {
        // Only pull-up loading is active; pull-down refresh is off.
        trlRefresh.setEnableRefresh(false);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Stops paging once pageIndex reaches totalPage; otherwise it requests the next
                // page, which getTaskCommunicationsByType appends.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    loadCommunications();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication obj) {
        if (obj.isSuccess()) {
            // Only successful events of talk type "3" reload this list, starting again at page 1.
            if ("3".equals(obj.getTalkType())) {
                pageIndex = 1;
                loadCommunications();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
