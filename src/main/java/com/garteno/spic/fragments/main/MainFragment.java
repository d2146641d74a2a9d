package com.garteno.spic.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.ConversationListPresenter;
import app.chat.mvp.ConversationListView;
import app.common.CueWordsMvpView;
import app.common.CueWordsPresenter;
import app.discover.AddBrowserPresenter;
import app.discover.AddBrowserView;
import app.discover.DiscoverListPresenter;
import app.discover.DiscoverListView;
import app.discover.SpecialRecommendPresenter;
import app.discover.SpecialRecommendView;
import app.list.item.HomeFeedItem;
import app.navigation.UIHelper;
import app.question.MentorQuestionListPresenter;
import app.question.MentorQuestionListView;
import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.task.TaskListPresenter;
import app.task.TaskListView;
import app.ui.binding.CarouselBannerListener;
import app.ui.binding.TaskItemChildClickListener;
import app.user.presenter.TeacherListPresenter;
import app.user.presenter.TeacherListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.say.ChatGroupCreateGroupActivity;
import com.garteno.spic.activities.say.adapter.GroupForwardMessageAdapter;
import com.garteno.spic.adapter.HomeMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.chat.MainEMConversation;
import com.garteno.spic.unity.common.CueWords;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.common.SysGetNewMessage;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.garteno.spic.unity.main.Special;
import com.garteno.spic.unity.main.SpecialList;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import device.ScreenUtil;

import home.MainBannerPresenter;
import home.MainBannerView;
import home.NewMessagePresenter;
import home.NewMessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The Home tab: a banner and the chat conversations on top of one list holding the recommended
 * specials, mentors, tasks, courses and questions (HomeMultiAdapter), a title from the cue words,
 * a bar shown while the chat server is not connected and the entries to the plan, a new task, the
 * QR scanner and a new chat group. It also counts the unread system messages and chat messages for
 * the badge of MainActivity.
 */
