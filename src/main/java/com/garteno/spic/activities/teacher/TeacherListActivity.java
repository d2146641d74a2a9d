/*
 * Shows teachers grouped by tag in a swipeable tab strip. On creation it binds its views, receives
 * its presenter and repository by injection, checks the network once, and asks the presenter for
 * the tag list using the cached user id. The presenter answers through showAllTagsList, which
 * flattens the child tags into two parallel lists of titles and ids and only then builds the pager
 * and the tabs. currentTagId tracks the chosen tag; it changes when a tab is selected and when the
 * tag picker launched from the more button returns a result, which also moves the pager.
 */
package com.garteno.spic.activities.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.TagsListMvpView;
import app.common.TagsListPresenter;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.CommonTypeListActivity;
import com.garteno.spic.adapter.pager.TeacherFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 老师列表界面
 */
public class TeacherListActivity extends BaseActivity implements TagsListMvpView {
    @Inject
    TagsListPresenter presenter;
    @Inject
    com.garteno.spic.data.DataRepository dataManager;

    public DataRepository getDataManager() {
        return dataManager;
    }

    SysGetTagListByPidModel sysGetTagListByPid;
    private TeacherFragmentPagerAdapter mPagerAdapter;
    /**
     * titles and ids are parallel lists: index i of each belongs to page i and tab i. Tab
     * selection relies on this to turn a tab position into an id.
     */
    private List<String> titles;
    private List<String> ids;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;
    @BindView(R.id.ll_net_nol)
    LinearLayout llNetNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_tab_more)
    ImageView ivTabMore;
    @BindView(R.id.line_h)
    View lineH;
    String currentTagId = "";

    public DataRepository getmDataManager() {
        return dataManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The views must be bound and the fields injected before attachView
        // and loadUserClassTags, and initLayout must run before the tag reply arrives so that the
        // lists exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setToolBarText(R.string.teacher_list_title);
        initNetNol();
        initLayout();
        loadUserClassTags();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void initLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Seeds both lists with one entry, an empty title with id "0", so this first page comes
        // before the server tags that are appended later.
        titles = new ArrayList<>();
        titles.add("");
        ids = new ArrayList<>();
        ids.add("0");
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    private void loadUserClassTags() {// 请求老师标签
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("pid", "0");
        // A missing user_id is sent as an empty string rather than being left out of the request.
        map.put("userId", dataManager.getUserCache().getString("user_id", ""));
        presenter.loadTagsList(map);
    }

    private void initNetNol() {
        // The network is checked only once, in onCreate. With no network the message layout is
        // shown and the normal layout is hidden.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            llNetNol.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            llNetNol.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        // The adapter receives the same titles and ids lists, so it is built only after
        // showAllTagsList has filled them.
        mPagerAdapter = new TeacherFragmentPagerAdapter(getSupportFragmentManager(),
                this, titles, ids);
        // Set up the ViewPager with the sections adapter.

        viewPager.setOffscreenPageLimit(1);//缓存页面数量
        viewPager.setAdapter(mPagerAdapter);
    }

    private void initTabLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tablayout
                .getLayoutParams();
        // A negative left margin of 58 dp, converted by TaskButtonStyler.dpToPx, pulls the tab
        // strip to the left.
        lp.setMargins(-TaskButtonStyler.dpToPx(58),
                0, 0, 0);
        tablayout.setLayoutParams(lp);
        // Linking the tabs to the pager creates one tab per page and keeps tab and page selection
        // in step, so the listener below also fires when the page is changed in code.
        tablayout.setupWithViewPager(viewPager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: with ids ["0","12","15"], selecting the third tab sets currentTagId to
                // "15".
                currentTagId = ids.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.rl_more)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra(CommonTypeListActivity.TITLE_ID, currentTagId);
        intent.putExtra(CommonTypeListActivity.TAG_TYPE, CommonTypeListActivity.TEACHER_TAG);
        UIHelper.startActivityOfClassForResult(activity, CommonTypeListActivity.class, intent, CommonTypeListActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tag picker's OK result is handled; any other result leaves the current page as
        // it is.
        if (requestCode == CommonTypeListActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            currentTagId = data.getStringExtra(CommonTypeListActivity.TITLE_ID);
            // Matching ignores case, and the loop does not stop at the first match, so with
            // duplicate ids the last matching page is shown. If no id matches, the page stays but
            // currentTagId still holds the returned id.
            for (int i = 0; i < ids.size(); i++) {
                if (!TextUtils.isEmpty(ids.get(i)) && ids.get(i).equalsIgnoreCase(currentTagId)) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void showAllTagsList(SysGetTagListByPidModel sysGetTagListByPid) {
        this.sysGetTagListByPid = sysGetTagListByPid;
        // Example: two parent tags with 3 and 2 children append 5 entries, giving 6 pages with the
        // seeded one; a parent tag gets no page of its own.
        for (int i = 0; i < sysGetTagListByPid.getTagList().size(); i++) {
            for (int j = 0; j < sysGetTagListByPid.getTagList().get(i).getChildTagList().size(); j++) {
                titles.add(sysGetTagListByPid.getTagList().get(i).getChildTagList().get(j).getChildTitle());
                ids.add(sysGetTagListByPid.getTagList().get(i).getChildTagList().get(j).getChildId());
            }
        }
        // Because initLayout seeded the lists, this picks "0", the first page.
        if (ids.size() > 0) {
            currentTagId = ids.get(0);
        }
        initViewPager();
        initTabLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflating only into an empty menu stops repeated calls from adding the search item
        // twice.
        if (!menu.hasVisibleItems()) {
            // 菜单为空时才加载布局
            getMenuInflater().inflate(R.menu.menu_main_fragment_plan, menu);
            MenuItem menuItem = menu.findItem(R.id.action_right);
            menuItem.setIcon(R.mipmap.homepage_search);
        }

        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        super.onMenuItemClick(menuItem);
        // Every toolbar menu item opens the search screen once the base class has handled the
        // click.
        UIHelper.showSearchResultActivity(this);
        return false;
    }
}
