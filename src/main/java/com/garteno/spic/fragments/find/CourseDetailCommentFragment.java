/*
 * Shows a paged comment list for one course object and lets the user post a new comment.
 * onCreateView binds views, injects dependencies, attaches the presenter and subscribes to
 * EventBus, then requests page 1. The presenter answers through showCourseCommentList and
 * commentSuccess. Load-more, pull-to-refresh, posting and the AddComment event all share
 * pageIndex, and each resets or advances it before calling loadComments. Call setObjId and
 * setRefreshEnabled before the view is created, because the first load and the refresh setup read
 * them at that point.
 */
package com.garteno.spic.fragments.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.discover.CourseCommentPresenter;
import app.discover.CourseCommentView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.CourseDetailCommentAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.IdBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailCommentFragment extends BaseFragment implements CourseCommentView {

    @javax.inject.Inject
    DataRepository dataManager;
    Unbinder unbinder;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    @BindView(R.id.rcl_comment)
    RecyclerView rcl_comment;
    CourseDetailCommentAdapter commentAdapter;
    List<CourseCommentListBean> commentList = new ArrayList<>();

    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_operation)
    TextView tv_operation;
    /**
     * 1-based page number sent with every list request.
     */
    int pageIndex = 1;
    String objId = "";
    @javax.inject.Inject
    CourseCommentPresenter presenter;

    /**
     * Read only once, in setupRefresh; changing it after the view exists has no effect.
     */
    boolean refreshEnabled = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before attachView and loadComments, which use the injected presenter
        // and dataManager. Binding comes first because the setup methods use the bound views.
        getComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        setupCommentInput();
        setupRefresh();
        loadComments();
        return view;
    }

    private void setupRefresh() {
        trlRefresh.setEnableRefresh(refreshEnabled);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With totalPage 3: on page 2 a pull loads page 3. On page 3 the spinner stops and
                // load-more is switched off until page 1 is loaded again.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex += 1;
                    loadComments();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Starting over from page 1 makes the result replace the adapter data instead of
                // appending to it.
                pageIndex = 1;
                loadComments();
            }
        });
    }

    private void loadComments() {
        Map<String, String> params = new HashMap<>();
        // Requests ten comments per page for the current objId and pageIndex, with the user id
        // taken from the user cache.
        params.put("objId", getObjId());
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "10");
        params.put("userId",dataManager.getUserCache().getString("user_id"));
        presenter.loadCourseCommentTags(params);
    }

    private void setupCommentInput() {
        commentList = new ArrayList<>();
        StringUtils.bindEmojiFilter(getContext(), et_comment);
        rcl_comment.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        commentAdapter = new CourseDetailCommentAdapter(getActivity());
        rcl_comment.setAdapter(commentAdapter);
        commentAdapter.bindToRecyclerView(rcl_comment);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 超过100字时恢复为上一次的内容
                if (charSequence.length() <= 100) {
                    lastComment = charSequence.toString();
                } else {
                    et_comment.setText(lastComment);
                    et_comment.setSelection(lastComment.length());
                    ToastUtils.showLongToast(getContext(), "评论100字以内");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    String commentText = "";

    @OnClick(R.id.tv_operation)
    void onClickCommenttv_operation() {
        // The keyboard is hidden before validation, so it closes even when the input is empty.
        KeyboardUtils.hideSoftInput(getActivity());
        commentText = et_comment.getText().toString();
        commentText = commentText.trim();
        if (StringUtils.isEmpty(commentText)) {
            ToastUtils.showLongToast(getContext(), "请输入评论内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", commentText);
        // objId is read directly, giving the same value that loadComments sends.
        String user_id = dataManager.getUserCache().getString("user_id");
        params.put("createUser", user_id);
        params.put("objId", objId);

        presenter.loadAddCourseComment(params);
    }

    @OnClick({R.id.et_comment})
    void onClickComment() {

    }

    @Override
    public void showCourseCommentList(CourseCommentListBean courseCommentListBean) {
        // getTotalPage must hold a numeric string, or parseInt throws before the spinners stop.
        totalPage = Integer.parseInt(courseCommentListBean.getTotalPage());
        trlRefresh.onFinishRefresh();
        trlRefresh.onFinishLoadMore();
        // Page 1 re-enables load-more, which onLoadMore may have turned off, and replaces the
        // list; later pages append. An empty later page only stops the spinners.
        if (pageIndex == 1) {
            trlRefresh.setEnableLoadmore(true);
        }
        if (courseCommentListBean.getCommentList().size() > 0) {
            if (pageIndex == 1) {
                commentAdapter.setNewData(courseCommentListBean.getCommentList());
            } else {
                commentAdapter.addData(courseCommentListBean.getCommentList());
            }
            commentAdapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            // The empty view appears only when the first page has no comments.
            commentAdapter.setEmptyView(R.layout.view_response_data_data_empty);
        }
    }

    @Override
    public void commentSuccess(IdBean idBean) {
        // Reloads from page 1 so the list is replaced and includes the new comment, then clears
        // the input.
        pageIndex = 1;
        ToastUtils.showLongToast(getContext(), "评论成功");
        loadComments();
        et_comment.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(AddComment addComment) {
        if (addComment.isSuccess()) {
            pageIndex = 1;
            loadComments();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so the next onCreateView can register again.
        EventBus.getDefault().unregister(this);
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjId() {
        return objId;
    }

    /**
     * Last input of at most 100 characters, used by the text watcher to undo overlong edits.
     */
    String lastComment = "";

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }
}
