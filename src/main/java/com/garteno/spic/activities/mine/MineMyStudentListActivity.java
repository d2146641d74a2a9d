/*
 * Shows the user's students in a four-tab pager whose tabs cover review in progress, in progress,
 * done and rejected. onCreate binds views, collects the tab titles in order, builds a
 * MyStudentsFragmentPagerAdapter from them and links the tabs to the pager. dispatchTouchEvent
 * runs for every touch the activity receives. Each time, before normal dispatch, it asks the
 * pager's parent not to intercept, so horizontal swipes can reach the pager.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.MyStudentsFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMyStudentListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles;
    private MyStudentsFragmentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the teacher list screen; it must supply the toolbar, tv_title,
        // tablayout and viewPager ids used by the binding.
        setContentView(R.layout.activity_mine_my_teacher_list);
        ButterKnife.bind(this);
        // 添加Tabs
        titles = new ArrayList<>();
        titles.add(getString(R.string.mine_my_teacher_list_type_review_ing));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_review_ing), false);
        titles.add(getString(R.string.mine_my_teacher_list_type_ing));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_ing), false);
        titles.add(getString(R.string.mine_my_teacher_list_type_ed));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_ed), false);
        titles.add(getString(R.string.mine_my_teacher_list_type_reject));
        // Only the last tab, the rejected one, is added as selected.
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_teacher_list_type_reject), true);
        setToolBarText(R.string.mine_my_students_list_title);
        // The adapter is set first so setupWithViewPager in initTablayout has pages to link to.
        initViewPager();
        initTablayout();
    }

    /**
     * 设置viewPager的适配器
     */
    private void initViewPager() {
        mPagerAdapter = new MyStudentsFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * 设置tab
     */
    private void initTablayout() {
        tablayout.setupWithViewPager(viewPager);
        // Returning false leaves the touch unconsumed, so the pager still handles its own swipes.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keep the pager's parent from intercepting touch events
        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        // The request is made on every event before the normal dispatch, so it is renewed for each
        // touch in a gesture.
        return super.dispatchTouchEvent(ev);
    }
}
