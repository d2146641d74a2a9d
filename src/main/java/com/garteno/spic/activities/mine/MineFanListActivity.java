/*
 * Shows a paged relation list (type "3") for one user, with pull-to-refresh and load-more from a
 * TwinklingRefreshLayout. The fields index and total hold the current page and the page count. The
 * refresh listener and getBeanList share them to decide whether to replace the list, append to it,
 * or stop loading. A tap on a row's follow button adds or removes a follow through
 * FollowPresenter, and any other child tap opens the details screen. followSuccess, followCancle
 * and EventBusUser events then update hasFollow on the matching row. The activity registers on
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.garteno.spic.activities.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import app.navigation.UIHelper;
import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonFansListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.RelationListPresenter;
import com.garteno.spic.fragments.mine.RelationListView;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.EventBusUser;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的粉丝
 */
public class MineFanListActivity extends BaseActivity implements FollowView, RelationListView {
    /**
     * Intent extra key for the user whose list is shown. If it is missing or empty, the cached id
     * of the logged-in user is used instead.
     */
    public static final String CURRENT_USER_ID = "USerID";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_fan)
    RecyclerView rvFan;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @Inject
    DataRepository dataManager;
    @Inject
    RelationListPresenter presenter;
    @Inject
    FollowPresenter followPresenter;
    /**
     * Current 1-based page. It is reset to 1 on refresh and increased on each load-more.
     */
    int index = 1;
    CommonFansListAdapter studentsListAdapter;
    /**
     * Page count from the last response, 0 until the first response arrives.
     */
    int total = 0;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        presenter.attachView(this);
        followPresenter.attachView(this);
        setContentView(R.layout.activity_mine_fan_list);
        ButterKnife.bind(this);

        // This local variable hides the field, and the field is set from it below.
        String userId = getIntent().getStringExtra(CURRENT_USER_ID);
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
        } else {
            // Falls back to "" when the cache holds no user_id.
            this.userId = dataManager.getUserCache().getString("user_id","");
        }

        setToolBarText(R.string.mine_fans_list_title);
        studentsListAdapter = new CommonFansListAdapter();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        rvFan.setLayoutManager(wrapContentLinearLayoutManager);
        rvFan.setAdapter(studentsListAdapter);
        studentsListAdapter.bindToRecyclerView(rvFan);

        initRefresh();
        // The listener is installed first, so starting the refresh runs onRefresh and loads page
        // 1.
        trlRefresh.startRefresh();

        studentsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserGetRelationUserInfos.UserListBean listBean = (UserGetRelationUserInfos.UserListBean) adapter.getData().get(position);
            int id = view.getId();
            // hasFollow "1" means followed, which sends a delete, and "2" means not followed,
            // which sends an add. The callbacks set these same values afterwards. Any other value
            // does nothing.
            if (id == R.id.tv_follow) {  // 点击关注
                if ("1".equals(listBean.getHasFollow())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("pId", listBean.getId());
                    // Follow requests use type "2", while the list request uses type "3".
                    params.put("type", "2");
                    //userId
                    params.put("userId", dataManager.getUserCache().getString("user_id",""));
                    followPresenter.loadDeleteFollow(params);
                } else if ("2".equals(listBean.getHasFollow())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("pId", listBean.getId());
                    params.put("type", "2");
                    //userId
                    params.put("userId", dataManager.getUserCache().getString("user_id",""));

                    followPresenter.loadAddFollow(params);
                }
            } else {
                // Any child click other than tv_follow opens the details screen for the row's id.
                UIHelper.showTeacherDetailsActivity((Context) MineFanListActivity.this, listBean.getId());
            }
        });
        EventBus.getDefault().register(this);
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since onLoadMore switches it off after the last page.
                refreshLayout.setEnableLoadmore(true);
                index = 1;
                loadDataFanList(index);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, with total 3, pages 1, 2 and 3 load, and the next pull at index 3
                // stops and disables load-more. With total 0, the first pull stops at once.
                if (index >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                index++;
                loadDataFanList(index);
            }
        });
    }

    public void loadDataFanList(int pageIndex) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("status", "0");
        // Each page holds 10 rows.
        params.put("pageSize", "10");
        params.put("type", "3");
        params.put("userId",userId);
        presenter.loadStudentsList(params);
    }

    @Override
    public void getBeanList(UserGetRelationUserInfos userGetRelationUserInfos) {
        total = StringUtils.parseIntOrZero(userGetRelationUserInfos.getTotalPage());
        // A value of 1 means the response answers a refresh, so the data is replaced and the
        // refresh indicator closes. Later pages are appended instead.
        if (index == 1) {
            trlRefresh.finishRefreshing();
            studentsListAdapter.setNewData(userGetRelationUserInfos.getUserList());
            // The empty view is set only when the first page comes back with no rows.
            if (userGetRelationUserInfos.getUserList().size() == 0) {
                studentsListAdapter.setEmptyView(R.layout.view_response_data_user_empty);
            }
        } else {
            trlRefresh.finishLoadmore();
            studentsListAdapter.addData(userGetRelationUserInfos.getUserList());
        }

    }

    @Override
    public void followSuccess(Map<String, String> params) {
        List<UserGetRelationUserInfos.UserListBean> dataList = studentsListAdapter.getData();
        int size = dataList.size();

        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean userListBean = dataList.get(i);
            // The row is found by the pId sent in the follow request, and only the first match
            // changes. With no match the list is unchanged but still redrawn.
            if (!TextUtils.isEmpty(params.get("pId")) && params.get("pId").equals(userListBean.getId())) {
                userListBean.setHasFollow("1");
                break;
            }
        }
        studentsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void followCancle(Map<String, String> params) {
        List<UserGetRelationUserInfos.UserListBean> dataList = studentsListAdapter.getData();
        int size = dataList.size();

        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean userListBean = dataList.get(i);
            if (!TextUtils.isEmpty(params.get("pId")) && params.get("pId").equals(userListBean.getId())) {
                // After a cancel the row is marked "2", so its next tap sends an add again.
                userListBean.setHasFollow("2");
                break;
            }
        }
        studentsListAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event runs on the main thread because it changes adapter data. It copies the event's
     * hasFollow onto the row whose id equals the event's user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusUser eventBusUser) {
        List<UserGetRelationUserInfos.UserListBean> dataList = studentsListAdapter.getData();
        int size = dataList.size();

        for (int i = 0; i < size; i++) {
            UserGetRelationUserInfos.UserListBean userListBean = dataList.get(i);
            if (!TextUtils.isEmpty(eventBusUser.getUser_id()) && eventBusUser.getUser_id().equals(userListBean.getId())) {
                userListBean.setHasFollow(eventBusUser.getHasFollow());
                break;
            }
        }
        studentsListAdapter.notifyDataSetChanged();
    }
}
