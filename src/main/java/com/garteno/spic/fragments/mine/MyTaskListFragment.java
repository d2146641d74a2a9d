/*
 * Shows the user's tasks in a paged, pull-to-refresh list and lets each row act on its task. A row
 * can send a reminder, withdraw an application, set a result, start an evaluation or open a detail
 * screen. Four presenters are attached in onCreateView. The task presenter answers through
 * getBeanList; the reminder, delete-apply and update presenters answer through RemindSuccess,
 * deleteApplyResponse and updateTaskSuccess, each of which patches or removes one row in the
 * adapter's list. taskType comes from Constants.currentType on resume or from an EventBus slide
 * event, and it chooses both the click handler and the update rule.
 */
package com.garteno.spic.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.task.TaskDetailsActivity;
import com.garteno.spic.activities.task.TaskSignUpDetailsActivity;
import com.garteno.spic.activities.teacher.TeacherEvaluateActivity;
import com.garteno.spic.adapter.MineMyTaskListAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.base.Constants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.event.EventBusTaskSlide;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.user.TaskListItem;
import com.garteno.spic.unity.user.UserGetUserTaskByTypeModel;
import com.garteno.spic.view.dialog.DoubleSelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTaskListFragment extends BaseFragment implements DeleteApplyView, RemindView, TaskListView, UpdateTaskView, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    DataRepository userDataStore;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    int pageIndex = 1;
    int totalPages = 1;
    @Inject
    TaskListPresenter taskPresenter;
    @Inject
    RemindPresenter remindPresenter;
    @Inject
    DeleteApplyPresenter deleteApplyPresenter;
    /**
     * Created anew for each view with the activity, not injected like the presenters.
     */
    MineMyTaskListAdapter taskAdapter;
    Unbinder unbinder;
    /**
     * "2" routes taps to handleItemClick; "1" and any other value route them to handleItemAction.
     */
    String taskType;
    String status;
    private View rootView;
    private ViewGroup container;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        // Fills all four presenters, including updateTaskPresenter, which is declared further
        // down, before any of them is attached.
        getComponent().inject(this);
        taskPresenter.attachView(this);
        remindPresenter.attachView(this);
        deleteApplyPresenter.attachView(this);
        updateTaskPresenter.attachView(this);
        taskAdapter = new MineMyTaskListAdapter(getActivity());
        rootView = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvTask.setLayoutManager(linearLayoutManager);
        rvTask.setAdapter(taskAdapter);
        taskAdapter.bindToRecyclerView(rvTask);

        setupRefresh();
        taskAdapter.setOnItemChildClickListener(this);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a re-created view would fail without that pairing.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so that the adapter follows the type chosen elsewhere.
        taskType = Constants.currentType;
        taskAdapter.setCurrentType(taskType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls rvTask and trlRefresh, which is why getBeanList checks trlRefresh for
        // null.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusTaskSlide event) {
        // Replaces the refresh listener and starts a new refresh from page 1, so the list reloads
        // for the new type that loadTasks will read from taskType.
        setupRefresh();
        taskAdapter.setCurrentType(event.getCurrentType());
        taskType = event.getCurrentType();
    }

    private void setupRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Same paging rule as the students list: with totalPages 3, pages 2 and 3 are
                // requested before load-more is disabled.
                if (pageIndex >= totalPages) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex++;
                loadTasks();
            }
        });
        trlRefresh.startRefresh();
    }

    private void loadTasks() {
        // The "status" argument is read again on every load and sent as taskStatus.
        status = getArguments().getString("status");
        Map<String, String> params = new HashMap<>();
        params.put("taskStatus", status);
        params.put("taskType", taskType);
        // pageIndex travels as its own argument rather than inside params.
        taskPresenter.loadTasks(params, pageIndex);
    }

    @Override
    public void getBeanList(UserGetUserTaskByTypeModel entityList) {
        // For example, "4" lets load-more fetch pages 2 to 4; an unparsable value yields 0.
        totalPages = StringUtils.parseIntOrZero(entityList.getTotalPage());
        // The bound view may already be gone; inflate a fresh layout so the refresh calls below still work
        if (trlRefresh == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.common_viewpager_title_item, container, false);
            trlRefresh = (TwinklingRefreshLayout) view.findViewById(R.id.trl_refresh);
            ButterKnife.bind(view);
        }
        // Page 1 replaces the rows and may show the empty layout; later pages only append.
        if (pageIndex == 1) {
            trlRefresh.finishRefreshing();
            taskAdapter.setNewData(entityList.getTaskList());
            if (entityList.getTaskList().size() == 0) {
                taskAdapter.setEmptyView(R.layout.view_response_data_task_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            taskAdapter.addData(entityList.getTaskList());
        }
    }

    @Override
    public void RemindSuccess(Map<String, String> params) {
        // Marks the first row whose id equals the reminded taskId. Setting hasRemind to "1" stops
        // handleItemAction, which needs "2", from sending a second reminder for it.
        List<TaskListItem> taskList = taskAdapter.getData();
        int size = taskList.size();
        for (int i = 0; i < size; i++) {
            TaskListItem bean = taskList.get(i);
            // A missing or empty taskId matches no row, and the list is only redrawn.
            if (!TextUtils.isEmpty(params.get("taskId")) && params.get("taskId").equals(bean.getId())) {
                bean.setHasRemind("1");
                break;
            }
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteApplyResponse(Map<String, String> params) {
        // Removes the first row whose id equals infoId, the key that the withdraw requests in
        // handleItemAction send. The adapter's own list is edited, so notifyDataSetChanged has to
        // follow.
        List<TaskListItem> taskList = taskAdapter.getData();
        int size = taskList.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            TaskListItem bean = taskList.get(i);
            if (!TextUtils.isEmpty(params.get("infoId")) && params.get("infoId").equals(bean.getId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            taskList.remove(position);
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Inject
    TaskUpdatePresenter updateTaskPresenter;

    @Override
    public void updateTaskSuccess(Map<String, String> params) {
        // For taskType "1", a row with status "11" takes the new result. For taskType "2", a row
        // with status 3, 5 or 9 is removed. The loop stops at the first id match whether or not it
        // changed anything.
        List<TaskListItem> taskList = taskAdapter.getData();
        int size = taskList.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            TaskListItem bean = taskList.get(i);
            if (!TextUtils.isEmpty(params.get("id")) && params.get("id").equals(bean.getId())) {
                if ("1".equals(taskType)) {
                    if ("11".equals(bean.getTaskStatus())) {
                        bean.setResult(params.get("result"));
                    }
                } else if ("2".equals(taskType)) {
                    if ("3".equals(bean.getTaskStatus()) || "5".equals(bean.getTaskStatus()) || "9".equals(bean.getTaskStatus())) {
                        position = i;
                    }
                }
                break;
            }
        }
        if (position != -1) {
            taskList.remove(position);
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskListItem bean = (TaskListItem) adapter.getItem(position);
        // Types 1, 3, 4 and 5 open the apprentice details whichever child was tapped. Type 2 and
        // every other type dispatch the same way: taskType "2" goes to handleItemClick, and
        // anything else goes to handleItemAction.
        if (TextUtils.equals(bean.getType(), "1") || TextUtils.equals(bean.getType(), "3") || TextUtils.equals(bean.getType(), "4") || TextUtils.equals(bean.getType(), "5")) {
            UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
        } else {
            if (TextUtils.equals(bean.getType(), "2")) {
                int viewId = view.getId();
                if ("1".equals(taskType)) {
                    handleItemAction(bean, viewId);
                } else if ("2".equals(taskType)) {
                    handleItemClick(bean, viewId);
                } else {
                    handleItemAction(bean, viewId);
                }
            } else {
                int viewId = view.getId();
                if ("1".equals(taskType)) {
                    handleItemAction(bean, viewId);
                } else if ("2".equals(taskType)) {
                    handleItemClick(bean, viewId);
                } else {
                    handleItemAction(bean, viewId);
                }
            }
        }
    }

    /**
     * Chooses by task status and by which child was tapped: tv_left, tv_right, or anything else
     * (the row body).
     */
    private void handleItemClick(TaskListItem bean, int viewId) {
        // Status 3 or 5: left opens the public task screen, right sends result "1", and the body
        // opens the sign-up details with the current user as the applicant.
        if ("3".equals(bean.getTaskStatus()) || "5".equals(bean.getTaskStatus())) {
            if (viewId == R.id.tv_left) {
                UIHelper.showTaskPublicActivityWithIds(getActivity(), bean.getId(), bean.getUserObject().getUserId());
            } else if (viewId == R.id.tv_right) {
                updateTaskResult(bean, "1");
            } else {
                Intent intent = new Intent(getActivity(), TaskSignUpDetailsActivity.class);
                intent.putExtra("taskID", bean.getId());
                intent.putExtra("applicationUserID", userDataStore.getUserCache().getValue("user_id"));
                UIHelper.startIntentCompatC(getActivity(), intent);
            }
        } else if ("7".equals(bean.getTaskStatus())) {
            // Status 7 has no right-hand action of its own; both left and body open the apprentice
            // details.
            if (viewId == R.id.tv_right) {
                UIHelper.showTaskPublicActivityWithIds(getActivity(), bean.getId(), bean.getUserObject().getUserId());
            } else {
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
            }
        } else if ("11".equals(bean.getTaskStatus())) {
            // For status 11, results "1" and "2" only open the details; result "3" offers the left
            // and right actions; any other result does nothing.
            if ("2".equals(bean.getResult())) {
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
            } else if ("1".equals(bean.getResult())) {
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
            } else if ("3".equals(bean.getResult())) {
                if (viewId == R.id.tv_left) {
                    UIHelper.showTaskPublicActivityWithIds(getActivity(), bean.getId(), bean.getUserObject().getUserId());
                } else if (viewId == R.id.tv_right) {
                    showResultDialog(bean);
                } else {
                    UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
                }
            }
        } else if ("9".equals(bean.getTaskStatus())) {
            // Status 9 mirrors 3 and 5, except that the right child sends result "2".
            if (viewId == R.id.tv_left) {
                UIHelper.showTaskPublicActivityWithIds(getActivity(), bean.getId(), bean.getUserObject().getUserId());
            } else if (viewId == R.id.tv_right) {
                updateTaskResult(bean, "2");
            } else {
                Intent intent = new Intent(getActivity(), TaskSignUpDetailsActivity.class);
                intent.putExtra("taskID", bean.getId());
                intent.putExtra("applicationUserID", userDataStore.getUserCache().getValue("user_id"));
                UIHelper.startIntentCompatC(getActivity(), intent);
            }
        }
    }

    /**
     * Builds the update request. Status "3" with result "1" sends result "3" and taskChangeType
     * "1". Status "9" with "2" sends result "3" and taskChangeType "2". Status "11" sends the new
     * result with taskChangeType "11" only if it differs from the current one. When a rule skips,
     * the request still goes out with only id and userId.
     */
    private void updateTaskResult(TaskListItem model, String result) {
        Map<String, String> params = new HashMap<>();
        params.put("id", model.getId());
        params.put("userId", userDataStore.getUserCache().getValue("user_id"));

        if ("11".equals(model.getTaskStatus())) {
            if (!result.equals(model.getResult())) {
                params.put("result", result);
                params.put("taskChangeType", model.getTaskStatus());
            }
        } else if ("3".equals(model.getTaskStatus()) || "5".equals(model.getTaskStatus())) {
            if (!result.equals("2")) {
                params.put("result", "3");
                params.put("taskChangeType", result);
            }
        } else if ("9".equals(model.getTaskStatus())) {
            if (!result.equals("1")) {
                params.put("result", "3");
                params.put("taskChangeType", result);
            }
        }
        updateTaskPresenter.taskUpdateTask(params);
    }

    /**
     * Compares the selected text with the two label strings: the cancel label sends result "2" and
     * the ok label sends "1". If neither label matches, nothing is sent.
     */
    private void showResultDialog(TaskListItem item) {
        final String cancelText = getResources().getString(R.string.mine_my_task_item_status_cancle);
        final String okText = getResources().getString(R.string.mine_my_task_item_status_ok);
        final DoubleSelectDialog dialog = new DoubleSelectDialog(getActivity());
        dialog.setLeft(getResources().getString(R.string.mine_my_task_item_status_cancle));
        dialog.setRight(getResources().getString(R.string.mine_my_task_item_status_ok));
        dialog.setListener(new DoubleSelectDialog.DoubleSelectListener() {
            @Override
            public void onConfirm() {
                if (cancelText.equals(dialog.getSelectedText())) {
                    updateTaskResult(item, "2");
                } else if (okText.equals(dialog.getSelectedText())) {
                    updateTaskResult(item, "1");
                }
            }
        });
        dialog.show();
    }

    /**
     * Used whenever taskType is not "2".
     */
    private void handleItemAction(TaskListItem bean, int viewId) {
        if ("3".equals(bean.getTaskStatus()) || "5".equals(bean.getTaskStatus())) {
            // Audit status "1": left sends a reminder only while hasRemind is "2", and right
            // withdraws the application. Audit statuses 2, 3 and 6, and any other value, give the
            // buttons no action.
            if ("1".equals(bean.getAuditStatus())) {
                if (viewId == R.id.tv_left && "2".equals(bean.getHasRemind())) {//提醒
                    Map<String, String> params = new HashMap<>();
                    params.put("mentorId", bean.getUserObject().getUserId());
                    params.put("mentorName", bean.getUserObject().getName());
                    params.put("messageType", "2");
                    params.put("taskId", bean.getId());
                    params.put("taskName", bean.getTitle());
                    remindPresenter.requestAddRemind(params);
                } else if (viewId == R.id.tv_right) { //撤消申请
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "1");
                    params.put("infoId", bean.getId());
                    deleteApplyPresenter.requestDeleteApply(params);
                }
            } else if ("2".equals(bean.getAuditStatus())) {
            } else if ("3".equals(bean.getAuditStatus())) {
            } else if ("4".equals(bean.getAuditStatus())) {
                // Audit status "4": left signs up again. The mentor id is taken from userId, then
                // from id, and is otherwise empty.
                if (viewId == R.id.tv_left) {
                    TaskGetTaskListModel.TaskListBean entity = new TaskGetTaskListModel.TaskListBean();
                    entity.setId(bean.getId());
                    entity.setTaskStatus(bean.getTaskStatus());
                    String userId = "";
                    if (!TextUtils.isEmpty(bean.getUserObject().getUserId())) {
                        userId = bean.getUserObject().getUserId();
                    } else if (!TextUtils.isEmpty(bean.getUserObject().getId())) {
                        userId = bean.getUserObject().getId();
                    }
                    TeacherViewUtils.signUpTaskWithEdit(getActivity(), entity, userId, userDataStore.getUserCache().getValue("user_id"), false);
                } else if (viewId == R.id.tv_right) {
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "1");
                    params.put("infoId", bean.getId());
                    deleteApplyPresenter.requestDeleteApply(params);
                }
            } else if ("6".equals(bean.getAuditStatus())) {

            } else {

            }
            // A tap on the row body opens the teacher task details, unless the task is marked as
            // the user's own ("1").
            if (viewId != R.id.tv_left && viewId != R.id.tv_right) {
                if (null != bean && "1".equals(bean.getIsSelftask())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                intent.putExtra("taskID", bean.getId());
                intent.putExtra("TEACHER_TASK_DETAIL", true);
                UIHelper.startIntentCompatB(getActivity(), intent);
            }
        } else if ("7".equals(bean.getTaskStatus())) {
            // Status 7 ignores which child was tapped. Audit status "2" opens the apprentice
            // details; any other value opens the teacher details.
            if ("2".equals(bean.getAuditStatus())) {
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
            } else {
                if (null != bean && "1".equals(bean.getIsSelftask())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                intent.putExtra("taskID", bean.getId());
                intent.putExtra("TEACHER_TASK_DETAIL", true);
                UIHelper.startIntentCompatB(getActivity(), intent);
            }
        } else if ("11".equals(bean.getTaskStatus())) {
            //评价
            if (viewId == R.id.tv_right && "2".equals(bean.getHasComment())) {
                // Right opens the evaluation only while hasComment is "2"; any other tap falls
                // through to the detail screens below.
                Intent intent = new Intent(getActivity(), TeacherEvaluateActivity.class);
                intent.putExtra(TeacherEvaluateActivity.TASK_ID, bean.getId());
                intent.putExtra(TeacherEvaluateActivity.USER_ID, bean.getUserObject().getUserId());
                intent.putExtra(TeacherEvaluateActivity.SHOW, 1);
                UIHelper.startIntentCompatL(getActivity(), intent);
            } else if ("2".equals(bean.getAuditStatus())) {
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), bean.getId());
            } else {
                if (null != bean && "1".equals(bean.getIsSelftask())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                intent.putExtra("taskID", bean.getId());
                intent.putExtra("TEACHER_TASK_DETAIL", true);
                UIHelper.startIntentCompatB(getActivity(), intent);
            }
        } else if ("9".equals(bean.getTaskStatus())) {
            // Status 9 opens the teacher details for any child, unless the task is the user's own.
            if (null != bean && "1".equals(bean.getIsSelftask())) {
                return;
            }
            Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
            intent.putExtra("taskID", bean.getId());
            intent.putExtra("TEACHER_TASK_DETAIL", true);
            UIHelper.startIntentCompatB(getActivity(), intent);
        }
    }
}
