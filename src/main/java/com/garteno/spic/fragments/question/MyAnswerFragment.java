/*
 * Shows the signed-in user's answers in a paged, pull-to-refresh list, deletes the answers the
 * user selects, and keeps admire counts current from EventBus events. onCreateView injects
 * dependencies, binds views, attaches this fragment to both presenters and then configures the
 * list and the refresh layout. Each page request goes from loadData to questionPresenter, and the
 * result comes back through showMyQuestionInfoList, which replaces the list for page 1 and appends
 * for later pages. The delete button gathers the selected items and sends their ids to
 * answerDeletePresenter; deleteAnswerSuccess then removes those same objects from the adapter. The
 * EventBus registration made in onCreateView is undone in onDestroyView.
 */
package com.garteno.spic.fragments.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.question.DeleteAnswerPresenter;
import app.question.DeleteAnswerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.MyAnswerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;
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
 * desc:我的回答
 */
public class  MyAnswerFragment extends BaseFragment implements DeleteAnswerView, MyQuestionInfoView , BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fetches pages of the user's answers and reports each page to showMyQuestionInfoList.
     */
    @Inject
    MyQuestionInfoPresenter questionPresenter;

    @BindView(R.id.rl_content)
    RecyclerView rl_content;


    /**
     * Sends deletion requests and reports success to deleteAnswerSuccess.
     */
    @Inject
    DeleteAnswerPresenter answerDeletePresenter;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    /**
     * Supplies the cached user id that both the load and the delete requests send as userId.
     */
    @Inject
    DataRepository dataManager;

    /**
     * The 1-based page being requested. Refresh resets it to 1, load-more compares it with
     * totalPage, and showMyQuestionInfoList uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * Holds the items that clickDelete picked, so deleteAnswerSuccess can remove exactly those
     * objects from the adapter's data.
     */
    private List<MyQuestionInfoListModel.AnswersListBean> answers;
    Unbinder unbinder;

    /**
     * When true, tapping an item toggles its selection instead of opening the question detail.
     */
    boolean editMode = false;
    MyAnswerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DI Init
        getComponent().inject(this);
        // view
        View view = inflater.inflate(R.layout.fragment_course_seen_journal, container, false);
        // Binding has to happen first, because the setup methods below use rl_content and
        // trlRefresh. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        answers = new ArrayList<>();

        questionPresenter.attachView(this);
        answerDeletePresenter.attachView(this);
        // Created before setupRecyclerView, which attaches it to the list.
        adapter = new MyAnswerAdapter(getActivity(), false);

        // recyclerView
        setupRecyclerView();

        // refresh
        setupRefresh();
        // Subscribes setAdmireEventBus to DiscoverAddAdmire events. onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * recyclerView init
     */
    private void setupRecyclerView() {
        rl_content.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rl_content.setAdapter(adapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // must be bound before that call.
        adapter.bindToRecyclerView(rl_content);
        adapter.setEmptyView(R.layout.view_response_data_data_empty);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * refresh init
     */
    private void setupRefresh() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh always starts again at page 1. It also re-enables load-more, which
                // onLoadMore switches off once the last page is reached.
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 首先判断是否已经是全部
                if (pageIndex >= totalPage) {
                    // On the last page no request is made. For example, with pageIndex 3 and
                    // totalPage 3, the spinner stops and load-more is disabled.
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);


                    return;
                }

                // For example, going from 2 to 3 requests the third page, which
                // showMyQuestionInfoList then appends.
                pageIndex = pageIndex + 1;
                loadData();
            }

        });
    }


    /**
     * load
     */
    private void loadData() {
        // The query sends the page number, a fixed page size of 10 and the user id.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        questionPresenter.loadMyQuestionInfoDetail(map);
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        List<MyQuestionInfoListModel.AnswersListBean> data = adapter.getData();
        int dataSize = data.size();
        String courseIds = "";
        List list = new ArrayList();
        for (int dataIndex = 0; dataIndex < dataSize; dataIndex++) {
            if (data.get(dataIndex).isSelect()) {
                // Each selected item is recorded in answers and its id is added to both the
                // comma-joined string and the id list.
                answers.add(data.get(dataIndex));
                courseIds = courseIds + (data.get(dataIndex).getId()) + ",";
                list.add(data.get(dataIndex).getId());
            }
        }

        // With no selection, an error is shown on a BaseActivity host and no request is sent.
        if (StringUtils.isEmpty(courseIds) || "".equalsIgnoreCase(courseIds)) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showError("请选择您要删除我的回答~");
            }
            return;
        }

        // Drops the trailing comma. For example, "7,9," becomes "7,9".
        courseIds = courseIds.substring(0, courseIds.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("", list);
        // The delete request carries the selected id list together with the user's id.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        answerDeletePresenter.requestAnswerDelete(map);
    }


    // 删除成功了
    @Override
    public void deleteAnswerSuccess(Response response) {
        List<MyQuestionInfoListModel.AnswersListBean> data = adapter.getData();
        int courseSeenMicroJournalSize = answers.size();
        for (int dataIndex = 0; dataIndex < courseSeenMicroJournalSize; dataIndex++) {
            // List.remove(Object) removes the first element equal to each recorded item.
            data.remove(answers.get(dataIndex));
        }
        adapter.notifyDataSetChanged();

        SnackbarUtils.showActivityMessage(getActivity(), "").show();
    }


    @Override
    public void showMyQuestionInfoList(MyQuestionInfoListModel data) {
        // Integer.parseInt throws NumberFormatException if the total page count is not a plain
        // integer string.
        totalPage = Integer.parseInt(data.getTotalPage());

        List<MyQuestionInfoListModel.AnswersListBean> questions = data.getAnswersList();
        // An empty page switches to the empty layout for answers.
        if (questions.size() == 0) {
            // 数据为空
            adapter.setEmptyView(R.layout.view_response_data_my_question_empty);
        }
        if (pageIndex == 1) {
            adapter.setNewData(questions);
        } else {
            adapter.addData(questions);
        }
        // Both finish calls are made, so whichever gesture started the load is ended.
        trlRefresh.finishLoadmore();
        trlRefresh.finishRefreshing();
        adapter.notifyDataSetChanged();
    }




    // 点击事件
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up in this fragment's adapter by the clicked position.
        final MyQuestionInfoListModel.AnswersListBean item = (MyQuestionInfoListModel.AnswersListBean) this.adapter.getData().get(position);
        if (editMode) {
            item.setSelect(!item.isSelect());
            this.adapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent();
            // Passes the id of the answered question, not the answer's id, as OBJ_ID.
            intent.putExtra("OBJ_ID", item.getQuestionObj().getId());
            UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdmireEventBus(DiscoverAddAdmire admire) {
        // Finds the first answer whose id matches the event's qaId, copies its admire count and
        // state, and stops searching.
        List<MyQuestionInfoListModel.AnswersListBean> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MyQuestionInfoListModel.AnswersListBean myAnswers = data.get(i);
            // Items with an empty id are skipped, so equals is never called on a null id.
            if (!TextUtils.isEmpty(myAnswers.getId())) {
                if (myAnswers.getId().equals(admire.getQaId())) {
                    myAnswers.setAdmiresNum(admire.getAdmireNum());
                    myAnswers.setHasAdmire(admire.getHasAdmire());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views before the fragment stops receiving events.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
