/*
 * Shows the follow list as a two-tab pager, one tab for teachers and one for users. onCreate binds
 * views and collects the two tab titles in order. It then builds a FollowFragmentPagerAdapter from
 * those titles and links the TabLayout to the ViewPager. The order of calls matters: titles must
 * be filled before initViewPager, and the adapter must be set before initTabLayout.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.FollowFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMyFollowListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles;
    private FollowFragmentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_follow_list);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        titles = new ArrayList<>();
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // 添加Tabs
        titles = new ArrayList<>();
        titles.add(getString(R.string.mine_my_follow_type_teacher));
        // true selects the teacher tab, so it is the first one shown as active.
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_follow_type_teacher), true);
        titles.add(getString(R.string.mine_my_follow_type_user));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_follow_type_user), false);
        setToolBarText(R.string.mine_my_follow_title);
        // Must run before initTabLayout so the pager already has its adapter when the tabs are
        // linked.
        initViewPager();
        initTabLayout();
    }

    /**
     * 设置viewPager的适配器
     */
    private void initViewPager() {
        // The titles list is passed in, and its order matches the tabs added in onCreate.
        mPagerAdapter = new FollowFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * 设置tab
     */
    private void initTabLayout() {
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the ones added by
        // hand, and keeps tab selection and page swipes in step.
        tablayout.setupWithViewPager(viewPager);
    }
}
