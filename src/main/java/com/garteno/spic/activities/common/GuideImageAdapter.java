/*
 * Serves a fixed list of prebuilt ImageViews as ViewPager pages. Each page is added to the
 * container on demand, returned as its own key so that identity matching finds it, and removed
 * when the pager drops it.
 */
package com.garteno.spic.activities.common;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuideImageAdapter extends PagerAdapter {
    private List<ImageView> imageViews;

    public GuideImageAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so it must be removed before it is added again.
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }
}
