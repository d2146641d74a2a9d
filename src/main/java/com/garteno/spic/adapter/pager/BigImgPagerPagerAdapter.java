/*
 * Shows a list of image URLs as swipeable pages, each inflated from a layout and loaded into a
 * ZoomableImageView through GlideImageLoader3. The URL list is held by reference, so callers
 * change it and then call notifyDataSetChanged. That call arms pendingRefreshCount so that
 * getItemPosition forces the pages to be rebuilt. Tapping any page posts a BigImgFinish event on
 * the default EventBus.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garteno.spic.R;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.event.BigImgFinish;
import com.garteno.spic.view.ZoomableImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BigImgPagerPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> imageUrls;
    /**
     * Number of getItemPosition calls still due to answer POSITION_NONE after the latest refresh.
     * With an empty list it keeps falling below zero until the next notifyDataSetChanged resets
     * it.
     */
    private int pendingRefreshCount = 0;

    public BigImgPagerPagerAdapter(Context context,ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before super.notifyDataSetChanged because that call is what triggers the
        // getItemPosition checks which consume this count.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Each of the first getCount() checks after a refresh returns POSITION_NONE, so those pages
     * are rebuilt with the new URLs. Later checks fall back to the default, except with no URLs,
     * when every page is dropped.
     */
    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0 || getCount() == 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.view_viewpager_imageview_item, null);
        // The view with id img in view_viewpager_imageview_item must be a ZoomableImageView, or
        // the cast below throws ClassCastException.
        View imgView = view.findViewById(R.id.img);
        GlideImageLoader3.loadImage((ZoomableImageView)imgView, imageUrl);
        // The inflated root view is both added to the container and returned as the page key,
        // which is why isViewFromObject compares by identity and destroyItem removes the key
        // itself.
        container.addView(view);

        view.setOnClickListener(v->{
            EventBus.getDefault().post(new BigImgFinish());
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }
}
