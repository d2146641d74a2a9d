/*
 * Lists the teachers the user follows in a paged pull-to-refresh list, where each row can be
 * followed or unfollowed, passed to TeacherViewUtils.worshipTeacher, or opened in a detail screen.
 * loadPage asks the relation presenter for a page, and getBeanList receives it and replaces or
 * extends the list according to currentPage. Follow taps go to the follow presenter, whose
 * followSuccess and followCancle callbacks find the row by the returned pId. Each follow tap also
 * posts an EventFollowNum on the default EventBus right away, with change set to 1 or -1.
 */
package com.garteno.spic.fragments.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.MyFollowTeacherListAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.event.EventFollowNum;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;
import app.navigation.UIHelper;

public class FollowTeacherListFragment extends BaseFragment implements FollowView,RelationListView {

    @Inject
    DataRepository dataStore;
    @Inject
    RelationListPresenter presenter;
    @Inject
    FollowPresenter followPresenter;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    MyFollowTeacherListAdapter adapter;

    Unbinder unbinder;

    /**
     * The page last requested; getBeanList replaces the list for page 1 and appends any later
     * page.
     */
    int currentPage = 1;
    /**
     * Starts at 1 and is overwritten by each response's total page count.
     */
    int totalPages = 1;
    /**
     * fansCount and selectedUser come from the last tapped row. followSuccess raises the count of
     * the row that matched pId, and followCancle removes that row.
     */
    int fansCount = 0;
    UserGetRelationUserInfos.UserListBean selectedUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection and presenter attachment must both happen before setupRefresh, which starts
        // the first request.
        getComponent().inject(this);
        presenter.attachView(this);
        followPresenter.attachView(this);
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        adapter = new MyFollowTeacherListAdapter(getActivity());
        rvTask.setAdapter(adapter);
        adapter.bindToRecyclerView(rvTask);
        setupRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Parsing runs on every child click, not only on follow taps, so getFansNum must
                // hold a decimal integer or parseInt throws.
                selectedUser = (UserGetRelationUserInfos.UserListBean) adapter.getData().get(position);
                fansCount = Integer.parseInt(selectedUser.getFansNum());
                // A hasFollow of "1" sends a delete request and any other value sends an add; both
                // carry the teacher id as pId, type "2", and the cached user id, which falls back
                // to empty.
                if (view.getId() == R.id.tv_follow) {
                    EventFollowNum eventFollowNum = new EventFollowNum();
                    if("1".equals(selectedUser.getHasFollow())) {
                        Map<String, String> data = new HashMap<>();
                        data.put("pId", selectedUser.getId());
                        data.put("type", "2");
                        data.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadDeleteFollow(data);
                        eventFollowNum.change = -1;
                    } else {
                        Map<String, String> data = new HashMap<>();
                        data.put("pId", selectedUser.getId());
                        data.put("type", "2");
                        data.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadAddFollow(data);
                        eventFollowNum.change = 1;
                    }
                    // The event is posted right after the request call, without waiting for
                    // followSuccess or followCancle.
                    EventBus.getDefault().post(eventFollowNum);
                } else if (view.getId() == R.id.tv_go_teacher) {
                    // tv_go_teacher passes the teacher id and the cached user id read with get;
                    // every other child view opens the teacher detail screen.
                    TeacherViewUtils.worshipTeacher(getActivity(), selectedUser.getId(), dataStore.getUserCache().get("user_id"));
                } else {
                    UIHelper.showTeacherDetailsActivity((Context) getActivity(), selectedUser.getId());
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupRefresh(){
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh turns load-more back on and restarts at page 1.
                refreshLayout.setEnableLoadmore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched off once currentPage has reached totalPages. onRefresh
                // switches it back on.
                if (currentPage >= totalPages)
                {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                currentPage ++;
                loadPage(currentPage);
            }
        });
        // Triggers the first onRefresh, so page 1 loads as soon as the view is created.
        trlRefresh.startRefresh();
    }

    /**
     * Builds the page request: pageIndex is sent as a string, so 2 becomes "2", with a fixed page
     * size of 10 and type "5", and the user id falls back to empty when not cached.
     */
    public void loadPage(int pageIndex){
        Map<String, String> data = new HashMap<>();
        data.put("pageIndex", String.valueOf(pageIndex));
        data.put("status", "0");
        data.put("pageSize","10");
        data.put("type","5");
        data.put("userId", dataStore.getUserCache().getString("user_id",""));
        presenter.loadStudentsList(data);
    }

    @Override
    public void getBeanList(UserGetRelationUserInfos model) {
        // Example: a totalPage of "4" lets load-more continue until page 4 has been requested.
        totalPages = StringUtils.parseIntOrZero(model.getTotalPage());
        // Page 1 replaces the list and stops the refresh spinner, and later pages are appended and
        // stop the load-more spinner; the empty layout appears only for an empty first page.
        if (currentPage == 1) {
            trlRefresh.finishRefreshing();
            adapter.setNewData(model.getUserList());
            if (model.getUserList().size() == 0) {
                adapter.setEmptyView(R.layout.view_response_data_monter_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            adapter.addData(model.getUserList());
        }

    }

    @Override
    public void followSuccess(Map<String,String> data) {
        // Stops at the first row whose id equals the returned pId; an empty pId skips every row,
        // and the list is only redrawn.
        UserGetRelationUserInfos.UserListBean followedItem = null;
        List<UserGetRelationUserInfos.UserListBean> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean item = items.get(i);
            if(!TextUtils.isEmpty(data.get("pId")) && data.get("pId").equals(item.getId())){
                item.setHasFollow("1");
                followedItem = item;
                break;
            }
        }
        // Runs only when a row matched, and raises that row's count.
        if (followedItem != null) {
            // Example: a fansNum of "12" becomes "13"; the stored value must parse as an int.
            followedItem.setFansNum(String.valueOf(Integer.parseInt(followedItem.getFansNum()) + 1));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String,String> data) {
        // Unfollowing removes the teacher's row; items is the adapter's own data list, so removing
        // from it and then calling notifyDataSetChanged updates the screen, and -1 means no row
        // matched.
        int removedIndex = -1;
        List<UserGetRelationUserInfos.UserListBean> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean item = items.get(i);
            if(!TextUtils.isEmpty(data.get("pId")) && data.get("pId").equals(item.getId())){
                removedIndex = i;
                break;
            }
        }
        if(removedIndex > -1){
            items.remove(removedIndex);
        }
        adapter.notifyDataSetChanged();
    }
}
