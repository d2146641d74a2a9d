/*
 * Shows one question and its answers: a header view with the asker, the time, the text and the
 * attachments, then a list that mixes section titles (type 0 for mentors, type 2 for everyone),
 * answer rows (type 1) and a view-all-mentors button (type 3). A pull-to-refresh requests the
 * question detail and up to three mentor answers. When the mentor answers arrive,
 * showDetailAnswerList builds the list and then requests the first page of general answers, and
 * load-more pages through those until totalPage is reached. The isMentor flag set by each loader
 * tells the shared callback which reply it is handling, and both requests share pagerIndex. Likes
 * go out through AdmirePresenter and come back as an EventBus post that this activity also
 * receives to update the matching row, and an AnswerSuccess event reloads the answers from page
 * one.
 */
package com.garteno.spic.activities.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.question.AdmireView;
import app.question.QuestionDetailAnswerView;
import app.question.QuestionDetailPresenter;
import app.question.QuestionDetailView;
import app.question.AdmirePresenter;
import app.question.QuestionDetailAnswerPresenter;
import app.navigation.UIHelper;
import app.dialog.SnackbarUtils;
import app.list.item.QuestionFeedItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.adapter.QuestionDetailAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.event.AnswerSuccess;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;
import com.garteno.spic.unity.question.QuestionDetailModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Implements one view callback for each injected presenter: showQuestionDetail,
 * showDetailAnswerList and successAdmire.
 */
