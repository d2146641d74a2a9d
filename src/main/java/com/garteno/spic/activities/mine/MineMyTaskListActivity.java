/*
 * Shows the user's tasks in a four-tab pager: under review, doing, done and all. A two-segment
 * switch picks between accepted tasks (type "1") and published tasks (type "2"). Either choice
 * stores the type in the activity and in the static Constants.currentType, then posts an
 * EventBusTaskSlide carrying it on the default EventBus. onCreate sets Constants.currentType to
 * "1" last, after the views are built, and the switch stays hidden unless UserHelper.isMentor() is
 * true.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.MyTaskFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.Constants;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.event.EventBusTaskSlide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMyTaskListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fl_layout)
    FrameLayout rlLayout;
    @BindView(R.id.tl_segmentTable)
    SegmentTabLayout segmentTabLayout;

    private List<String> titles;
    private MyTaskFragmentPagerAdapter mPagerAdapter;
    /**
     * Set to true by both segment handlers; nothing else in this class reads it.
     */
    boolean needSlide = true;

    /**
     * "1" means the accepted-task segment (left) and "2" the published-task segment (right),
     * matching clickLeft and clickRight.
     */
    private String currentType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_task_list);
        ButterKnife.bind(this);

        String[] tabTitleArray = new String[]{
                getResources().getString(R.string.my_task_slide_accept_task),
                getResources().getString(R.string.my_task_slide_public_task)};
        // Segment 0 is the accepted-task title and segment 1 the published-task title, and
        // onTabSelect relies on this order.
        segmentTabLayout.setTabData(tabTitleArray);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 is treated as the right segment.
                if (position == 0) {
                    clickLeft();
                } else {
                    clickRight();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        titles = new ArrayList<>();
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // 添加Tabs
        titles = new ArrayList<>();
        titles.add(getString(R.string.mine_my_task_type_review));
        // true makes the under-review tab the initially selected one.
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_review), true);
        titles.add(getString(R.string.mine_my_task_type_doing));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_doing), false);
        titles.add(getString(R.string.mine_my_task_item_status_ok));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_item_status_ok), false);
        titles.add(getString(R.string.mine_my_task_type_all));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_all), false);
        setToolBarText(R.string.mine_my_task_title);
        // The adapter must be set before initTablayout links the tabs to the pager.
        initViewPager();
        initTablayout();

        // Mentors see the segment switch inside rlLayout in place of the plain title; other users
        // see only the title.
        if (UserHelper.isMentor()){
            tvTitle.setVisibility(View.GONE);
            rlLayout.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            rlLayout.setVisibility(View.GONE);
        }
        // Starts the shared type at "1", matching the default value of currentType.
        Constants.currentType = currentType;
    }

    /**
     * Selects accepted tasks, type "1", and broadcasts the change; listeners get the type through
     * the event.
     */
    public void clickLeft() {
        currentType = "1";
        Constants.currentType = currentType;
        needSlide = true;
        EventBusTaskSlide eventBusTaskSlide = new EventBusTaskSlide();
        eventBusTaskSlide.setCurrentType(currentType);
        EventBus.getDefault().post(eventBusTaskSlide);
    }

    /**
     * Selects published tasks, type "2". Unlike clickLeft, it also asks the pager adapter to
     * refresh before posting the event.
     */
    public void clickRight() {
        currentType = "2";
        needSlide = true;
        // Constants.currentType is set before the adapter refresh below, so the new type is
        // already stored when the adapter runs.
        Constants.currentType = currentType;
        mPagerAdapter.notifyDataSetChanged();
        EventBusTaskSlide eventBusTaskSlide = new EventBusTaskSlide();
        eventBusTaskSlide.setCurrentType(currentType);
        EventBus.getDefault().post(eventBusTaskSlide);
    }

    /**
     * 设置viewPager的适配器
     */
    private void initViewPager() {
        mPagerAdapter = new MyTaskFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * 设置tab
     */
    private void initTablayout() {
        tablayout.setupWithViewPager(viewPager);
    }
}
