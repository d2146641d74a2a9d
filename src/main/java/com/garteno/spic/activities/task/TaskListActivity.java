/*
 * Shows tasks in a tabbed pager. A fixed "全部" tab with id "0" comes first, followed by one tab per
 * child tag loaded through TagsListPresenter. The pager and the tabs are built only once the tag
 * answer reaches showAllTagsList. titles and ids stay parallel, and currentTagId tracks the chosen
 * tab; it is handed to the tag picker and set from its result, which moves the pager to the
 * matching tab. Network state is checked once at creation to show either the content or a
 * no-network message.
 */
package com.garteno.spic.activities.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.common.TagsListMvpView;
import app.common.TagsListPresenter;
import app.navigation.UIHelper;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.CommonTypeListActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.task.TaskFragmentPagerAdapter;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 任务列表: the tasks by category, one TaskListFragment per task tag in a tabbed pager, opened
 * from the "more" header of the home tab's tasks. rl_more opens the tag picker
 * (CommonTypeListActivity with TASK_TAG) and the chosen tag's page is shown.
 */
public class TaskListActivity extends BaseActivity implements TagsListMvpView {
    /**
     * Requests the tag list and answers through showAllTagsList on this activity.
     */
    @Inject
    TagsListPresenter presenter;
    @Inject
    DataRepository dataManager;

    Toolbar toolbar;
    TabLayout tablayout;
    ViewPager viewPager;
    LinearLayout llNetNol;
    RelativeLayout rlMessageNetNol;

    private TaskFragmentPagerAdapter mPagerAdapter;
    /**
     * titles and ids are parallel lists: one index is one tab. Index 0 is the "all" tab with id
     * "0".
     */
    private List<String> titles;
    private List<String> ids;
    /**
     * The id of the tab in front. It is "" until tags arrive, then "0", and is later updated by
     * tab selection and the picker's result.
     */
    String currentTagId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // Injection has to come first, because presenter is null until then.
        activityComponent().inject(this);
        presenter.attachView(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        llNetNol = (LinearLayout) findViewById(R.id.ll_net_nol);
        rlMessageNetNol = (RelativeLayout) findViewById(R.id.rl_message_net_nol);
        findViewById(R.id.rl_more).setOnClickListener(v -> onMoreClicked());
        setToolBarText("任务");
        initNetNol();
        // titles and ids must exist before the tag answer arrives, since showAllTagsList appends
        // to them.
        initLayout();
        loadTaskTags();
    }

    private void initLayout() {
        titles = new ArrayList<>();
        titles.add("全部");
        ids = new ArrayList<>();
        ids.add("0");
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 请求任务标签
     */
    private void loadTaskTags() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("pid", "0");
        // An empty user id is sent when none is cached.
        map.put("userId", dataManager.getUserCache().getString("user_id", ""));
        presenter.loadTagsList(map);
    }

    private void initNetNol() {
        // Checked only here; later changes in connectivity do not toggle these views.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            llNetNol.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            llNetNol.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        mPagerAdapter = new TaskFragmentPagerAdapter(getSupportFragmentManager(), this, titles, ids);
        // Keeps one neighbouring page alive on each side. The adapter gets the same lists, so the
        // tab count equals titles.size().
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(mPagerAdapter);
    }

    private void initTabLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tablayout.getLayoutParams();
        // The negative left margin moves the tab strip 58 dp left of its laid-out start.
        lp.setMargins(-TaskButtonStyler.dpToPx(58), 0, 0, 0);
        tablayout.setLayoutParams(lp);
        // The tabs take their titles from the adapter. The initial currentTagId is set in
        // showAllTagsList, not by this listener.
        tablayout.setupWithViewPager(viewPager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match indexes in ids because the tabs are built from the same
                // lists in the same order.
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

    /**
     * Opens the tag picker with the current tag; the chosen one comes back in onActivityResult.
     */
    private void onMoreClicked() {
        Intent intent = new Intent();
        // Passes the current id so the picker knows which tag is selected now.
        intent.putExtra(CommonTypeListActivity.TITLE_ID, currentTagId);
        intent.putExtra(CommonTypeListActivity.TAG_TYPE, CommonTypeListActivity.TASK_TAG);
        UIHelper.startActivityOfClassForResult(activity, CommonTypeListActivity.class, intent, CommonTypeListActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, an empty result or another request code leaves the page unchanged.
        if (requestCode == CommonTypeListActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            currentTagId = data.getStringExtra(CommonTypeListActivity.TITLE_ID);
            // Example: with ids ["0","12","15"] and "15" returned, the pager moves to item 2.
            // Empty ids are skipped. If nothing matches, the pager stays put, but currentTagId
            // still holds the returned id.
            for (int i = 0; i < ids.size(); i++) {
                if (!TextUtils.isEmpty(ids.get(i)) && ids.get(i).equalsIgnoreCase(currentTagId)) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void showAllTagsList(SysGetTagListByPidModel sysGetTagListByPid) {
        // If the answer or its list is null, only the "全部" tab remains.
        if (sysGetTagListByPid != null && sysGetTagListByPid.getTagList() != null) {
            for (int i = 0; i < sysGetTagListByPid.getTagList().size(); i++) {
                // Flattens two levels: every child of every top-level tag becomes a tab, and the
                // top-level tags get none. For example, parents with 2 and 1 children give 1 + 3 =
                // 4 tabs.
                for (int j = 0; j < sysGetTagListByPid.getTagList().get(i).getChildTagList().size(); j++) {
                    titles.add(sysGetTagListByPid.getTagList().get(i).getChildTagList().get(j).getChildTitle());
                    ids.add(sysGetTagListByPid.getTagList().get(i).getChildTagList().get(j).getChildId());
                }
            }
        }
        // Index 0 is always the "0" added by initLayout.
        currentTagId = ids.get(0);
        // The pager needs its adapter before initTabLayout links the tabs to it.
        initViewPager();
        initTabLayout();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super means later presenter callbacks find no view.
        presenter.detachView();
        super.onDestroy();
    }
}
