/*
 * Shows a mentor's comments as one list with two sections. The mentor section is fetched once as
 * page 1 of size 2, and the mentee section is fetched ten rows a page as the user pulls to load
 * more. onCreateView sets up injection, view binding, the event bus and the presenter, then starts
 * both requests. The presenter calls back into showTeacherCommentListMentor and
 * showTeacherOtherCommentList, and each rebuilds its own section of the adapter's list, where type
 * 4 heads the mentor section, type 5 heads the mentee section and type 0 is the row that opens the
 * recommendation list. Event-bus posts either add one new comment in place or reset paging and
 * refetch both sections.
 */
package com.garteno.spic.fragments.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.user.presenter.TeacherCommentPresenter;
import app.user.presenter.TeacherCommentView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.teacher.PeerRecommendListActivity;
import com.garteno.spic.activities.teacher.TeacherEvaluateActivity;
import com.garteno.spic.adapter.TeacherDetailsCommentMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BasePagerFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.TeacherDetailsMultiItemEntiry;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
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

public class TeacherCommentFragment1 extends BasePagerFragment implements TeacherCommentView {

    @BindView(R.id.rcl_plan_report)
    RecyclerView rclPlanReport;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    Unbinder unbinder;
    @javax.inject.Inject
    DataRepository dataManager;

    @javax.inject.Inject
    TeacherCommentPresenter commentPresenter;

    TeacherDetailsCommentMultiAdapter adapter;
    List<TeacherDetailsMultiItemEntiry> dataList;
    TeacherDetailsMultiItemEntiry markerItem;
    /**
     * Next mentee page to request, counted from 1. Load-more raises it, and a successful
     * evaluation event sets it back to 1.
     */
    int pageIndex = 1;
    /**
     * Starts at 1 so that a pull before any response stops at once: pageIndex 1 >= totalPage6 1
     * ends the load-more.
     */
    private int totalPage6 = 1;
    String objId = "";

    /**
     * Both requests send objId as mentorId, and the clickable row passes it on, so it must be set
     * before onCreateView starts the loads.
     */
    public void setObjId(String objId) {
        this.objId = objId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first because commentPresenter is used below. Binding must run before
        // initRecyclerView and initRefresh touch the views, and the adapter must exist before the
        // loads because their callbacks write into it.
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_teacher_comment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        commentPresenter.attachView(this);
        initRecyclerView();
        loadMentorComments();
        loadMenteeComments();
        initRefresh();
        return view;
    }

