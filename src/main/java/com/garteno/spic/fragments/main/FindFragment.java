/*
 * Builds the app's Find tab: a pull-to-refresh list whose header holds a carousel banner, a
 * four-cell category grid and a nested list of recommended courses and journals, with a paged list
 * of questions below it. Each refresh resets the page counters and starts three independent loads
 * through injected presenters: the banner, a chained discover sequence (type 3, then 1, then 2,
 * each started from the previous result in showDiscoverList), and the question list. The
 * presenters call back into the view methods this class implements, and those methods rebuild the
 * adapter data. The field bean holds the last tapped course or journal item, and the like,
 * view-count and EventBus handlers all update it in place before refreshing topAdapter.
 */
package com.garteno.spic.fragments.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.CueWordsMvpView;
import app.common.CueWordsPresenter;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AdmireView;
import app.discover.DiscoverListView;
import app.discover.AdmirePresenter;
import app.discover.DiscoverListPresenter;

import home.MainBannerPresenter;
import home.MainBannerView;

import app.question.MentorQuestionListPresenter;
import app.question.MentorQuestionListView;

import app.navigation.UIHelper;
import app.dialog.SnackbarUtils;
import app.list.item.HomeFeedItem;
import app.ui.binding.CarouselBannerListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.find.ActivityListActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.adapter.FindFragmentMultiAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.FindFragmentCategoryListAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader;
import com.garteno.spic.unity.common.CueWords;
import com.garteno.spic.unity.common.EventLog;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.event.AddOrCancelAdmire;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import device.ScreenUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for six presenters and as the child-click listener for both multi-type
 * adapters, so every presenter callback and every tap on a list row lands in this one object.
 */
