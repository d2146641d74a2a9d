/*
 * Shows the user's questions and answers as two tabs in a ViewPager, and switches the question
 * list in and out of edit mode from the toolbar's right-hand text button. The isEdit flag is the
 * one piece of shared state. A button click flips it. A page scroll-state change, a finished
 * delete in the question fragment, or a key press while editing each set it back to false. Each
 * path restyles the button and passes the flag to MyQuestionFragment.setEditMode. showNoEdit also
 * hides the button when the answer tab is showing.
 */
package com.garteno.spic.activities.question;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.CourseSeenPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.fragments.question.MyAnswerFragment;
import com.garteno.spic.fragments.question.MyQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAnswerActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    Unbinder binding;
    /**
     * True while the question list is in edit mode; it starts false, so the button first reads as
     * the edit label.
     */
    boolean isEdit = false;
    CourseSeenPagerAdapter pagerAdapter;
    MyQuestionFragment myQuestionFragment;
    MyAnswerFragment myAnswerFragment;
    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        // Binding must come before initLayout, which uses tvRight, tablayout and viewPager; the
        // returned Unbinder is released in onDestroy.
        binding = ButterKnife.bind(this);
        setToolBarText(R.string.my_question_answer);
        initLayout();
    }

    private void initLayout() {
        tvRight.setText(R.string.common_edit);
        tvRight.setTextColor(getResources().getColor(R.color.system_color_accent));
        // Title order matches fragment order: index 0 is the question page and index 1 is the
        // answer page.
        titles = new ArrayList<>();
        titles.add(getString(R.string.common_my_question));
        tablayout.addTab(tablayout.newTab().setText(""), true);
        titles.add(getString(R.string.my_answer));
        tablayout.addTab(tablayout.newTab().setText(""), false);
        pagerAdapter = new CourseSeenPagerAdapter(getSupportFragmentManager(), this, titles);
        myQuestionFragment = new MyQuestionFragment();
        myAnswerFragment = new MyAnswerFragment();
        // Fragments are registered in page order, so pager item 0 is myQuestionFragment;
        // showNoEdit relies on this when it checks getCurrentItem() == 0.
        pagerAdapter.setFragments(myQuestionFragment);
        pagerAdapter.setFragments(myAnswerFragment);
        viewPager.setAdapter(pagerAdapter);
        // Links the tab strip and the pager so that selecting a tab or swiping a page keeps the
        // two in step.
        tablayout.setupWithViewPager(viewPager);
        // Once the question fragment reports a finished delete, edit mode ends and the button goes
        // back to its default label and color.
        myQuestionFragment.setOnDeleteCourseSeenMicroJournalSuccess(new MyQuestionFragment.DeleteCallback() {
            @Override
            public void onDeleteFinished() {
                isEdit = false;
                showNoEdit();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            // Fires several times during a swipe, including when it settles to idle, by which
            // point getCurrentItem holds the new page. Any page change therefore leaves edit mode,
            // and the button's visibility follows the page.
            @Override
            public void onPageScrollStateChanged(int state) {
                isEdit = false;
                showNoEdit();
            }
        });
    }

    @OnClick(R.id.tv_right)
    void clickRightButton() {
        // Toggle: a first tap goes from false to true and shows the cancel label in gray; a second
        // tap goes from true to false and restores the edit label.
        isEdit = !isEdit;
        if (isEdit) {
            showEdit();
        } else {
            showNoEdit();
        }
    }

    private void showNoEdit() {
        tvRight.setText(R.string.common_edit);
        tvRight.setTextColor(getResources().getColor(R.color.system_color_accent));
        myQuestionFragment.setEditMode(false);
        // Only the question tab supports editing
        if (viewPager.getCurrentItem() == 0) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    private void showEdit() {
        tvRight.setText(R.string.common_cancle);
        tvRight.setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
        // isEdit is always true here, because clickRightButton only calls showEdit right after
        // setting it.
        myQuestionFragment.setEditMode(isEdit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While editing, any key press leaves edit mode and is consumed by returning true, so back
        // ends editing instead of closing the screen; button visibility is left as it was.
        if (isEdit) {
            tvRight.setText(R.string.common_edit);
            tvRight.setTextColor(getResources().getColor(R.color.system_color_accent));
            isEdit = !isEdit;
            myQuestionFragment.setEditMode(isEdit);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the click listener.
        binding.unbind();
    }
}
