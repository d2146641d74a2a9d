/*
 * Shows the user's questions in a paged, pull-to-refresh list that can be switched into a
 * checkable mode for deleting selected questions. Page requests go from loadData to
 * questionPresenter, and each result comes back to showMyQuestionList, which replaces the list for
 * page 1 and appends for later pages. setEditMode shows or hides the delete button and turns item
 * checkboxes on or off. clickDelete sends the selected ids to questionDeletePresenter. On success,
 * deleteQuestionSuccess removes the items, notifies the DeleteCallback, restarts from page 1 and
 * posts a DeleteQuestionSuess event.
 */
package com.garteno.spic.fragments.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.question.DeleteQuestionPresenter;
import app.question.DeleteQuestionView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.adapter.viewHolder.MyQuestionAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.DeleteQuestionSuess;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:我的问题
 */
public class MyQuestionFragment extends BaseFragment implements DeleteQuestionView, MyQuestionListView {

    /**
     * Fetches pages of questions and reports each page to showMyQuestionList.
     */
    @Inject
    MyQuestionListPresenter questionPresenter;

    /**
     * Sends deletion requests and reports success to deleteQuestionSuccess.
     */
    @Inject
    DeleteQuestionPresenter questionDeletePresenter;


    @BindView(R.id.rl_content)
    RecyclerView rl_content;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    @Inject
    DataRepository dataManager;

    /**
     * The 1-based page being requested. It is reset to 1 by a refresh and after a deletion, and it
     * is compared with totalPage before loading more.
     */
    private int pageIndex = 1;

    /**
     * Holds only the most recently received page, not the whole list.
     */
    List<MyQuestionListModel.QuestionListBean> questions = new ArrayList<>();

    /**
     * The items clickDelete picked, which deleteQuestionSuccess removes from the adapter by
     * object.
     */
    private List<MyQuestionListModel.QuestionListBean> selectedQuestions = new ArrayList<>();
    Unbinder unbinder;

    boolean editMode = false;
    MyQuestionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DI Init
        getComponent().inject(this);
        // view
        View view = inflater.inflate(R.layout.fragment_course_seen_journal, container, false);
        // Binding happens before setup, because the setup uses the bound views.
        unbinder = ButterKnife.bind(this, view);



        questionPresenter.attachView(this);
        questionDeletePresenter.attachView(this);
        adapter = new MyQuestionAdapter(getActivity());

        // recyclerView
        setupRecyclerView();

        // refresh
        setupRefresh();
        return view;
    }

    /**
     * recyclerView init
     */
    private void setupRecyclerView() {
        rl_content.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rl_content.setAdapter(adapter);
        adapter.bindToRecyclerView(rl_content);
        adapter.setEmptyView(R.layout.view_response_data_data_empty);

        // Adds a divider line between the question rows.
        rl_content.addItemDecoration(new LineDividerDecoration(getContext()));
    }

    /**
     * refresh init
     */
    private void setupRefresh() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at the first page and re-enables load-more.
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 首先判断是否已经是全部
                if (pageIndex >= totalPage) {
                    // Once pageIndex has reached totalPage, load-more stops without sending a
                    // request.
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);


                    return;
                }

                pageIndex = pageIndex + 1;
                loadData();
            }

        });
    }


    /**
     * load
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        questionPresenter.loadMyQuestionInfoDetail(map);
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        List<MyQuestionListModel.QuestionListBean> data = adapter.getData();
        int dataSize = data.size();
        StringBuilder courseIds = new StringBuilder();
        List list = new ArrayList();
        for (int dataIndex = 0; dataIndex < dataSize; dataIndex++) {
            MyQuestionListModel.QuestionListBean bean = data.get(dataIndex);
            if (bean.isSelect()) {
                // Each selected question's id goes into both the comma-joined text and the id
                // list, and the item itself is recorded for removal.
                courseIds.append(bean.getId());
                courseIds.append(",");
                list.add(bean.getId());
                selectedQuestions.add(bean);
            }
        }

        String uids = courseIds.toString();
        // A request is sent only when at least one question is selected; otherwise an error is
        // shown on a BaseActivity host.
        if (!StringUtils.isEmpty(uids) && !"".equalsIgnoreCase(uids)) {
            uids.substring(0, uids.length() - 1);
            Map<String, Object> map = new HashMap<>();
            // The id list is sent under the key "quesitonId", spelled as the request expects it.
            map.put("quesitonId", list);
            map.put("userId", dataManager.getUserCache().getString("user_id"));
            questionDeletePresenter.requestDeleteQuetion(map);
        } else {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showError("");
            }
        }

    }

    //删除问题成功
    @Override
    public void deleteQuestionSuccess(Response response) {
        List<MyQuestionListModel.QuestionListBean> data = adapter.getData();
        int mySelectedQuestionsSize = selectedQuestions.size();
        for (int dataIndex = 0; dataIndex < mySelectedQuestionsSize; dataIndex++) {
            // List.remove(Object) removes the first element equal to each recorded question.
            data.remove(selectedQuestions.get(dataIndex));
        }
        adapter.notifyDataSetChanged();

        // The field is dereferenced directly, so setOnDeleteCourseSeenMicroJournalSuccess must be
        // called before a deletion succeeds.
        deleteCallback.onDeleteFinished();

        SnackbarUtils.showActivityMessage(getActivity(), "").show();

        //------------- 刷新 -----------
        trlRefresh.startRefresh();
        // Setting page 1 makes the next result replace the list instead of appending to it.
        this.pageIndex = 1;

        // Tells other EventBus subscribers that a question was deleted.
        DeleteQuestionSuess event = new DeleteQuestionSuess();
        event.setAddSuccess(true);
        EventBus.getDefault().post(event);
    }


    /**
     * Receives onDeleteFinished after the deleted items have been removed from the list.
     */
    private DeleteCallback deleteCallback;

    /**
     * 【删除】回调接口
     */
    public interface DeleteCallback {
        void onDeleteFinished();
    }

    /**
     * 设置删除成功后的监听器
     *
     * @param deleteCallback callback
     */
    public void setOnDeleteCourseSeenMicroJournalSuccess(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }


    //问题列表
    @Override
    public void showMyQuestionList(MyQuestionListModel data) {
        // Integer.parseInt throws NumberFormatException if the total page count is not a plain
        // integer string.
        totalPage = Integer.parseInt(data.getTotalPage());
        questions = data.getQuestionList();
        if (pageIndex == 1) {
            adapter.setNewData(questions);
        } else {
            adapter.addData(questions);
        }
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
        adapter.notifyDataSetChanged();

        // The listener is set again with each page. It checks the adapter's checkable state rather
        // than editMode to choose between toggling the item and opening its detail screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final MyQuestionListModel.QuestionListBean item = (MyQuestionListModel.QuestionListBean) adapter.getItem(position);
            if (this.adapter.isCheckable()) {
                item.setSelect(!item.isSelect());
                this.adapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent();
                intent.putExtra("OBJ_ID", item.getId());
                UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);
            }
        });

    }

    /**
     * Shows the delete button only while editing and keeps editMode and the adapter's checkable
     * flag in step.
     */
    public void setEditMode(boolean edit) {
        if (edit) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        editMode = edit;
        adapter.setCheckable(edit);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings need releasing, because this fragment registers with EventBus
        // only to post, never to subscribe.
        unbinder.unbind();
    }
}
