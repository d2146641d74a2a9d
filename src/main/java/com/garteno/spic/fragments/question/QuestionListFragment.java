/*
 * Shows a pageable list of question items in a RecyclerView with pull-to-refresh and load-more,
 * and routes taps on item children to the matching screen. onCreateView injects dependencies,
 * binds views, reads the sort type from the arguments and attaches the presenter. The refresh
 * listener builds request parameters in loadQuestions, the presenter answers through
 * showQuestionList, and that method replaces or appends adapter data depending on pageIndex.
 * pageIndex and totalPage are shared between the listener and the response handler to decide when
 * load-more stops. onDestroyView undoes the presenter, EventBus and view bindings set up in
 * onCreateView.
 */
package com.garteno.spic.fragments.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list.item.HomeFeedItem;
import app.navigation.UIHelper;
import app.question.MentorQuestionListPresenter;
import app.question.MentorQuestionListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.adapter.FindFragmentMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.TakeQuestion;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class QuestionListFragment extends BaseFragment implements MentorQuestionListView {

    /**
     * Argument key whose value becomes sortType and is sent with every load; the arguments bundle
     * must be set, or getArguments() returns null and onCreateView throws.
     */
    public static final String SORT_TYPE_KEY = "SORT_TYPE";
    /**
     * Holds only the items of the most recent response; the adapter keeps the accumulated list.
     */
    List<MentorGetQuestionListModel.QuestionListBean> questionList = new ArrayList<>();
    @BindView(R.id.rl_content)
    RecyclerView rl_content;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    Unbinder unbinder;
    FindFragmentMultiAdapter adapter;
    /**
     * One-based number of the last requested page; reset to 1 on refresh and compared with
     * totalPage before loading more.
     */
    private int pageIndex = 1;
    @Inject
    MentorQuestionListPresenter presenter;
    @Inject
    DataRepository dataManager;
    String sortType;
    DiscoverGetDiscoverListModel.ClassListBean classListBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come first because presenter and dataManager are used right after and in
        // loadQuestions.
        getComponent().inject(QuestionListFragment.this);
        View view = inflater.inflate(R.layout.fragment_course_seen_micro_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new FindFragmentMultiAdapter(getActivity(), new ArrayList<HomeFeedItem>());
        sortType = getArguments().getString(SORT_TYPE_KEY);
        presenter.attachView(this);
        setupRecyclerView();
        setupRefreshLayout();
        EventBus.getDefault().register(this);
        return view;
    }


    private void setupRecyclerView() {
        rl_content.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rl_content.setAdapter(adapter);
        adapter.bindToRecyclerView(rl_content);
    }

    private void setupRefreshLayout() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageIndex = 1;
                // Turns load-more back on after onLoadMore switched it off at the last page.
                refreshLayout.setEnableLoadmore(true);
                loadQuestions();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with totalPage 3 and pageIndex 3, no request is sent, and load-more is
                // finished and disabled until the next refresh.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    loadQuestions();
                }
            }
        });
    }

    private void loadQuestions() {
        Map<String, String> map = new HashMap<>();
        map.put("sortType", sortType);
        // auditStatus and keyWords are sent empty; userId is read from the user cache on every
        // call.
        map.put("auditStatus", "");
        map.put("keyWords", "");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        presenter.showQuestionList(map);
    }

    @Override
    public void showQuestionList(MentorGetQuestionListModel teacherGetColumnListModel) {
        // Integer.parseInt throws NumberFormatException on a non-numeric total here, before the
        // adapter is touched.
        totalPage = Integer.parseInt(teacherGetColumnListModel.getTotalPage());
        questionList = teacherGetColumnListModel.getQuestionList();
        for (int i = 0; i < questionList.size(); i++) {
            // Marks every item as type 11, the value the click handler below treats as a question
            // row.
            questionList.get(i).setItemType(11);
        }
        // Page 1 replaces the adapter contents with a new list; later pages append, so after two
        // pages of 10 the adapter holds 20 items.
        if (pageIndex == 1) {
            List<HomeFeedItem> newItems = new ArrayList<>();
            newItems.addAll(questionList);
            adapter.setNewData(newItems);
            trlRefresh.finishRefreshing();
        } else {
            adapter.addData(questionList);
            trlRefresh.finishRefreshing();
        }
        // Both indicators are finished whichever branch ran above.
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
        adapter.notifyDataSetChanged();
        // The listener is set again on every response, replacing the previous one.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MentorGetQuestionListModel.QuestionListBean item = (MentorGetQuestionListModel.QuestionListBean) adapter.getItem(position);
                // Type 10 opens the question-more screen; type 11 acts on which child view was
                // tapped.
                if (item.getItemType() == 10) {
                    UIHelper.showQuestionMoreActivityWithIntent(getActivity(), new Intent());
                } else if (item.getItemType() == 11) {
                    // Tapping the row opens the question detail screen with the item id under
                    // OBJ_ID.
                    if (view.getId() == R.id.ll_fragment_main_question_item) {
                        Intent intent = new Intent();
                        intent.putExtra("OBJ_ID", item.getId());
                        UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);
                    } else if (view.getId() == R.id.tv_fragment_main_quetion_item_source) {
                        String module = item.getRsModule();
                        if (TextUtils.equals("1", module)) {
                            if (TextUtils.equals("1", item.getRsType())) {
                                //老师主页
                                UIHelper.showTeacherDetailsActivity((Context) getActivity(), item.getRsId());
                            } else if (TextUtils.equals("2", item.getRsType())) {

                            }
                        } else if (TextUtils.equals("2", module)) {
                            if (TextUtils.equals("1", item.getRsType())) {
                                Intent intent = new Intent();
                                Map<String, String> params = new HashMap<>();
                                params.put("id", item.getRsId());
                                params.put("from", "native");
                                String url = StringUtils.buildUrl("http://web.example/leaderHTML/158/onlineDiscussion/imperialForumDetail.html", params);
                                intent.putExtra(WebActivity.URL, url);
                                intent.putExtra(WebActivity.BAR_TYPE, "4");
                                UIHelper.showWebActivity(getActivity(), intent);
                            } else if (TextUtils.equals("2", item.getRsType())) {
                                Intent intent = new Intent();
                                Map<String, String> params = new HashMap<>();
                                params.put("id", item.getRsId());
                                params.put("from", "native");

                                String url = StringUtils.buildUrl("http://web.example/leaderHTML/158/onlineDiscussion/cohesiveWorkshopDetail.html", params);
                                intent.putExtra(WebActivity.URL, url);
                                intent.putExtra(WebActivity.BAR_TYPE, "4");
                                UIHelper.showWebActivity(getActivity(), intent);
                            }
                        }
                    }
                }
            }
        });
    }

    //跟新提问
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuestions(TakeQuestion event) {
        // Runs on the main thread; starting the refresh goes through the onRefresh listener, which
        // resets to page 1 and reloads.
        trlRefresh.startRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs the attach and register calls in onCreateView; unbind runs last and clears the
        // bound view fields.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
