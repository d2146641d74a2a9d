/*
 * Shows the user's paged list of viewed micro-journal entries with pull-to-refresh and load-more,
 * and handles toggling likes, selecting several rows for deletion and opening an entry's details.
 * Four injected presenters are attached to the fragment in onCreateView and call back into it: the
 * list presenter through showBrowserList, the admire presenter through successAdmire and the
 * delete presenter through deleteSuccess. Taps arrive through onItemChildClick, which records the
 * tapped row in currentItem. Later like results and EventBus events update that same row object,
 * so they assume no other row was tapped in between. pageIndex and totalPage drive paging, and
 * journalList holds the rows the adapter shows.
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
import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AdmirePresenter;
import app.discover.AdmireView;
import app.discover.DeleteBrowserPresenter;
import app.discover.DiscoverListPresenter2;
import javax.inject.Inject;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.CourseSeenMicroJournalAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.find.CountBean;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSeenMicroJournalFragment extends BaseFragment implements AddBrowserIdView, AdmireView, BrowserListView, MicroCourseDeleteView, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    DiscoverListPresenter2 discoverListPresenter;

    @Inject
    AdmirePresenter admirePresenter;

    @Inject
    DeleteBrowserPresenter deletePresenter;

    @Inject
    AddBrowserIdPresenter commentPresenter;

    @BindView(R.id.rl_content)
    RecyclerView rl_content;

    @Inject
    DataRepository dataManager;
    CourseSeenMicroJournalAdapter adapter;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    Unbinder unbinder;

    /**
     * When true, a tap outside the like button toggles that row's checkbox instead of opening its
     * details; setEditMode sets it.
     */
    boolean editMode = false;

    /**
     * Rows currently shown: page 1 replaces this with the response's list, later pages append to
     * it, and a confirmed delete removes rows from it.
     */
    List<DiscoverGetDiscoverListModel.ClassListBean>       journalList    = new ArrayList();
    String                         lastId         = "";
    String                         lastTime       = "";
    /**
     * 1-based page that requestList asks for; a refresh resets it to 1 and only load-more advances
     * it.
     */
    private int  pageIndex = 1;
    private OnDeleteSuccessListener deleteListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come before the attachView calls below, because the presenters are
        // injected fields.
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_course_seen_journal, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the two calls must stay paired when the view is
        // recreated.
        EventBus.getDefault().register(this);
        discoverListPresenter.attachView(this);
        admirePresenter.attachView(this);
        deletePresenter.attachView(this);
        commentPresenter.attachView(this);
        // The adapter has to exist before refreshing starts, because showBrowserList writes into
        // it.
        initRecyclerView();
        initRefresh();
        return view;
    }

    private void initRecyclerView() {
        adapter = new CourseSeenMicroJournalAdapter(getActivity());
        rl_content.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rl_content.setAdapter(adapter);
        adapter.bindToRecyclerView(rl_content);
        adapter.setOnItemChildClickListener(this);
    }


    private void initRefresh() {
        lastTime = "0";
        lastId = "0";
        // Starts the refresh animation; the listener below handles refresh and load-more by
        // setting pageIndex and calling requestList.
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageIndex = 1;
                // Load-more may have been switched off when the last page was reached, so a
                // refresh switches it back on.
                refreshLayout.setEnableLoadmore(true);
                requestList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with totalPage 3 and pageIndex 3, the next pull stops the spinner and
                // turns load-more off instead of asking for page 4.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    requestList();
                }
            }
        });
    }

    /**
     * Each request asks for ten rows of the current pageIndex for the cached user; the result
     * arrives later through showBrowserList.
     */
    private void requestList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        discoverListPresenter.loadDiscoverList(map);
    }

    @Override
    public void showBrowserList(DiscoverGetDiscoverListModel model) {
        // totalPage arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException.
        totalPage = Integer.parseInt(model.getTotalPage());
        if (pageIndex == 1) {
            journalList.clear();
            // On page 1 the field is replaced by the response's own list object, so later pages
            // append into that object.
            journalList = model.getClassList();
            if (journalList.size() == 0) {
                // The empty view is set only when page 1 comes back with no rows.
                adapter.setEmptyView(R.layout.view_response_data_task_empty);
            }
        } else {
            journalList.addAll(model.getClassList());
        }
        adapter.setNewData(journalList);
        adapter.notifyDataSetChanged();
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        // Collects every row flagged as selected into selectedItems, which deleteSuccess later
        // removes from the list, and joins their ids with commas; for example, ids 12 and 15 give
        // "12,15,", which the trim below turns into "12,15".
        String selectId = "";
        for (int i = 0; i < journalList.size(); i++) {
            if (journalList.get(i).isSelect()) {
                selectedItems.add(journalList.get(i));
                selectId = selectId + journalList.get(i).getId() + ",";
            }
        }

        // With nothing selected, an error is shown and no request is sent.
        if (StringUtils.isEmpty(selectId) || "".equalsIgnoreCase(selectId)) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) (getActivity())).showError("");
            }
            return;
        }
        selectId = selectId.substring(0, selectId.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("objIds", selectId);
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        deletePresenter.loadDeleteBowser(map);
    }

    @Override
    public void deleteSuccess(CountBean countBean) {
        // Rows are removed locally only in this success callback, not when the delete request is
        // sent.
        journalList.removeAll(selectedItems);
        adapter.notifyDataSetChanged();
        // The listener is called without a null check, so setOnDeleteCourseSeenMicroJournalSuccess
        // must be called before any delete completes.
        deleteListener.onDeleteSuccess();
        SnackbarUtils.showActivityMessage(getActivity(),"").show();
    }

    public void setOnDeleteCourseSeenMicroJournalSuccess(OnDeleteSuccessListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteSuccessListener {
        void onDeleteSuccess();
    }

    @Override
    public void addBrowserSuccess(IdBean idBean) {
        // Page views are kept as a string on the last tapped row, so "7" becomes "8".
        currentItem.setPageView(String.valueOf(Integer.parseInt(currentItem.getPageView()) + 1));
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the delete button only in edit mode and passes the flag to the adapter, which then
     * redraws every row.
     */
    public void setEditMode(boolean editMode) {

        if (editMode)
            tvDelete.setVisibility(View.VISIBLE);
        else
            tvDelete.setVisibility(View.GONE);
        this.editMode = editMode;
        adapter.setOnItemChildClickListener(this);
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }

    /**
     * Row most recently tapped; like results and EventBus events update this object, and it stays
     * null until the first tap.
     */
    DiscoverGetDiscoverListModel.ClassListBean currentItem;

    /**
     * Rows gathered by clickDelete that deleteSuccess removes from journalList.
     */
    List<DiscoverGetDiscoverListModel.ClassListBean> selectedItems = new ArrayList<>();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's data, which is journalList once showBrowserList has
        // run.
        currentItem = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_click_like) {
            objId = currentItem.getId();
            // An isAdmire of "2" means the row is not yet liked, so admireOp records the state
            // before the toggle.
            if ("2".equalsIgnoreCase(currentItem.getIsAdmire()))
                admireOp = "2";
            else
                admireOp = "1";
            requestAdmire();
        } else if (editMode) {
            // The checkbox and the row's select flag are flipped together, so clickDelete sees the
            // same selection the user sees.
            CheckBox cb_check_status = (CheckBox) view.findViewById(R.id.cb_check_status);
            if (cb_check_status.isChecked()) {
                cb_check_status.setChecked(false);
                currentItem.setSelect(false);
            } else {
                cb_check_status.setChecked(true);
                currentItem.setSelect(true);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra(MicroJournalDetailsActivity.COURSE_DETAIL, currentItem);
            intent.putExtra(MicroJournalDetailsActivity.TITLE, "");
            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1");
            UIHelper.showMicroJournalDetailsActivity(getActivity(), intent);
        }
    }

    /**
     * Like state of the tapped row before the toggle, "2" for not liked and "1" for liked;
     * requestAdmire and successAdmire both branch on it.
     */
    String admireOp = "";
    String objId    = "";

    /**
     * Maps the prior state to the operation to send: admireOp "2" sends opType "1", and admireOp
     * "1" sends opType "2".
     */
    private void requestAdmire() {
        Map<String, String> map = new HashMap<>();
        map.put("objId", objId);
        if ("2".equalsIgnoreCase(admireOp))
            map.put("opType", "1");
        else if ("1".equalsIgnoreCase(admireOp))
            map.put("opType", "2");
        this.admirePresenter.addOrCancelAdmireTaskTags(map);
    }

    @Override
    public void successAdmire(DiscoverAddAdmire discoverAddAdmire) {

        // Example: a row with admireNum "5" and isAdmire "2" ends as "6" and "1", and the opposite
        // case counts down; an empty count is left as it is.
        if ("2".equalsIgnoreCase(admireOp)) {
            if (!StringUtils.isEmpty(currentItem.getAdmireNum()) && !"".equalsIgnoreCase(currentItem.getAdmireNum()))
                currentItem.setAdmireNum(String.valueOf(Integer.parseInt(currentItem.getAdmireNum()) + 1));
            currentItem.setIsAdmire("1");
            SnackbarUtils.showActivityMessage(getActivity(),"").show();
        } else if ("1".equalsIgnoreCase(admireOp)) {
            if (!StringUtils.isEmpty(currentItem.getAdmireNum()) && !"".equalsIgnoreCase(currentItem.getAdmireNum()))
                currentItem.setAdmireNum(String.valueOf(Integer.parseInt(currentItem.getAdmireNum()) - 1));
            currentItem.setIsAdmire("2");
            SnackbarUtils.showActivityMessage(getActivity(),"").show();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread when the details screen reports a like change, and applies it to
     * currentItem, the row that opened that screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItem(MicroJournalDetailsActivity.AdmireEvent admireEvent) {
        if (admireEvent.getAdmired()) {
            currentItem.setIsAdmire("1");
            if (!StringUtils.isEmpty(currentItem.getAdmireNum()))
                currentItem.setAdmireNum(String.valueOf(Integer.parseInt(currentItem.getAdmireNum()) + 1));
        } else {
            currentItem.setIsAdmire("2");
            if (!StringUtils.isEmpty(currentItem.getAdmireNum()))
                currentItem.setAdmireNum(String.valueOf(Integer.parseInt(currentItem.getAdmireNum()) - 1));
        }

        adapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(AddComment event) {
        if (event.isSuccess()) {
            currentItem.setCommentNum(String.valueOf(StringUtils.parseIntOrZero(currentItem.getCommentNum()) + 1));
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views, and unregistering stops events from reaching a
        // fragment whose views are gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
