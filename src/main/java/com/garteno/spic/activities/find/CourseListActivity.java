/*
 * Shows a paged, filterable course list. Parent tags are fetched first, and their arrival installs
 * the pull-to-refresh listener and starts the first page load. Filter changes (parent tag, child
 * tag, sort type, time limit, or an OK result from the tag-selection screen) update the shared
 * fields directoryId, tagsId, sortType, sortLimit and pageIndex and then call startRefresh, so
 * loadCourseList sends the current combination. Course responses replace or append the list by
 * page and also carry the child tags, whose display is steered by the isInitChildTag and
 * isLoadParentTags flags. The last tapped course is remembered so EventBus events can update its
 * admire and view counts.
 */
package com.garteno.spic.activities.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.AllCueWordsMvpView;
import app.common.AllCueWordsPresenter;
import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.DiscoverListPresenter;
import app.discover.DiscoverListView;
import app.discover.TaskTagsPresenter;
import app.navigation.UIHelper;
import app.task.TaskTagsView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.adapter.ChildTagsAdapter;
import com.garteno.spic.adapter.CourseListAdapter;
import com.garteno.spic.adapter.ParentTagsAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.AllSysCueWordsByCondationCueWords;
import com.garteno.spic.unity.event.AddBrowserSuccess;
import com.garteno.spic.unity.event.AddOrCancelAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.find.TagListBean;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程列表页面
 */
