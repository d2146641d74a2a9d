/*
 * Screen showing one answer as a list header, followed by its paged replies, with liking and
 * replying. onCreate injects and attaches three presenters, binds views, reads ids from the
 * intent, builds the header and list, then starts a refresh. The refresh loads page 1 of the
 * replies plus the answer detail; load-more advances indexPage until it reaches totalPage. Replies
 * open QuestionReplyActivity.startUp with a map of ids. A like toggle goes through
 * AdmirePresenter, and successAdmire posts a DiscoverAddAdmire event that this activity also
 * receives to update the header or the matching reply. An AnswerSuccess event triggers a full
 * refresh.
 */
package com.garteno.spic.activities.question;

import app.dialog.SnackbarUtils;

import android.content.Context;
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

import app.navigation.UIHelper;
import app.question.AdmireView;
import app.question.AdmirePresenter;
import app.question.QuestionDetailPresenter;
import app.question.QuestionDetailView;
import app.question.QuestionReplyListPresenter;
import app.question.QuestionReplyListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.CommentsReplyAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.event.AnswerSuccess;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.question.QuestionCommentRely;
import com.garteno.spic.unity.question.QuestionDetailModel;
import com.garteno.spic.unity.question.ReplysListItem;
import com.garteno.spic.view.UserNameView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论回复
 */
