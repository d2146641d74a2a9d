/*
 * Shows a paged list of courses for the current user and lets the user delete selected entries or
 * open a course. Pages go from loadCourseList through discoverPresenter into showBrowserList,
 * which replaces or extends courseList and hands it to the adapter. In edit mode a row tap toggles
 * that course's select flag. clickDelete sends the selected ids to deletePresenter, and
 * deleteSuccess removes those courses and calls the host's DeleteListener. Outside edit mode a tap
 * stores the course in selectedCourse and opens its detail screen, and the EventBus handlers later
 * update that same object's view count and admire state.
 */
package com.garteno.spic.fragments.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.discover.DeleteBrowserPresenter;
import app.discover.DiscoverListPresenter2;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.adapter.viewHolder.CourseSeenMicroCourseAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AddBrowserSuccess;
import com.garteno.spic.unity.event.AddOrCancelAdmire;
import com.garteno.spic.unity.find.CountBean;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel.ClassListBean;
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

public class CourseSeenMicroCourseFragment extends BaseFragment implements BrowserListView, MicroCourseDeleteView, BaseQuickAdapter.OnItemChildClickListener {

    Unbinder unbinder;

    CourseSeenMicroCourseAdapter adapter;
    @BindView(R.id.rl_content)
    RecyclerView rl_content;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @Inject
    DiscoverListPresenter2 discoverPresenter;
    @Inject
    DeleteBrowserPresenter deletePresenter;

    @Inject
    DataRepository dataStore;

    /**
     * Set by setEditMode; decides whether a row tap selects the course or opens it.
     */
    boolean editMode = false;
    /**
     * One-based page index; a refresh resets it to 1 and a load-more increments it.
     */
    private int page = 1;
    String listType = "";
    String listStatus = "";