public class QuestionDetailActivity extends BaseActivity implements AdmireView, QuestionDetailAnswerView, QuestionDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rec_question)
    RecyclerView recQuestion;
    @BindView(R.id.trf_layout)
    TwinklingRefreshLayout trfLayout;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    /**
     * Backing list for the adapter's data, holding header-less items of types 0 to 3; a refresh
     * clears it, and on page 1 after an answer event the mentor reply clears it.
     */
    List<QuestionFeedItem> multipleItemList = new ArrayList<>();
    /**
     * Mentor answers from the latest mentor reply; the general branch reads its size to decide
     * whether to show the empty-state footer.
     */
    List<QuestionDetailAnswerModel.AnswersListBean> teacheranswersListBeanList = new ArrayList<>();
    List<QuestionDetailAnswerModel.AnswersListBean> answersListBeanList = new ArrayList<>();
    QuestionDetailModel questionDetailModel;
    QuestionDetailAnswerModel.AnswersListBean answersListBean;

    /**
     * Keys for the map passed to QuestionReplyActivity.startUp and for this activity's own intent
     * extra.
     */
    public static final String OBJ_ID = "OBJ_ID";
    public static final String QUESITON_ID = "QUESITON_ID";
    public static final String PID = "PID";
    public static final String TITLE = "TITLE";
    public static final String ANSWER_ID = "ANSWERID";
    public static final String TYPE = "type";
    private String objId = "";
    /**
     * Line limit used when the question text is expanded, so long content is shown in full.
     */
    private int MAX_LINE = 1000;

    ImageView iv_head;
    UserNameView userNameView;
    TextView tv_time;
    TextView tv_look_more;
    TextView tv_question_content;
    RecyclerView recQuestionShowImage;
    View footerView;
    QuestionDetailAdapter questionDetailAdapter;
    //头部view
    View headView;
    //问题回答列表
    QuestionFeedItem questionMultipleItem;
    /**
     * One-based page number sent with both answer requests; refreshes and answer events reset it
     * to 1, and load-more advances it.
     */
    private int pagerIndex = 1;
    /**
     * Marks which answer request was sent last, so showDetailAnswerList can tell a mentor reply
     * from a general one.
     */
    private boolean isMentor = false;
    /**
     * Becomes true after an AnswerSuccess event, and nothing in this class sets it back to false;
     * from then on, page-1 mentor replies clear the list first and the empty-state footer is no
     * longer added.
     */
    private boolean isNeedRefresh = false;


    @Inject
    QuestionDetailPresenter questionDetailPresenter;
    @Inject
    QuestionDetailAnswerPresenter questionDetailAnswerListPresenter;
    @Inject
    AdmirePresenter questionAdmirePresenter;
    @Inject
    DataRepository dataManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        // Views are bound and dependencies injected before the presenters are attached and before
        // any view is touched by initLayout.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        setToolBarText(R.string.common_question_detail);
        // The presenters are attached before initRefresh starts loading, because their replies
        // come back through this activity's view callbacks.
        questionDetailPresenter.attachView(this);
        questionDetailAnswerListPresenter.attachView(this);
        questionAdmirePresenter.attachView(this);
        // Runs before the objId check, so the adapter and header exist even when the activity
        // returns early.
        initLayout();
        objId = getIntent().getStringExtra(OBJ_ID);
        // Without a question id the screen stays empty: no refresh is started, and no EventBus
        // registration happens.
        if (StringUtils.isEmpty(objId)) return;
        //初始化下拉刷新和加载更多
        initRefresh();
        //adapter的点击操作
        setOnAdapterClick();
        EventBus.getDefault().register(this);

    }

    /**
     * Requests the question itself; the result arrives in showQuestionDetail, which fills the
     * header view.
     */
    private void loadHeadDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("", objId);
        map.put(TYPE, "1");
        questionDetailPresenter.loadQuestionDetail(map);
    }

    /**
     * Opens the reply screen for a top-level answer: the parent and question ids are both the
     * question, the type is "1", and the answer id is empty, unlike the per-answer reply below,
     * which sends type "2".
     */
    @OnClick(R.id.ll_commit)
    public void clickToAnswerActivity() {
        Map<String, Object> map = new HashMap<>();
        map.put(PID, objId);
        map.put(QUESITON_ID, objId);
        map.put(TYPE, "1");
        map.put(ANSWER_ID, "");
        QuestionReplyActivity.startUp(map);
    }

    private void setOnAdapterClick() {
        questionDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                questionMultipleItem = (QuestionFeedItem) adapter.getData().get(position);
                // Only answer rows (1) and the view-all button (3) react to child clicks; title
                // items (0 and 2) fall through.
                switch (questionMultipleItem.getItemType()) {
                    //回答条目
                    case 1:
                        Object answerObj = adapter.getItem(position);
                        // Type 1 items are added as AnswersListBean instances in
                        // showDetailAnswerList, so the cast is guarded rather than assumed.
                        if (answerObj instanceof QuestionDetailAnswerModel.AnswersListBean) {
                            QuestionDetailAnswerModel.AnswersListBean answerItem = (QuestionDetailAnswerModel.AnswersListBean) answerObj;
                            if (view.getId() == R.id.rl_click_like) {
                                //点赞点击操作
                                loadAddOrCancelAdmire(answerItem.getId(), "1", answerItem.getHasAdmire());
                            }
                            if (view.getId() == R.id.iv_head) {
                                //进入教师的个人详情
                                UIHelper.showTeacherDetailsActivity((Context) activity, answerItem.getUserObj().getId());
                            }
                            // The more link and a click on the answer body both open the comment
                            // thread for this answer within this question.
                            if (view.getId() == R.id.tv_more || view.getId() == R.id.ll_layout_answer) {
                                Intent intent = new Intent();
                                intent.putExtra("ANSWER_ID", answerItem.getId());
                                intent.putExtra("TYPE", "1");
                                intent.putExtra("QUESTION_ID", objId);
                                UIHelper.showCommentsReplyActivity(activity, intent);
                            }
                            if (view.getId() == R.id.tv_reply) {
                                String userIdMe = dataManager.getUserCache().getString("user_id");
                                // A reply is refused when the logged-in user id matches the
                                // answer's author id, and a snackbar is shown instead.
                                if (!StringUtils.isEmpty(userIdMe) && userIdMe.equals(answerItem.getUserObj().getId())) {
                                    SnackbarUtils.showActivityLongSnackbar(activity, "不能回复自己").show();
                                    return;
                                }
                                //进入回复页面
                                Map<String, Object> map = new HashMap<>();
                                map.put(PID, answerItem.getId());
                                map.put(QUESITON_ID, objId);
                                map.put(TYPE, "2");
                                map.put(ANSWER_ID, answerItem.getId());
                                // The reply screen's title is the author's name, or the nickname
                                // when the name is empty.
                                map.put(TITLE, "" + UserHelper.firstNonEmpty(answerItem.getUserObj().getName(), answerItem.getUserObj().getNickname()));
                                QuestionReplyActivity.startUp(map);

                            }
                        }
                        break;
                    //查看所有教师回答
                    case 3:
                        // Opens the full mentor-answer list for this question, which complements
                        // the three mentor answers shown here.
                        Intent intentTeacherAnswers = new Intent();
                        intentTeacherAnswers.putExtra(OBJ_ID, objId);
                        UIHelper.showAllTeacherAnswerActivity((Context) activity, intentTeacherAnswers);
                        break;
                }
            }
        });
    }

    /**
     * 点赞点击操作
     *
     * @param objId    id
     * @param type     问答类型
     * @param hasAdmir 当前点赞状态
     */
    private void loadAddOrCancelAdmire(String objId, String type, String hasAdmir) {
        Map<String, String> map = new HashMap<>();
        map.put("", objId);
        map.put("qaType", type);
        // Flips the like state: a current hasAdmire of "2" sends opraterType "1", and "1" sends
        // "2". After success, successAdmire stores that same value as the new hasAdmire, so the
        // values alternate. Any other value sends no opraterType.
        if ("2".equalsIgnoreCase(hasAdmir)) map.put("opraterType", "1");
        else if ("1".equalsIgnoreCase(hasAdmir)) map.put("opraterType", "2");
        questionAdmirePresenter.addOrCancelAdmireTaskTags(map);
    }

    @Override
    public void successAdmire(DiscoverAddAdmire response, Map<String, String> map) {
        // Fills the response with the request's id, new state and type so that subscribers can
        // match and update their own copies of the answer.
        response.setQaId(map.get(""));
        response.setHasAdmire(map.get("opraterType"));
        response.setQaType(map.get("qaType"));
        // This activity also receives the post in setAdmireEventBus, which updates the matching
        // row's count and state.
        EventBus.getDefault().post(response);
        if ("1".equalsIgnoreCase(map.get("opraterType"))) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        } else
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
    }

    private void initRefresh() {
        // Shows the refresh indicator at start-up; the listener registered below does the actual
        // loading.
        trfLayout.startRefresh();
        trfLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts paging and empties the list, because showDetailAnswerList
                // appends to whatever multipleItemList already holds.
                pagerIndex = 1;
                multipleItemList.clear();
                refreshLayout.setEnableLoadmore(true);
                // Only the header and the mentor answers are requested here; the general answers
                // follow once the mentor reply arrives.
                loadHeadDetail();
                //加载问题前3个教师的回答
                loadQuestionTeacherAnswerList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // totalPage comes from the latest general reply. For example, with totalPage 2 and
                // pagerIndex 2, the spinner stops and load-more is turned off until the next
                // refresh turns it back on.
                if (pagerIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                // The page number is raised before the request, so the request asks for the next
                // page.
                pagerIndex++;
                loadQuestionAnswerList();
            }
        });
    }

    /**
     * 加载问题回答，默认展示前3个导师的答案
     */
    private void loadQuestionTeacherAnswerList() {
        // Set before the request so that the reply is routed to the mentor branch.
        isMentor = true;
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("", objId);
        map.put("isMentor", "1");
        // Asks for at most three mentor answers; the total count in the reply decides whether a
        // view-all button is added.
        map.put("pageSize", "3");
        map.put("pageIndex", String.valueOf(pagerIndex));
        questionDetailAnswerListPresenter.loadQuestionTeacherAnswer(map);
    }

    /**
     * 加载整体问题回答
     */
    private void loadQuestionAnswerList() {
        // Set before the request so that the reply is routed to the general-answer branch.
        isMentor = false;
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("", objId);
        map.put("isMentor", "2");
        // General answers come ten per page, and load-more advances pagerIndex through them.
        map.put("pageSize", "10");
        map.put("pageIndex", String.valueOf(pagerIndex));
        questionDetailAnswerListPresenter.loadQuestionAnswer(map);
    }

    @Override
    public void showDetailAnswerList(QuestionDetailAnswerModel message) {
        if (isMentor) {
            //加载前3个导师的回答,添加完成后
            if (pagerIndex == 1 && isNeedRefresh) multipleItemList.clear();
            teacheranswersListBeanList = message.getAnswersList();
            // The mentor title, which carries the total answer count, is added only when at least
            // one mentor answer came back.
            if (teacheranswersListBeanList.size() > 0) {
                //判断有数据才添加大标题
                questionMultipleItem = new QuestionFeedItem();
                questionMultipleItem.setItemType(0);
                questionMultipleItem.setNumber(message.getAnswersTotalNum());
                multipleItemList.add(questionMultipleItem);
            }
            for (int i = 0, size = teacheranswersListBeanList.size(); i < size; i++) {
                QuestionDetailAnswerModel.AnswersListBean answersListBean = teacheranswersListBeanList.get(i);
                answersListBean.setItemType(1);
                multipleItemList.add(answersListBean);
            }
            //回答多于3个时添加一个查看所有教师回答的按钮
            if (Integer.parseInt(message.getAnswersTotalNum()) > 3) {
                questionMultipleItem = new QuestionFeedItem();
                questionMultipleItem.setItemType(3);
                multipleItemList.add(questionMultipleItem);
            }
            //数据加在这儿吧
            questionDetailAdapter.setNewData(multipleItemList);
            //然后加载所有人的答案
            loadQuestionAnswerList();

        } else {
            //获取全部的回答列表
            answersListBeanList = message.getAnswersList();
            // Keeps the general reply's page count for the load-more check.
            totalPage = Integer.parseInt(message.getTotalPage());
            //第一页有数据时添加标题
            if (answersListBeanList.size() > 0 && pagerIndex == 1) {
                questionMultipleItem = new QuestionFeedItem();
                questionMultipleItem.setItemType(2);
                questionMultipleItem.setNumber(message.getAnswersTotalNum());
                multipleItemList.add(questionMultipleItem);
            } else if (answersListBeanList.isEmpty()) {
                trfLayout.setEnableLoadmore(false);
            }
            for (int i = 0, size = answersListBeanList.size(); i < size; i++) {
                QuestionDetailAnswerModel.AnswersListBean answersListBean = answersListBeanList.get(i);
                answersListBean.setItemType(1);
                multipleItemList.add(answersListBean);
            }
            // The empty-state footer is added only when both replies are empty, no answer event
            // has occurred and the list holds nothing. Otherwise any existing footer is removed.
            if (teacheranswersListBeanList.size() == 0 && answersListBeanList.size() == 0 && !isNeedRefresh) {
                if (multipleItemList.size() == 0) {
                     footerView = LayoutInflater.from(context).inflate(R.layout.activity_question_footer, null);
                    // footerView is inflated again on every empty reply, but it is attached only
                    // when the adapter has no footer yet.
                    if (questionDetailAdapter.getFooterLayout() == null)
                        questionDetailAdapter.addFooterView(footerView);
                }
            } else {
                if (questionDetailAdapter.getFooterLayout() != null)
                questionDetailAdapter.removeFooterView(footerView);
            }

            // Only page 1 replaces the adapter data; later pages append to multipleItemList before
            // the notifyDataSetChanged below.
            if(pagerIndex==1)questionDetailAdapter.setNewData(multipleItemList);
        }
        // Both indicators are ended whichever of them triggered the request.
        trfLayout.finishRefreshing();
        trfLayout.finishLoadmore();
        questionDetailAdapter.notifyDataSetChanged();
    }

    private void initLayout() {
        initHeadView();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        recQuestion.setLayoutManager(layoutManager);
        multipleItemList = new ArrayList<>();
        // The adapter starts empty, and the question header is added as a header view, separate
        // from the data, so clearing multipleItemList leaves it in place.
        questionDetailAdapter = new QuestionDetailAdapter(activity, new ArrayList<QuestionFeedItem>());
        recQuestion.setAdapter(questionDetailAdapter);
        questionDetailAdapter.addHeaderView(headView);
    }

    private void initHeadView() {
        // Inflated without a parent; the fields found here are filled later by showHeadDetail once
        // the question detail arrives.
        headView = LayoutInflater.from(context).inflate(R.layout.activity_question_header, null);
        iv_head = headView.findViewById(R.id.iv_head);
        userNameView = headView.findViewById(R.id.user_name_view);
        tv_time = headView.findViewById(R.id.tv_time);
        tv_look_more = headView.findViewById(R.id.tv_look_more);
        tv_question_content = headView.findViewById(R.id.tv_question_content);
        recQuestionShowImage = headView.findViewById(R.id.rec_question_showImage);
    }

    @Override
    public void showQuestionDetail(QuestionDetailModel message) {
        //赋值，显示
        questionDetailModel = message;
        showHeadDetail();
    }

    private void showHeadDetail() {
        // The level badge is set only when rank is non-empty and starts with a digit, before it is
        // parsed as an int.
        if (!StringUtils.isEmpty(questionDetailModel.getUserObj().getRank()) && StringUtils.startsWithDigit(questionDetailModel.getUserObj().getRank())) {
            userNameView.setSignLevel(Integer.parseInt(questionDetailModel.getUserObj().getRank()), UserHelper.parseFlag(questionDetailModel.getUserObj().getIsMentor()));
        }
        userNameView.setUserName(UserHelper.firstNonEmpty(questionDetailModel.getUserObj().getName(), questionDetailModel.getUserObj().getNickname()));
        GlideImageLoader3.loadHeadImage(iv_head,questionDetailModel.getUserObj().getHeadimgUrl());
        tv_time.setText(DateUtils2.formatTimeAgoSimple(questionDetailModel.getCreateDatetime()));
        if (!StringUtils.isEmpty(questionDetailModel.getContent())) {
            tv_question_content.setText(questionDetailModel.getContent());
            int lineCount = tv_question_content.getLineCount();
            // Text longer than three lines is clipped to three, and the toggle below it is shown
            // and made clickable.
            if (lineCount > 3) {
                tv_question_content.setLines(3);
                tv_look_more.setVisibility(View.VISIBLE);
                clickShowAllDetailContent(tv_look_more);
            } else {
                tv_look_more.setVisibility(View.GONE);
            }
        }
        List<AttachMent> images = questionDetailModel.getResources();
        if (images != null && images.size() > 0) {
            // Iterating over a copy lets nulls be removed from the model's own list without
            // disturbing the loop.
            for (AttachMent attachMent : new CopyOnWriteArrayList<>(images)) {
                if (attachMent == null) {
                    images.remove(attachMent);
                }
            }

        }
        // The attachment list is shown only if entries remain after the nulls are removed.
        if (images != null && images.size() > 0) {
            ActtachmentFileAdapter adapter = new ActtachmentFileAdapter(activity, recQuestionShowImage);
            recQuestionShowImage.setAdapter(adapter);
            adapter.setNewData(images);
            recQuestionShowImage.addItemDecoration(new LineDividerDecoration(activity));
            recQuestionShowImage.setVisibility(View.VISIBLE);
        }

        //如果头像昵称点击则进入个人详情
        userNameView.setOnClickListener(v -> UIHelper.showTeacherDetailsActivity((Context) activity, questionDetailModel.getUserObj().getId()));
        //遇到点击头像则也进入个人详情
        iv_head.setOnClickListener(v -> UIHelper.showTeacherDetailsActivity((Context) activity, questionDetailModel.getUserObj().getId()));
    }

    private void clickShowAllDetailContent(View view) {
        view.setOnClickListener(v -> {
            // The toggle's label holds the state: a match expands the text to MAX_LINE and blanks
            // the label, and any other label collapses the text back to three lines and restores
            // the expand text.
            if ("展开查看更多".equalsIgnoreCase(tv_look_more.getText().toString())) {
                tv_question_content.setMaxLines(MAX_LINE);
                tv_question_content.setText(questionDetailModel.getContent());
                tv_look_more.setText("");
            } else {
                tv_question_content.setLines(3);
                tv_question_content.setText(questionDetailModel.getContent());
                tv_look_more.setText("展开查看更多");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAnswerSuccess(AnswerSuccess answerSuccess) {
        // After a new answer, paging restarts and the mentor answers are reloaded, which chains
        // the general answers again; the header is not reloaded.
        pagerIndex = 1;
        isNeedRefresh = true;
        loadQuestionTeacherAnswerList();
    }

    //事件总线的点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdmireEventBus(DiscoverAddAdmire admire) {
        // Scans the adapter data for the answer whose id matches the event, copies its like count
        // and state, refreshes the list and stops at the first match.
        List<QuestionFeedItem> data = questionDetailAdapter.getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            QuestionFeedItem time = data.get(i);
            if (time instanceof QuestionDetailAnswerModel.AnswersListBean) {
                QuestionDetailAnswerModel.AnswersListBean answerListBean = (QuestionDetailAnswerModel.AnswersListBean) time;
                if (!TextUtils.isEmpty(answerListBean.getId()) && answerListBean.getId().equals(admire.getQaId())) {
                    answerListBean.setAdmiresNum(admire.getAdmiresNum());
                    answerListBean.setHasAdmire(admire.getHasAdmire());
                    questionDetailAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity no longer receives
        // answer or like events.
        EventBus.getDefault().unregister(this);
    }
}
