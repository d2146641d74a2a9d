/*
 * Shows a paged list of micro journal entries that can be filtered by category tags. onCreate
 * attaches the four presenters to this activity as their view, sets up the content list and
 * requests the tags. showTag builds the tag grid, then initRefresh arms pull-to-refresh, whose
 * callbacks call loadMicroJournalList and receive pages back through showDiscoverList. Tapping a
 * tag changes directoryId and restarts from page 1. Opening an entry stores it in classListBean,
 * and the browse, admire and comment callbacks and bus events later change that same item's
 * counters in place before redrawing the list.
 */
package com.garteno.spic.activities.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AdmirePresenter;
import app.discover.AdmireView;
import app.discover.DiscoverListPresenter;
import app.discover.DiscoverListView;
import app.discover.TaskTagsPresenter;

import app.task.TaskTagsView;

import app.navigation.UIHelper;
import app.dialog.SnackbarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.MicroJournalCategoryListAdapter;
import com.garteno.spic.adapter.viewHolder.MicroJournalContentAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.main.TaskTagsModel;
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

/**
 * Implements the view callbacks of the browse, list, admire and tag presenters, so each presenter
 * reports its results by calling back into this activity.
 */
public class MicroJournalListActivity extends BaseActivity implements AddBrowserIdView, DiscoverListView, AdmireView, TaskTagsView {


    @Inject
    DataRepository dataManager;

    @Inject
    AddBrowserIdPresenter addBroswerPresenter;

    @Inject
    AdmirePresenter addOrCancelAdmirePresenter;

    @Inject
    DiscoverListPresenter microJournalListPresenter;

    @Inject
    TaskTagsPresenter tagsListPresenter;

    MicroJournalCategoryListAdapter categoryListAdapter;

    MicroJournalContentAdapter contentListAdapter;

    /**
     * showTag replaces this wholesale with the server's list, and the tag click handler walks it
     * to clear the other selections.
     */
    List<TaskTagsModel.TagListBean> tagsList = new ArrayList<>();

    /**
     * Holds only the latest page received, not the whole list; the adapter keeps the accumulated
     * rows.
     */
    List<DiscoverGetDiscoverListModel.ClassListBean> microJournalList = new ArrayList<>();

    @BindView(R.id.rcl_category)
    RecyclerView rcl_category;

    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;

    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * One-based page number sent with each request; refresh and tag changes reset it to 1, and
     * load-more raises it.
     */
    private int pageIndex = 1;

    String directoryId = "";//类别
    String tagsId = "";//标签
    String objId = "";
    /**
     * successAdmire compares this with "1" and "2" to choose between raising and lowering the
     * count.
     */
    String isAdmire = "";