    private void initRefresh() {
        // Only pull-up load-more is used here.
        trlRefresh.setEnableRefresh(false);
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With totalPage6 = 3, pulls fetch pages 2 and 3. The next pull finds 3 >= 3, so
                // it ends the spinner and turns load-more off.
                if (pageIndex >= totalPage6) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                pageIndex += 1;
                loadMenteeComments();
            }
        });
    }


    /**
     * Adds a posted comment without a refetch. One pass finds the first type-4 header and whether
     * any type-5 header exists. When UserHelper.isMentor() is true, the comment goes into the
     * mentor section. Otherwise it is appended after the mentee section, with a type-5 header
     * added first if none exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addComment(UserGetMentorCommentsModel.MentorCommentListBean entiry) {
        //添加评论
        if (adapter == null) {
            return;
        }
        List<TeacherDetailsMultiItemEntiry> datas = adapter.getData();
        int size = datas.size();
        UserHelper.isMentor();
        int mentorHeaderIndex = -1;
        boolean hasMenteeHeader = false;
        for (int i = 0; i < size; i++) {
            TeacherDetailsMultiItemEntiry item = datas.get(i);
            int itemType = item.getItemType();
            if (itemType == 4 && mentorHeaderIndex < 0) {
                mentorHeaderIndex = i;
            } else if (itemType == 5) {
                hasMenteeHeader = true;
            }
        }

        if (UserHelper.isMentor()) {
            // The comment goes in under an existing header. Otherwise it goes in at 0 first, then
            // the header at 0, so the header ends up above it.
            adapter.addData(mentorHeaderIndex + 1, entiry);
            // For example, with the header at index 0 the comment went to index 1. With no header,
            // mentorHeaderIndex + 1 was 0, so the comment went to the top.
            if (mentorHeaderIndex < 0) {
                TeacherDetailsMultiItemEntiry teacherDetailsMultiItemEntiry = new TeacherDetailsMultiItemEntiry();
                teacherDetailsMultiItemEntiry.setItemType(4);
                adapter.addData(0, teacherDetailsMultiItemEntiry);
            }
        } else {
            if (!hasMenteeHeader) {
                TeacherDetailsMultiItemEntiry teacherDetailsMultiItemEntiry = new TeacherDetailsMultiItemEntiry();
                teacherDetailsMultiItemEntiry.setItemType(5);
                adapter.addData(teacherDetailsMultiItemEntiry);
            }
            adapter.addData(entiry);
        }
        // The list now holds a comment, so the no-data footer is hidden.
        LinearLayout emptyLayout = adapter.getFooterLayout();
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }

    }


    private void initRecyclerView() {
        rclPlanReport.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        dataList = new ArrayList<>();
        // The adapter starts on its own empty list. dataList stays a separate holder until
        // showTeacherOtherCommentList points it at adapter.getData().
        adapter = new TeacherDetailsCommentMultiAdapter(new ArrayList<>());
        rclPlanReport.setAdapter(adapter);
        // Only type-0 rows act on child clicks, opening the recommendation list for objId.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            TeacherDetailsMultiItemEntiry entiry = (TeacherDetailsMultiItemEntiry) adapter.getItem(position);
            if (entiry.getItemType() == 0) {
                //跳转到导师推荐评语列表
                Intent intent = new Intent();
                intent.putExtra(PeerRecommendListActivity.ONJ_ID, objId);
                UIHelper.showPeerRecommendListActivity(getActivity(), intent);

            } else {//普通的项点击无效
                entiry.getItemType();
            }
        });
        //无数据时显示的底部
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.comment_no_data_layout, null);
        // This footer is the no-data view. The callbacks show or hide its layout instead of
        // removing it.
        adapter.setFooterView(view);
    }

    /**
     * Only page 1 of mentor comments is ever requested, two per page.
     */
    private void loadMentorComments() {
        Map<String, String> map = new HashMap();
        map.put("hasMentorComment", "1");
        map.put("mentorId", objId);
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "2");
        commentPresenter.loadTeacherCommentListMentor(map);
    }

    /**
     * Rebuilds the mentor section at the top. It first removes the old type-0 and type-4 rows,
     * walking backwards so each removal leaves the indexes still to visit unchanged.
     */
    @Override
    public void showTeacherCommentListMentor(UserGetMentorCommentsModel mentee) {
        List<UserGetMentorCommentsModel.MentorCommentListBean> list = mentee.getMentorCommentList();
        if (list != null && list.size() > 0) {

            List<TeacherDetailsMultiItemEntiry> lists = adapter.getData();
            for (int i = lists.size() - 1; i > -1; i--) {
                TeacherDetailsMultiItemEntiry item = lists.get(i);
                if (item.getItemType() == 0 || item.getItemType() == 4 || item.getItemType() == 4) {
                    lists.remove(i);
                }
            }
            adapter.setNewData(lists);

            UserGetMentorCommentsModel.MentorCommentListBean itemContent = list.get(0);
            String pageCount = itemContent.getTotalPage();//总页数
            int pageCounts = Integer.valueOf(pageCount).intValue();

            //插入数据
            if (list.size() > 1) {
                //插入查看更多
                markerItem = new TeacherDetailsMultiItemEntiry();
                String string = getString(R.string.teacher_details_comment_buttom);
                String format = String.format(string, "10");
                markerItem.setButtomContentParams(format);
                markerItem.setItemType(0);
                // The link row is added only when more than one mentor comment came back.
                adapter.addData(0, markerItem);
            }
            // Each insert goes to index 0, so the last one inserted ends up first. With comments
            // c1 and c2, the top becomes header, c1, c2, link row, followed by the rows already
            // there.
            adapter.addData(0, list);
            markerItem = new TeacherDetailsMultiItemEntiry();
            markerItem.setItemType(4);
            adapter.addData(0, markerItem);
            //刷新数据
            adapter.notifyDataSetChanged();
            LinearLayout emptyLayout = adapter.getFooterLayout();
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }

        }
        // This runs whether or not comments arrived, so an empty response on an empty list shows
        // the no-data footer.
        if (adapter != null && adapter.getData().size() == 0) {
            LinearLayout emptyLayout = adapter.getFooterLayout();
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Requests ten mentee rows at the current pageIndex, so pageIndex must be updated before this
     * call.
     */
    private void loadMenteeComments() {
        Map<String, String> map = new HashMap();
        map.put("hasMentorComment", "2");
        map.put("mentorId", objId);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        commentPresenter.loadTeacherCommentList(map);
    }

    /**
     * Page 1 replaces the mentee section, and later pages append to it. totalPage6 is first read
     * from the mentor list if one is present. On a non-empty page 1 it is then overwritten by the
     * mentee value. Integer.parseInt throws if totalPage is not a numeric string.
     */
    @Override
    public void showTeacherOtherCommentList(UserGetMentorCommentsModel mentee) {
        if (mentee.getMentorCommentList() != null && mentee.getMentorCommentList().size() > 0) {
            totalPage6 = Integer.parseInt(mentee.getMentorCommentList().get(0).getTotalPage());
        }
        if (pageIndex == 1) {
            if (mentee.getMenteeCommentList().size() != 0) {
                totalPage6 = Integer.parseInt(mentee.getMenteeCommentList().get(0).getTotalPage());

                dataList = adapter.getData();
                for (int i = dataList.size() - 1; i > -1; i--) {
                    TeacherDetailsMultiItemEntiry item = dataList.get(i);
                    // Clears the previous mentee header and rows (type 5 and the mentee beans), so page 1
                    // replaces them. The mentor section is kept.
                    if (item.getItemType() == 5 || item instanceof UserGetMentorCommentsModel.MenteeCommentListBean) {
                        // Backward iteration keeps the indexes still to visit valid while rows are
                        // removed.
                        dataList.remove(i);
                    }
                }
                adapter.setNewData(dataList);

                // The type-5 header and then the page's rows go at the end, after the mentor
                // section.
                markerItem = new TeacherDetailsMultiItemEntiry();
                markerItem.setItemType(5);
                adapter.addData(markerItem);

                List<UserGetMentorCommentsModel.MenteeCommentListBean> listallOne = mentee.getMenteeCommentList();
                adapter.addData(listallOne);

                LinearLayout emptyLayout = adapter.getFooterLayout();
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                // An empty first page keeps the rows already listed and shows the footer only when
                // nothing is listed at all.
                if (adapter != null && adapter.getData().size() == 0) {
                    LinearLayout emptyLayout = adapter.getFooterLayout();
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        } else {

            // Later pages append rows without a header.
            List<UserGetMentorCommentsModel.MenteeCommentListBean> listAllTwo = mentee.getMenteeCommentList();
            adapter.addData(listAllTwo);
            adapter.notifyDataSetChanged();
        }

        // unbind in onDestroyView nulls trlRefresh, so this check covers a response that arrives
        // after the view is gone.
        if (trlRefresh != null) {
            trlRefresh.finishLoadmore();
        }
    }

    /**
     * After a successful evaluation, restarts at page 1 and refetches both sections. Load-more is
     * re-enabled on both the adapter and the layout because an earlier pull may have turned it off
     * on the last page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(TeacherEvaluateActivity.CommentEvent context) {
        if (context.isSuccess()) {
            if (dataList != null) {
                dataList.clear();
            }
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            adapter.setEnableLoadMore(true);
            trlRefresh.setEnableLoadmore(true);
            loadMentorComments();
            loadMenteeComments();


        }
    }

    /**
     * Unregisters from the event bus opened in onCreateView, so no events reach a fragment whose
     * views are unbound. unbind then sets the bound fields to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public View getRecyclerView() {
        return rclPlanReport;
    }
}
