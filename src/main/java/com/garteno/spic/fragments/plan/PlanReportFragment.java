/*
 * Shows a task's report messages (talk type "1") in a list filtered by a spinner of mentees from
 * the hosting TaskDetailsApprenticeActivity, with an "all" entry first. onCreateView injects,
 * builds the list, registers for AddCommunication events, sets up the spinner and asks for page 1;
 * the presenter answers through getTaskCommunicationsByType. Pull-down refresh and pull-up loading
 * are both off and nothing here raises pageIndex above 1, so each load replaces the list. A
 * spinner choice or a successful talk type "1" event reloads, and tapping a message opens its
 * report detail.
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
import com.garteno.spic.activities.plan.PlanReportDetailActivity;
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

public class PlanReportFragment extends BasePagerFragment implements TaskCommunicationsView {

    @Inject
    TaskCommunicationsPresenter presenter;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    List<TaskDetailApprenticeBean.MessageListBean> messageList = new ArrayList<>();
    /**
     * Only ever set to 1 in this class.
     */
    int pageIndex = 1;
    PlanReportAdapter reportAdapter;
    @BindView(R.id.spinner)
    Spinner spinner;
    ArrayAdapter<String> monteeSpinnerAdapter;

    /**
     * Empty for the spinner's "all" entry; otherwise the chosen mentee's userId.
     */
    String selectedUserId = "";
    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_commom, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection runs after view binding but before loadCommunications first uses the
        // presenter.
        getComponent().inject(this);
        messageList = new ArrayList<>();
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        reportAdapter = new PlanReportAdapter(getActivity(), messageList);
        rclPlanReport.setAdapter(reportAdapter);
        selectedUserId = "";
        // Registered with the view and unregistered in onDestroyView, so refreshReport only runs
        // while the view exists.
        EventBus.getDefault().register(this);
        // The spinner is set up before the first load so monteeSpinnerAdapter exists when the
        // response arrives.
        setupSpinner();
        loadCommunications();
        setupRefresh();
        setupItemClick();
        return view;
    }

    private void loadCommunications() {
        // The view is attached before each request; the request carries page size 10, talk type
        // "1", the activity's task id and selectedUserId.
        presenter.attachView(this);
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        params.put("talkType", "1");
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
                pageIndex = 1;

                // position 0 is the "all" entry; the mentees follow it
                if (position == 0) {
                    selectedUserId = "";
                } else {
                    List<TaskSignUpModel.RelationUserListBean> monteeList = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
                    // Position 0 is "all"; with mentees A and B, position 1 gives i = 0 and A's
                    // userId. An out-of-range index keeps the old filter but still reloads.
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
    }

    @NonNull
    private List<String> buildMonteeNames() {
        final List<TaskSignUpModel.RelationUserListBean> monteeList = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
        final int size = monteeList.size();
        List<String> monteeNames = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // The "all" label is added inside the loop, so an empty mentee list leaves the spinner
            // empty until getTaskCommunicationsByType refills it.
            if (i == 0) {
                monteeNames.add(getActivity().getString(R.string.task_details_apprentice_all_report));
            }
            monteeNames.add(NameUtils.firstNonEmpty(monteeList.get(i).getName(), monteeList.get(i).getNickname()));
        }
        return monteeNames;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication obj) {
        if (obj.isSuccess()) {
            // Reloads page 1 only for successful events of talk type "1"; the discussion fragment
            // handles "3".
            if ("1".equals(obj.getTalkType())) {
                pageIndex = 1;
                loadCommunications();
            }
        }
    }

    private void setupItemClick() {
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskDetailApprenticeBean.MessageListBean messageListBean = (TaskDetailApprenticeBean.MessageListBean) adapter.getItem(position);
            // The detail screen needs the activity's mentor id; while that id is empty, the tap
            // only shows a retry-later snackbar.
            String monterID = ((TaskDetailsApprenticeActivity) getActivity()).getMonterID();
            if (!StringUtils.isEmpty(monterID)) {
                Intent detailIntent = new Intent(getActivity(), PlanReportDetailActivity.class);
                detailIntent.putExtra("id", messageListBean.getId());
                detailIntent.putExtra("taskID", ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId());
                detailIntent.putExtra("monterID", monterID);
                UIHelper.startReportDetail(getActivity(), detailIntent);
            } else {
                SnackbarUtils.showActivityMessage(getActivity(), "数据正在访问，请稍后重试~").show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // EventBus unregistration and view unbinding both follow the view's lifecycle here.
        unbinder.unbind();
    }

    @Override
    public View getRecyclerView() {
        return rclPlanReport;
    }

    @Override
    public void getTaskCommunicationsByType(TaskDetailApprenticeBean taskCommunicationsByType) {
        // Page 1 clears the existing items; with pageIndex fixed at 1, every response replaces the
        // list.
        if (pageIndex == 1) {
            reportAdapter.getData().clear();
        }
        // Fewer than 10 items, for example 4, marks the last page and turns off the adapter's
        // load-more.
        if (taskCommunicationsByType.getMessageList().size() < Integer.parseInt("10")) {
            reportAdapter.setEnableLoadMore(false);
        }
        reportAdapter.addData(taskCommunicationsByType.getMessageList());
        reportAdapter.notifyDataSetChanged();
        // Fills the spinner if it was built empty, using the activity's current mentee list.
        if (monteeSpinnerAdapter.getCount() == 0)
            monteeSpinnerAdapter.addAll(buildMonteeNames());
    }

    private void setupRefresh() {
        // Both gestures are off, so the layout never triggers a refresh or load-more request.
        trlRefresh.setEnableRefresh(false);
        trlRefresh.setEnableLoadmore(false);
    }
}
