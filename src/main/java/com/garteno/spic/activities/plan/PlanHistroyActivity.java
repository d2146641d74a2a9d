/*
 * Shows plan history as a horizontal strip of users above a pager, with one page per user from the
 * list passed in the intent. The strip adapter and the pager stay in step in both directions. A
 * tap on a strip item moves the pager, and a page swipe updates the strip's selected position.
 * Each side acts only when the position differs, so neither side triggers a redundant redraw. The
 * mentor flag from the intent is handed to the pager adapter before that adapter is installed.
 */
package com.garteno.spic.activities.plan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PlanHistroyShowTeacherAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.plan.PlanHistroyFragmentPagerAdapter;
import com.garteno.spic.unity.user.UserObject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 查看规划历史
 */

public class PlanHistroyActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Inject
    DataRepository dataManager;
    @Inject
    PlanHistroyShowTeacherAdapter teacherAdapter;
    PlanHistroyFragmentPagerAdapter mPagerAdapter;

    private boolean isMenotor;

    List<UserObject> userObjects;
    public static final String IS_MENTOR = "MENTOR";
    public static final String OTHER_USER_ID_LIST = "otherUserIDList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_histroy);
        // Injection must happen before the intent handling below, because teacherAdapter is used
        // there.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        isMenotor = getIntent().getBooleanExtra(IS_MENTOR,false);

        Object serializable = getIntent().getSerializableExtra(OTHER_USER_ID_LIST);
        // instanceof is false for a missing extra, so without the list the pager gets no adapter
        // and the strip stays empty. The cast assumes the extra holds UserObject items.
        if (serializable instanceof Serializable) {
            userObjects = (List<UserObject>) serializable;
            teacherAdapter.setNewData(userObjects);
            // isMenotor is read before this call because initViewPager passes it to the pager
            // adapter.
            initViewPager(userObjects);
            teacherAdapter.notifyDataSetChanged();
        }

        setToolBarText(R.string.plan_histroy_title);

        rvTeacher.setLayoutManager(new WrapContentLinearLayoutManager(PlanHistroyActivity.this,LinearLayoutManager.HORIZONTAL, false));
        rvTeacher.setAdapter(teacherAdapter);

        // The clicked index is used directly as the page index, which relies on the strip and the
        // pager being built from the same userObjects list; for example, tapping item 2 shows page
        // 2.
        teacherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (teacherAdapter.getSelectedPosition() != position) {
                teacherAdapter.setSelectedPosition(position);
                teacherAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
    }

    private void initViewPager(List<UserObject> userObjects) {
        mPagerAdapter = new PlanHistroyFragmentPagerAdapter(getSupportFragmentManager(),this,userObjects);
        mPagerAdapter.setMentor(isMenotor);
        viewPager.setAdapter(mPagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a strip tap already set this position, the guard stops a second redraw of
                // the strip once the pager reports the same page.
                if (teacherAdapter.getSelectedPosition() != position) {
                    teacherAdapter.setSelectedPosition(position);
                    teacherAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