    /**
     * Collects the courses picked in clickDelete; deleteSuccess removes them from courseList.
     */
    List<ClassListBean> selectedList = new ArrayList<>();
    /**
     * After a page-1 response this refers to the response's own list, and later pages are appended
     * to it.
     */
    List<ClassListBean> courseList = new ArrayList<>();
    /**
     * The last tapped row. The event handlers update this object, which is also an entry in the
     * adapter's data.
     */
    ClassListBean selectedCourse; // 记录本次选中的课程
    DiscoverGetDiscoverListModel discoverModel; // 保存一次

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come before attachView, and binding before initAdapter and
        // initRefreshLayout, which use the bound views.
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_course_seen_micro_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        discoverPresenter.attachView(this);
        deletePresenter.attachView(this);
        initAdapter();
        initRefreshLayout();
        // Registered so addBrowNum and courseAdmire receive events; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initAdapter() {
        adapter = new CourseSeenMicroCourseAdapter(getActivity());
        rl_content.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rl_content.setAdapter(adapter);
        rl_content.addItemDecoration(new LineDividerDecoration(getActivity()));
        // Binding the adapter to the RecyclerView lets showBrowserList call setEmptyView with a
        // layout id.
        adapter.bindToRecyclerView(rl_content);
        adapter.setOnItemChildClickListener(this);
    }

    private void initRefreshLayout() {
        listStatus = "0";
        listType = "0";
        trlRefresh.startRefresh();
        // A refresh restarts from page 1 and turns load-more back on, since an earlier run may
        // have turned it off at the last page.
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                loadCourseList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With totalPage 3 and page 3, load-more finishes without a request and stays off
                // until the next refresh.
                if (page >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                // Incremented before the request so showBrowserList sees a page above 1 and
                // appends.
                page++;
                loadCourseList();
            }
        });
    }

    private void loadCourseList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", "10");
        params.put("type", "2");
        params.put("userId", dataStore.getUserCache().get("user_id"));
        discoverPresenter.loadDiscoverList(params);
    }

    @Override
    public void showBrowserList(DiscoverGetDiscoverListModel discoverGetDiscoverListModel) {
        discoverModel = discoverGetDiscoverListModel;
        // Integer.parseInt throws if the server's total page count is not numeric.
        totalPage = Integer.parseInt(discoverGetDiscoverListModel.getTotalPage());
        // Page 1 clears the old list and takes the response's list, and later pages append to it,
        // so two pages of 10 leave 20 entries. The empty layout is set only when page 1 has no
        // items.
        if (page == 1) {
            courseList.clear();
            courseList = discoverGetDiscoverListModel.getClassList();
            if (courseList.size() == 0) {
                adapter.setEmptyView(R.layout.view_response_data_task_empty);
            }
        } else {
            courseList.addAll(discoverGetDiscoverListModel.getClassList());
        }
        adapter.setNewData(courseList);
        adapter.notifyDataSetChanged();
        // Both are finished because either a refresh or a load-more may have started the request.
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        // 删除本地浏览记录
        String ids = "";
        // Selected ids are joined with a trailing comma, and the last comma is then cut off:
        // courses 12 and 15 give "12,15".
        for (int j = 0; j < courseList.size(); j++) {
            if (courseList.get(j).isSelect()) {
                selectedList.add(courseList.get(j));
                ids = ids + courseList.get(j).getId() + ",";
            }
        }
        if (!StringUtils.isEmpty(ids) && !"".equalsIgnoreCase(ids)) {
            ids = ids.substring(0, ids.length() - 1);
            Map<String, Object> params = new HashMap<>();
            params.put("objIds", ids);
            params.put("userId", dataStore.getUserCache().get("user_id"));
            deletePresenter.loadDeleteBowser(params);
        } else {
            // With nothing selected, no request is sent; an error is shown only if the host is a
            // BaseActivity.
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showError("");
            }
        }
    }

    /**
     * Implemented by the host to learn when a delete has finished.
     */
    public interface DeleteListener {
        void onDeleteSuccess();
    }

    /**
     * Removal relies on ClassListBean equality. deleteListener must be set through
     * setOnDeleteCourseSeenMicroCourseSuccess first, because it is called without a null check.
     */
    @Override
    public void deleteSuccess(CountBean countBean) {
        // 减去删除的item
        courseList.removeAll(selectedList);
        adapter.notifyDataSetChanged();
        deleteListener.onDeleteSuccess();
        SnackbarUtils.showActivityMessage(getActivity(), "").show();
    }

    private DeleteListener deleteListener;

    public void setOnDeleteCourseSeenMicroCourseSuccess(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Uses tvDelete and the adapter, so it may be called only after onCreateView.
     */
    public void setEditMode(boolean edit) {
        if (edit) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        editMode = edit;
        adapter.setEditMode(edit);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's data, which setNewData made the same list as courseList.
        selectedCourse = ((List<ClassListBean>) baseQuickAdapter.getData()).get(position);
        if (editMode) {
            // 更改checkbox状态
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check_status);
            // The checkbox and the course's select flag are flipped together, and clickDelete
            // reads that flag.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                selectedCourse.setSelect(false);
            } else {
                checkBox.setChecked(true);
                selectedCourse.setSelect(true);
            }
        } else {
            // 跳转
            Intent intent = new Intent();
            // The detail screen receives the course object under COURSE_DETAIL.
            intent.putExtra(CourseDetailActivity.COURSE_DETAIL, selectedCourse);
            UIHelper.showCourseDetailActivity(getActivity(), intent);
        }
    }

    /**
     * Raises the stored course's view count by one, for example "5" to "6", after a browse is
     * recorded. parseInt throws if the count is not numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBrowNum(AddBrowserSuccess event) {
        if (event.isAddSuccess() && selectedCourse != null) {
            // 增加浏览数目
            selectedCourse.setPageView(String.valueOf(Integer.parseInt(selectedCourse.getPageView()) + 1));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the admire state and the server's count from events such as the one
     * CourseDetailIntroduceFragment.successAdmire posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseAdmire(AddOrCancelAdmire admire) {
        if (selectedCourse == null) {
            return;
        }
        if (admire.isAddAdmire()) {
            // 加赞
            selectedCourse.setIsAdmire("1"); // 已点赞
        } else {
            // 取消点赞
            selectedCourse.setIsAdmire("2"); // 未点赞
        }
        selectedCourse.setAdmireNum(admire.getDiscoverAddAdmire().getAdmireNum()); // 点赞基数+1/-1
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views through the binding from ButterKnife.bind, then drops the bus
        // registration.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
