/*
 * Lists followed users in a paged pull-to-refresh list, where each row can be followed or
 * unfollowed or opened in a detail screen. loadPage asks the relation presenter for a page, and
 * getBeanList receives it, replacing the list for page 1 and appending later pages; currentPage
 * and totalPages link the two. Follow taps go to the follow presenter, whose followSuccess and
 * followCancle callbacks find the row by the returned pId and either mark it followed or remove
 * it.
 */
package com.garteno.spic.fragments.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonFansListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;
import app.navigation.UIHelper;

public class FollowUserListFragment extends BaseFragment implements FollowView,RelationListView {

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
    CommonFansListAdapter adapter;

    Unbinder unbinder;

    /**
     * The page last requested; getBeanList compares it with 1 to decide between replacing and
     * appending.
     */
    int currentPage = 1;
    /**
     * Starts at 1 and is overwritten by every response's page count.
     */
    int totalPages = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        // Injection must come before attachView, which uses the injected presenters, and binding
        // must come before the views are configured below.
        getComponent().inject(this);
        presenter.attachView(this);
        followPresenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        adapter = new CommonFansListAdapter();
        rvTask.setAdapter(adapter);
        // Binding the adapter lets setEmptyView(int) in getBeanList inflate its layout against
        // rvTask.
        adapter.bindToRecyclerView(rvTask);
        setupRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click reads the row, but only tv_follow sends a request; every other
                // child opens the detail screen for that user's id.
                UserGetRelationUserInfos.UserListBean selectedUser = (UserGetRelationUserInfos.UserListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_follow) {
                    // A hasFollow of "1" sends a delete request and any other value sends an add;
                    // both carry pId, type "2", and the cached user id, which is empty if absent.
                    if("1".equals(selectedUser.getHasFollow())) {
                        Map<String, String> data = new HashMap<>();
                        data.put("pId", selectedUser.getId());
                        data.put("type", "2");
                        data.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadDeleteFollow(data);
                    } else {
                        Map<String, String> data = new HashMap<>();
                        data.put("pId", selectedUser.getId());
                        data.put("type", "2");
                        data.put("userId", dataStore.getUserCache().getString("user_id",""));
                        followPresenter.loadAddFollow(data);
                    }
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
                // Refresh re-enables load-more and restarts from page 1.
                refreshLayout.setEnableLoadmore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more is disabled once currentPage has reached totalPages. onRefresh
                // enables it again.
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
        // Starts the first refresh, so page 1 loads at once.
        trlRefresh.startRefresh();
    }

    /**
     * Example: loadPage(3) sends pageIndex "3", pageSize "10", status "0", type "4", and the
     * cached user id.
     */
    public void loadPage(int pageIndex){
        Map<String, String> data = new HashMap<>();
        data.put("pageIndex", String.valueOf(pageIndex));
        data.put("status", "0");
        data.put("pageSize","10");
        data.put("type","4");
        data.put("userId", dataStore.getUserCache().getString("user_id",""));
        presenter.loadStudentsList(data);
    }

    @Override
    public void getBeanList(UserGetRelationUserInfos model) {
        // Example: a totalPage of "2" lets one load-more request page 2, and the next load-more
        // stops.
        totalPages = StringUtils.parseIntOrZero(model.getTotalPage());
        // currentPage 1 marks a refresh response, which replaces the list, stops the refresh
        // spinner, and shows the empty layout when there are no rows; otherwise the rows are
        // appended and load-more is stopped.
        if (currentPage == 1) {
            trlRefresh.finishRefreshing();
            adapter.setNewData(model.getUserList());
            if (model.getUserList().size() == 0) {
                adapter.setEmptyView(R.layout.view_response_data_user_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            adapter.addData(model.getUserList());
        }

    }

    @Override
    public void followSuccess(Map<String,String> data) {
        // Marks only the first matching row as followed; a missing or empty pId matches no row,
        // and the list is still redrawn.
        List<UserGetRelationUserInfos.UserListBean> items = adapter.getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean item = items.get(i);
            if(!TextUtils.isEmpty(data.get("pId")) && data.get("pId").equals(item.getId())){
                item.setHasFollow("1");
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String,String> data) {
        // Removes the unfollowed user's row from the adapter's own data list; -1 means no row
        // matched and nothing is removed.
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
