/*
 * Shows a paged list of related users in a RecyclerView with pull-to-refresh and load-more.
 * setupRefresh installs the refresh listener and starts a refresh. That resets pageIndex to 1 and
 * calls requestStudents. The presenter answers through getBeanList, which stores the total page
 * count and then either replaces the adapter's rows (page 1) or appends to them. pageIndex and
 * totalPages are shared between the listener and getBeanList, so load-more stops at the last page
 * the server reported. Tapping a row child passes the current user id and the row's id to
 * TeacherViewUtils.
 */
package com.garteno.spic.fragments.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.MineMyStudentsListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyStudentsListFragment extends BaseFragment implements RelationListView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    /**
     * Page to request next; page 1 means getBeanList replaces the rows instead of appending.
     */
    int pageIndex = 1;
    /**
     * Set from each response. An unparsable total becomes 0, and then the first load-more pull
     * disables itself because 1 >= 0.
     */
    int totalPages = 1;
    @Inject
    DataRepository userDataStore;
    @Inject
    RelationListPresenter studentsPresenter;

    @Inject
    MineMyStudentsListAdapter studentsAdapter;

    Unbinder unbinder;
    String status;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        // Injection has to happen before attachView and before the adapter is used, because all
        // three fields are null until then.
        getComponent().inject(this);
        studentsPresenter.attachView(this);
        // Views must be bound before rvTask and trlRefresh are touched below.
        unbinder = ButterKnife.bind(this, rootView);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(linearLayoutManager);
        rvTask.setAdapter(studentsAdapter);
        studentsAdapter.bindToRecyclerView(rvTask);
        setupRefresh();
        studentsAdapter.setOnItemChildClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupRefresh() {
        // The filter comes from the "param" argument. It is read before startRefresh so that the
        // first request carries it; a fragment created without arguments fails here.
        status = getArguments().getString("param");
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pass that reached the last page disabled load-more, so a fresh pull re-enables
                // it.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestStudents(pageIndex, status);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageIndex is raised only after this check. With totalPages 3, load-more requests
                // pages 2 and 3, and the next pull disables load-more.
                if (pageIndex >= totalPages) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex++;
                requestStudents(pageIndex, status);
            }
        });
        // Triggers onRefresh and so the first page request.
        trlRefresh.startRefresh();
    }


    public void requestStudents(int pageIndex, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        // A missing "param" argument is sent as the text "null", because String.valueOf turns a
        // null reference into that string.
        params.put("status", String.valueOf(status));
        params.put("type", "2");
        // Falls back to an empty user id if the cache has none.
        params.put("userId", userDataStore.getUserCache().getString("user_id", ""));
        studentsPresenter.loadStudentsList(params);
    }

    @Override
    public void getBeanList(UserGetRelationUserInfos entityList) {
        // For example, a total of "3" allows load-more to request pages 2 and 3.
        totalPages = StringUtils.parseIntOrZero(entityList.getTotalPage());
        if (pageIndex == 1) {
            trlRefresh.finishRefreshing();
            studentsAdapter.setNewData(entityList.getUserList());
            // An empty first page swaps in the empty-state layout.
            if (entityList.getUserList().size() == 0) {
                studentsAdapter.setEmptyView(R.layout.view_response_data_user_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            studentsAdapter.addData(entityList.getUserList());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, which holds UserListBean rows.
        UserGetRelationUserInfos.UserListBean item = (UserGetRelationUserInfos.UserListBean) adapter.getData().get(position);
        TeacherViewUtils.worshipTeacherWithEdit(getActivity(), userDataStore.getUserCache().getValue("user_id"), item.getId(), false);
    }
}