public class CourseListActivity extends BaseActivity implements AllCueWordsMvpView, AddBrowserIdView, DiscoverListView
        , TaskTagsView {
    /**
     * Request code passed to the tag-selection screen; onActivityResult reacts only to results
     * carrying this code.
     */
    public static final int REQUEST_CODE_SELECTION_TAG = 300;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rcv_parent_tag)
    RecyclerView rcvParentTag;
    @BindView(R.id.ll_child_tag_layout)
    LinearLayout llChildTagayout;
    @BindView(R.id.rcv_child_tag)
    RecyclerView rcvChildTag;
    @BindView(R.id.line_h)
    View lineH;
    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;

    ParentTagsAdapter parentTagsAdapter;
    List<TaskTagsModel.TagListBean> parentTagsList = new ArrayList<>();

    List<TagListBean> childTagsList = new ArrayList<>();
    List<DiscoverGetDiscoverListModel.ClassListBean> courseListBeanList = new ArrayList<>();
    CourseListAdapter courseListAdapter;
    ChildTagsAdapter childTagsAdapter;

    /**
     * Filter values sent by loadCourseList. Empty means nothing chosen yet or cleared by the
     * selection screen, while tag taps use "0" when a selection is removed.
     */
    String directoryId = "";
    String tagsId = ""; //子标签
    /**
     * sortLimit takes the sort type of the chosen time-spinner cue word; sortType is "1" for time
     * and "2" for popularity, set by the type spinner.
     */
    String sortLimit = "0";
    String sortType = "1";

    /**
     * 1-based page requested next; refresh and filter changes reset it to 1, load-more increments
     * it.
     */
    private int pageIndex = 1;

    /**
     * Id and item of the last tapped course, kept so the EventBus handlers can update that same
     * item later.
     */
    String objId = "";
    DiscoverGetDiscoverListModel.ClassListBean courseList;

    @Inject
    DataRepository dataManager;
    /**
     * Both tag presenters report to the same showTag callback, so isLoadParentTags decides whether
     * a tag result is used.
     */
    @Inject
    TaskTagsPresenter parentTagsPresenter;
    @Inject
    TaskTagsPresenter childTagsPresenter;
    @Inject
    DiscoverListPresenter courseListPresenter;

    @BindView(R.id.tv_selection_type)
    Spinner tvSelectionType;
    @BindView(R.id.tv_selection_time)
    Spinner tvSelectionTime;
    @Inject
    AddBrowserIdPresenter addBroswerPresenter;
    @Inject
    AllCueWordsPresenter allSysCueWordsByCondationPresenter;

    ArrayAdapter<String> spinnerTimeAdapter;
    ArrayAdapter<String> spinnerTypeAdapter;

    /**
     * Set by a parent-tag tap so the next course response rebuilds and shows the child row;
     * cleared by a child-tag tap so choosing a child does not reset that row.
     */
    private boolean isInitChildTag = false;

    /**
     * True from the parent-tag request until the first course response; showTag ignores tag
     * results outside this window.
     */
    private boolean isLoadParentTags = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        setToolBarText(R.string.course);
        parentTagsPresenter.attachView(this);
        childTagsPresenter.attachView(this);
        courseListPresenter.attachView(this);
        addBroswerPresenter.attachView(this);
        allSysCueWordsByCondationPresenter.attachView(this);
        // Adapters must exist before the select-status methods attach click listeners to them.
        initLayout();
        loadParentTags();
        initParentSelectStatus();
        initChildSelectStatus();
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Building the type spinner selects position 1, which sets sortType to "1".
        initTypeSpinner();
        // Requests the cue words that fill the time spinner; the reply arrives in cueWordsMvpView.
        allSysCueWordsByCondationPresenter.loadAllCueWords("3", "32");
    }

    private void loadParentTags() {
        // Raised before the request so that the reply is accepted by showTag as the parent list.
        isLoadParentTags = true;
        Map<String, String> map = new HashMap<>();
        map.put("type", "9");
        map.put("userId", dataManager.getUserCache().get("user_id"));
        parentTagsPresenter.loadTags(map);
    }

    @Override
    public void showTag(TaskTagsModel taskTagsModel) {
        // The refresh listener is installed only here, so course loading starts after the parent
        // tags are shown.
        if (isLoadParentTags) {
            parentTagsList = taskTagsModel.getTagList();
            parentTagsAdapter.setNewData(parentTagsList);
            parentTagsAdapter.notifyDataSetChanged();
            initRefresh();
        }
    }

    private void loadCourseList() {
        // Built from the current filter fields and pageIndex with ten items per page, so callers
        // set those fields before triggering a load.
        Map<String, String> map = new HashMap<>();
        map.put("directoryId", directoryId);
        map.put("tagsId", tagsId);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "10");
        map.put("type", "2");
        map.put("visable", "2");
        map.put("userId", dataManager.getUserCache().get("user_id"));

        map.put("sortLimit", sortLimit);
        map.put("sortType", sortType); //1时间2热度
        courseListPresenter.loadDiscoverList(map);
    }

    @Override
    public void showDiscoverList(DiscoverGetDiscoverListModel discoverGetDiscoverListModel) {
        // totalPage bounds onLoadMore. Page 1 replaces the list while later pages append, so pages
        // 1 and 2 of ten items each give 20 rows.
        totalPage = Integer.parseInt(discoverGetDiscoverListModel.getTotalPage());
        childTagsList = discoverGetDiscoverListModel.getTagList();
        if (pageIndex == 1) {
            courseListBeanList = discoverGetDiscoverListModel.getClassList();
        } else {
            courseListBeanList.addAll(discoverGetDiscoverListModel.getClassList());
        }
        courseListAdapter.setNewData(courseListBeanList);
        courseListAdapter.notifyDataSetChanged();
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
        // After a parent-tag change, the child tags from this response are shown with none
        // selected.
        if (isInitChildTag) {
            initShowChildTags();
        }

        // On the first response after the parent tags load, the child adapter is filled but the
        // row is kept hidden; the flag is cleared so later responses skip this step.
        if (isLoadParentTags) {
            isLoadParentTags = false;
            if (childTagsList.size() > 0) {
                childTagsAdapter.setNewData(childTagsList);
                childTagsAdapter.notifyDataSetChanged();
                llChildTagayout.setVisibility(View.GONE);
            }
        }
    }

    private void initRefresh() {
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is re-enabled here because onLoadMore switches it off at the last
                // page.
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 1;
                loadCourseList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With totalPage 3, requests at pages 1 and 2 advance pageIndex; at 3 load-more is
                // finished and disabled until the next refresh.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    loadCourseList();
                }
            }
        });
        trlRefresh.startRefresh();
    }

    private void initParentSelectStatus() {
        parentTagsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any parent tap clears the child filter to "0" and flags the child row for
                // rebuilding on the next response.
                isInitChildTag = true;
                tagsId = "0";
                TaskTagsModel.TagListBean tagBean = (TaskTagsModel.TagListBean) adapter.getData().get(position);
                // Tapping the selected tag deselects it and drops the directory filter to "0";
                // tapping another selects it alone and filters by its id. Both paths reload from
                // page 1.
                if (tagBean.isSelectBoolean()) {
                    tagBean.setSelectBoolean(false);
                    pageIndex = 1;
                    directoryId = "0";
                    trlRefresh.startRefresh();
                } else {
                    // Only the index equal to position selects and refreshes, so startRefresh runs
                    // once per tap.
                    for (int i = 0; i < parentTagsList.size(); i++) {
                        if (position == i) {
                            tagBean.setSelectBoolean(true);
                            pageIndex = 1;
                            directoryId = tagBean.getId();
                            trlRefresh.startRefresh();
                        } else {
                            parentTagsList.get(i).setSelectBoolean(false);
                        }
                    }
                }
                parentTagsAdapter.setNewData(parentTagsList);
                parentTagsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initChildSelectStatus() {
        childTagsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TagListBean tagBean = (TagListBean) adapter.getData().get(position);
                // Cleared so the response to this refresh does not reset the child row and lose
                // the new selection.
                isInitChildTag = false;
                // Same toggle rule as the parent row, applied to tagsId: a second tap on the
                // selected child sets "0", another child becomes the only selection.
                if (tagBean.isSelectBoolean()) {
                    tagBean.setSelectBoolean(false);
                    pageIndex = 1;
                    tagsId = "0";
                    trlRefresh.startRefresh();
                } else {
                    for (int i = 0; i < childTagsList.size(); i++) {
                        if (position == i) {
                            childTagsList.get(i).setSelectBoolean(true);
                            pageIndex = 1;
                            tagsId = tagBean.getId();
                            trlRefresh.startRefresh();
                        } else {
                            childTagsList.get(i).setSelectBoolean(false);
                        }
                    }
                }
                childTagsAdapter.setNewData(childTagsList);
                childTagsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initShowChildTags() {
        // Deselects every child tag and shows the row only when the list is non-empty.
        for (int i = 0; i < childTagsList.size(); i++) {
            childTagsList.get(i).setSelectBoolean(false);
        }
        childTagsAdapter.setNewData(childTagsList);
        childTagsAdapter.notifyDataSetChanged();

        if (childTagsList.size() > 0) {
            llChildTagayout.setVisibility(View.VISIBLE);
        } else {
            llChildTagayout.setVisibility(View.GONE);
        }
    }

    private void initLayout() {
        // Both tag rows scroll horizontally; the course list keeps the default vertical
        // orientation, and each adapter starts from an empty collection.
        WrapContentLinearLayoutManager parentLayout = new WrapContentLinearLayoutManager(context);
        parentLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvParentTag.setLayoutManager(parentLayout);
        WrapContentLinearLayoutManager childLayout = new WrapContentLinearLayoutManager(context);
        childLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvChildTag.setLayoutManager(childLayout);
        parentTagsAdapter = new ParentTagsAdapter(activity);
        parentTagsAdapter.addData(new ArrayList<TaskTagsModel.TagListBean>());
        rcvParentTag.setAdapter(parentTagsAdapter);
        childTagsAdapter = new ChildTagsAdapter(activity);
        childTagsAdapter.addData(new ArraySet<TagListBean>());
        rcvChildTag.setAdapter(childTagsAdapter);

        WrapContentLinearLayoutManager courseLayout = new WrapContentLinearLayoutManager(context);
        rcvCourse.setLayoutManager(courseLayout);
        courseListAdapter = new CourseListAdapter();
        courseListAdapter.setNewData(new ArrayList<DiscoverGetDiscoverListModel.ClassListBean>());
        rcvCourse.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped course is stored before opening its detail screen so later events can
                // update this item.
                courseList = (DiscoverGetDiscoverListModel.ClassListBean) adapter.getData().get(position);
                objId = courseList.getId();
                Intent intent = new Intent();
                intent.putExtra(CourseDetailActivity.COURSE_DETAIL, courseList);
                UIHelper.showCourseDetailActivity(activity, intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseAdmire(AddOrCancelAdmire event) {
        // Applies an admire change to the last tapped course: "1" when added, "2" when removed,
        // with the new count taken from the event.
        if (event.isAddAdmire()) {
            courseList.setIsAdmire("1");
        } else {
            courseList.setIsAdmire("2");
        }
        courseList.setAdmireNum(event.getDiscoverAddAdmire().getAdmireNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBrowNum(AddBrowserSuccess event) {
        if (event.isAddSuccess()) {
            // The view count is kept as a string, so it is parsed, incremented and stored back:
            // "41" becomes "42", then the list is redrawn.
            courseList.setPageView(String.valueOf(Integer.parseInt(courseList.getPageView()) + 1));
            courseListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addBrowserSuccess(IdBean idBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only when the menu has no visible items, so repeated calls do not add duplicate
        // entries; toolbar clicks are then routed to onMenuItemClick.
        if (!menu.hasVisibleItems()) {
            getMenuInflater().inflate(R.menu.menu_main_fragment_sreach_selection, menu);
            MenuItem item = menu.findItem(R.id.action_right);
            item.setIcon(R.mipmap.homepage_search);
        }
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        super.onMenuItemClick(item);
        // The right action opens a search web page, with a token added by
        // StringUtils.buildUrlWithToken and bar type "4"; the selection action opens the
        // tag-selection screen for a result.
        if (item.getItemId() == R.id.action_right) {
            Intent intent = new Intent();
            String url = "http://portal.example/leaderHTML/158/addressBook/html/search/minLesson.html";
            url = StringUtils.buildUrlWithToken(url);
            intent.putExtra(WebActivity.URL, url);
            intent.putExtra(WebActivity.BAR_TYPE, "4");
            UIHelper.showWebActivity(this, intent);
        } else if (item.getItemId() == R.id.action_selection) {
            CourseSeletionTagActivity.startUp(this, CourseListActivity.REQUEST_CODE_SELECTION_TAG);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result, both filters are cleared to empty strings, all parent tags are
        // deselected, and the list reloads via refresh.
        if (requestCode == CourseListActivity.REQUEST_CODE_SELECTION_TAG && resultCode == RESULT_OK) {
            tagsId = "";
            directoryId = "";
            List<TaskTagsModel.TagListBean> adapterData = parentTagsAdapter.getData();
            if (adapterData != null) {
                for (TaskTagsModel.TagListBean item : adapterData) {
                    item.setSelectBoolean(false);
                }
            }
            parentTagsAdapter.notifyDataSetChanged();
            trlRefresh.startRefresh();
        }
    }

    @Override
    public void cueWordsMvpView(AllSysCueWordsByCondationCueWords response) {
        // Each cue word's label becomes one time-spinner entry, so entry i maps to cue word i.
        final List<AllSysCueWordsByCondationCueWords.CueWordsListBean> cueWords = response.getCueWordsList();
        List<String> spinnerTimes = new ArrayList<>();
        int size = cueWords.size();
        for (int i = 0; i < size; i++) {
            spinnerTimes.add(cueWords.get(i).getContentX());
        }
        spinnerTimeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_style,
                R.id.txtvwSpinner, spinnerTimes);
        spinnerTimeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        tvSelectionTime.setAdapter(spinnerTimeAdapter);
        tvSelectionTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting entry i sets sortLimit to cue word i's sort type and reloads; the
                // bounds check keeps a position outside the cue word list from indexing it.
                if (position < cueWords.size()) {
                    sortLimit = String.valueOf(cueWords.get(position).getSortType());
                    trlRefresh.startRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The time spinner is shown only with sort type "2", so it is hidden when the cue words
        // arrive while sorting by time.
        if (TextUtils.equals(sortType, "1")) {
            tvSelectionTime.setVisibility(View.INVISIBLE);
        }
    }

    public void initTypeSpinner() {
        List<String> spinnerTimes = new ArrayList<>();
        spinnerTimes.add("按照播放次数");
        spinnerTimes.add("按照发布时间");
        spinnerTypeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_style,
                R.id.txtvwSpinner, spinnerTimes);
        spinnerTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        tvSelectionType.setAdapter(spinnerTypeAdapter);
        tvSelectionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (by play count) sets sortType "2" and shows the time spinner only
                // once cue words have built its adapter; position 1 (by publish time) sets "1" and
                // hides it.
                if (position == 0) {
                    sortType = "2";
                    if (spinnerTimeAdapter != null) {
                        tvSelectionTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    sortType = "1";
                    tvSelectionTime.setVisibility(View.GONE);
                }
                trlRefresh.startRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Makes time sort the starting choice.
        tvSelectionType.setSelection(1);
    }
}
