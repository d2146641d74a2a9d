/*
 * Runs the plan screen for two roles, chosen by isMentor: the logged-in user's own side or the
 * side of the users they are paired with. A header holds the greeting, target, daily wisdom, a
 * horizontal user list and a schedule progress bar. Below it, planMainAdapter shows a multi-type
 * list: task sections are inserted at the top and plan sections are appended at the end. Loading
 * is a chain of calls. setupGreeting calls requestMyPlan, whose getMyPlan callback fills the
 * header and picks a user, and selectUser then requests the schedule, the tasks and the plan list,
 * each answered by a view callback. The shared state is isMentor, selectedUserId,
 * selectedUserIndex and pageIndex. EventBus registration spans onCreateView to onDestroyView so
 * that refreshReport can reload everything after an AddCommunication event.
 */
package com.garteno.spic.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.plan.presenter.AddModifyPlanView;
import app.plan.presenter.MyPlanListPresenter;
import app.plan.presenter.MyPlanListView;
import app.plan.presenter.MyPlanPresenter;
import app.plan.presenter.MyPlanView;
import app.plan.presenter.MyTaskListPresenter;
import app.plan.presenter.MyTaskListView;
import app.plan.presenter.ModifyPlanPresenter;
import app.plan.presenter.PlanAddSelfPresenter;
import app.plan.presenter.PlanAddSelfView;
import app.plan.presenter.SchedulePresenter;
import app.plan.presenter.ScheduleView;
import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.popup.PlanDayPopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.plan.PlanHistroyActivity;
import com.garteno.spic.activities.plan.PlanSettingPlanListActivity;
import com.garteno.spic.activities.plan.PlanTargetEditActivity;
import com.garteno.spic.adapter.PlanMainAdapter;
import com.garteno.spic.adapter.common.CommonUserAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.PlanMainMultiItemEntiry;
import com.garteno.spic.unity.common.EventLog;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.MyPlanBean;
import com.garteno.spic.unity.plan.PlanGetMyPlanList;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;
import com.garteno.spic.unity.plan.PlanListBean;
import com.garteno.spic.unity.plan.ScheduleBean;
import com.garteno.spic.unity.user.UserObject;
import com.garteno.spic.view.CommonTitlePlanView;
import com.garteno.spic.view.PlanProgressView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划页面
 */
