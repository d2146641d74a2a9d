/*
 * Shows two pager tabs, each backed by its own fragment, and keeps one edit flag that the activity
 * pushes to both fragments at once. Tapping the right toolbar text toggles the flag. Several
 * things turn it off again: a successful delete in either fragment, any pager scroll-state change,
 * or a key press while editing. The fragments are created in initTabLayout, so every edit-mode
 * switch relies on that having run during onCreate.
 */
package com.garteno.spic.activities.find;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.CourseSeenPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.fragments.find.CourseSeenMicroCourseFragment;
import com.garteno.spic.fragments.find.CourseSeenMicroJournalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  我看过的课程
 */
public class CourseSeenActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles in page order, passed to the pager adapter; index 0 is the journal page and index
     * 1 the course page.
     */
    private List<String> titles;

    CourseSeenPagerAdapter mPagerAdapter;

    CourseSeenMicroJournalFragment courseSeenMicroJournalFragment;
    CourseSeenMicroCourseFragment courseSeenMicroCourseFragment;

    /**
     * True while both fragments are in edit mode; showEdit and showNoEdit keep the right button's
     * label and colour in step with it.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout and bindings, so dependencies are ready when initLayout
        // uses the views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_course_seen);
        ButterKnife.bind(this);

        initLayout();

    }

    private void initLayout(){
        setToolBarText(R.string.activity_course_seen_title);
        tv_right.setText(R.string.common_edit);
        tv_right.setTextColor(getResources().getColor(R.color.system_color_accent));

        titles = new ArrayList<>();

        titles.add("远方微刊");
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_review),true);

        titles.add("微课");
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_doing),false);

        initTabLayout();
    }

    private void initTabLayout() {
        // Fragments are registered in the same order as the titles, so page 0 is the journal list
        // and page 1 the course list.
        mPagerAdapter = new CourseSeenPagerAdapter(getSupportFragmentManager(), this, titles);
        courseSeenMicroJournalFragment = new CourseSeenMicroJournalFragment();
        courseSeenMicroCourseFragment = new CourseSeenMicroCourseFragment();
        mPagerAdapter.setFragments(courseSeenMicroJournalFragment);
        mPagerAdapter.setFragments(courseSeenMicroCourseFragment);

        viewPager.setAdapter(mPagerAdapter);
        // Called after setAdapter so the tab strip follows the adapter's pages.
        tablayout.setupWithViewPager(viewPager);

        // After a delete succeeds in either fragment, editing ends for both pages and the button
        // goes back to its edit label.
        courseSeenMicroJournalFragment.setOnDeleteCourseSeenMicroJournalSuccess(new CourseSeenMicroJournalFragment.OnDeleteSuccessListener() {
            @Override
            public void onDeleteSuccess() {
                isEdit = false;
                showNoEdit();
            }
        });

        courseSeenMicroCourseFragment.setOnDeleteCourseSeenMicroCourseSuccess(new CourseSeenMicroCourseFragment.DeleteListener() {
            @Override
            public void onDeleteSuccess() {
                isEdit = false;
                showNoEdit();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            // Any scroll-state change, including the start of a drag, leaves edit mode, so a page
            // switch always starts outside edit mode.
            @Override
            public void onPageScrollStateChanged(int state) {
                //0滚动停止
                //1 正在滚动
                isEdit = false;
                showNoEdit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @OnClick(R.id.tv_right)
    void clickRightButton(){
        // Flips the flag first; showEdit then passes the new true value to both fragments.
        isEdit = !isEdit;
        if (isEdit){
            showEdit();
        }else {
            showNoEdit();
        }
    }

    //设置成不可编辑状态
    private void showNoEdit(){
        tv_right.setText(R.string.common_edit);
        tv_right.setTextColor(getResources().getColor(R.color.system_color_accent));
        courseSeenMicroJournalFragment.setEditMode(false);
        courseSeenMicroCourseFragment.setEditMode(false);
    }

    //设置成可编辑状态
    private void showEdit(){
        tv_right.setText(R.string.common_cancle);
        tv_right.setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
        courseSeenMicroJournalFragment.setEditMode(isEdit);
        courseSeenMicroCourseFragment.setEditMode(isEdit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While editing, any key (not only back) first leaves edit mode and is consumed; outside
        // edit mode the key goes to the default handling.
        if (isEdit){
            tv_right.setText(R.string.common_edit);
            tv_right.setTextColor(getResources().getColor(R.color.system_color_accent));
            isEdit = !isEdit;
            courseSeenMicroJournalFragment.setEditMode(isEdit);
            courseSeenMicroCourseFragment.setEditMode(isEdit);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
