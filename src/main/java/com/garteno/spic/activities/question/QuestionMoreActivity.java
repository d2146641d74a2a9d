/*
 * Shows a two-page list of questions under a toolbar with an extra ask action. onCreate binds the
 * views first. Then init fills the titles list and styles the right-hand text, initViewPager
 * builds one QuestionListFragment per title and attaches them through
 * QuestionListFragmentPagerAdapter, and initTablayout links the tabs to the pager. The titles list
 * is shared between init and the adapter, so init must run before initViewPager. The toolbar menu
 * item hands off to UIHelper.showTaskQuestionListActivity.
 */
package com.garteno.spic.activities.question;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.QuestionListFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.fragments.question.QuestionListFragment;

import app.navigation.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private List<String> titles;
    private QuestionListFragmentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_question_list);
        // Binding must come before init, which reads tvRight and tvTitle; those fields stay null
        // until this call.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        setToolBarText(R.string.question);
        init();
        initViewPager();
        initTablayout();
    }

    /**
     * 初始化操作
     */
    private void init() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.common_question_ask);
        tvRight.setTextColor(activity.getResources().getColor(R.color.system_color_accent));
        // getTextSize returns pixels, so applying it back with COMPLEX_UNIT_PX gives the
        // right-hand text exactly the title's size.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        titles = new ArrayList<>();
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        titles = new ArrayList<>();
        // Title order fixes page order: index 0 is the time sort and index 1 the answer-count
        // sort.
        titles.add(getString(R.string.plan_question_list_time_srot));
        // These tabs carry empty text because setupWithViewPager later removes them and rebuilds
        // the tabs from the adapter's page titles.
        tablayout.addTab(tablayout.newTab().setText(""), true);
        titles.add(getString(R.string.plan_question_list_answer_number_srot));
        tablayout.addTab(tablayout.newTab().setText(""), false);
    }

    /**
     * One list fragment per page, kept as fields so both remain reachable after they are handed to
     * the adapter.
     */
    QuestionListFragment QuestionTimeListFragment,QuestionAnswerNumberListFragment;

    /**
     * viewpager 初始化
     */
    private void initViewPager() {
        mPagerAdapter = new QuestionListFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        QuestionTimeListFragment = new QuestionListFragment();
        QuestionAnswerNumberListFragment = new QuestionListFragment();
        // Fragments are registered in the same order as titles.
        mPagerAdapter.setFragments(QuestionTimeListFragment);
        mPagerAdapter.setFragments(QuestionAnswerNumberListFragment);
        viewPager.setAdapter(mPagerAdapter);
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(mPagerAdapter);

    }

    /**
     * tablayout 初始化
     */
    private void initTablayout() {
        tablayout.setupWithViewPager(viewPager);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        menu.findItem(R.id.action_right).setTitle(getResources().getString(R.string.common_question_ask));
        // Menu clicks arrive through this toolbar listener, so onMenuItemClick below handles them.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // After launching, the item still goes to super, so the base-class handling runs too.
            case com.garteno.spic.R.id.action_right:
                //点击我要提问
                UIHelper.showTaskQuestionListActivity(this);
                break;
        }
        return super.onMenuItemClick(item);
    }
}
