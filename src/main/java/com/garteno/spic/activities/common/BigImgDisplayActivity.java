/*
 * Shows a swipeable full-screen gallery of image paths passed in the intent, opening at a chosen
 * index. It closes on a back tap, or when a BigImgFinish event is posted on the default EventBus.
 * The intent extras are read before the pager is filled, and the EventBus registration lasts from
 * creation to destruction.
 */
package com.garteno.spic.activities.common;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.BigImgPagerPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.unity.event.BigImgFinish;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigImgDisplayActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_group_bigimg)
    RelativeLayout rlGroupBigimg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private int nowimg;
    private ArrayList<String> pics = new ArrayList<>();
    private BigImgPagerPagerAdapter bigImgPager_forDiaryBookAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_activity);
        // This no-argument overload reads the extras; it must run before initData, which needs
        // pics.
        setContentView();
        ButterKnife.bind(this);
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setContentView() {
        // A missing imgs extra leaves pics null, so initData skips the adapter and the pager stays
        // empty.
        pics = (ArrayList<String>) getIntent().getSerializableExtra("imgs");
        nowimg = getIntent().getIntExtra("nowimg", 0);
    }

    public void initData() {
        if (pics != null) {
            bigImgPager_forDiaryBookAdapter = new BigImgPagerPagerAdapter(this, pics);
            viewPager.setAdapter(bigImgPager_forDiaryBookAdapter);
            // ViewPager clamps the index, so nowimg 5 with three pictures opens the last one.
            viewPager.setCurrentItem(nowimg);
        }
    }

    @OnClick(R.id.iv_back)
    public void backClick() {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postEventBus(BigImgFinish event) {
        this.finish();
    }
}
