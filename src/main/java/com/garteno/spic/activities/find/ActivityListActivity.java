/*
 * Shows a paged list of activity specials fetched through SpecialGetPresenter, with
 * pull-to-refresh and load-more. initRefresh sets both filter ids to "0" and registers a listener:
 * refresh resets pageIndex to 1 and calls loadActivityList, and load-more advances pageIndex until
 * it reaches totalPage. Results come back through showDiscoverGetModel, which replaces the adapter
 * data on page 1, appends it on later pages, and stops both indicators. Tapping an item child
 * records a browse through AddBrowserPresenter and opens a web page whose URL is built from the
 * item's arguments. onCreate injects, binds views and attaches both presenters before initLayout
 * and initRefresh, because the refresh and click callbacks use the adapter and presenters.
 */
package com.garteno.spic.activities.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.discover.AddBrowserPresenter;
import app.discover.AddBrowserView;
import app.discover.SpecialGetPresenter;
import app.discover.SpecialGetView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.decoration.LineDivider6Decoration;
import com.garteno.spic.adapter.viewHolder.ActivityListAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.find.SpecialGetIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ActivityListActivity extends BaseActivity implements SpecialGetView, AddBrowserView {
    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    /**
     * Holds only the most recently received page, not the full list; the adapter keeps the
     * accumulated rows.
     */
    List<SpecialGetIdBean.SpecialsBean> microJournalList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    SpecialGetPresenter discoverListPresenter;
    @Inject
    AddBrowserPresenter addBroswerPresenter;
    ActivityListAdapter contentListAdapter;
    private int pageIndex = 1;
    @Inject
    DataRepository dataManager;
    String directoryId = "";
    String tagsId = "";
    String courseOrMicroJournal = "";
    SpecialGetIdBean.SpecialsBean classListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_activity_list);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_activity_list_title);
        discoverListPresenter.attachView(this);
        addBroswerPresenter.attachView(this);
        initLayout();
        initRefresh();
    }

    /**
     * Builds the request from the current filters and pageIndex: pageSize is fixed at 10, type is
     * "3" and recommend is "1", and userId comes from the user cache. The answer arrives later in
     * showDiscoverGetModel, not as a return value.
     */
    private void loadActivityList() {
        courseOrMicroJournal = "3";
        Map<String, String> map = new HashMap<>();
        map.put("directoryId", directoryId);
        map.put("tagsId", tagsId);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf("10"));
        map.put("type", "3");
        map.put("recommend", "1");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        discoverListPresenter.loadSpecialGet(map);
    }

    private void initRefresh() {
        tagsId = "0";
        directoryId = "0";
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Load-more may have been switched off on the last page, so a refresh turns it
                // back on before restarting at page 1.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                loadActivityList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // With totalPage 3, load-more on page 3 stops the spinner and disables further
                // load-more instead of requesting page 4.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex++;
                loadActivityList();
            }
        });
    }


    private void initLayout() {
        rcl_comment.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        contentListAdapter = new ActivityListAdapter(activity);
        rcl_comment.setAdapter(contentListAdapter);
        rcl_comment.addItemDecoration(new LineDivider6Decoration(this));
        contentListAdapter.bindToRecyclerView(rcl_comment);
        contentListAdapter.setEmptyView(R.layout.view_response_data_data_empty);
        contentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data at the tapped position is the item whose browse is recorded
                // (type "4") and whose page is opened.
                classListBean = (SpecialGetIdBean.SpecialsBean) adapter.getData().get(position);
                Map<String, String> params = new HashMap<>();
                params.put("objId", classListBean.getId());
                params.put("packageId", "");
                params.put("type", "4");
                params.put("userId", dataManager.getUserCache().getString("user_id"));
                // The browse request is not awaited; the web page opens whatever its outcome.
                addBroswerPresenter.requestAddBrowser(params);
                //立即调用接口，不管浏览错误 无所谓
                Intent intent = new Intent();
                String url = classListBean.getUrl();
                Map<String, String> map = new HashMap<>();
                // Each argument becomes a key/value pair for buildUrl, so arguments a=1 and b=2
                // give the map {a:1, b:2}; a repeated argument code keeps its last value.
                for (SpecialGetIdBean.SpecialsBean.ArgumentsBean params1 : classListBean.getArguments()) {
                    map.put(params1.getArgumentCode(), params1.getArgumentValue());
                }
                url = StringUtils.buildUrl(url, map);
                intent.putExtra(WebActivity.URL, url);
                intent.putExtra(WebActivity.BAR_TYPE, classListBean.getBarType());
                UIHelper.showWebActivity(ActivityListActivity.this, intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static entry point that opens this screen through ActivityJumper.
     */
    public static void setUp() {
        ActivityJumper.jump(ActivityListActivity.class);
    }


    @Override
    public void showDiscoverGetModel(SpecialGetIdBean resultMode) {
        if (resultMode == null) {
            return;
        }
        // totalPage arrives as a string, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        totalPage = Integer.parseInt(resultMode.getTotalPage());
        microJournalList = resultMode.getSpecials();
        // A refresh always resets pageIndex to 1, so it discards the old rows, while each
        // load-more page is appended after them.
        if (pageIndex == 1) {
            contentListAdapter.setNewData(microJournalList);
        } else {
            contentListAdapter.addData(microJournalList);
        }
        contentListAdapter.notifyDataSetChanged();
        // Both indicators are finished because either a refresh or a load-more may have started
        // this request.
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
    }

    @Override
    public void addBrowserSuccess(Response resultMode) {
        // Only redraws the list; the browse response itself is not read.
        contentListAdapter.notifyDataSetChanged();
    }
}
