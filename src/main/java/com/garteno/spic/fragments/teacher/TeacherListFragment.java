/*
 * Lists mentors for one tag id, ten per page, with pull-to-refresh and load-more on a
 * TwinklingRefreshLayout, and lets the user follow or unfollow a mentor from its row. onCreateView
 * reads the tag id from the arguments, attaches both presenters, picks either the list or the
 * no-network panel, and starts a refresh only when the id is non-empty. A refresh posts message 0
 * to the handler after 500 ms, which resets pageIndex to 1 and requests page 1; load-more raises
 * pageIndex until it reaches totalPages. Results come back through showTeacher, which replaces or
 * appends rows, and through followSuccess and followCancle, which patch the matching row in place.
 */
package com.garteno.spic.fragments.teacher;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;
import app.user.presenter.TeacherListPresenter;
import app.user.presenter.TeacherListView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTeacherListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherListFragment extends BaseFragment implements FollowView, TeacherListView {
    /**
     * Arguments key for the tag id; onCreateView calls getArguments() directly, so the fragment
     * must be created with an arguments Bundle.
     */
    public static String personIdKey = "PERSION_ID";
    @Inject
    TeacherListPresenter mentorPresenter;
    @Inject
    FollowPresenter followPresenter;
    @Inject
    DataRepository dataManager;
    Unbinder unbinder;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    CommonTeacherListAdapter adapter;
    TextView followButton;
    /**
     * The row whose child was tapped most recently; it is set before the click is dispatched to a
     * branch.
     */
    UserGetMentorListByTypeAndPageModel.MentorListBean selectedMentor;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;
    /**
     * One-based page number sent with each request; showTeacher reads it to choose between
     * replacing and appending rows.
     */
    int pageIndex = 1;
    /**
     * Sent as tagId in every list request; the default "0" is overwritten in onCreateView with
     * whatever the arguments hold.
     */
    private String personId = "0";
    private int fansCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        personId = getArguments().getString(personIdKey);
        mentorPresenter.attachView(this);
        followPresenter.attachView(this);
        // Network state is checked only once, here; the same two panels are swapped again only by
        // showTeacher when page 1 comes back empty.
        updateNetworkState();
        initAdapter();
        // The listener must be installed before startRefresh below, because startRefresh triggers
        // onRefresh and so starts the first load.
        setupRefresh();
        if (!StringUtils.isEmpty(personId))
            trlRefresh.startRefresh();
        return view;
    }

    private void initAdapter() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        adapter = new CommonTeacherListAdapter(getActivity());
        rvTask.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener receives a raw adapter; the bean comes
                // from the same data list that the position indexes.
                selectedMentor = (UserGetMentorListByTypeAndPageModel.MentorListBean) adapter.getData().get(position);
                // fansNum must be an integer string or Integer.parseInt throws. The count is
                // cached here.
                fansCount = Integer.parseInt(selectedMentor.getFansNum());
                if (view.getId() == R.id.tv_follow) {
                    followButton = (TextView) view.findViewById(R.id.tv_follow);
                    Map<String, String> param = new HashMap<>();
                    param.put("userId", dataManager.getUserCache().getString("user_id"));
                    param.put("pId", selectedMentor.getId());
                    param.put("type", "2");
                    //根据导师列表返回的已关注状态去切换接口
                    if ("2".equalsIgnoreCase(selectedMentor.getHasFollow())) {
                        followPresenter.loadAddFollow(param);
                    } else {
                        followPresenter.loadDeleteFollow(param);
                    }
                } else if (view.getId() == R.id.tv_go_teacher) {
                    String id = selectedMentor.getId();
                    TeacherViewUtils.worshipTeacher(getActivity(), id, dataManager.getUserCache().getString("user_id"));
                } else UIHelper.showTeacherDetailsActivity((Context) getActivity(), selectedMentor.getId());

            }
        });
    }

    /**
     * Shows the list when connected, and otherwise hides it and shows the no-network panel; the
     * two views are always in opposite states.
     */
    private void updateNetworkState() {
        boolean b = NetworkUtils.isNetworkConnected(getActivity());
        if (!b) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request for the current pageIndex, with 10 rows per page. loadType is passed
     * through to the presenter unchanged: 0 from a refresh, 1 from a load-more.
     */
    private void loadTeachers(int loadType) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", "10");
        param.put("recommend", "2");
        param.put("tagId", personId);
        param.put("userId", dataManager.getUserCache().getString("user_id"));
        mentorPresenter.loadTeacherList(param, loadType);
    }

    private void setupRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched back on because onLoadMore switches it off once the last
                // page has been reached.
                refreshLayout.setEnableLoadmore(true);
                // The page-1 reload is deferred by 500 ms through the handler instead of being
                // requested at once.
                handler.sendEmptyMessageDelayed(0,500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with totalPages 3, load-more fetches pages 2 and 3, and the next
                // attempt stops and disables load-more. While totalPages is still 0, before any
                // response, it stops at once.
                if (pageIndex >= totalPages) {
                    trlRefresh.finishLoadmore();
                    trlRefresh.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    loadTeachers(1);
                }
            }
        });
    }
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the fragment; only message 0 is handled.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                pageIndex = 1;
                loadTeachers(0);
            }
        }
    };
    /**
     * Page count from the latest list response; it bounds load-more.
     */
    int totalPages = 0;

    @Override
    public void showTeacher(UserGetMentorListByTypeAndPageModel model) {
        // Updated on every response, so a later page can change the limit that load-more checks.
        totalPages = StringUtils.parseIntOrZero(model.getTotalPage());
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> list = new ArrayList<>();
        // On page 1 the rows are replaced with the new page; an empty or null first page hides the
        // list and shows the no-data panel with its text. Later pages are appended.
        if (pageIndex == 1) {
            list.clear();
            List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorList = model.getMentorList();
            adapter.setNewData(mentorList);
            if (mentorList == null || mentorList.size() == 0) {
                trlRefresh.setVisibility(View.GONE);
                rlMessageNetNol.setVisibility(View.VISIBLE);
                tvNol.setText("暂无导师~~");
            }
        } else {
            List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorList = model.getMentorList();
            adapter.addData(mentorList);
        }
       // A single response serves both a refresh and a load-more, so both indicators are finished.
       adapter.notifyDataSetChanged();
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
    }

    @Override
    public void followSuccess(Map<String, String> param) {
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> beans = adapter.getData();
        int size = beans.size();
        // Only the first row whose id equals pId is marked as followed ("1"), and its own count is
        // raised; for example, fansNum "7" becomes "8".
        for (int i = 0; i < size; i++) {
            UserGetMentorListByTypeAndPageModel.MentorListBean item = beans.get(i);
            // When pId is empty no row changes, but the adapter is still notified.
            if (!TextUtils.isEmpty(param.get("pId"))) {
                String s = param.get("pId");
                if (s.equals(item.getId())) {
                    item.setHasFollow("1");
                    // fansNum must parse as an integer, or this throws before the adapter is
                    // notified.
                    item.setFansNum(String.valueOf(Integer.parseInt(item.getFansNum()) + 1));
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String, String> param) {
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> beans = adapter.getData();
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            UserGetMentorListByTypeAndPageModel.MentorListBean item = beans.get(i);
            if (!TextUtils.isEmpty(param.get("pId"))) {
                String s = param.get("pId");
                if (s.equals(item.getId())) {
                    // For example, a count of 7 is written back as "6".
                    item.setHasFollow("2");
                    item.setFansNum(String.valueOf(Integer.parseInt(item.getFansNum()) - 1));
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
