/*
 * Shows a three-page welcome guide with a dot indicator. On the last page the indicator gives way
 * to a button, which opens the home screen for a cached user or the guide screen otherwise, and
 * then closes this activity. The pages are ImageViews built from drawables and handed to
 * GuideImageAdapter.
 */
package com.garteno.spic.activities.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.UIHelper;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.view.viewpagerindicator.XCircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideWelcomeActivity extends BaseActivity {

    private ViewPager vpGuide;
    private TextView btnGuide;
    private XCircleIndicator cpiGuide;

    private List<ImageView> images;
    private List<Integer> imageUrl = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_welcome);


        initView();
    }

    private void initView() {
        // The order added here is the page order.
        imageUrl.add(R.drawable.activity_splash_newer01);
        imageUrl.add(R
                .drawable
                .activity_splash_newer02);
        imageUrl.add(R.drawable.activity_splash_newer03);

        vpGuide = (ViewPager) findViewById(R
                .id
                .vp_guide);
        btnGuide = (TextView) findViewById(R
                .id
                .btn_guide);
        btnGuide.setOnClickListener(v -> {
            // A missing or empty cached user_id counts as not logged in.
            String isLogin = BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id");

            if (!StringUtils.isEmpty(isLogin)) {
                UIHelper.showHome(this);
            } else {
                UIHelper.showGuideActivity(this);
            }

            // Finishing after the start call keeps this screen out of the back stack.
            GuideWelcomeActivity.this.finish();
        });
        cpiGuide = (XCircleIndicator) findViewById(R
                .id
                .cpi_guide);
        images = new ArrayList<>();
        // Each drawable becomes a center-cropped ImageView, kept in images for the adapter and for
        // the last-page check.
        for (int i = 0; i < imageUrl.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(imageUrl.get(i));
            images.add(iv);
        }
        vpGuide.setAdapter(new GuideImageAdapter(images));
        // The indicator gets one dot per image and starts at the first.
        cpiGuide.initData(imageUrl.size(), 0);
        cpiGuide.setCurrentPage(0);

        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page to the left of the current offset. With three
                // pages, dragging back from the last page reports 1 at once and hides the button
                // before the swipe ends.
                cpiGuide.setCurrentPage(position);
                if (position == images.size() - 1) {
                    btnGuide.setVisibility(View.VISIBLE);
                    cpiGuide.setVisibility(View.GONE);
                } else {
                    btnGuide.setVisibility(View.GONE);
                    cpiGuide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Opens this screen through ActivityJumper, with no caller Context needed.
     */
    public static void startUP() {
        ActivityJumper.jump(GuideWelcomeActivity.class);
    }
}