public class MainFragment extends BaseFragment implements MainBannerView, TeacherListView, TaskListView,
        CancelSignUpView, AddBrowserView, ConversationListView, NewMessageView, CueWordsMvpView,
        SpecialRecommendView, DiscoverListView, MentorQuestionListView, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = "MainFragment";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * 标题
     */
    @BindView(R.id.tv_navigation_text)
    TextView tvNavigationText;
    /**
     * 环信未连接提示
     */
    @BindView(R.id.ll_im_connection_layout)
    LinearLayout llImConnectionLayout;

    @Inject
    MainBannerPresenter bannerPresenter;
    @Inject
    TeacherListPresenter teacherListPresenter;
    @Inject
    CancelSignUpPresenter cancelSignUpPresenter;
    @Inject
    TaskListPresenter taskListPresenter;
    /**
     * 专题浏览记录
     */
    @Inject
    AddBrowserPresenter specialAddBrowserPresenter;
    @Inject
    DataRepository dataManager;
    @Inject
    ConversationListPresenter conversationListPresenter;
    @Inject
    NewMessagePresenter newMessagePresenter;
    @Inject
    CueWordsPresenter cueWordsPresenter;
    @Inject
    SpecialRecommendPresenter specialRecommendPresenter;
    @Inject
    DiscoverListPresenter discoverListPresenter;
    @Inject
    MentorQuestionListPresenter questionListPresenter;

    Unbinder unbinder;
    HomeMultiAdapter adapter;
    Banner banner;
    /**
     * The chat conversations, a header of the home list; a row opens its chat.
     */
    RecyclerView rvConversations;
    GroupForwardMessageAdapter conversationAdapter;
    TaskItemChildClickListener taskClickListener;

    private final List<HomeFeedItem> items = new ArrayList<>();
    private List<IndexgetCarouselsModel.CarouselsListBean> carousels = new ArrayList<>();
    private List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorList = new ArrayList<>();
    private List<TaskGetTaskListModel.TaskListBean> taskList = new ArrayList<>();
    private List<Special> specialList = new ArrayList<>();
    private List<DiscoverGetDiscoverListModel.ClassListBean> courseList = new ArrayList<>();
    private List<MentorGetQuestionListModel.QuestionListBean> questionList = new ArrayList<>();
    /**
     * The task row whose sign-up is being cancelled.
     */
    private TaskGetTaskListModel.TaskListBean cancelledTask;
    private int systemUnread;
    private int chatUnread;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, rootView);
        bannerPresenter.attachView(this);
        teacherListPresenter.attachView(this);
        cancelSignUpPresenter.attachView(this);
        taskListPresenter.attachView(this);
        specialAddBrowserPresenter.attachView(this);
        conversationListPresenter.attachView(this);
        newMessagePresenter.attachView(this);
        cueWordsPresenter.attachView(this);
        specialRecommendPresenter.attachView(this);
        discoverListPresenter.attachView(this);
        questionListPresenter.attachView(this);

        rootView.findViewById(R.id.tv_home_plan).setOnClickListener(v -> UIHelper.showMinePlanActivity(getActivity()));
        rootView.findViewById(R.id.tv_home_task_public).setOnClickListener(v -> UIHelper.showTaskPublicActivity(getActivity()));
        rootView.findViewById(R.id.tv_home_scan).setOnClickListener(v -> UIHelper.showScanCodeActivity(getActivity()));
        rootView.findViewById(R.id.tv_home_create_group).setOnClickListener(v -> ChatGroupCreateGroupActivity.startUp());
        initList();
        updateImConnection();
        cueWordsPresenter.loadCueWords("1", "11");
        loadHome();
        return rootView;
    }

    private void initList() {
        rvContent.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new HomeMultiAdapter(getActivity(), items);
        banner = new Banner(getActivity());
        int width = ScreenUtil.getScreenWidth(getActivity());
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 500 / 14 / 100));
        banner.setVisibility(View.GONE);
        adapter.addHeaderView(banner);
        rvConversations = new RecyclerView(getActivity());
        rvConversations.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        conversationAdapter = new GroupForwardMessageAdapter();
        conversationAdapter.setOnItemClickListener((a, view, position) -> openChat((ChatMember) a.getItem(position)));
        conversationAdapter.setOnItemChildClickListener((a, view, position) -> openChat((ChatMember) a.getItem(position)));   // the row's panel ll_mrcroblogging
        conversationAdapter.bindToRecyclerView(rvConversations);
        adapter.addHeaderView(rvConversations);
        adapter.bindToRecyclerView(rvContent);
        adapter.setOnItemChildClickListener(this);
        taskClickListener = new TaskItemChildClickListener(getActivity(), dataManager) {
            @Override
            public void onTaskApply(int position, String taskId) {
                cancelSignUp(taskId);
            }
        };
    }

    /**
     * Loads the banner, the recommended specials, mentors, tasks and courses, and the questions.
     */
    public void loadHome() {
        String userId = dataManager.getUserCache().getString("user_id", "");

        Map<String, String> bannerParams = new HashMap<>();
        bannerParams.put("status", "1");
        bannerParams.put("tag", "1");
        bannerParams.put("userId", userId);
        // The banner presenter is shared with the Find tab, so this view takes it back first.
        bannerPresenter.attachView(this);
        bannerPresenter.loadMainBanner(bannerParams);

        Map<String, String> mentorParams = new HashMap<>();
        mentorParams.put("pageIndex", "1");
        mentorParams.put("pageSize", "10");
        mentorParams.put("recommend", "1");
        mentorParams.put("tagId", "");
        mentorParams.put("userId", userId);
        teacherListPresenter.loadTeacherList(mentorParams, 0);

        Map<String, String> taskParams = new HashMap<>();
        taskParams.put("mentorId", "");
        taskParams.put("pageIndex", "1");
        taskParams.put("pageSize", "10");
        taskParams.put("recommend", "1");
        taskParams.put("tagId", "");
        taskParams.put("userId", userId);
        taskListPresenter.loadTaskList(taskParams);

        Map<String, String> specialParams = new HashMap<>();
        specialParams.put("pageIndex", "1");
        specialParams.put("pageSize", "10");
        specialParams.put("userId", userId);
        specialRecommendPresenter.loadDiscoverGet(specialParams);

        Map<String, String> courseParams = new HashMap<>();
        courseParams.put("directoryId", "");
        courseParams.put("tagsId", "");
        courseParams.put("recommend", "1");
        courseParams.put("pageIndex", "1");
        courseParams.put("pageSize", "10");
        courseParams.put("type", "2");
        courseParams.put("userId", userId);
        discoverListPresenter.loadDiscoverList(courseParams);

        Map<String, String> questionParams = new HashMap<>();
        questionParams.put("sortType", "1");
        questionParams.put("auditStatus", "");
        questionParams.put("keyWords", "");
        questionParams.put("userId", userId);
        questionParams.put("pageIndex", "1");
        questionParams.put("pageSize", "10");
        questionListPresenter.showQuestionList(questionParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnread();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUnread();
        }
    }

    /**
     * Asks for the unread system messages and reads the chat conversations again; both answers
     * update the badge of the message entry.
     */
    public void refreshUnread() {
        String userId = dataManager.getUserCache().getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            newMessagePresenter.attachView(this);
            newMessagePresenter.requestNewMessage(userId);
        }
        refreshConversations();
    }

    /**
     * Reads the chat conversations again, which only exist for a user logged in to the chat.
     */
    public void refreshConversations() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            conversationListPresenter.loadConversations();
        } else {
            chatUnread = 0;
            showUnread();
        }
        updateImConnection();
    }

    /**
     * The IM-connection bar is shown while a chat user is logged in but not connected.
     */
    public void updateImConnection() {
        if (llImConnectionLayout == null) {
            return;
        }
        boolean lost = EMClient.getInstance().isLoggedInBefore() && !EMClient.getInstance().isConnected();
        llImConnectionLayout.setVisibility(lost ? View.VISIBLE : View.GONE);
    }

    private void showUnread() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setUnreadCount(systemUnread + chatUnread);
        }
    }

    /**
     * The specials come first, then the mentors as one row of type TEACHER, then the tasks, the
     * courses and the questions, each after its header row with "more".
     */
    private void rebuildList() {
        items.clear();
        items.addAll(specialList);
        if (mentorList != null && !mentorList.isEmpty()) {
            adapter.setListByTypeAndPageModels(mentorList);
            HomeFeedItem teacherRow = new HomeFeedItem();
            teacherRow.setItemType(HomeFeedItem.TEACHER);
            items.add(teacherRow);
        }
        addSection(HomeFeedItem.TASK_TOP, HomeFeedItem.TASK, taskList);
        addSection(HomeFeedItem.COURSE_TOP, HomeFeedItem.COURSE, courseList);
        addSection(HomeFeedItem.QUESTION_TOP, HomeFeedItem.QUESTION, questionList);
        adapter.setNewData(items);
    }

    private void addSection(int headerType, int rowType, List<? extends HomeFeedItem> rows) {
        if (rows == null || rows.isEmpty()) {
            return;
        }
        HomeFeedItem header = new HomeFeedItem();
        header.setItemType(headerType);
        items.add(header);
        for (HomeFeedItem row : rows) {
            row.setItemType(rowType);
            items.add(row);
        }
    }

    /**
     * Opens the chat of a conversation row: a group (type "2") by its chat group id, as the
     * forward screen does, a user by the id.
     */
    private void openChat(ChatMember member) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        if ("2".equals(member.getType())) {
            intent.putExtra("userId", member.getEasemobGroupId());
            intent.putExtra("chatType", 2);
            intent.putExtra("task_id", member.getMentorTaskId());
            intent.putExtra("groupId", member.getId());
            intent.putExtra("groupType", member.getGrouptType());
            intent.putExtra("CLASS_ID", member.getClassId());
        } else {
            intent.putExtra("userId", member.getId());
        }
        startActivity(intent);
    }

    private void refreshBanner() {
        if (carousels == null || carousels.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (IndexgetCarouselsModel.CarouselsListBean carousel : carousels) {
            images.add(carousel.getImgUrl());
            titles.add(carousel.getLinkName());
        }
        banner.setOnBannerListener(new CarouselBannerListener(getActivity(), dataManager, carousels));
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        banner.setDelayTime(10000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    private void cancelSignUp(String taskId) {
        cancelledTask = null;
        for (TaskGetTaskListModel.TaskListBean task : taskList) {
            if (TextUtils.equals(taskId, task.getId())) {
                cancelledTask = task;
            }
        }
        Map<String, String> param = new HashMap<>();
        param.put("infoId", taskId);
        param.put("type", "1");
        param.put("userId", dataManager.getUserCache().getString("user_id"));
        cancelSignUpPresenter.loadCacelSignUp(param);
    }

    /**
     * Task rows go to the shared task click handling (sign up, supplement data, detail); the
     * special row opens its page after recording the visit; course and question rows and their
     * "more" headers open as on the Find tab.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Object item = baseAdapter.getItem(position);
        if (view.getId() == R.id.vmt_course_more) {
            UIHelper.showCourseListActivity(getActivity(), new Intent());
        } else if (view.getId() == R.id.vmt_question_more) {
            UIHelper.showQuestionMoreActivityWithIntent(getActivity(), new Intent());
        } else if (item instanceof DiscoverGetDiscoverListModel.ClassListBean) {
            Intent intent = new Intent();
            intent.putExtra(CourseDetailActivity.COURSE_DETAIL, (DiscoverGetDiscoverListModel.ClassListBean) item);
            UIHelper.showCourseDetailActivity(getActivity(), intent);
        } else if (item instanceof MentorGetQuestionListModel.QuestionListBean) {
            Intent intent = new Intent();
            intent.putExtra("OBJ_ID", ((MentorGetQuestionListModel.QuestionListBean) item).getId());
            UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);
        } else if (item instanceof TaskGetTaskListModel.TaskListBean) {
            TaskGetTaskListModel.TaskListBean task = (TaskGetTaskListModel.TaskListBean) item;
            if (view.getId() == R.id.ll_sign_up) {
                taskClickListener.handleTaskAction(view, task, position);
            } else if (view.getId() == R.id.ll_supplement_data) {
                taskClickListener.handleFurtherInfoAction(view, task, position);
            } else {
                taskClickListener.openTaskDetail(view, task, position);
            }
        } else if (item instanceof Special) {
            Special special = (Special) item;
            Map<String, String> params = new HashMap<>();
            params.put("objId", special.getId());
            params.put("packageId", "");
            params.put("type", "4");
            params.put("userId", dataManager.getUserCache().getString("user_id"));
            specialAddBrowserPresenter.requestAddBrowser(params);
            if (!StringUtils.isEmpty(special.getUrl())) {
                Intent intent = new Intent();
                intent.putExtra(WebActivity.URL, special.getUrl());
                intent.putExtra(WebActivity.BAR_TYPE, "4");
                UIHelper.showWebActivity(getActivity(), intent);
            }
        }
    }

    @Override
    public void showMainBanner(IndexgetCarouselsModel model) {
        if (unbinder == null || model == null) {
            return;
        }
        carousels = model.getCarouselsList();
        refreshBanner();
    }

    @Override
    public void showTeacher(UserGetMentorListByTypeAndPageModel model) {
        if (model == null) {
            return;
        }
        mentorList = model.getMentorList();
        rebuildList();
    }

    @Override
    public void showTaskList(TaskGetTaskListModel model) {
        if (model == null) {
            return;
        }
        taskList = model.getTaskList() != null ? model.getTaskList() : new ArrayList<>();
        rebuildList();
    }

    /**
     * 撤销报名
     */
    @Override
    public void cancelSignUpSuccess(Response response) {
        if (cancelledTask != null) {
            cancelledTask.setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addBrowserSuccess(Response data) {
    }

    @Override
    public void getConversationList(List<MainEMConversation> conversations) {
        int count = 0;
        List<ChatMember> members = new ArrayList<>();
        if (conversations != null) {
            for (MainEMConversation conversation : conversations) {
                if (conversation.getEmConversation() != null) {
                    count += conversation.getEmConversation().getUnreadMsgCount();
                }
                members.add(conversation.getChatMember());
            }
        }
        conversationAdapter.setNewData(members);
        chatUnread = count;
        showUnread();
        updateImConnection();
    }

    @Override
    public void getSpecialByRecommend(SpecialList data) {
        specialList = data == null || data.getSpecialList() == null ? new ArrayList<>() : data.getSpecialList();
        rebuildList();
    }

    @Override
    public void showDiscoverList(DiscoverGetDiscoverListModel model) {
        courseList = model == null || model.getClassList() == null ? new ArrayList<>() : model.getClassList();
        rebuildList();
    }

    @Override
    public void showQuestionList(MentorGetQuestionListModel model) {
        questionList = model == null || model.getQuestionList() == null ? new ArrayList<>() : model.getQuestionList();
        rebuildList();
    }

    @Override
    public void responseGetNewMessage(SysGetNewMessage message) {
        systemUnread = message == null ? 0 : StringUtils.parseIntOrZero(message.getNewMessageNum());
        showUnread();
    }

    @Override
    public void cueWordsMvpView(CueWords cueWords) {
        if (cueWords == null || TextUtils.isEmpty(cueWords.getContent())) {
            tvNavigationText.setText("首页");
        } else {
            tvNavigationText.setText(cueWords.getContent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner presenter is shared with the Find tab; it is let go only while this view holds
        // it.
        if (bannerPresenter.getMvpView() == this) {
            bannerPresenter.detachView();
        }
        teacherListPresenter.detachView();
        cancelSignUpPresenter.detachView();
        taskListPresenter.detachView();
        specialAddBrowserPresenter.detachView();
        conversationListPresenter.detachView();
        newMessagePresenter.detachView();
        cueWordsPresenter.detachView();
        specialRecommendPresenter.detachView();
        discoverListPresenter.detachView();
        questionListPresenter.detachView();
        unbinder.unbind();
        unbinder = null;
    }
}
