/*
 * Shows a paged, pull-to-refresh list of mentors matching a search keyword and lets the user
 * follow or unfollow them. onCreateView binds views, runs injection, attaches both presenters and
 * then starts a refresh. The refresh listener builds a request from pageIndex and keyWords and
 * hands it to SearchTeacherListPresenter, whose result comes back through searchResultResponse to
 * replace or extend the adapter data. Follow clicks go to FollowPresenter, and its followSuccess
 * and followCancle callbacks patch the matching row in place. pageIndex, totalPage5 and keyWords
 * are the shared state tying refresh, load-more and search together.
 */
package com.garteno.spic.fragments.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTeacherListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.navigation.UIHelper;
import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeacherListFragment extends BaseSearchTaskListFragment implements FollowView, SearchTeacherListView {
    @Inject
    SearchTeacherListPresenter presenter;
    @Inject
    FollowPresenter followPresenter;
    @Inject
    DataRepository dataManager;

    /**
     * 标题名字
     */
    String title;

    TextView secondaryTextView;
    Unbinder unbinder;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    /**
     * Holds the mentor rows. Its data list is what the click handler, the follow callbacks and
     * searchResultResponse all read and change.
     */
    CommonTeacherListAdapter adapter;
    TextView followButton;
    /**
     * 第几页
     */
    int pageIndex = 1;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;
    /**
     * 共几页
     */
    int totalPage5 = 0;
    /**
     * Starts empty, so the first automatic refresh asks the presenter with an empty keyword and
     * gets back an empty page without a network call. search only replaces it with a different,
     * non-empty value.
     */
    String  keyWords = "";

    public SearchTeacherListFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        // Views are bound before anything below touches rvTask or trlRefresh.
        unbinder = ButterKnife.bind(this, view);
        // Injection must run before attachView, because the presenter fields are null until then.
        getComponent().inject(this);
        // Both presenters are attached and the adapter is built before initRefresh starts the
        // first refresh. That refresh's result is pushed straight to searchResultResponse, which
        // uses the adapter.
        presenter.attachView(this);
        followPresenter.attachView(this);

        //  网络状态
        updateNetworkState();
        //  初始化recyclerview
        initRecyclerView();
        //  初始化刷新
        initRefresh();
        return view;
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        //  布局管理器
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        //  适配器
        adapter = new CommonTeacherListAdapter(getActivity());
        rvTask.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list. The outer adapter is named explicitly
                // because the listener parameter of the same name shadows it.
                UserGetMentorListByTypeAndPageModel.MentorListBean bean = SearchTeacherListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.tv_follow) {
                    //  关注
                    followButton = (TextView) view.findViewById(R.id.tv_follow);
                    // The request map carries the current user id from the user cache, the mentor
                    // id under pId, and type 2. followSuccess and followCancle later find the row
                    // by that pId.
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", dataManager.getUserCache().getString("user_id"));
                    map.put("pId", bean.getId());
                    map.put("type", "2");
                    //  未关注则关注，否则取消关注
                    if ("2".equalsIgnoreCase(bean.getHasFollow())) {
                        followPresenter.loadAddFollow(map);
                    } else {
                        followPresenter.loadDeleteFollow(map);
                    }
                } else if (view.getId() == R.id.tv_go_teacher) {
                //  膜拜导师
                    TeacherViewUtils.worshipTeacher(getActivity(),bean.getId(),dataManager.getUserCache().getString("user_id"));
                } else {
                    //  跳转到导师详情
                    UIHelper.showTeacherDetailsActivity((Context) getActivity(), bean.getId());
                }
            }
        });
    }

    //      ====      特殊处理    start     ====
    private void updateNetworkState() {
        // Checked once, when the view is created. The two views are set as opposites, so exactly
        // one of the list and the no-network panel is visible.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    //      ====      特殊处理    end     ====

    /**
     * 请求导师列表
     */
    private void requestTeacherList() {
        // Sends the current pageIndex and keyWords with a fixed page size of 10 and type 1. The
        // presenter adds the user id only when the keyword is non-empty.
        Map<String, String> keyWordsMap = new HashMap<>();

        keyWordsMap.put("pageIndex", String.valueOf(pageIndex));
        keyWordsMap.put("keyWords", keyWords);
        keyWordsMap.put("pageSize", "10");
        keyWordsMap.put("type", "1");
        presenter.requestTasketMetorOrTaskByKeyWords(keyWordsMap);
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //   下拉刷新 设置加载更多可用
                refreshLayout.setEnableLoadmore(true);
                // A pull-down always restarts from page 1 and re-enables load-more, which
                // onLoadMore turns off at the last page. searchResultResponse then replaces the
                // data rather than appending.
                pageIndex = 1;
                requestTeacherList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Example: with totalPage5 = 3, pages 1 and 2 each advance and request the next
                // page, while at pageIndex 3 load-more ends and is disabled. When totalPage5 is 0,
                // as after an empty keyword, the first load-more stops at once.
                if (pageIndex >= totalPage5) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    // pageIndex is raised before the request, so searchResultResponse sees a value
                    // other than 1 and appends.
                    pageIndex++;
                    requestTeacherList();
                }
            }
        });
        //  自动刷新
        trlRefresh.startRefresh();
    }

    @Override
    public void followSuccess(Map<String, String> p) {
        // Finds the first row whose id equals p's pId. It raises that row's fan count by one when
        // isDigitsOnly accepts it ("12" becomes "13") and marks the row followed with "1", and the
        // loop stops there. An empty pId matches nothing, and the list is redrawn either way.
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> datas = adapter.getData();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            UserGetMentorListByTypeAndPageModel.MentorListBean mentorListBean = datas.get(i);
            if (!TextUtils.isEmpty(p.get("pId")) && p.get("pId").equals(mentorListBean.getId())) {
                //  粉丝数
                if (TextUtils.isDigitsOnly(mentorListBean.getFansNum())) {
                    mentorListBean.setFansNum(String.valueOf(Integer.parseInt(mentorListBean.getFansNum()) + 1));
                }
                //  是否关注
                mentorListBean.setHasFollow("1");

                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String, String> p) {
        // Mirrors followSuccess: the matching row's fan count drops by one ("13" becomes "12") and
        // hasFollow goes back to "2", so the next tap sends an add again.
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> datas = adapter.getData();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            UserGetMentorListByTypeAndPageModel.MentorListBean mentorListBean = datas.get(i);
            if (!TextUtils.isEmpty(p.get("pId")) && p.get("pId").equals(mentorListBean.getId())) {
                //  粉丝数
                if (TextUtils.isDigitsOnly(mentorListBean.getFansNum())) {
                    mentorListBean.setFansNum(String.valueOf(Integer.parseInt(mentorListBean.getFansNum()) - 1));
                }
                //  是否关注
                mentorListBean.setHasFollow("2");

                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The presenters are detached before the bindings are cleared. After unbind the view
        // fields are null.
        presenter.detachView();
        followPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void search(String keyWords) {

        // A repeat of the current keyword, or an empty one, is ignored, so clearing the search box
        // keeps the last results.
        if (this.keyWords.equals(keyWords) || TextUtils.isEmpty(keyWords)) {
            return;
        } else {
            this.keyWords = keyWords;
        }
        // trlRefresh is null before onCreateView binds it. The keyword is still stored, and the
        // startRefresh in initRefresh uses it later.
        if (trlRefresh != null) {
            trlRefresh.startRefresh();
        }
    }

    @Override
    public void searchResultResponse(TaskGetMetorOrTaskByKeyWordsModel model) {

        // A missing or non-numeric total page count becomes 0 through parseIntOrZero, which stops
        // load-more on the first attempt.
        totalPage5 = StringUtils.parseIntOrZero(model.getTotalPage());
        List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorsList = model.getMentorsList();
        // Page 1 replaces the data and ends the pull-down animation. Later pages append and end
        // the load-more animation.
        if (pageIndex == 1) {
            adapter.setNewData(mentorsList);
            trlRefresh.finishRefreshing();
        } else {
            adapter.addData(mentorsList);
            trlRefresh.finishLoadmore();
        }
        adapter.notifyDataSetChanged();

        // Only the page just received is checked, so an empty later page also hides the list and
        // shows the empty message. The toast appears only for a non-empty keyword, so the initial
        // empty search shows the panel without it.
        if (mentorsList == null || mentorsList.size() == 0) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
            tvNol.setText("暂无导师~~");
            if (!TextUtils.isEmpty(keyWords))
                ToastUtils.showLongToast(getActivity(), "没有相关内容");

        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);

        }
    }
}
