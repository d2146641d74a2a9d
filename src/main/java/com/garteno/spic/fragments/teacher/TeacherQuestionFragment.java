/*
 * Shows one user's questions in a RecyclerView, ten per page, with load-more only, since
 * pull-to-refresh is switched off. The user id comes from setObjId, which has to be called before
 * onCreateView because setupAdapter already requests page 1. Responses reach showQuestionList,
 * which tags each question with item type 16, replaces or appends rows, and shows or hides a
 * no-data footer. A TeacherDetailsQuetion event on the EventBus, delivered on the main thread,
 * restarts loading from page 1; the registration made in onCreateView is undone in onDestroyView.
 */
package com.garteno.spic.fragments.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.list.item.HomeFeedItem;
import app.question.MentorQuestionListPresenter2;
import app.question.MentorQuestionListView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.FindFragmentMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BasePagerFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.event.TeacherDetailsQuetion;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherQuestionFragment extends BasePagerFragment implements MentorQuestionListView{
    @Inject
    MentorQuestionListPresenter2 presenter;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    FindFragmentMultiAdapter adapter;
    List<HomeFeedItem> items;
    /**
     * Sent as userId in every request; it stays "" unless setObjId is called first.
     */
    String objId ="";
    public void setObjId(String objId){
        this.objId = objId;
    }
    int pageIndex = 1;
    /**
     * Starts at 1, so a load-more before the first response finds pageIndex 1 >= 1 and disables
     * itself.
     */
    private int totalPages = 1;
    List<MentorGetQuestionListModel.QuestionListBean> questions = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_teacher_comment_list, container, false);
        ButterKnife.bind(this,view);
        // Each register here is paired with the unregister in onDestroyView, so a recreated view
        // can register again without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        setupAdapter();
        setupRefresh();
        return view;
    }



    private void setupRefresh() {
        // With refresh off, page-1 reloads come only from the refresh event handler.
        trlRefresh.setEnableRefresh(false);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with totalPages 2, the first load-more fetches page 2 and the second
                // stops and disables load-more.
                if(pageIndex >= totalPages){
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                }else{
                    pageIndex++;
                    loadQuestions();
                }
            }

        });
    }
    private void setupAdapter() {
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        adapter = new FindFragmentMultiAdapter(getActivity(), new ArrayList<>());
        rclPlanReport.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeFeedItem item = (HomeFeedItem) adapter.getItem(position);
            // 16 marks a question item
            if (item.getItemType() == 16) {
                MentorGetQuestionListModel.QuestionListBean data = (MentorGetQuestionListModel.QuestionListBean) adapter.getData().get(position);
                // Only a tap on the question item view opens the detail screen, with the question
                // id passed under "OBJ_ID".
                if (view.getId() == R.id.ll_fragment_main_question_item) {
                    Intent intent = new Intent();
                    intent.putExtra("OBJ_ID", data.getId());
                    UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);
                }
            }
        });
        // The footer starts as part of the adapter; showQuestionList hides it when there are rows
        // and shows it for an empty first page.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.comment_no_data_layout, null);
        adapter.setFooterView(view );
        // The first load starts here, after the adapter exists, so that the response has somewhere
        // to put its rows.
        loadQuestions();
    }
    /**
     * Requests the current pageIndex for objId, ten rows at a time.
     */
    private void loadQuestions() {
        Map<String,String> param = new HashMap<>();
        param.put("userId",objId);
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize","10");
        presenter.showQuestionList(param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register call in onCreateView; after it, refresh events no longer reach
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getRecyclerView() {
        return rclPlanReport;
    }
    @Override
    public void showQuestionList(MentorGetQuestionListModel questionListModel) {
        if(questionListModel == null){
            return;
        }
        // totalPage must parse as an integer, or this throws before any row is updated.
        totalPages = Integer.parseInt(questionListModel.getTotalPage());
        // An empty page finishes load-more; an empty page 1 also clears the rows and shows the footer.
        if (questionListModel.getQuestionList().size() > 0){
            questions = questionListModel.getQuestionList();
            for(int i=0;i<questions.size();i++){
                // Tagging each row with 16 makes the multi-type adapter and the click listener
                // treat it as a question.
                questions.get(i).setItemType(16);
            }
            if(pageIndex ==1){
                // Page 1 replaces the rows by clearing the adapter's backing list and then adding
                // the new page.
                adapter.getData().clear();
                adapter.addData(questions);
                trlRefresh.finishRefreshing();
            }else{
                adapter.addData(questions);
                trlRefresh.finishRefreshing();
            }
            trlRefresh.finishLoadmore();
            trlRefresh.finishRefreshing();
            adapter.notifyDataSetChanged();
            LinearLayout footLayout = adapter.getFooterLayout();
            if(footLayout!=null){
                // The no-data footer is hidden as soon as any rows are present.
                footLayout.setVisibility(View.GONE);
            }
        }else{
            trlRefresh.finishLoadmore();
            // An empty first page clears the rows and shows the no-data footer; an empty later
            // page only stops load-more.
            if(pageIndex ==1){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                LinearLayout footLayout = adapter.getFooterLayout();
                if(footLayout!=null){
                    footLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(TeacherDetailsQuetion event) {
        // Starts again from page 1 and turns load-more back on, since it may have been disabled at
        // the last page.
        pageIndex = 1;
        trlRefresh.setEnableLoadmore(true);
        loadQuestions();
    }
}
