/*
 * Shows a paged list of mentor answers to one question, whose id arrives in the OBJ_ID extra, and
 * lets the user admire, open or reply to each answer. The pull-to-refresh layout drives loading:
 * both refresh and load-more go through loadQuestionTeacherAnswerList, and the presenter calls
 * back into showDetailAnswerList, which replaces or appends rows depending on pagerIndex. Admire
 * toggles go out through AdmirePresenter, and successAdmire posts the result on EventBus. This
 * activity receives its own event in setAdmireEventBus, which applies it to the matching row. An
 * AnswerSuccess event restarts the refresh so a new answer appears.
 */
package com.garteno.spic.activities.question;

import app.dialog.SnackbarUtils;
import app.list.item.QuestionFeedItem;
import app.navigation.UIHelper;
import app.question.AddAnswerPresenter;
import app.question.AdmirePresenter;
import app.question.AdmireView;
import app.question.QuestionDetailAnswerPresenter;
import app.question.QuestionDetailAnswerView;
import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.QuestionDetailAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.event.AnswerSuccess;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的老师的回答
 */
public class AllTeacherAnswerActivity extends BaseQuestionActivity implements AdmireView, QuestionDetailAnswerView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Intent extra key carrying the question id; it is read once in iniRefresh, before the first
     * load.
     */
    public static final String OBJ_ID = "OBJ_ID";
    @Inject
    QuestionDetailAnswerPresenter questionDetailAnswerListPresenter;
    @Inject
    AddAnswerPresenter addQuestionAnswerPresenter;
    @Inject
    DataRepository dataManager;



    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rec_all_answer)
    RecyclerView recAllAnswer;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.et_click_answer)
    EditText etClickAnswer;
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    QuestionDetailAdapter allTeacherAnswerAdapter;
    private String objId;
    @Inject
    AdmirePresenter questionAdmirePresenter;
    /**
     * 1-based page number sent as pageIndex. It is reset to 1 on refresh and incremented before
     * each load-more request, and showDetailAnswerList reads it to choose between replacing and
     * appending rows.
     */
    private int pagerIndex = 1;
    private boolean isNeedRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_teacher_answer);
        // Injection must come before the attachView calls below, since the presenters are injected
        // fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.all_teacher_answer);
        questionDetailAnswerListPresenter.attachView(this);
        questionAdmirePresenter.attachView(this);
        addQuestionAnswerPresenter.attachView(this);
        // initLayout runs before iniRefresh because iniRefresh starts a refresh whose results go
        // into the adapter created here.
        initLayout();
        iniRefresh();
        inputMethodState();
        // Lets this activity receive admire and answer-success events; the registration is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化刷新
     */
    private void iniRefresh() {
        // objId must be set before startRefresh below, or the first request would carry a null
        // question id.
        objId = getIntent().getStringExtra(OBJ_ID);

        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1 and re-enables load-more, which onLoadMore turns
                // off after the last page.
                pagerIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                loadQuestionTeacherAnswerList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Stops paging at the last page: with totalPage 3 and pagerIndex 3, the spinner
                // closes and load-more is disabled instead of requesting page 4. totalPage comes
                // from the latest showDetailAnswerList.
                if (pagerIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pagerIndex++;
                loadQuestionTeacherAnswerList();
            }
        });
        // Fires onRefresh from code, so the first page loads through the same path as a user pull.
        trlRefresh.startRefresh();
    }


    /**
     * 获取老师回答 的内容
     */
    private void loadQuestionTeacherAnswerList() {

        // Requests one page of ten mentor answers (isMentor 1) for the cached user and this
        // question; pageIndex reflects pagerIndex at the time of the call.
        Map<String, String> params = new HashMap();
        params.put("userId", dataManager.getUserCache().getString("user_id"));
        params.put("", objId);
        params.put("isMentor", "1");
        params.put("pageSize", "10");
        params.put("pageIndex", String.valueOf(pagerIndex));

        questionDetailAnswerListPresenter.loadQuestionTeacherAnswer(params);
    }

    private void initLayout() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context);
        recAllAnswer.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by showDetailAnswerList; this activity handles
        // clicks on child views inside its rows.
        allTeacherAnswerAdapter = new QuestionDetailAdapter(activity, new ArrayList<QuestionFeedItem>());
        allTeacherAnswerAdapter.setOnItemChildClickListener(this);
        allTeacherAnswerAdapter.bindToRecyclerView(recAllAnswer);
        recAllAnswer.setAdapter(allTeacherAnswerAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each row is cast to AnswersListBean, since showDetailAnswerList inserts only those. The
        // view ids below are tested independently, and each routes to a different action.
        QuestionDetailAnswerModel.AnswersListBean bean = (QuestionDetailAnswerModel.AnswersListBean) adapter.getItem(position);

        if (view.getId() == R.id.rl_click_like) {
            // qaType 1 marks the target as an answer; the current hasAdmire value decides whether
            // the request adds or removes the admire.
            loadAddOrCancelAdmire(bean.getId(), "1", bean.getHasAdmire());
        }

        if (view.getId() == R.id.iv_head) {
            UIHelper.showTeacherDetailsActivity((Context) activity, bean.getUserObj().getId());
        }
        // Tapping More or the answer body opens the reply thread for this answer, with TYPE 1 and
        // the question id.
        if (view.getId() == R.id.tv_more || view.getId() == R.id.ll_layout_answer) {
            Intent answerIntent = new Intent();
            answerIntent.putExtra("ANSWER_ID", bean.getId());
            answerIntent.putExtra("TYPE", "1");
            answerIntent.putExtra("QUESTION_ID", objId);
            UIHelper.showCommentsReplyActivity(activity, answerIntent);
        }

        if (view.getId() == R.id.tv_reply) {
            // A user cannot reply to their own answer; the check is skipped when no user id is
            // cached.
            String currentUserId = dataManager.getUserCache().getString("user_id");
            if (!StringUtils.isEmpty(currentUserId) && currentUserId.equals(bean.getUserObj().getId())) {
                SnackbarUtils.showActivityLongSnackbar(activity, "不能回复自己").show();
                return;
            }
            // Builds a reply intent whose parent id is the answer id, titled with the author's
            // name or nickname. It is stored in answerIntent instead of being started, and the
            // soft keyboard opens on etClickAnswer so the user can continue.
            Intent answerIntent = new Intent();
            answerIntent.putExtra(AnswerActivity.PID, bean.getId());
            answerIntent.putExtra(AnswerActivity.QUESITON_ID, objId);
            answerIntent.putExtra(AnswerActivity.TYPE, "1");
            answerIntent.putExtra(AnswerActivity.TITLE, "" + UserHelper.firstNonEmpty(bean.getUserObj().getName(), bean.getUserObj().getNickname()));
            answerIntent.putExtra(AnswerActivity.ANSWER_ID, bean.getId());
            this.answerIntent = answerIntent;
            KeyboardUtils.showSoftInput(etClickAnswer, true);
        }
    }

    /**
     * Maps the current state to an operation: hasAdmire 2 sends opraterType 1, hasAdmire 1 sends
     * opraterType 2, and any other value sends no opraterType. The same params map comes back in
     * successAdmire.
     */
    private void loadAddOrCancelAdmire(String ids, String qaType, String hasAdmire) {
        Map<String, String> params = new HashMap();
        params.put("", ids);
        params.put("qaType", qaType);
        if ("2".equalsIgnoreCase(hasAdmire)) {
            params.put("opraterType", "1");
        } else if ("1".equalsIgnoreCase(hasAdmire)) {
            params.put("opraterType", "2");
        }
        questionAdmirePresenter.addOrCancelAdmireTaskTags(params);
    }

    @Override
    public void showDetailAnswerList(QuestionDetailAnswerModel questionDetailAnswerModel) {
        // totalPage drives the stop condition in onLoadMore; a non-numeric value makes parseInt
        // throw NumberFormatException.
        totalPage = Integer.parseInt(questionDetailAnswerModel.getTotalPage());
        List<QuestionDetailAnswerModel.AnswersListBean> projectList = questionDetailAnswerModel.getAnswersList();
        List<QuestionFeedItem> feedData = new ArrayList();
        for (int i = 0; i < projectList.size(); i++) {
            QuestionDetailAnswerModel.AnswersListBean bean = projectList.get(i);
            bean.setItemType(1);
            feedData.add(bean);
        }
        // Page 1 replaces the list and closes the refresh spinner, showing the empty layout when
        // no answers come back. Later pages are appended and close the load-more spinner. For
        // example, a refresh returning 10 items and then a load-more returning 4 leaves 14 in the
        // adapter.
        if (pagerIndex == 1) {
            trlRefresh.onFinishRefresh();
            if (questionDetailAnswerModel.getAnswersList().size() == 0) {
                allTeacherAnswerAdapter.setEmptyView(R.layout.view_response_data_data_empty);
            }
            allTeacherAnswerAdapter.setNewData(feedData);
        } else {
            trlRefresh.onFinishLoadMore();
            allTeacherAnswerAdapter.addData(feedData);
        }
        allTeacherAnswerAdapter.notifyDataSetChanged();
    }

    @Override
    public void successAdmire(DiscoverAddAdmire discoverAddAdmire, Map<String, String> params) {
        // Copies the request's id, operation and type onto the response before posting, so
        // subscribers can find the affected answer; the event also reaches setAdmireEventBus in
        // this activity.
        discoverAddAdmire.setQaId(params.get(""));
        discoverAddAdmire.setHasAdmire(params.get("opraterType"));
        discoverAddAdmire.setQaType(params.get("qaType"));
        EventBus.getDefault().post(discoverAddAdmire);
        if ("1".equalsIgnoreCase(params.get("opraterType"))) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        } else {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdmireEventBus(DiscoverAddAdmire discoverAddAdmire) {
        // Scans for the first row whose non-empty id equals the event's qaId, replaces its count
        // and admire state, then stops. A duplicate id later in the list is left unchanged, and no
        // match means no change.
        List<QuestionFeedItem> data = allTeacherAnswerAdapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            QuestionFeedItem questionFeedItem = data.get(i);
            if (questionFeedItem instanceof QuestionDetailAnswerModel.AnswersListBean) {
                QuestionDetailAnswerModel.AnswersListBean answersListBean = (QuestionDetailAnswerModel.AnswersListBean) questionFeedItem;
                if (!TextUtils.isEmpty(answersListBean.getId()) && answersListBean.getId().equals(discoverAddAdmire.getQaId())) {
                    answersListBean.setAdmiresNum(discoverAddAdmire.getAdmiresNum());
                    answersListBean.setHasAdmire(discoverAddAdmire.getHasAdmire());
                    allTeacherAnswerAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAnswerSuccess(AnswerSuccess answerSuccess) {
        // A newly posted answer reloads the list from page 1 through onRefresh.
        trlRefresh.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These overrides hand the base class the injected presenter, the input box and the
     * repository.
     */
    @Override
    public AddAnswerPresenter getAddQuestionAnswerPresenter() {
        return addQuestionAnswerPresenter;
    }

    @Override
    public EditText getEtClickAnswer() {
        return etClickAnswer;
    }

    @Override
    public DataRepository getDataManager() {
        return dataManager;
    }

    @OnClick(R.id.tv_operation)
    public void clickAnswerActivity() {
        // Starts a top-level answer: PID and QUESITON_ID are both the question id and ANSWER_ID is
        // empty. This differs from the reply path in onItemChildClick, where PID is an answer id.
        Intent answerIntent = new Intent();
        answerIntent.putExtra(AnswerActivity.PID, objId);
        answerIntent.putExtra(AnswerActivity.QUESITON_ID, objId);
        answerIntent.putExtra(AnswerActivity.TYPE, "1");
        answerIntent.putExtra(AnswerActivity.ANSWER_ID, "");
        clickToAnswerActivity(answerIntent);
    }

    @Override
    public String defualtHit() {
        return "";
    }
}
