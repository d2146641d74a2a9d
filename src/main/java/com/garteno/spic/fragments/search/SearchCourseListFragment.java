/*
 * Shows paged course search results in a pull-to-refresh list. onCreateView binds the views,
 * injects and attaches the presenters, then initRefresh starts a refresh that requests page 1
 * through requestCourseList. The presenter answers in searchResultResponse, which replaces the
 * list for page 1 and appends for later pages. search stores new keywords and restarts the
 * refresh. The last tapped course is kept in selectedCourse, and successAdmire and courseAdmire
 * (an EventBus subscriber) update its admire state. onDestroyView unregisters from EventBus,
 * detaches the presenters and unbinds the views.
 */
package com.garteno.spic.fragments.search;

import android.content.Intent;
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

import app.dialog.SnackbarUtils;
import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AdmirePresenter;
import app.discover.AdmireView;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.adapter.CourseListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.event.AddOrCancelAdmire;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCourseListFragment extends BaseSearchTaskListFragment implements AddBrowserIdView, AdmireView, SearchTeacherListView {
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    CourseListAdapter adapter;
    TextView emptyText, netErrorText;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;


    @Inject
    SearchTeacherListPresenter coursePresenter;

    Unbinder unbinder;
    /**
     * 1-based page being requested: onRefresh resets it to 1 and onLoadMore increments it.
     * searchResultResponse reads it to choose between replacing and appending, so it must not
     * change while a request is in flight.
     */
    int pageIndex = 1;
    String selectedCourseId = "";
    /**
     * successAdmire branches on this: "2" adds one to the count and marks the course admired
     * ("1"), and "1" subtracts one and marks it "2".
     */
    String admireAction = "";
    String keywordsTitle;
    /**
     * Page count from the last response, or 0 when unparsable. While it is 0, for example before
     * any response, onLoadMore stops at once because pageIndex (at least 1) is already >= 0.
     */
    int totalPage3 = 0;

    /**
     * Set only by the item child click. successAdmire and courseAdmire read it without a null
     * check, so they expect a course to have been tapped first.
     */
    DiscoverGetDiscoverListModel.ClassListBean selectedCourse;

    @Inject
    AddBrowserIdPresenter discoverPresenter;
    @Inject
    AdmirePresenter taskPresenter;
    @Inject
    DataRepository dataManager;

    /**
     * Sent as the keyWords parameter. It starts empty, so the first automatic refresh searches
     * with empty keywords.
     */
    String keywords = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the views must be bound before updateNetworkState and
        // initRecyclerView touch them. The presenters must be attached before initRefresh, because
        // startRefresh fires the first request at once.
        View view = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);
        coursePresenter.attachView(this);
        taskPresenter.attachView(this);
        discoverPresenter.attachView(this);
        updateNetworkState();
        initRecyclerView();
        initRefresh();
        // Needed for courseAdmire to receive events; it is paired with the unregister in
        // onDestroyView, so a recreated view does not register twice.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initRecyclerView() {
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new CourseListAdapter();
        rvTask.setAdapter(adapter);
        // Child clicks cast the item to ClassListBean and remember it as selectedCourse for later
        // admire updates. They then open the course detail screen with that bean as the
        // COURSE_DETAIL extra.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            selectedCourse = (DiscoverGetDiscoverListModel.ClassListBean) baseQuickAdapter.getData().get(position);
            selectedCourseId = selectedCourse.getId();
            //课程
            Intent intent = new Intent();
            intent.putExtra(CourseDetailActivity.COURSE_DETAIL, selectedCourse);
            UIHelper.showCourseDetailActivity(getActivity(), intent);
        });
    }

    private void updateNetworkState() {
        // With no network, the list is hidden and the no-network panel shown. No request is
        // blocked here, because initRefresh still starts a refresh.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one page request. type "3" selects course results, while the task fragment sends "2".
     * For example, page 2 for "java" sends pageIndex "2", keyWords "java", pageSize "10", type
     * "3".
     */
    private void requestCourseList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("keyWords", keywords);
        params.put("pageSize", "10");
        params.put("type", "3");
        coursePresenter.requestTasketMetorOrTaskByKeyWords(params);
    }


    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A previous load-more may have disabled loading at the last page, so a fresh
                // search turns it back on.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                requestCourseList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // With totalPage3 = 3: at pageIndex 3 load-more ends and is disabled, and at
                // pageIndex 2 it becomes 3 and page 3 is requested.
                if (pageIndex >= totalPage3) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    requestCourseList();
                }
            }
        });
        // Triggers onRefresh right away, so the list loads as soon as the view is created.
        trlRefresh.startRefresh();
    }


    @Override
    public void addBrowserSuccess(IdBean idBean) {

    }


    @Override
    public void searchResultResponse(TaskGetMetorOrTaskByKeyWordsModel response) {
        // Updated on every response, so the page limit follows the latest search.
        totalPage3 = StringUtils.parseIntOrZero(response.getTotalPage());
        List<DiscoverGetDiscoverListModel.ClassListBean> courseList = response.getClassList();
        // Page 1 replaces the adapter data and ends the pull-down animation. Any other page
        // appends and ends the load-more animation, so each request ends the indicator it started.
        if (pageIndex == 1) {
            adapter.setNewData(courseList);
            trlRefresh.finishRefreshing();
        } else {
            adapter.addData(courseList);
            trlRefresh.finishLoadmore();
        }
        adapter.notifyDataSetChanged();

        // Only the page just received is checked, so an empty load-more page also swaps the list
        // for the empty panel.
        if (null == courseList || courseList.size() == 0) {
            trlRefresh.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
            tvNol.setText("");
            // The toast is skipped for empty keywords, so the initial blank search shows the panel
            // without a message.
            if (!TextUtils.isEmpty(keywords)) {
                ToastUtils.showLongToast(getActivity(), "没有相关内容");
            }
        } else {
            trlRefresh.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    @Override
    public void search(String query) {
        // Repeated or empty queries are ignored. trlRefresh is null before onCreateView binds it
        // and after unbind, so search then only records the keywords, and those are used by the
        // next refresh.
        if (keywords.equals(query) || TextUtils.isEmpty(query)) {
            return;
        }
        keywords = query;
        if (trlRefresh != null) {
            trlRefresh.startRefresh();
        }
    }

    @Override
    public void successAdmire(DiscoverAddAdmire admire) {
        // Adjusts the cached count by one and flips isAdmire on selectedCourse.
        // notifyDataSetChanged then redraws the row with the new values.
        if ("2".equalsIgnoreCase(admireAction)) {
            if (!StringUtils.isEmpty(selectedCourse.getAdmireNum()) ||
                    !"".equalsIgnoreCase(selectedCourse.getAdmireNum())) {
                selectedCourse.setAdmireNum(String.valueOf(
                        Integer.parseInt(selectedCourse.getAdmireNum()) + 1));
            }
            selectedCourse.setIsAdmire("1");
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        } else if ("1".equalsIgnoreCase(admireAction)) {
            if (!StringUtils.isEmpty(selectedCourse.getAdmireNum()) ||
                    !"".equalsIgnoreCase(selectedCourse.getAdmireNum())) {
                selectedCourse.setAdmireNum(String.valueOf(
                        Integer.parseInt(selectedCourse.getAdmireNum()) - 1));
            }
            selectedCourse.setIsAdmire("2");
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread because it changes list item state. It copies the admire flag and
     * the server's count from the event into selectedCourse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseAdmire(AddOrCancelAdmire admire) {
        if (admire.isAddAdmire()) {
            selectedCourse.setIsAdmire("1");
        } else {
            selectedCourse.setIsAdmire("2");
        }
        selectedCourse.setAdmireNum(admire.getDiscoverAddAdmire().getAdmireNum());
    }

    /**
     * After unbind the bound view fields are null, so nothing may touch them once this has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        coursePresenter.detachView();
        taskPresenter.detachView();
        discoverPresenter.detachView();
        unbinder.unbind();
    }
}