    /**
     * The entry last opened from the list. The counter updates below all write to this one object,
     * so they only affect the row tapped most recently.
     */
    DiscoverGetDiscoverListModel.ClassListBean classListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any presenter use, since the presenters and the repository
        // are injected fields.
        activityComponent().inject(this);
        setContentView(R.layout.activity_micro_journal_list);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_micro_journal_list_title);
        // Each presenter needs this view attached before it can deliver results, so attaching
        // happens before loadTags sends the first request.
        tagsListPresenter.attachView(this);
        microJournalListPresenter.attachView(this);
        addOrCancelAdmirePresenter.attachView(this);
        addBroswerPresenter.attachView(this);
        // Registers for AdmireEvent and AddComment events posted from other screens; paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The content adapter is created here, ahead of any list result, because showDiscoverList
        // writes to it.
        initLayout();
        loadTags();
    }

    /**
     * Requests the category tags for the current user; the result arrives in showTag.
     */
    private void loadTags() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "8");
        params.put("userId", dataManager.getUserCache().getString("user_id"));
        tagsListPresenter.loadTags(params);
    }

    @Override
    public void showTag(TaskTagsModel tagsListModel) {
        tagsList = tagsListModel.getTagList();
        // The span count equals the number of tags, so every tag shares one row; for example, 4
        // tags give 4 equal columns.
        rcl_category.setLayoutManager(new GridLayoutManager(activity, tagsList.size()));
        categoryListAdapter = new MicroJournalCategoryListAdapter(activity);
        rcl_category.setAdapter(categoryListAdapter);
        // Installs the click handler before the data is added, so taps work as soon as the tags
        // appear.
        initTagsSelectStatus();
        categoryListAdapter.addData(tagsList);
        categoryListAdapter.notifyDataSetChanged();
        // The journal list is loaded only after the tags arrive, through the refresh started in
        // initRefresh.
        initRefresh();
    }

    /**
     * Sends the current filters and page. The result comes back in showDiscoverList, which uses
     * pageIndex to decide between replacing and appending.
     */
    private void loadMicroJournalList() {
        Map<String, String> params = new HashMap<>();
        params.put("directoryId", directoryId);//目录ID
        params.put("tagsId", tagsId);//标签ID
        params.put("pageIndex", String.valueOf(pageIndex));//页码
        params.put("pageSize", "10");//每页条数
        params.put("type", "1");//1微日志列表
        params.put("userId", dataManager.getUserCache().getString("user_id"));
        microJournalListPresenter.loadDiscoverList(params);
    }

    @Override
    public void showDiscoverList(DiscoverGetDiscoverListModel discoverListModel) {
        // totalPage bounds the load-more handler; it arrives as a string and is parsed here.
        totalPage = Integer.parseInt(discoverListModel.getTotalPage());
        microJournalList = discoverListModel.getClassList();
        // Page 1 replaces the adapter rows, so a refresh or tag change discards older rows; any
        // later page is appended after them.
        if (pageIndex == 1) {
            contentListAdapter.setNewData(microJournalList);
        } else {
            contentListAdapter.addData(microJournalList);
        }
        contentListAdapter.notifyDataSetChanged();
        // Both indicators are finished because this one callback answers either a pull-to-refresh
        // or a load-more.
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
    }

    private void initRefresh() {
        // Both filters start at "0", the same value that deselecting a tag restores.
        tagsId = "0";
        directoryId = "0";
        // Refreshing goes through startRefresh; the onRefresh callback below resets to page 1 and
        // issues the request.
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more may have been switched off after the last page was reached, so each
                // refresh turns it back on.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                loadMicroJournalList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Stops at the last page. With totalPage 3, the first two pulls load pages 2 and
                // 3; the third pull, at pageIndex 3, only closes the indicator and disables
                // load-more until the next refresh.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    loadMicroJournalList();
                }
            }
        });
    }

    private void initTagsSelectStatus() {

        categoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked tag object itself is toggled, so its selected flag persists in the
                // list passed back to the adapter below.
                TaskTagsModel.TagListBean tagListBean = (TaskTagsModel.TagListBean) adapter.getData().get(position);
                // Tapping the selected tag clears it and reloads with directoryId "0"; neither
                // branch changes tagsId.
                if (tagListBean.isSelectBoolean()) {
                    tagListBean.setSelectBoolean(false);
                    pageIndex = 1;
                    directoryId = "0";
                    trlRefresh.startRefresh();
                } else {
                    // Single selection: for tags A, B and C with A selected, tapping C marks C,
                    // clears A and B, sets directoryId to C's id and restarts from page 1.
                    for (int index = 0; index < tagsList.size(); index++) {
                        if (position == index) {
                            tagListBean.setSelectBoolean(true);
                            pageIndex = 1;
                            directoryId = tagListBean.getId();
                            trlRefresh.startRefresh();
                        } else {
                            tagsList.get(index).setSelectBoolean(false);
                        }
                    }
                }
                // Resetting the data redraws every tag so the cleared flags show, not just the
                // tapped one.
                categoryListAdapter.setNewData(tagsList);
                categoryListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initLayout() {
        rcl_comment.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        contentListAdapter = new MicroJournalContentAdapter(activity);
        rcl_comment.setAdapter(contentListAdapter);
        // Child clicks are told apart by view id; only the title opens the details screen.
        contentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click_like:

                        break;
                    case R.id.ll_title:
                        // Remembered so that later browse, admire and comment results can update
                        // this row.
                        classListBean = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
                        Intent intent = new Intent();
                        // The details screen gets the whole entry plus data type "1", the same
                        // value loadMicroJournalList sends as the list type.
                        intent.putExtra(MicroJournalDetailsActivity.COURSE_DETAIL, classListBean);
                        intent.putExtra(MicroJournalDetailsActivity.TITLE, "");
                        intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1");
                        UIHelper.showMicroJournalDetailsActivity(activity, intent);
                        break;
                }
            }
        });
    }

    @Override
    public void addBrowserSuccess(IdBean idBean) {
        // Counts one more view on the stored entry, so a page view of "41" becomes "42"; the
        // stored string must parse as an integer.
        classListBean.setPageView(String.valueOf(Integer.parseInt(classListBean.getPageView()) + 1));
        contentListAdapter.notifyDataSetChanged();
    }

    //点赞或取消点赞
    private void loadAddOrCancelAdmire() {
        objId = classListBean.getId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("objId", objId);//点赞的对象Id
        if ("2".equalsIgnoreCase(isAdmire)) {
            params.put("opType", "1");//1 点赞 2取消
        } else {
            if ("1".equalsIgnoreCase(isAdmire)) {
                params.put("opType", "2");//1 点赞 2取消
            }
        }
        addOrCancelAdmirePresenter.addOrCancelAdmireTaskTags(params);
    }

    @Override
    public void successAdmire(DiscoverAddAdmire discoverAddAdmire) {
        // "2" leads to a count raised by one, for example "5" to "6", with the flag set to "1";
        // "1" lowers the count and sets "2". Any other value only redraws the list, and an empty
        // count is left as it is.
        if ("2".equalsIgnoreCase(isAdmire)) {
            if (!StringUtils.isEmpty(classListBean.getAdmireNum()) && !"".equalsIgnoreCase(classListBean.getAdmireNum())) {
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) + 1));
            }
            classListBean.setIsAdmire("1");
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        } else {
            if ("1".equalsIgnoreCase(isAdmire)) {
                if (!StringUtils.isEmpty(classListBean.getAdmireNum()) && !"".equalsIgnoreCase(classListBean.getAdmireNum())) {
                    classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) - 1));
                }
                classListBean.setIsAdmire("2");
                SnackbarUtils.showViewSnackbar(toolbar, "").show();
            }
        }
        contentListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItem(MicroJournalDetailsActivity.AdmireEvent admireEvent) {
        // Copies an admire change made on the details screen onto the stored entry: admired sets
        // "1" and adds one, otherwise the flag becomes "2" and one is subtracted; an empty count
        // is left untouched.
        if (admireEvent.getAdmired()) {
            classListBean.setIsAdmire("1");
            if (!StringUtils.isEmpty(classListBean.getAdmireNum()))
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) + 1));
        } else {
            classListBean.setIsAdmire("2");
            if (!StringUtils.isEmpty(classListBean.getAdmireNum()))
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) - 1));
        }

        contentListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(AddComment comment) {
        // Only a successful comment raises the count, but the list is redrawn either way.
        if (comment.isSuccess()) {
            classListBean.setCommentNum(String.valueOf(StringUtils.parseIntOrZero(classListBean.getCommentNum()) + 1));
        }
        contentListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus deliveries to the destroyed activity and lets the bus drop its
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
