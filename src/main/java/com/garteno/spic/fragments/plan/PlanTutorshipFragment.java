/*
 * Shows a paged list of task communication messages of talk type 2 inside a host
 * TaskDetailsApprenticeActivity, with a hidden spinner that can narrow the list to one montee.
 * onCreateView binds the views, injects the presenter, wires the adapter and spinner, then asks
 * the presenter for the first page. The presenter replies through getTaskCommunicationsByType,
 * which fills the adapter. pageIndex and userId are request state shared by the spinner listener,
 * the EventBus handler and the callback. The spinner listener and the event handler reset
 * pageIndex to 1 before reloading, so the callback replaces the rows instead of appending.
 */
package com.garteno.spic.fragments.plan;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.task.TaskCommunicationsPresenter;
import app.task.TaskCommunicationsView;

import javax.inject.Inject;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.plan.PlanHelpDetailActivity;
import com.garteno.spic.activities.task.TaskDetailsApprenticeActivity;
import com.garteno.spic.adapter.PlanReportAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BasePagerFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带教情况
 */

public class PlanTutorshipFragment extends BasePagerFragment implements TaskCommunicationsView {

    /**
     * Set when the views are bound in onCreateView, and used in onDestroy to release them.
     */
    Unbinder unbinder;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    PlanReportAdapter reportAdapter;
    /**
     * Replaced by a fresh list in each onCreateView before it is handed to the adapter.
     */
    List<TaskDetailApprenticeBean.MessageListBean> messageList = new ArrayList<>();


    ArrayAdapter<String> spinnerAdapter;

    @Inject
    TaskCommunicationsPresenter presenter;
    @Inject
    DataRepository dataManager;


    /**
     * This is the 1-based page sent as pageIndex, and this class only ever sets it to 1. Page 1
     * tells the callback to clear the old rows first.
     */
    int pageIndex = 1;
    /**
     * An empty value means all montees. Otherwise it holds the userId of the montee picked in the
     * spinner.
     */
    String userId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_commom, container, false);
        // Views must be bound before rclPlanReport and spinner are used below. Injection must come
        // before presenter.attachView.
        unbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);

        messageList = new ArrayList<>();
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        reportAdapter = new PlanReportAdapter(getActivity(), messageList);
        rclPlanReport.setAdapter(reportAdapter);

        // Reset so that a recreated view starts on the all-montees filter.
        userId = "";
        initSpinner();

        // The view is attached before the first request so that the presenter's reply can reach
        // getTaskCommunicationsByType.
        presenter.attachView(this);
        loadCommunications();

        setItemClickListener();
        disableRefresh();
        // Registration is paired with the unregister call in onDestroyView, and its events arrive
        // in refreshReport.
        EventBus.getDefault().register(this);
        return view;
    }

    private void disableRefresh() {
        trlRefresh.setEnableRefresh(false);
        trlRefresh.setEnableLoadmore(false);
    }


    /**
     * Builds the query from the current pageIndex and userId, with page size 10 and talkType 2.
     * The task id comes from the host, so a host that is not a TaskDetailsApprenticeActivity makes
     * the cast throw ClassCastException.
     */
    private void loadCommunications() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("talkType", "2");
        map.put("taskId", ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId());
        map.put("userId", userId);
        presenter.getTaskCommunicationsByType(map);
    }


    public void  initSpinner() {
        // The spinner is hidden but still gets its adapter and selection listener.
        spinner.setVisibility(View.GONE);
        final List<String> names = buildMonteeNames();
        spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_style, R.id.txtvwSpinner, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pageIndex = 1;
                // Position 0 is the all entry that buildMonteeNames puts first, so montee
                // positions are shifted by one. For example, position 3 maps to monteeList index
                // 2.
                if (position == 0) {
                    // if the selected item is ALL
                    userId = "";
                } else {
                    // get the userId of that montee
                    List<TaskSignUpModel.RelationUserListBean> monteeList = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
                    int monteeIndex = position - 1;
                    // An index past the end of the list leaves userId unchanged, yet the reload
                    // below still runs from page 1.
                    if (monteeIndex < monteeList.size()) {
                        userId = monteeList.get(monteeIndex).getUserId();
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

    /**
     * Builds the spinner labels: the all-help string first, then one label per montee from
     * UserHelper.firstNonEmpty of its name and nickname. Three montees give four labels. No
     * montees give an empty list, because the all entry is added only inside the loop when i is 0.
     */
    @NonNull
    private List<String> buildMonteeNames() {
        List<TaskSignUpModel.RelationUserListBean> users = ((TaskDetailsApprenticeActivity) getActivity()).getMonteeList();
        int size = users.size();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (i == 0) names.add(getActivity().getString(R.string.task_details_apprentice_all_help));
            names.add(UserHelper.firstNonEmpty(users.get(i).getName(), users.get(i).getNickname()));
        }
        return names;
    }


    private void setItemClickListener() {
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailApprenticeBean.MessageListBean dataBean = (TaskDetailApprenticeBean.MessageListBean) adapter.getItem(position);
                String monterID = ((TaskDetailsApprenticeActivity) getActivity()).getMonterID();
                // Help detail opens only once the host reports a non-empty monterID. Until then a
                // snackbar message is shown instead.
                if(!StringUtils.isEmpty(monterID)) {
                    Intent intent = new Intent(getActivity(), PlanHelpDetailActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("taskID", ((TaskDetailsApprenticeActivity) getActivity()).getUserTaskId());
                    intent.putExtra("monterID", monterID);
                    UIHelper.startIntentCompatD(getActivity(), intent);
                }
                else {
                    SnackbarUtils.showActivityMessage(getActivity(), "数据正在访问，请稍后重试~").show();
                }

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the three bound view fields through the ButterKnife unbinder.
        unbinder.unbind();
    }

    @Override
    public void getTaskCommunicationsByType(TaskDetailApprenticeBean taskDetailApprenticeBean) {
        // This is the presenter's reply. totalPage is parsed from a string, so a non-numeric value
        // throws NumberFormatException.
        totalPage = Integer.parseInt(taskDetailApprenticeBean.getTotalPage());
        // Page 1 replaces the current rows, and any other page would be appended.
        if (pageIndex == 1) {
            reportAdapter.getData().clear();
        }
        reportAdapter.addData(taskDetailApprenticeBean.getMessageList());
        reportAdapter.notifyDataSetChanged();
        // A page shorter than the page size of 10 means there are no further pages, so load-more
        // is turned off.
        if (taskDetailApprenticeBean.getMessageList().size() < Integer.parseInt("10")) {
            reportAdapter.setEnableLoadMore(false);
        }
        // If the spinner was built while the host's montee list was still empty, its labels are
        // filled now that data has arrived.
        if (spinnerAdapter.getCount() == 0) {
            spinnerAdapter.addAll(buildMonteeNames());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication successBean) {
        if (successBean.isSuccess()) {
            if ("2".equals(successBean.getTalkType()) || "4".equals(successBean.getTalkType())) {
                pageIndex = 1;
                loadCommunications();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView so that a destroyed view stops receiving
        // AddCommunication events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getRecyclerView() {
        // Returns the message list bound in onCreateView.
        return rclPlanReport;
    }
}