public class CommentsReplyActivity extends BaseActivity implements QuestionReplyListView, AdmireView, QuestionDetailView {
    /**
     * Intent extra keys read in getIntentParams.
     */
    public static final String QUESTION_ID = "QUESTION_ID";
    public static final String ANSWER_DETAILS_ID = "ANSWER_ID";
    public static final String ANSWER_DETAILS_TYPE = "TYPE";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rec_Comment_reply)
    RecyclerView recCommentReply;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    /**
     * 全部评论adapter
     */
    CommentsReplyAdapter commentsReplyAdapter;
    /**
     * All three presenters are attached in onCreate with this activity as their view.
     */
    @Inject
    QuestionReplyListPresenter questionReplyListPresenter;
    @Inject
    AdmirePresenter questionAdmirePresenter;
    @Inject
    QuestionDetailPresenter questionDetailPresenter;
    /**
     * Header views, looked up in initHeader and filled by showQuestionDetail.
     */
    View headerView;
    ImageView iv_head;
    TextView tv_look_more;
    UserNameView userNameView;
    TextView tv_time;
    TextView tv_question_content;
    LinearLayout ll_layout_answer_num;
    RelativeLayout rl_click_like;
    ImageView iv_isAdmire;
    TextView tv_Admire_num;
    TextView tv_top;


    /**
     * Source of the cached user_id sent with requests and used for self-reply checks.
     */
    @Inject
    DataRepository dataManager;


    /**
     * 当前请求第几页数据
     */
    int indexPage = 1;
    /**
     * 请求总页数
     */
    int totalPage = -1;
    /**
     * id
     */
    private String objId = "";
    /**
     * 问题id
     */
    private String questionID = "";
    /**
     * 问题的详情
     */
    QuestionDetailModel questionDetailModel;
    private String type = "";

    /**
     * Line limit applied when the answer text is expanded.
     */
    private int MAX_LINE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView, otherwise the presenters are null.
        // ButterKnife.bind and getIntentParams must come before initLayout and iniRefresh, because
        // those use bound views and the refresh reads objId and questionID.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_reply);
        activityComponent().inject(this);
        questionReplyListPresenter.attachView(this);
        questionDetailPresenter.attachView(this);
        questionAdmirePresenter.attachView(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.comments_reply);
        getIntentParams();
        initLayout();
        iniRefresh();
        EventBus.getDefault().register(this);
    }

    private void getIntentParams() {
        // Missing extras leave these fields null, replacing their "" defaults.
        objId = getIntent().getStringExtra(ANSWER_DETAILS_ID);
        type = getIntent().getStringExtra(ANSWER_DETAILS_TYPE);
        questionID = getIntent().getStringExtra(QUESTION_ID);
    }

    @OnClick(R.id.ll_commit)
    void onClickComment() {

        String user_id = dataManager.getUserCache().getString("user_id");

        // Nothing happens until the answer detail has loaded. A reply to the answer itself uses
        // the answer id as both ANSWERID and PID, with the author's name or nickname as the TITLE.
        if (questionDetailModel != null) {
            if (!TextUtils.isEmpty(user_id)) {
                user_id.equals(questionDetailModel.getUserObj().getId());
            }


            Map<String, Object> map = new HashMap<>();
            // 回答id
            map.put("ANSWERID", questionDetailModel.getId());
            // 回复的的ID
            map.put("PID", questionDetailModel.getId());
            // 问题id
            map.put("QUESITON_ID", questionID);
            //title
            map.put("TITLE", UserHelper.firstNonEmpty(questionDetailModel.getUserObj().getName(), questionDetailModel.getUserObj().getNickname()));
            // 草稿库type 类型 2为评论评论
            map.put("type", "2");
            QuestionReplyActivity.startUp(map);
        }
    }


    private void iniRefresh() {

        // Refresh resets to page 1 and re-enables load-more, which is switched off after the last
        // page. It also empties the footer so the "no replies" view does not pile up, then reloads
        // both the list and the detail.
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshLayout.setEnableLoadmore(true);
                indexPage = 1;
                if (commentsReplyAdapter != null)
                    if (commentsReplyAdapter.getFooterLayout() != null)
                        commentsReplyAdapter.getFooterLayout().removeAllViews();
                loadCommentReplyList();
                loadQuestionDetails();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more stops once indexPage reaches totalPage. For example, with totalPage 3
                // and indexPage 3 it finishes and disables itself. Because totalPage starts at -1,
                // load-more also stops before any response has arrived.
                if (indexPage >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                // indexPage is incremented before the request, because showQuestionReplyList uses
                // it to choose between appending and replacing.
                indexPage++;
                loadCommentReplyList();
            }
        });

        // Starting the refresh here triggers the first load of the list and the detail.
        trlRefresh.startRefresh();

    }


    /**
     * 加载回答问题
     */
    private void loadQuestionDetails() {
        // Detail request for objId; type "2" asks for a reply/answer detail rather than a
        // question.
        Map<String, String> map = new HashMap<>();
        map.put("", objId);
        //type, string, 详情类型 (1: 问题 2: 回复/回答)
        map.put("type", "2");
        //userId, string, 用户ID
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        questionDetailPresenter.loadQuestionDetail(map);
    }

    /**
     * 加载回复列表
     */
    private void loadCommentReplyList() {
        // Requests page indexPage with 10 items per page.
        Map<String, String> stringMap = new HashMap<>();
        //回答id
        stringMap.put("", objId);
        stringMap.put("pageIndex", String.valueOf(indexPage));
        stringMap.put("pageSize", "10");
        stringMap.put("userId", dataManager.getUserCache().getString("user_id"));
        questionReplyListPresenter.showQuestionReplyList(stringMap);
    }

    /**
     * 点赞或者取消赞的操作
     */

    private void loadAddOrCancelAdmire(String qaId, String qaType, String Type) {
        // Type is the item's current hasAdmire value. "2" maps to opraterType "1" and "1" maps to
        // "2"; any other value leaves opraterType out of the map.
        Map<String, String> map = new HashMap<>();

        //qaId, string, 问答ID
        map.put("", qaId);

        //qaType, string, 问答类型( 1: 问题 2: 回复/回答)
        map.put("qaType", qaType);

        //操作类型( 1: 取消点赞 2: 点赞)
        if ("2".equalsIgnoreCase(Type)) {
            map.put("opraterType", "1");
        } else if ("1".equalsIgnoreCase(Type)) {
            map.put("opraterType", "2");
        }

        questionAdmirePresenter.addOrCancelAdmireTaskTags(map);

    }

    private void initLayout() {
        // The header must be inflated first because it is added to the adapter as its header view.
        initHeader();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        recCommentReply.setLayoutManager(layoutManager);
        commentsReplyAdapter = new CommentsReplyAdapter(activity);
        recCommentReply.setAdapter(commentsReplyAdapter);
        commentsReplyAdapter.addHeaderView(headerView);
        commentsReplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks act only on ReplysListItem entries and branch on the clicked view id.
            Object o = adapter.getData().get(position);
            if (o instanceof ReplysListItem) {
                ReplysListItem item = (ReplysListItem) adapter.getData().get(position);
                if (view.getId() == R.id.rl_click_like) {
                    // Liking a reply uses qaType "2"; the header like in showQuestionDetail uses
                    // "1".
                    loadAddOrCancelAdmire(item.getId(), "2", item.getHasAdmire());
                } else if (view.getId() == R.id.iv_head) {
                    //跳转到导师详情
                    UIHelper.showTeacherDetailsActivity((Context) this, item.getUserObj().getId());
                } else if (view.getId() == R.id.ll_ayout) {

                    String user_id = dataManager.getUserCache().getString("user_id");

                    // The self-reply check is skipped when no user_id is cached.
                    if (!StringUtils.isEmpty(user_id))
                        if (user_id.equals(item.getUserObj().getId())) {
                            SnackbarUtils.showActivityLongSnackbar(activity, "不能回复自己").show();
                            return;
                        }

                    // Replying from the item body sends the reply's id as ANSWERID and objId as
                    // PID. The tv_reply branch below swaps these roles.
                    Map<String, Object> map = new HashMap<>();
                    //回复的回答的ID
                    map.put("ANSWERID", item.getId());
                    //回复的的ID
                    map.put("PID", objId);
                    //问题id
                    map.put("QUESITON_ID", questionID);
                    //草稿库type
                    map.put("type", "2");

                    QuestionReplyActivity.startUp(map);

                } else if (view.getId() == R.id.tv_reply) {
                    // Requires the answer detail. ANSWERID is the answer's id, PID is the tapped
                    // reply's id, and TITLE is that reply author's display name.
                    if (questionDetailModel != null) {

                        String user_id = dataManager.getUserCache().getString("user_id");
                        if (!StringUtils.isEmpty(user_id))
                            if (user_id.equals(item.getUserObj().getId())) {
                                SnackbarUtils.showActivityLongSnackbar(activity, "不能回复自己").show();
                                return;
                            }
                        Map map = new HashMap<>();
                        //回答id
                        map.put("ANSWERID", questionDetailModel.getId());
                        //回复的的ID
                        map.put("PID", item.getId());
                        //问题id
                        map.put("QUESITON_ID", questionID);
                        //草稿库title
                        map.put("TITLE", "" + UserHelper.firstNonEmpty(item.getUserObj().getName(), item.getUserObj().getNickname()));
                        // 草稿库type 类型 2为评论评论
                        map.put("type", "2");
                        QuestionReplyActivity.startUp(map);
                    }
                }
            }
        });
    }


    private void initHeader() {
        // Inflated without a parent; it is attached later through addHeaderView.
        headerView = LayoutInflater.from(context).inflate(R.layout.activity_comments_reply_header, null);
        iv_head = (ImageView) headerView.findViewById(R.id.iv_head);
        userNameView = (UserNameView) headerView.findViewById(R.id.user_name_view);
        tv_time = (TextView) headerView.findViewById(R.id.tv_time);

        // 问题内容
        tv_question_content = (TextView) headerView.findViewById(R.id.tv_question_content);
        // 问题回答人数
        ll_layout_answer_num = (LinearLayout) headerView.findViewById(R.id.ll_layout_answer_num);
        //点赞
        rl_click_like = (RelativeLayout) headerView.findViewById(R.id.rl_click_like);
        iv_isAdmire = (ImageView) headerView.findViewById(R.id.iv_isAdmire);
        tv_Admire_num = (TextView) headerView.findViewById(R.id.tv_Admire_num);
        tv_look_more = (TextView) headerView.findViewById(R.id.tv_look_more);
        //回答数量
        tv_top = (TextView) headerView.findViewById(R.id.tv_top);


    }

    @Override
    public void showQuestionReplyList(QuestionCommentRely questionCommentRely) {
        if (questionCommentRely != null) {
            // totalPage arrives as a string. Integer.parseInt throws NumberFormatException if it
            // is not numeric. A null response changes nothing.
            totalPage = Integer.parseInt(questionCommentRely.getTotalPage());
            if (indexPage == 1) {
                trlRefresh.onFinishRefresh();
                // An empty first page shows a footer message. A non-empty first page shows the
                // reply-count row instead.
                if (questionCommentRely.getReplysList().size() == 0) {
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_question_footer, null);
                    commentsReplyAdapter.addFooterView(view);
                    TextView tv_comment = (TextView) view.findViewById(R.id.tv_comment);
                    tv_comment.setText("还没人回复,快点帮TA吧~");
                } else {
                    tv_top.setText(String.format("", questionCommentRely.getReplysNum())
                    );
                    ll_layout_answer_num.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter data, while later pages append to it.
                commentsReplyAdapter.setNewData(questionCommentRely.getReplysList());
            } else {
                trlRefresh.onFinishLoadMore();
                commentsReplyAdapter.addData(questionCommentRely.getReplysList());
            }
            commentsReplyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showQuestionDetail(QuestionDetailModel model) {

        // Stores the model even when it is null. This method is also called again from
        // setAdmireEventBus to re-render the header after a like changes.
        questionDetailModel = model;
        if (questionDetailModel != null) {
            GlideImageLoader3.loadHeadImage(iv_head, questionDetailModel.getUserObj().getHeadimgUrl());
            userNameView.setUserName(UserHelper.firstNonEmpty(questionDetailModel.getUserObj().getName(),
                    questionDetailModel.getUserObj().getNickname()));
            if (!StringUtils.isEmpty(questionDetailModel.getUserObj().getRank())) {
                // A level badge is set only when the rank starts with a digit, and the rank is
                // then parsed with Integer.parseInt.
                if (StringUtils.startsWithDigit(questionDetailModel.getUserObj().getRank())) {
                    userNameView.setSignLevel(Integer.parseInt(questionDetailModel.getUserObj().getRank()),
                            UserHelper.parseFlag(questionDetailModel.getUserObj().getIsMentor()));
                }
            }
            tv_time.setText(DateUtils2.formatTimeAgoSimple(questionDetailModel.getUpdateDatetime()));
            // 问题详情
            if (!StringUtils.isEmpty(questionDetailModel.getContent())) {
                tv_question_content.setText(questionDetailModel.getContent());
                // Content longer than 3 lines is clamped to 3, and the "look more" control appears
                // with its click toggle.
                if (tv_question_content.getLineCount() > 3) {
                    tv_question_content.setLines(3);
                    tv_look_more.setVisibility(View.VISIBLE);
                    clickShowAllDetailContent(tv_look_more);
                } else {
                    tv_look_more.setVisibility(View.GONE);
                }
            }
            tv_question_content.setText(questionDetailModel.getContent());
            //是否赞过 赞的数量
            if ("1".equalsIgnoreCase(questionDetailModel.getHasAdmire())) {
                iv_isAdmire.setImageResource(R.mipmap.found_thumbup_select);
            } else {
                iv_isAdmire.setImageResource(R.mipmap.found_thumbup_unselect);
            }
            tv_Admire_num.setText(questionDetailModel.getAdmiresNum());

            // Listeners are reassigned on every render and capture the model passed in.
            rl_click_like.setOnClickListener(v -> loadAddOrCancelAdmire(model.getId(), "1", model.getHasAdmire()));

            userNameView.setOnClickListener((v) -> {
                //跳转到导师详情
                UIHelper.showTeacherDetailsActivity((Context) this, model.getUserObj().getId());
            });
            iv_head.setOnClickListener((v) -> {
                //跳转到导师详情
                UIHelper.showTeacherDetailsActivity((Context) this, model.getUserObj().getId());
            });

        }

    }

    /**
     * 展开查看更多
     */
    private void clickShowAllDetailContent(View view) {

        // The toggle branch depends on the label text. If it matches the expand prompt, the text
        // is expanded to MAX_LINE and the label changes. Otherwise the text is collapsed back to 3
        // lines and the prompt is restored.
        view.setOnClickListener((v -> {
            if (("展开查看更多").equalsIgnoreCase(tv_look_more.getText().toString())) {
                // 展开时设置为最大行


                tv_question_content.setMaxLines(MAX_LINE);
                tv_question_content.setText(questionDetailModel.getContent());
                tv_look_more.setText("");
            } else {
                tv_question_content.setLines(3);
                tv_question_content.setText(questionDetailModel.getContent());
                tv_look_more.setText("展开查看更多");
            }

        }));
    }

    @Override
    public void successAdmire(DiscoverAddAdmire data, Map<String, String> parmas) {
        // The branch depends on which operation was requested.
        if ("1".equalsIgnoreCase(parmas.get("opraterType"))) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();

        } else {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        }
        // Copies the request's id, opraterType and qaType into the response before posting it. For
        // example, opraterType "2" becomes hasAdmire "2". This activity's own setAdmireEventBus
        // then receives the event.
        data.setQaId(parmas.get(""));
        data.setHasAdmire(parmas.get("opraterType"));
        data.setQaType(parmas.get("qaType"));

        EventBus.getDefault().post(data);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAnswerSuccess(AnswerSuccess answerSuccess) {
        if (trlRefresh != null) {
            trlRefresh.startRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdmireEventBus(DiscoverAddAdmire addAdmire) {
        String qaType = addAdmire.getQaType();
        if (qaType.equalsIgnoreCase("1")) {
            if (questionDetailModel != null) {
                questionDetailModel.setHasAdmire(addAdmire.getHasAdmire());
                questionDetailModel.setAdmiresNum(addAdmire.getAdmiresNum());
                showQuestionDetail(questionDetailModel);
            }
        } else if (qaType.equalsIgnoreCase("2")) {
            List<ReplysListItem> replysListItemList = commentsReplyAdapter.getData();
            int size = replysListItemList.size();
            for (int i = 0; i < size; i++) {
                ReplysListItem item = replysListItemList.get(i);
                // Items without an id are skipped so equals is never called on null.
                if (!TextUtils.isEmpty(item.getId())) {
                    if (item.getId().equals(addAdmire.getQaId())) {

                        item.setAdmiresNum(addAdmire.getAdmiresNum());
                        item.setHasAdmire(addAdmire.getHasAdmire());
                        commentsReplyAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in onCreate, so no events reach a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
