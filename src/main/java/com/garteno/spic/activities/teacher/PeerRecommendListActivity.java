/*
 * Shows a mentor's comments in a list that loads ten per page, for the mentor id passed in the
 * intent under ONJ_ID. onCreate injects the presenter, binds the views, registers this activity as
 * the presenter's view, reads the id and then starts a refresh. Pull-to-refresh resets pageIndex
 * to 1 and requests that page, while load-more raises pageIndex until it reaches totalPage. The
 * presenter answers through showTeacherCommentListMentor, which sets totalPage, replaces or
 * appends adapter data according to pageIndex, and closes both indicators.
 */
package com.garteno.spic.activities.teacher;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import app.user.presenter.TeacherCommentPresenter;
import app.user.presenter.TeacherCommentView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PeerRecommendListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 同行推荐列表
 */
public class PeerRecommendListActivity extends BaseActivity implements TeacherCommentView {
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @Inject
    DataRepository mDataManager;
    /**
     * Intent extra key. The sending screen must store the mentor id under this exact key, because
     * objId is read only from it.
     */
    public static String ONJ_ID = "ONJ_ID";
    @Inject
    TeacherCommentPresenter teacherCommentPresenter;
    PeerRecommendListAdapter adapter;
    //导师id
    String objId;
    /**
     * Holds only the most recently received page; the adapter keeps the accumulated rows.
     */
    List<UserGetMentorCommentsModel.MentorCommentListBean> listBeen = new ArrayList<>();
    int pageIndex = 1;
    /**
     * Stays 0 until a non-empty response arrives, so a load-more before that stops at once,
     * because pageIndex 1 is already >= 0.
     */
    private int totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.adtivity_peer_recommend);
        ButterKnife.bind(this);
        setToolBarText(R.string.teacher_apprentice_recommend);
        teacherCommentPresenter.attachView(this);
        // Must run before initRefresh, because startRefresh there triggers the first request,
        // which sends objId.
        getParams_2();
        initLayout();
        initRefresh();
    }

    private void getParams_2() {
        objId = getIntent().getStringExtra(ONJ_ID);
        if (StringUtils.startsWithDigit(objId))
            return;
    }

    /**
     * 加载评论导师评论列表
     */
    private void loadCommendList() {
        Map<String, String> params = new HashMap<>();
        params.put("hasMentorComment", "1");
        params.put("mentorId", objId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        teacherCommentPresenter.loadTeacherCommentListMentor(params);
    }

    private void initLayout() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        rvCommend.setLayoutManager(layoutManager);
        adapter = new PeerRecommendListAdapter(activity);
        rvCommend.setAdapter(adapter);
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                loadCommendList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example with totalPage 3: pages 1, 2 and 3 are fetched, then pageIndex 3 >= 3
                // ends loading. finishLoadmore is needed here because no response will arrive to
                // close the indicator.
                if (pageIndex >= totalPage) {
                    trlRefresh.finishLoadmore();
                    trlRefresh.setAutoLoadMore(false);
                    return;
                }
                pageIndex++;
                loadCommendList();
            }
        });
        trlRefresh.startRefresh();
    }

    @Override
    public void showTeacherCommentListMentor(UserGetMentorCommentsModel data) {
        // The total page count is read as a string from the first row of the page, e.g. "3"
        // becomes 3. A value that is not a plain integer throws NumberFormatException.
        if (data != null && data.getMentorCommentList() != null && data.getMentorCommentList().size() > 0)
            totalPage = Integer.parseInt(data.getMentorCommentList().get(0).getTotalPage());
        listBeen = data.getMentorCommentList();
        // Page 1 (the first load or a refresh) replaces the list; later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(listBeen);
        } else {
            adapter.addData(listBeen);
        }
        adapter.notifyDataSetChanged();
        // Both indicators are closed whichever action started the request.
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
    }

    @Override
    public void showTeacherOtherCommentList(UserGetMentorCommentsModel data) {

    }
}