public class FindFragment extends BaseFragment implements CueWordsMvpView, AddBrowserIdView,
        DiscoverListView, AdmireView, MainBannerView, MentorQuestionListView, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = "FindFragment";
    @Inject
    MainBannerPresenter bannerPresenter;
    LinearLayout banner_root_ll;
    Banner findFragmentBanner;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.wift)
    TextView wift;
    /**
     * Starts empty so refreshBanner hides the banner until showMainBanner supplies data.
     */
    List<IndexgetCarouselsModel.CarouselsListBean> carousels = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    DiscoverListPresenter discoverPresenter;
    @Inject
    AdmirePresenter admirePresenter;
    @Inject
    AddBrowserIdPresenter addBrowserPresenter;
    @Inject
    MentorQuestionListPresenter questionPresenter;
    @Inject
    CueWordsPresenter cueWordsPresenter;
    Unbinder unbinder;
    @BindView(R.id.rv_content)
    RecyclerView rvQuestion;
    FindFragmentMultiAdapter questionAdapter;
    /**
     * Shared discover feed that reloadItems clears and showDiscoverList fills across the type 3
     * and type 1 responses. Both adapters are built over this same list instance.
     */
    List<HomeFeedItem> items = new ArrayList<>();
    FindFragmentMultiAdapter topAdapter;
    FindFragmentCategoryListAdapter categoryAdapter;
    @Inject
    DataRepository userDataStore;
    RecyclerView topRecycler;
    RecyclerView categoryRecycler;
    /**
     * Page counter sent by the question and discover requests. onRefresh resets it to 1 and
     * onLoadMore advances it.
     */
    int pageIndex = 1;
    String directoryId = "";
    String tagsId = "";
    /**
     * Holds the last type 2 discover response, which showDiscoverList stores here.
     */
    DiscoverGetDiscoverListModel model;
    /**
     * Records which discover type is in flight ("3", "1" or "2"), so showDiscoverList knows which
     * step of the chain a response belongs to.
     */
    String listType = "";
    /**
     * The item last tapped for a like or a detail screen. submitAdmire, successAdmire,
     * addBrowserSuccess and the EventBus handlers all modify this object in place.
     */
    DiscoverGetDiscoverListModel.ClassListBean bean;
    List<DiscoverGetDiscoverListModel.ClassListBean> classList = new ArrayList<>();
    List<DiscoverGetDiscoverListModel.ClassListBean> discoverClassList = new ArrayList<>();
    /**
     * isAdmire value of the tapped item, captured before the request. submitAdmire and
     * successAdmire both read it to choose between adding and removing a like.
     */
    String admireType = "";
    String selectedId = "";
    int discoverPageIndex = 1;
    List<MentorGetQuestionListModel.QuestionListBean> questionList = new ArrayList<>();
    /**
     * Separate from pageIndex: it is 1 only until the first page-one question response, which
     * marks the first load of this view.
     */
    int questionPage = 1;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getComponent().inject(this);
        View rootView = inflater.inflate(R.layout.fragment_main_find, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        discoverPresenter.attachView(this);
        admirePresenter.attachView(this);
        addBrowserPresenter.attachView(this);
        questionPresenter.attachView(this);
        bannerPresenter.attachView(this);
        cueWordsPresenter.attachView(this);
        // Registration lets the @Subscribe handlers below receive like and comment events.
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        initViews();
        // initRefresh ends with startRefresh, which triggers the first round of loads.
        initRefresh();
        initEmpty();
        // Requests the title cue words. The result comes back through cueWordsMvpView.
        cueWordsPresenter.loadCueWords("3", "31");
        initCategoryClickListener();
        return rootView;
    }

    /**
     * Maps the four category cells by position: 0 opens the activity list, 1 the course list, and
     * 2 and 3 each open a web page in WebActivity. Any other position does nothing.
     */
    private void initCategoryClickListener() {
        categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == 0) {
                ActivityListActivity.setUp();
            } else if (position == 1) {
                Intent intent = new Intent();
                UIHelper.showCourseListActivity(getActivity(), intent);
            } else if (position == 2) {
                //线上研讨
                Intent intent = new Intent();
                // buildUrlWithToken adds the user's token to the page address before it is handed
                // to WebActivity.
                String url = StringUtils.buildUrlWithToken("http://portal.example/leaderHTML/158/onlineDiscussion/index.html");
                intent.putExtra(WebActivity.URL, url);
                intent.putExtra(WebActivity.BAR_TYPE, "4");
                UIHelper.showWebActivity(getActivity(), intent);
            } else if (position == 3) {
                //自我评估
                Intent intent = new Intent();
                // This token-bearing url is built but not passed on. The intent carries url1,
                // which is built from the same address with fromNative=android as its query
                // parameter.
                String url = StringUtils.buildUrlWithToken("http://portal.example/leaderHTML/158/evaluation/TestOne/html/testList.html");
                Map<String, String> params = new HashMap<>();
                params.put("fromNative", "android");
                String url1 = StringUtils.buildUrl("http://portal.example/leaderHTML/158/evaluation/TestOne/html/testList.html", params);
                intent.putExtra(WebActivity.URL, url1);
                intent.putExtra(WebActivity.BAR_TYPE, "4");
                UIHelper.showWebActivity(getActivity(), intent);
            }
        });
    }

    /**
     * Inflates a header view and attaches it to questionAdapter, so the banner, category grid and
     * top list scroll together with the question rows inside rvQuestion.
     */
    private void initViews() {
        View headView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_hold_kankan_head_banner, null);
        banner_root_ll = (LinearLayout) headView.findViewById(R.id.main_banner);
        findFragmentBanner = (Banner) headView.findViewById(R.id.banner);
        categoryRecycler = (RecyclerView) headView.findViewById(R.id.rcl_category);
        topRecycler = (RecyclerView) headView.findViewById(R.id.rcl_content_top);
        categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        categoryAdapter = new FindFragmentCategoryListAdapter(getActivity());
        categoryRecycler.setAdapter(categoryAdapter);
        // Fills the grid with four empty tag beans so the adapter renders one cell for each of the
        // four positions handled in initCategoryClickListener.
        List<TaskTagsModel.TagListBean> tempCategoryList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskTagsModel.TagListBean bean = new TaskTagsModel.TagListBean();
            tempCategoryList.add(bean);
        }
        categoryAdapter.addData(tempCategoryList);
        categoryAdapter.notifyDataSetChanged();
        initCategoryClickListener();

        initRefresh();
        topRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // topAdapter and questionAdapter both start from the shared items list. showDiscoverList
        // later replaces topAdapter's data with a fresh topList.
        topAdapter = new FindFragmentMultiAdapter(getActivity(), items);
        topRecycler.setAdapter(topAdapter);



        //回答 问题专用部分
        rvQuestion.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        questionAdapter = new FindFragmentMultiAdapter(getActivity(), items);
        // The header must be added before setAdapter and bindToRecyclerView, so the header view is
        // part of the adapter's first layout.
        questionAdapter.addHeaderView(headView);
        rvQuestion.setAdapter(questionAdapter);

        //打开事件监听
        questionAdapter.bindToRecyclerView(rvQuestion);
        questionAdapter.setOnItemChildClickListener(this);


    }


    /**
     * Shows the banner only when carousels is non-null and non-empty, and hides it with GONE
     * otherwise so it takes no space.
     */
    private void refreshBanner() {
        if (carousels != null && carousels.size() != 0) {
            findFragmentBanner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findFragmentBanner.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(getContext());
            // Height is width*500/14/100 in integer math, roughly 0.357 of the screen width. For
            // width 1080: 540000/14 = 38571, then /100 = 385 pixels.
            params.height = params.width * 500 / 14 / 100;
            findFragmentBanner.setLayoutParams(params);

            //轮播图
            List<String> list = new ArrayList<>();
            List<String> imageTitle = new ArrayList<>();
            // Builds parallel image-url and title lists in carousel order, so index i of each list
            // refers to the same carousel entry.
            for (int i = 0, size = carousels.size(); i < size; i++) {
                list.add(carousels.get(i).getImgUrl());
                imageTitle.add(carousels.get(i).getLinkName());
            }

            //设置图片点击事件
            findFragmentBanner.setOnBannerListener(new CarouselBannerListener(getActivity(), userDataStore, carousels));
            //设置banner样式
            findFragmentBanner.setBannerStyle(1);
            findFragmentBanner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            findFragmentBanner.setImages(list);
            //设置banner动画效果
            findFragmentBanner.setBannerAnimation(Transformer.DepthPage);
            //设置标题集合（当banner样式有显示title时）
            findFragmentBanner.setBannerTitles(imageTitle);
            //设置自动轮播
            findFragmentBanner.isAutoPlay(true);
            //设置轮播时间
            findFragmentBanner.setDelayTime(10000);
            //设置指示器位置（当banner模式中有指示器时）
            findFragmentBanner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            findFragmentBanner.start();
        } else {
            findFragmentBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMainBanner(IndexgetCarouselsModel model) {
        // Replaces the carousel list wholesale. A null list from the model makes refreshBanner
        // hide the banner.
        carousels = model.getCarouselsList();
        refreshBanner();
    }

    /**
     * Requests carousels with fixed status and tag filters for the cached user id. The response
     * arrives in showMainBanner.
     */
    private void requestMainBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "1");
        params.put("tag", "2");
        params.put("userId", userDataStore.getUserCache().getString("user_id"));
        bannerPresenter.loadMainBanner(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        disableHomeAsUp();
    }

    /**
     * Setting both filter ids to "0" here means every discover request sends "0" for directory and
     * tag.
     */
    private void initRefresh() {
        //发现列表页请求相关
        tagsId = "0";
        directoryId = "0";
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enables load-more, which onLoadMore turns off once the last page is reached.
                refreshLayout.setEnableLoadmore(true);
                // Resets both page counters before any request is built, so the refresh always
                // asks for the first page.
                discoverPageIndex = 1;
                pageIndex = 1;

                reloadItems();
                requestMainBanner();

                /**
                 * 用户私董页的数据拉取
                 */
                requestQuestionList();


                // Checks connectivity only to choose between showing the list and the wift text
                // view. The requests above are sent either way.
                boolean netWorkConnected = NetworkUtils.isConnected(getContext());
                if (netWorkConnected) {
                    rvQuestion.setVisibility(View.VISIBLE);
                    wift.setVisibility(View.GONE);
                } else {
                    rvQuestion.setVisibility(View.GONE);
                    wift.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                /**
                 * 判断总页数
                 */
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;

                    requestQuestionList();
                }

            }
        });
        // Starting the refresh programmatically runs onRefresh, which does the initial load of
        // every section.
        trlRefresh.startRefresh();

    }

    /**
     * Fetches one page of ten questions for the current user with empty keyword and audit-status
     * filters. The result arrives in showQuestionList.
     */
    private void requestQuestionList() {

        Map<String, String> params = new HashMap<>();
        params.put("sortType", "1");
        params.put("auditStatus", "");
        /**
         * 关键字
         */
        params.put("keyWords", "");
        /**
         * 用户id
         */
        params.put("userId", userDataStore.getUserCache().getString("user_id"));
        /**
         * 页码
         */
        params.put("pageIndex", String.valueOf(pageIndex));
        /**
         * 每页条数
         */
        params.put("pageSize", "10");
        questionPresenter.showQuestionList(params);
    }

    /**
     * Clears the shared feed before the chain starts, so the type 3 and type 1 results append to
     * an empty list.
     */
    private void reloadItems() {
        if (items != null) {
            items.clear();
        }
        requestMicroCourseList();
    }

    /**
     * First step of the discover chain. Setting listType to "3" before sending lets
     * showDiscoverList continue with requestJournalList.
     */
    private void requestMicroCourseList() {
        listType = "3";
        Map<String, String> params = new HashMap<>();
        params.put("directoryId", directoryId);
        params.put("tagsId", tagsId);
        params.put("pageIndex", String.valueOf(pageIndex));
        // The very large page size asks for the whole category in a single page, so the discover
        // lists are never paged.
        params.put("pageSize", "666666");
        params.put("type", "3");
        params.put("recommend", "1");
        params.put("userId", userDataStore.getUserCache().getString("user_id"));
        discoverPresenter.loadDiscoverList(params);
    }

    /**
     * Second step, started from the type 3 response. Its result moves the chain on to
     * requestClassList.
     */
    private void requestJournalList() {
        listType = "1";
        Map<String, String> params = new HashMap<>();
        params.put("directoryId", directoryId);
        params.put("tagsId", tagsId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("recommend", "1");
        params.put("pageSize", "666666");
        params.put("type", "1");
        params.put("userId", userDataStore.getUserCache().getString("user_id"));
        discoverPresenter.loadDiscoverList(params);
    }

    /**
     * Last step. Its response assembles and publishes topAdapter's data.
     */
    private void requestClassList() {
        listType = "2";
        Map<String, String> params = new HashMap<>();
        params.put("directoryId", directoryId);
        params.put("tagsId", tagsId);
        params.put("recommend", "1");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "666666");
        params.put("type", "2");
        params.put("userId", userDataStore.getUserCache().getString("user_id"));
        discoverPresenter.loadDiscoverList(params);
    }

    /**
     * Dispatches on listType. Type 3 rows are tagged 3 and appended to items. Type 1 rows get a
     * type 4 header, are tagged 1, and have their last row marked end. Type 2 builds topList with
     * a type 0 header and type 2 rows, then adds everything gathered in items.
     */
    @Override
    public void showDiscoverList(DiscoverGetDiscoverListModel model) {
        discoverClassList = model.getClassList();
        if ("3".equalsIgnoreCase(listType)) {
            for (int i = 0; i < discoverClassList.size(); i++) {
                discoverClassList.get(i).setItemType(3);
            }
            // Type 3 results are appended to items even when the list is empty, and the chain
            // always moves on to requestJournalList.
            items.addAll(discoverClassList);
            requestJournalList();
        } else if ("1".equalsIgnoreCase(listType)) {
            if (discoverClassList != null && discoverClassList.size() > 0) {
                HomeFeedItem bean = new HomeFeedItem();
                bean.setItemType(4);
                items.add(bean);
                for (int i = 0; i < discoverClassList.size(); i++) {
                    DiscoverGetDiscoverListModel.ClassListBean item = discoverClassList.get(i);
                    item.setItemType(1);
                    // Only the last journal row gets setEnd(true), so the adapter can draw that
                    // row as the end of its group.
                    if (discoverClassList.size() - 1 == i) {
                        item.setEnd(true);
                    }
                }
                items.addAll(discoverClassList);
            }
            requestClassList();
        } else if ("2".equalsIgnoreCase(listType)) {
            this.model = model;
            List<HomeFeedItem> topList = new ArrayList<>();
            classList = model.getClassList();
            if (classList != null && classList.size() > 0) {
                HomeFeedItem headerBean = new HomeFeedItem();
                headerBean.setItemType(0);
                topList.add(headerBean);
                for (int i = 0, size = classList.size(); i < size; i++) {
                    DiscoverGetDiscoverListModel.ClassListBean bean = classList.get(i);
                    bean.setItemType(2);
                }
                classList = model.getClassList();
                classList.get(classList.size() - 1).setEnd(true);
                topList.addAll(classList);
            }
            // topList is rebuilt on each type 2 response, so the top section always shows courses
            // first, then the type 3 and type 1 rows collected in items.
            topList.addAll(items);
            topAdapter.setNewData(topList);
            topAdapter.setOnItemChildClickListener(this);
            topAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Serves both adapters. The like button is checked first because it casts the item straight to
     * ClassListBean. Otherwise the row's item type selects the screen to open, and some branches
     * also post an EventLog on EventBus.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_click_like) {
            // Remembers the tapped item and its current like state, so the response and events
            // later update this same object.
            bean = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getItem(position);
            admireType = bean.getIsAdmire();
            submitAdmire();
            return;
        }
        HomeFeedItem item = (HomeFeedItem) adapter.getItem(position);
        if (item == null) return;
        if (item.getItemType() == 0) {
            Intent intent = new Intent();
            UIHelper.showCourseListActivity(getActivity(), intent);
            EventLog eventLog = new EventLog();
            eventLog.setDesc("ClickMicroCoureseMore");
            eventLog.setType("3");
            EventBus.getDefault().post(eventLog);
        } else if (item.getItemType() == 2) {
            // Stores the tapped course in bean, so later like, comment or view-count events update
            // it.
            bean = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra(CourseDetailActivity.COURSE_DETAIL, bean);
            UIHelper.showCourseDetailActivity(getActivity(), intent);
        } else if (item.getItemType() == 1) {
            bean = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra(MicroJournalDetailsActivity.COURSE_DETAIL, bean);
            // Journal rows (type 1) open the details screen with an empty title and data type "1".
            // Type 3 rows below pass their own title and bar type with data type "3".
            intent.putExtra(MicroJournalDetailsActivity.TITLE, "");
            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1");
            UIHelper.showMicroJournalDetailsActivity(getActivity(), intent);
        } else if (item.getItemType() == 4) {
            UIHelper.showMicroJournalListActivity(getActivity());
            EventLog eventLog = new EventLog();
            eventLog.setDesc("ClickPublicationsList");
            eventLog.setType("5");
            EventBus.getDefault().post(eventLog);
        } else if (item.getItemType() == 3) {
            bean = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra(MicroJournalDetailsActivity.COURSE_DETAIL, bean);
            intent.putExtra(MicroJournalDetailsActivity.TITLE, bean.getTitle());
            intent.putExtra(MicroJournalDetailsActivity.BAR_TYPE, bean.getBarType());
            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "3");
            UIHelper.showMicroJournalDetailsActivity(getActivity(), intent);
        } else if (item.getItemType() == 10) {
            //更多私董问题按钮
            UIHelper.showQuestionMoreActivityWithIntent(getActivity(), new Intent());
            EventLog eventLog = new EventLog();
            eventLog.setDesc("ClickQuestionMore");
            eventLog.setType("2");
            EventBus.getDefault().post(eventLog);
        } else if (item.getItemType() == 11) {
            /**
             * 问题列表项目的 子项目点击事件
             */

            MentorGetQuestionListModel.QuestionListBean questionItem =
                    (MentorGetQuestionListModel.QuestionListBean) adapter.getData().get(position);

            // The question row and its source label are separate click targets. The row opens
            // question detail, and the source label opens content chosen by rsModule and rsType.
            if (view.getId() == R.id.ll_fragment_main_question_item) {

                //打开问题详情页
                Intent intent = new Intent();
                intent.putExtra("OBJ_ID", questionItem.getId());
                UIHelper.showQuestionDetailActivityWithIntent(getActivity(), intent);

            } else if (view.getId() == R.id.tv_fragment_main_quetion_item_source) {
                // rsModule "1" with rsType "1" opens teacher details for rsId. rsType "2" has an
                // empty branch, so that tap does nothing.
                if (TextUtils.equals("1", questionItem.getRsModule())) {
                    //根据固定参数 决定内容模块
                    if (TextUtils.equals("1", questionItem.getRsType())) {
                        //打开老师详情页
                        UIHelper.showTeacherDetailsActivity((Context) getActivity(), questionItem.getRsId());

                    } else if (TextUtils.equals("2", questionItem.getRsType())) {


                    }
                } else if (TextUtils.equals("2", questionItem.getRsModule())) {
                    /**
                     * 帝师论坛文章  id
                     */
                    if (TextUtils.equals("1", questionItem.getRsType())) {
                        //打开帝师论坛详情页
                        Intent intent=new Intent();
                        Map<String, String> params = new HashMap<>();
                        // Concatenating with "" turns rsId into text even when it is not already a
                        // String. It is put under an empty key next to from=native when buildUrl
                        // makes the query.
                        String rsid=questionItem.getRsId()+"";
                        params.put("",rsid);
                        params.put("from","native");
                        String url = StringUtils.buildUrl("http://portal.example/leaderHTML/158/onlineDiscussion/imperialForumDetail.html", params);
                        intent.putExtra(WebActivity.URL, url);
                        intent.putExtra(WebActivity.BAR_TYPE, "4");
                        UIHelper.showWebActivity(getActivity(), intent);


                    } else if (TextUtils.equals("2", questionItem.getRsType())) {
                        //打开凝聚力工作坊 文章详情页
                        Intent intent=new Intent();
                        Map<String, String> params = new HashMap<>();
                        // The same query as the rsType "1" branch, built for a different page.
                        String rsid=questionItem.getRsId()+"";
                        params.put("",rsid);
                        params.put("from","native");

                        String url = StringUtils.buildUrl("http://portal.example/leaderHTML/158/onlineDiscussion/cohesiveWorkshopDetail.html", params);
                        intent.putExtra(WebActivity.URL, url);
                        intent.putExtra(WebActivity.BAR_TYPE, "4");
                        UIHelper.showWebActivity(getActivity(), intent);
                    }
                }
            }


        }
    }

    /**
     * Applies a like change from an event to the remembered bean. The count is taken from the
     * event's DiscoverAddAdmire instead of being incremented here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseAdmire(AddOrCancelAdmire admire) {
        if (admire.isAddAdmire()) {
            bean.setIsAdmire("1");
        } else {
            bean.setIsAdmire("2");
        }
        bean.setAdmireNum(admire.getDiscoverAddAdmire().getAdmireNum());
    }

    /**
     * Adjusts the remembered bean by one in the direction the event reports. Integer.parseInt
     * throws NumberFormatException on a non-numeric count; an empty count is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItem(MicroJournalDetailsActivity.AdmireEvent event) {
        if (event.getAdmired()) {
            bean.setIsAdmire("1");
            if (!StringUtils.isEmpty(bean.getAdmireNum()))
                bean.setAdmireNum(String.valueOf(Integer.parseInt(bean.getAdmireNum()) + 1));
        } else {
            bean.setIsAdmire("2");
            if (!StringUtils.isEmpty(bean.getAdmireNum()))
                bean.setAdmireNum(String.valueOf(Integer.parseInt(bean.getAdmireNum()) - 1));
        }
        topAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(AddComment addComment) {
        if (addComment.isSuccess()) {
            // parseIntOrZero treats a missing count as 0, so the first comment gives "1".
            bean.setCommentNum(String.valueOf(StringUtils.parseIntOrZero(bean.getCommentNum()) + 1));
        }
        topAdapter.notifyDataSetChanged();
    }

    /**
     * Taken from the captured isAdmire: "2" sends opType "1" and "1" sends opType "2". Any other
     * value sends no opType.
     */
    private void submitAdmire() {
        Map<String, String> params = new HashMap<>();
        selectedId = bean.getId();
        params.put("objId", selectedId);
        if ("2".equalsIgnoreCase(admireType)) {
            params.put("opType", "1");
        } else if ("1".equalsIgnoreCase(admireType)) {
            params.put("opType", "2");
        }
        admirePresenter.addOrCancelAdmireTaskTags(params);
    }

    @Override
    public void successAdmire(DiscoverAddAdmire admire) {
        if ("2".equalsIgnoreCase(admireType)) {
            if (!StringUtils.isEmpty(bean.getAdmireNum()) && !"".equalsIgnoreCase(bean.getAdmireNum())) {
                bean.setAdmireNum(String.valueOf(Integer.parseInt(bean.getAdmireNum()) + 1));
            }
            bean.setIsAdmire("1");
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        } else if ("1".equalsIgnoreCase(admireType)) {
            if (!StringUtils.isEmpty(bean.getAdmireNum()) && !"".equalsIgnoreCase(bean.getAdmireNum())) {
                bean.setAdmireNum(String.valueOf(Integer.parseInt(bean.getAdmireNum()) - 1));
            }
            bean.setIsAdmire("2");
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        }
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void addBrowserSuccess(IdBean bean) {
        // Adds one to the remembered item's page-view count. Integer.parseInt throws if the stored
        // value is not numeric.
        this.bean.setPageView(String.valueOf(Integer.parseInt(this.bean.getPageView()) + 1));
        topAdapter.notifyDataSetChanged();
    }


    /**
     * Opens a search page in WebActivity with the token appended to its address and the title from
     * string resources.
     */
    @OnClick(R.id.iv_search)
    public void goSearch() {
        Intent intent = new Intent();
        String url = StringUtils.buildUrlWithToken("http://portal.example/leaderHTML/158/addressBook/html/search/minLesson.html");
        intent.putExtra(WebActivity.URL, url);
        intent.putExtra(WebActivity.BAR_TYPE, "4");
        intent.putExtra(WebActivity.TITLE, getString(R.string.lingdao_agreement));
        UIHelper.showWebActivity(getActivity(), intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so the @Subscribe handlers stop receiving
        // events after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    //所获得的问题列表项目
    List<MentorGetQuestionListModel.QuestionListBean> questionListCache;
    /**
     * Backing list that questionAdapter gets on page one: a type 10 header followed by the
     * question rows.
     */
    List<HomeFeedItem> tempListForAdapter2 = new ArrayList<>();

    @Override
    public void showQuestionList(MentorGetQuestionListModel model) {
        if (model == null) {
            return;
        }
        // Integer.parseInt throws NumberFormatException if the total-page text is not a number.
        totalPage = Integer.parseInt(model.getTotalPage());
        if (model.getQuestionList().size() > 0) {
            /**
             * 获得问题列表，并规定类型
             */
            questionList = model.getQuestionList();
            for (int i = 0; i < questionList.size(); i++) {
                /**
                 * 规定子项目类型
                 */
                questionList.get(i).setItemType(11);
            }


            if (pageIndex == 1) {
                /**
                 * 如果是第一页的话，要进行缓存操作
                 */

                tempListForAdapter2 = new ArrayList<>();

                /**
                 * 添加头部选项
                 */
                HomeFeedItem headerBean = new HomeFeedItem();
                headerBean.setItemType(10);
                tempListForAdapter2.add(headerBean);


                /**
                 * 如果 是第一页  进行替换刷新操作
                 */
                if (questionPage == 1) {
                    /**
                     * 首次刷新该页面    进行缓存   再次刷新则进行替换列表项目
                     */
                    questionListCache = model.getQuestionList();
                    /**
                     * 缓存此次获得项目内容
                     */
                    tempListForAdapter2.addAll(questionListCache);

                    // After this, later page-one responses take the else branch below.
                    questionPage++;

                } else {
                    /**
                     * 若非第一次获取此页面  则进行替换缓存项目
                     */
                    tempListForAdapter2.removeAll(questionListCache);
                    tempListForAdapter2.addAll(questionList);

                }
                questionAdapter.setNewData(tempListForAdapter2);
                trlRefresh.finishRefreshing();

            } else {
                /**
                 * 加载更多项目
                 */
                questionAdapter.addData(questionList);
                trlRefresh.finishRefreshing();
            }
            trlRefresh.finishLoadmore();
            trlRefresh.finishRefreshing();
            questionAdapter.notifyDataSetChanged();
        } else {
            // An empty first page removes the first type 10 header from the list, so the "more
            // questions" row is not shown without questions.
            if (pageIndex == 1 && tempListForAdapter2 != null) {
                //去掉 问题头部项目 并刷新adapter
                for (int i = 0; i < tempListForAdapter2.size(); i++) {

                    if (10 == tempListForAdapter2.get(i).getItemType()) {
                        tempListForAdapter2.remove(i);
                        break;
                    }
                }

                questionAdapter.notifyDataSetChanged();

            }
            trlRefresh.finishLoadmore();
            trlRefresh.finishRefreshing();
        }
    }

    @Override
    public void cueWordsMvpView(CueWords cueWords) {
        if (cueWords == null || TextUtils.isEmpty(cueWords.getContent())) {
            tvTitle.setText("看看");
        } else {
            tvTitle.setText(DateUtils2.formatSlashDate(new Date().getTime()) + " " + cueWords.getContent());
        }
    }

    private void initEmpty() {
    }


}
