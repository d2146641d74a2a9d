/*
 * Builds a screen that lists the user's teachers under four status tabs, with a TabLayout driving
 * a ViewPager. onCreate fills the titles list and adds a matching tab for each status, in the same
 * order. It then gives the ViewPager a MyTeacherFragmentPagerAdapter built from those titles.
 * Last, it links the TabLayout to the ViewPager, so the adapter has to be set before that link is
 * made.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.MyTeacherFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMyTeacherListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MyTeacherFragmentPagerAdapter mPagerAdapter;

    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_teacher_list);
        ButterKnife.bind(this);
        // The list must be complete before initViewPager runs, because the adapter receives it
        // there; each title's index matches its tab's position.
        titles = new ArrayList<>();

        titles.add(getString(R.string.mine_my_teacher_list_type_review_ing));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_review_ing),false);

        titles.add(getString(R.string.mine_my_teacher_list_type_ing));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_ing),false);

        titles.add(getString(R.string.mine_my_teacher_list_type_ed));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_ed),false);

        titles.add(getString(R.string.mine_my_teacher_list_type_reject));
        // Passing true makes this fourth tab the selected one when it is added; the other three
        // pass false.
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_reject),true);

        setToolBarText(R.string.mine_my_teacher_list_title);
        // 绑定tablayout标题布局
        initViewPager();
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so it must come after
        // initViewPager has set one.
        initTablayout();
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        mPagerAdapter = new MyTeacherFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * 初始化tablayout
     */
    private void initTablayout() {
        // From here on, selecting a tab and swiping the pager keep each other in step.
        tablayout.setupWithViewPager(viewPager);
    }
}