public class PlanFragment extends BaseFragment implements AddModifyPlanView, MyPlanListView, PlanAddSelfView, MyPlanView, MyTaskListView, ScheduleView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request codes that onActivityResult switches on; only the presence of returned data is
     * checked, never the result code.
     */
    private static final int REQUEST_EDIT_TARGET = 100;//编辑目标
    private static final int REQUEST_SETTING_PLAN = 101;//设置计划
    /**
     * Key under which onActivityResult reads the edited target text after REQUEST_EDIT_TARGET.
     */
    public static final String EXTRA_PLAN_TARGET = "plan_target";
    /**
     * Set first from UserHelper.isMentor in setupGreeting and flipped by tvChange; it decides
     * which ids fill each request and which header sections and labels show.
     */
    private boolean isMentor;//true-委托人页面，false-受托人页面
    /**
     * Id of the user checked in the horizontal list; schedule and task requests send it as the
     * other party, and in mentor mode the plan list is requested for it.
     */
    private String selectedUserId;
    /**
     * Remembered so getMyPlan can check the same user again after a reload, but only when the id
     * at this position still matches.
     */
    private int selectedUserIndex;

    /**
     * The presenters are injected in onCreateView and attached in onViewCreated; their results
     * come back through the view callbacks implemented below.
     */
    @Inject
    MyPlanListPresenter myPlanListPresenter;
    @Inject
    MyPlanPresenter myPlanPresenter;
    @Inject
    SchedulePresenter schedulePresenter;
    @Inject
    MyTaskListPresenter taskListPresenter;
    /**
     * Its user cache supplies the logged-in id under "user_id" to every request built here.
     */
    @Inject
    DataRepository dataStore;
    /**
     * Backs the horizontal user list; its getIndex/setIndex hold the checked position that
     * selectUser moves.
     */
    @Inject
    CommonUserAdapter userAdapter;
    @Inject
    ModifyPlanPresenter planModifyPresenter;

    @Inject
    PlanAddSelfPresenter planAddPresenter;

    /**
     * Created on first use in showEndTimePicker and reused; its listener is replaced on each use
     * so it captures the current plan.
     */
    DatePickerHelper endTimeDialog;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_setting_plan)
    ImageView iv_setting_plan;
    @BindView(R.id.rcl_plan_main)
    RecyclerView rclPlanMain;
    @BindView(R.id.rl_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    /**
     * These header views are looked up by hand in initHeaderView because the header is inflated
     * separately and lives inside planMainAdapter, outside what ButterKnife binds.
     */
    View headerView;
    Unbinder unbinder;
    TextView tvHello;
    TextView tvChange;
    TextView tvSource;
    TextView tvDayText;
    LinearLayout llTarget;
    LinearLayout llTeachers;
    LinearLayout llWisdom;
    LinearLayout llMySchedule;

    CommonTitlePlanView targetView;
    CommonTitlePlanView teacherTitleView;
    PlanProgressView scheduleProgress;
    TextView tvMyScheduleNum;
    TextView tvTeacherList;
    View layoutNetError;
    View lineTeacherTitle;
    ImageView targetSign;//目标图标 
    TextView tvTargetContent;
    PlanMainAdapter planMainAdapter;
    RecyclerView usersRecycler;
    LinearLayout layoutTeacherEmpty;//无老师布局
    /**
     * Each call site of requestMyPlanList sets this to 1 first, so getMyPlanList and
     * addPlanHeaders take their page-one branches.
     */
    int pageIndex = 1;
    /**
     * Fallback position used by getMyPlan when the earlier selection cannot be restored.
     */
    int initialIndex = 0;//第一进入时定位，默认定位第一个

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_plan, container, false);
        // Injection must come before onViewCreated, which attaches the injected presenters;
        // registering here lets refreshReport receive events until onDestroyView unregisters.
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Presenters are attached before setupGreeting runs, because setupGreeting sends the first
        // request through myPlanPresenter.
        myPlanListPresenter.attachView(this);
        myPlanPresenter.attachView(this);
        schedulePresenter.attachView(this);
        taskListPresenter.attachView(this);

        planModifyPresenter.attachView(this);
        planAddPresenter.attachView(this);

        setTitleRes(view, R.string.fragment_plab_title);
        // initHeaderView runs first because setupGreeting and bindClickListeners use the header
        // views and planMainAdapter it creates.
        initHeaderView();
        setupGreeting();
        disableHomeAsUp();
        bindClickListeners();
    }

    private void initHeaderView() {
        // Inflated without a parent because planMainAdapter adds it as a header row.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_plan_header, null);
        tvHello = (TextView) headerView.findViewById(R.id.tv_hello);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);
        tvSource = (TextView) headerView.findViewById(R.id.tv_source);
        tvDayText = (TextView) headerView.findViewById(R.id.tv_day_text);
        llWisdom = (LinearLayout) headerView.findViewById(R.id.ll_wisdom);
        llTarget = (LinearLayout) headerView.findViewById(R.id.ll_target);
        targetView = (CommonTitlePlanView) headerView.findViewById(R.id.vct_target);
        targetSign = (ImageView) headerView.findViewById(R.id.tv_target_sign);
        tvTargetContent = (TextView) headerView.findViewById(R.id.tv_target_content);
        llTeachers = (LinearLayout) headerView.findViewById(R.id.ll_teachers);
        teacherTitleView = (CommonTitlePlanView) headerView.findViewById(R.id.vct_teacher);
        llMySchedule = (LinearLayout) headerView.findViewById(R.id.ll_my_schedule);
        scheduleProgress = (PlanProgressView) headerView.findViewById(R.id.vpg_schedules);
        tvMyScheduleNum = (TextView) headerView.findViewById(R.id.tv_my_schedule_num);
        layoutTeacherEmpty = (LinearLayout) headerView.findViewById(R.id.layout_teacher_empty_item);
        lineTeacherTitle = headerView.findViewById(R.id.v_line_teacher_title);
        layoutNetError = headerView.findViewById(R.id.rl_message_net_nol);
        tvTeacherList = (TextView) headerView.findViewById(R.id.tv_teacher_list);
        usersRecycler = (RecyclerView) headerView.findViewById(R.id.rv_users);

        rclPlanMain.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        planMainAdapter = new PlanMainAdapter(new ArrayList<PlanMainMultiItemEntiry>());
        rclPlanMain.setAdapter(planMainAdapter);
        planMainAdapter.addHeaderView(headerView);
        planMainAdapter.bindToRecyclerView(rclPlanMain);

        // Creating a task from the list only acts in the non-mentor role, opening the page for the
        // selected user.
        planMainAdapter.setPlanMainCreateTaskInterface(new PlanMainAdapter.CreateTaskListener() {
            @Override
            public void createTask() {
                if (!isMentor) {
                    UIHelper.showCreatePlanWebPage(getActivity(), selectedUserId);
                }
            }
        });
    }

    private void setupGreeting() {
        // Sets the starting role, labels and visible sections, then starts the load chain with
        // requestMyPlan. In the non-mentor case updateSectionVisibility also triggers a plan-list
        // request before the plan response arrives.
        String amPm = StringUtils.getAmPm();
        if (UserHelper.isMentor()) {
            String hello = String.format(getString(R.string.plan_hello_monter), UserHelper.getUserName(), amPm);
            tvHello.setText(hello);
            tvChange.setText(getString(R.string.plan_my_plan));
            teacherTitleView.setTitileView(getString(R.string.plan_my_student));
            llWisdom.setVisibility(View.GONE);
            llTarget.setVisibility(View.GONE);
            isMentor = true;
        } else {
            tvChange.setText("");
            String hello = String.format(getString(R.string.plan_hello), UserHelper.getUserName(), amPm);
            tvHello.setText(hello);
            iv_setting_plan.setVisibility(View.VISIBLE);
            isMentor = false;
        }
        updateSectionVisibility();
        requestMyPlan();//获取目标
        //如果是委托人，隐藏设置按钮
        hideSettingIfMentor();
    }

    void bindClickListeners() {
        // Flips the role and updates the labels, the sections, the clickability of the teacher
        // title and the settings icon. Both branches empty the main list before requestMyPlan, so
        // rows from the previous role never mix with the reloaded ones.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amPm = StringUtils.getAmPm();
                if (isMentor) {
                    isMentor = false;
                    String hello = String.format(getString(R.string.plan_hello), UserHelper.getUserName(), amPm);
                    tvHello.setText(hello);
                    llWisdom.setVisibility(View.VISIBLE);
                    llTarget.setVisibility(View.VISIBLE);
                    tvChange.setText(getString(R.string.plan_student_plan));
                    teacherTitleView.setTitileView(getString(R.string.plan_my_teacher));
                    teacherTitleView.getTitleMore().setVisibility(View.VISIBLE);
                    teacherTitleView.setClickable(true);
                    planMainAdapter.setNewData(new ArrayList<PlanMainMultiItemEntiry>());
                    iv_setting_plan.setVisibility(View.VISIBLE);
                } else {
                    isMentor = true;
                    String hello = String.format(getString(R.string.plan_hello_monter), UserHelper.getUserName(), amPm);
                    tvHello.setText(hello);
                    tvChange.setText(getString(R.string.plan_my_plan));
                    teacherTitleView.setTitileView(getString(R.string.plan_my_student));
                    teacherTitleView.getTitleMore().setVisibility(View.VISIBLE);
                    llWisdom.setVisibility(View.GONE);
                    llTarget.setVisibility(View.GONE);
                    teacherTitleView.setClickable(false);
                    planMainAdapter.setNewData(new ArrayList<PlanMainMultiItemEntiry>());
                    iv_setting_plan.setVisibility(View.GONE);
                }
                requestMyPlan();
            }
        });

        // The user adapter gets this same listener in getMyPlan; onItemChildClick tells the two
        // apart by adapter type.
        planMainAdapter.setOnItemChildClickListener(this);

    }

    private void bindTargetClicks(final MyPlanBean planBean) {
        // Called on every getMyPlan so both lambdas capture the latest planBean rather than a
        // stale one.
        teacherTitleView.getTitleMore().setText("");
        teacherTitleView.getTitleMore().setOnClickListener(v -> {
            // History opens only when there are linked users; it receives the current role and the
            // user list as a Serializable extra.
            if (planBean.getUserList().size() > 0) {
                Intent intent = new Intent(getActivity(), PlanHistroyActivity.class);
                intent.putExtra("MENTOR", isMentor);
                if (planBean.getUserList() != null && planBean.getUserList().size() > 0) {
                    intent.putExtra("otherUserIDList", (Serializable) planBean.getUserList());
                }
                UIHelper.startIntentCompat(getActivity(), intent);
            }
        });
        targetView.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), PlanTargetEditActivity.class);
            intent.putExtra("tagert", planBean.getTarget());
            UIHelper.startActivityForResult(getActivity(), intent, REQUEST_EDIT_TARGET);
        });
    }

    //根据当前 受托人-委托人 关系请求目标和智慧信息
    private void requestMyPlan() {
        // The role is sent as "1" or "2" along with the logged-in id; the response arrives in
        // getMyPlan.
        Map<String, String> params = new HashMap<>();
        if (isMentor) {
            params.put("isMentor", "1");//是否是委托人 1是  2否
        } else {
            params.put("isMentor", "2");
        }
        params.put("userId", dataStore.getUserCache().getString("user_id"));
        myPlanPresenter.getMyPlan(params);
    }

    @Override
    public void getMyPlan(MyPlanBean planBean) {
        // An empty target shows a fixed prompt in light grey; a set target is shown in the darker
        // text color.
        if (TextUtils.isEmpty(planBean.getTarget()) || "".equalsIgnoreCase(planBean.getTarget())) {
            tvTargetContent.setText("目标是生命的灯塔，赶快来制定目标照亮人生之路吧！");
            tvTargetContent.setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
        } else {
            tvTargetContent.setText(planBean.getTarget());
            tvTargetContent.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
        }
        tvDayText.setText(planBean.getWisdomDetail());
        tvSource.setText("——" + planBean.getSource());
        bindTargetClicks(planBean);
        // With users present, the empty and error views are hidden and the horizontal list and
        // schedule are shown. Example: if user 2 with id "a" was checked before and the new list
        // has at least three entries with entry 2's id equal to "a" ignoring case, position 2 is
        // checked again; otherwise position 0 is checked.
        if (planBean.getUserList().size() > 0) {
            layoutTeacherEmpty.setVisibility(View.GONE);
            layoutNetError.setVisibility(View.GONE);
            teacherTitleView.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            usersRecycler.setLayoutManager(manager);
            usersRecycler.setAdapter(userAdapter);
            usersRecycler.setVisibility(View.VISIBLE);
            llMySchedule.setVisibility(View.VISIBLE);
            userAdapter.setNewData(planBean.getUserList());
            userAdapter.setOnItemChildClickListener(this);
            final List<UserObject> users = userAdapter.getData();
            if (users.size() > selectedUserIndex && !TextUtils.isEmpty(selectedUserId) && selectedUserId.equalsIgnoreCase(users.get(selectedUserIndex).getId())) {
                selectUser(selectedUserIndex);
            } else {
                selectUser(initialIndex);
            }
        } else {
            // With no users, the schedule is hidden and the user list cleared;
            // updateSectionVisibility then restores the role's empty-state views, and in the
            // non-mentor role it also loads the plan list.
            llMySchedule.setVisibility(View.GONE);
            userAdapter.setNewData(new ArrayList<>());
            updateSectionVisibility();
        }
    }

    private void updateSectionVisibility() {
        // The mentor role shows the layoutNetError panel and turns off pull-to-refresh. The other
        // role shows the teacher section, wires the teacher-list link and calls setupRefresh,
        // which also requests the plan list immediately.
        if (isMentor) {
            teacherTitleView.setVisibility(View.GONE);
            layoutTeacherEmpty.setVisibility(View.GONE);
            lineTeacherTitle.setVisibility(View.GONE);
            layoutNetError.setVisibility(View.VISIBLE);
            trlRefresh.setEnableRefresh(false);
        } else {
            layoutNetError.setVisibility(View.GONE);
            teacherTitleView.setVisibility(View.VISIBLE);
            layoutTeacherEmpty.setVisibility(View.VISIBLE);
            lineTeacherTitle.setVisibility(View.VISIBLE);
            tvTeacherList.setOnClickListener(view1 -> {
                // An EventLog is posted on EventBus before the teacher list opens, so the click is
                // recorded even if navigation changes.
                EventLog logE = new EventLog();
                logE.setDesc("ClickPlanApprentice");
                logE.setType("1");
                EventBus.getDefault().post(logE);

                UIHelper.showTeacherListActivity(view1.getContext());
            });
            //页面刷新
            setupRefresh();
        }

    }

    //选中用户后加载进度、任务和计划
    private void selectUser(int position) {
        //取消选中状态
        int indexOfSelected = userAdapter.getIndex();
        // The null check covers an index with no item, such as when the list has just been
        // replaced.
        UserObject user = userAdapter.getItem(indexOfSelected);
        if (user != null) {
            user.setCheck(false);
        }
        // A position past the end, such as 0 on an empty list, selects nobody and only turns off
        // refresh.
        if (userAdapter.getData().size() > position) {
            UserObject newUser = userAdapter.getItem(position);
            newUser.setCheck(true);
            userAdapter.setIndex(position);
            userAdapter.notifyDataSetChanged();
            selectedUserId = newUser.getId();
            // Clears the backing list without notifying; the schedule, task and plan responses
            // that follow rebuild it and call notifyDataSetChanged.
            planMainAdapter.getData().clear();
            selectedUserIndex = position;
            requestSchedule();
            requestMyTaskList();
            setupRefresh();
        } else {
            trlRefresh.setEnableRefresh(false);
        }

    }

    /**
     * Each call replaces the refresh listener, turns off load-more, requests the plan list
     * directly and re-enables refresh. A pull reloads the plan list and also calls requestMyPlan,
     * which runs the whole chain again.
     */
    private void setupRefresh() {
        //刷新
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // When offline, the spinner is stopped and a snackbar is shown instead of sending
                // requests.
                if (!NetworkUtils.isConnected(getContext())) {
                    trlRefresh.onFinishRefresh();
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "");
                    return;
                }
                pageIndex = 1;
                requestMyPlanList();
                requestMyPlan();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!NetworkUtils.isConnected(getContext())) {
                    trlRefresh.onFinishRefresh();
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "");
                    return;
                }
                // Load-more is disabled below, so this only closes the footer; no further page is
                // requested.
                refreshLayout.onFinishLoadMore();
            }
        });
        //禁止上拉加载更多
        trlRefresh.setEnableLoadmore(false);
        //只加载计划列表：这里由目标接口的回复调用，整页刷新会再请求目标，循环不止
        pageIndex = 1;
        requestMyPlanList();
        trlRefresh.setEnableRefresh(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited target is shown straight away without a reload. A result from the settings
        // screen calls startRefresh, which fires the onRefresh listener to reload the plan and
        // plan list.
        switch (requestCode) {
            case REQUEST_EDIT_TARGET:
                if (data != null) {
                    String target = data.getStringExtra(EXTRA_PLAN_TARGET);
                    tvTargetContent.setText(target);
                    tvTargetContent.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                }
                break;
            case REQUEST_SETTING_PLAN:
                if (data != null) {
                    trlRefresh.startRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The role decides which of the logged-in id and selectedUserId is sent as mentee and which as
     * mentor, along with type "2" or "1".
     */
    private void requestSchedule() {
        Map<String, String> params = new HashMap<>();
        if (isMentor) {
            params.put("menteeId", selectedUserId);//受托ID
            params.put("mentorId", dataStore.getUserCache().getString("user_id"));//当前登录委托人的Id
            params.put("type", "2");//2委托人 登录&非委托人type=1
        } else {
            params.put("menteeId", dataStore.getUserCache().getString("user_id"));//当前登录用户的Id
            params.put("mentorId", selectedUserId);//委托ID
            params.put("type", "1");//2委托人 登录&非委托人type=1
        }
        schedulePresenter.getSchedule(params);
    }

    //请求进度
    @Override
    public void getSchedule(ScheduleBean bean) {
        if (bean != null) {
            // Integer.valueOf throws NumberFormatException on non-numeric text. Zeros become 1 so
            // the progress maximum is never 0: pastDay 0 and totalDay 30 show "1/30", and both 0
            // show "1/1".
            int pastDay = Integer.valueOf(bean.getPastDay());
            int totalDay = Integer.valueOf(bean.getTotalDay());
            pastDay = pastDay == 0 ? 1 : pastDay;
            totalDay = totalDay == 0 ? 1 : totalDay;
            tvMyScheduleNum.setText(pastDay + "/" + totalDay + "");
            scheduleProgress.setmMax(totalDay);
            scheduleProgress.setmProgress(pastDay);
            scheduleProgress.setEvents(bean.getNodeList());
        }
    }

    //计划任务
    private void requestMyTaskList() {
        // Assigns the ids the same way as requestSchedule, but sends no type.
        Map<String, String> params = new HashMap<>();
        if (isMentor) {
            params.put("mentorId", dataStore.getUserCache().getString("user_id"));//委托id  委托人请求时就是当前登录委托人的id
            params.put("menteeId", selectedUserId);//受托id
        } else {
            params.put("mentorId", selectedUserId);//委托id
            params.put("menteeId", dataStore.getUserCache().getString("user_id"));//受托id
        }
        taskListPresenter.getMyTaskList(params);
    }

    //计划任务
    @Override
    public void getMyTaskList(PlanGetMyTaskList planGetMyTaskList) {
        List<PlanGetMyTaskList.TaskPlanListBean> dataArry = planGetMyTaskList.getTaskList();
        // With tasks, items of types 1 and 2 are removed back to front so removals don't shift
        // unvisited indexes. The tasks are inserted at 0, then a type-6 title at 0, which puts the
        // title above them: [0, 3, plans…] becomes [6, task1, task2, 0, 3, plans…].
        if (dataArry != null && dataArry.size() > 0) {
            List<PlanMainMultiItemEntiry> newData = planMainAdapter.getData();
            for (int i = planMainAdapter.getData().size() - 1; i > -1; i--) {
                PlanMainMultiItemEntiry planMainAdapter = newData.get(i);
                if (planMainAdapter.getItemType() == 1 ||
                        planMainAdapter.getItemType() == 2) {
                    newData.remove(i);
                }
            }
            planMainAdapter.setNewData(newData);
            //任务列表
            List<PlanGetMyTaskList.TaskPlanListBean> taskList = dataArry;
            if (taskList.size() > 0) {
                PlanMainMultiItemEntiry bean2 = new PlanMainMultiItemEntiry();
                bean2.setItemType(6);
                if (isMentor) {
                    bean2.setTitle_content(getString(R.string.plan_my_student_task));
                    bean2.setChange(isMentor);
                } else {
                    bean2.setTitle_content(getString(R.string.plan_my_task));
                    bean2.setChange(isMentor);
                }
                planMainAdapter.addData(0, taskList);
                planMainAdapter.addData(0, bean2);
            }
            planMainAdapter.notifyDataSetChanged();
            llMySchedule.setVisibility(View.VISIBLE);
        } else {
            // With no tasks, a type-6 title followed by a type-5 row carrying the role flag goes
            // to the top, and the schedule is hidden.
            PlanMainMultiItemEntiry taskBean = new PlanMainMultiItemEntiry();
            taskBean.setItemType(6);
            if (isMentor) {
                taskBean.setTitle_content(getString(R.string.plan_my_student_task));
                taskBean.setChange(isMentor);
            } else {
                taskBean.setTitle_content(getString(R.string.plan_my_task));
                taskBean.setChange(isMentor);
            }
            PlanMainMultiItemEntiry emptyBean = new PlanMainMultiItemEntiry();
            emptyBean.setItemType(5);
            emptyBean.setChange(isMentor);
            //添加标题和发起计划
            planMainAdapter.addData(0, emptyBean);
            planMainAdapter.addData(0, taskBean);
            planMainAdapter.notifyDataSetChanged();
            llMySchedule.setVisibility(View.GONE);
        }
    }

    //计划
    private void requestMyPlanList() {
        // The mentor role requests the selected user's plans and the other role the logged-in
        // user's own, ten per page.
        Map<String, String> map = new HashMap<>();
        if (isMentor) {
            map.put("userId", selectedUserId);
            map.put("isMentor", "1");//是否是委托人 1是  2否
        } else {
            map.put("userId", dataStore.getUserCache().getString("user_id"));
            map.put("isMentor", "2");//是否是委托人 1是  2否
        }
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", "10");
        myPlanListPresenter.getMyPlanList(map);
    }


    @Override
    public void getMyPlanList(PlanGetMyPlanList planGetMyPlanList) {
        // Stops whichever spinner matches the page; page 1 means the refresh spinner.
        if (pageIndex == 1) {
            trlRefresh.onFinishRefresh();
        } else {
            trlRefresh.onFinishLoadMore();
        }
        List<PlanListBean> planArray = planGetMyPlanList.getPlanList();
        // An empty or null list adds nothing. Otherwise the section headers are set first and the
        // plans are appended after them at the end of the list, and the role is passed on to the
        // adapter.
        if (planArray != null && planArray.size() > 0) {
            //计划显示计划
            addPlanHeaders(planGetMyPlanList);
            planMainAdapter.addData(planArray);
            planMainAdapter.setSignUnfinished(isMentor);
            planMainAdapter.notifyDataSetChanged();
        }
    }

    private void addPlanHeaders(final PlanGetMyPlanList planBean) {
        // On page one, existing items of types 0, 3 and 4 are removed back to front so a refresh
        // replaces the plan section instead of duplicating it. A type-0 title and a type-3 count
        // row are then appended.
        if (pageIndex == 1) { //首次加载 加入计划标题和完成数、总数
            List<PlanMainMultiItemEntiry> newData = planMainAdapter.getData();
            for (int i = newData.size() - 1; i > -1; i--) {
                PlanMainMultiItemEntiry planMainAdapter = newData.get(i);
                if (planMainAdapter.getItemType() == 0 ||
                        planMainAdapter.getItemType() == 3 ||
                        planMainAdapter.getItemType() == 4) {
                    newData.remove(i);
                }
            }
            planMainAdapter.setNewData(newData);
            //完成 未完成 计划标题
            PlanMainMultiItemEntiry twoStageTitle = new PlanMainMultiItemEntiry();
            twoStageTitle.setItemType(0);
            if (isMentor) {
                twoStageTitle.setTitle_content(getString(R.string.plan_student_plan));

            } else {
                twoStageTitle.setTitle_content(getString(R.string.plan_selfhood_plan));
            }
            planMainAdapter.addData(twoStageTitle);
            //完成 未完成 总数
            PlanMainMultiItemEntiry twoStageCount = new PlanMainMultiItemEntiry();
            twoStageCount.setItemType(3);
            // The totals are kept on the adapter as strings, not on the count row, and
            // addModifyPlanRequest later adjusts them.
            planMainAdapter.setPlanCount(planBean.getPlanCount());
            planMainAdapter.setCompleteCount(planBean.getCompleteCount());
            planMainAdapter.addData(twoStageCount);
        }

    }

    //点击进入我的计划设置
    @OnClick(R.id.iv_setting_plan)
    public void clickToSettingPlan() {
        // Uses the fragment's own startActivityForResult so the result comes back to
        // onActivityResult here.
        Intent plan = new Intent(getActivity(), PlanSettingPlanListActivity.class);
        startActivityForResult(plan, REQUEST_SETTING_PLAN);
    }

    //顶部返回图标点击关闭activity
    @OnClick(R.id.iv_back)
    public void backClick() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }

    private void hideSettingIfMentor() {
        if (isMentor) {
            iv_setting_plan.setVisibility(View.GONE);
        }
    }

    //toolbar右上角按钮进入我的计划设置
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Opens the same settings screen as iv_setting_plan, then lets the base class handle the
        // item as well.
        if (menuItem.getItemId() == R.id.action_right) {
            Intent plan = new Intent(getActivity(), PlanSettingPlanListActivity.class);
            startActivityForResult(plan, REQUEST_SETTING_PLAN);
        }
        return super.onMenuItemClick(menuItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //头顶的用户列表部分
        if (baseQuickAdapter instanceof CommonUserAdapter) {
            selectUser(i);
        } else if (baseQuickAdapter instanceof PlanMainAdapter) {
            PlanMainAdapter adapter = (PlanMainAdapter) baseQuickAdapter;
            PlanMainMultiItemEntiry item = adapter.getItem(i);
            if (view.getId() == R.id.rl_task && 2 == item.getItemType()) {
                //点击任务列表进入详情

                PlanGetMyTaskList.TaskPlanListBean task = (PlanGetMyTaskList.TaskPlanListBean) item;
                UIHelper.showTaskDetailsApprenticeActivity(getActivity(), task.getId());
            } else if (view.getId() == R.id.iv_unintere && 4 == item.getItemType()) {
                PlanDayPopup planDayPopup = new PlanDayPopup(getActivity());
                planDayPopup.showAtAnchor(view, PlanDayPopup.Anchor.LEFT);
                planDayPopup.getPopupView().setOnClickListener(view1 -> {
                    planDayPopup.dismiss();
                });
            } else if (view.getId() == R.id.tv_day_yes && 4 == item.getItemType()) {
                if (isMentor) {
                    //委托人没有流程
                    return;
                }
                //每日一计：选择完成截止时间；其他计划：状态设为1
                if (item instanceof PlanListBean) {
                    PlanListBean adapterItem = (PlanListBean) item;
                    // For an isSystem "1" plan, the date picker opens only while it is not yet
                    // added; planAddSelfPlanSuccess later sets isAddPlan.
                    if ("1".equals(adapterItem.getIsSystem())) { //是每日一计
                        //是否已添加到自己计划
                        if (!adapterItem.isAddPlan()) {
                            showEndTimePicker(adapterItem);
                        }
                    } else {//非每日一计（主计划子计划）
                        // Only status "2" plans change. The status is set to "1" locally before
                        // the request, which sends a one-item planList with the user id; the plan
                        // id comes back in addModifyPlanRequest.
                        if ("2".equals(adapterItem.getStatus())) { //状态修改status=1
                            List<PlanListBean> planList = new ArrayList<>();
                            planList.add(adapterItem);
                            adapterItem.setStatus("1");
                            Map<String, Object> map = new HashMap<>();
                            map.put("planList", planList);
                            map.put("userId", dataStore.getUserCache().getString("user_id"));
                            planModifyPresenter.modifyPlan(map, adapterItem.getId());
                        }
                    }
                }
            }
        }
    }

    //修改计划的状态

    @Override
    public void addModifyPlanRequest(String id) {
        // Finds the first PlanListBean with the given id, moves one plan from open to complete and
        // marks it "1". The list is redrawn whether or not a match is found.
        List<PlanMainMultiItemEntiry> oldData = planMainAdapter.getData();
        int size = oldData.size();
        for (int i = 0; i < size; i++) {
            PlanMainMultiItemEntiry planMainAdapter = oldData.get(i);
            if (planMainAdapter instanceof PlanListBean) {
                PlanListBean item = (PlanListBean) planMainAdapter;
                if (!StringUtils.isEmpty(id) && id.equals(item.getId())) {
                    //改变标头的数字
                    try {
                        // Inside the loop, the local named planMainAdapter is the list item, so
                        // the adapter is reached through this.
                        String completeStr = this.planMainAdapter.getCompleteCount();
                        String planCountStr = this.planMainAdapter.getPlanCount();
                        if (!TextUtils.isEmpty(completeStr)) {
                            // Example: complete "3" and plan "5" become "4" and "4"; a plan count
                            // of "0" stays 0. An empty complete count skips the update, and parse
                            // errors are caught and printed; in both cases the status still
                            // changes.
                            int complete = Integer.valueOf(completeStr);
                            int planCount = Integer.valueOf(planCountStr);
                            complete = complete + 1;
                            planCount = planCount - 1;
                            planCount = planCount < 0 ? 0 : planCount;
                            this.planMainAdapter.setPlanCount(String.valueOf(planCount));
                            this.planMainAdapter.setCompleteCount(String.valueOf(complete));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.setStatus("1");
                    break;
                }
            }
        }
        this.planMainAdapter.notifyDataSetChanged();
    }

    private void showEndTimePicker(final PlanListBean item) {
        if (endTimeDialog == null) {
            endTimeDialog = new DatePickerHelper(getActivity());
        }

        // An empty end time shows a message and sends nothing. Otherwise one tagsList entry pairs
        // the end time with the plan's id, and itemIds lets planAddSelfPlanSuccess find the row
        // again.
        endTimeDialog.setListener(endTime -> {
            if (TextUtils.isEmpty(endTime)) {
                SnackbarUtils.showActivityMessage(getActivity(), "").show();
                return;
            }

            List<Map<String, String>> tagsList = new ArrayList<>();
            List<String> itemIds = new ArrayList<>();
            //只有每日一计会进入这个方法

            Map<String, String> taggetItem = new HashMap<>();
            taggetItem.put("endTime", endTime);
            taggetItem.put("tagId", item.getId());//每日一计的id
            tagsList.add(taggetItem);

            itemIds.add(item.getId());

            Map<String, Object> body = new HashMap<>();
            body.put("tagsList", tagsList);
            body.put("type", "1");  //1表示每日一计
            body.put("userId", dataStore.getUserCache().getString("user_id"));

            planAddPresenter.addSelfPlan(body, itemIds);

        });
        endTimeDialog.setTitle("选择计划结束时间");
        endTimeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(AddCommunication comm) {
        // On success, tasks, the plan header and the schedule are reloaded for the current
        // selection. The plan response then goes through getMyPlan and selectUser, which clear the
        // main list and request the schedule, tasks and plans again.
        if (comm.isSuccess()) {
            //刷新接口
            taskListPresenter.attachView(this);
            requestMyTaskList();
            requestMyPlan();
            requestSchedule();
            planMainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void planAddSelfPlanSuccess(Response data, List<String> planIds) {
        // A null or empty id list returns without a redraw. Otherwise the first row whose id is in
        // the list is marked added, so tv_day_yes no longer opens the picker for it.
        if (planIds == null || planIds.size() == 0) {
            return;
        }
        List<PlanMainMultiItemEntiry> oldData = planMainAdapter.getData();
        int size = oldData.size();
        for (int i = 0; i < size; i++) {
            PlanMainMultiItemEntiry listItem = oldData.get(i);
            if (listItem instanceof PlanListBean) {
                PlanListBean item = (PlanListBean) listItem;
                if (planIds.contains(item.getId())) {
                    item.setAddPlan(true);
                    break;
                }
            }
        }
        planMainAdapter.notifyDataSetChanged();
    }
}
