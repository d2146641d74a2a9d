/*
 * Binds activity list rows, each a SpecialGetIdBean.SpecialsBean, into the find_activity_item
 * layout. convert casts each item and passes it to bindActivityItem, which sets the name and
 * browse count, sizes the row to the screen width at a fixed ratio, and loads the banner image.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import device.ScreenUtil;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.find.SpecialGetIdBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityListAdapter extends BaseAdapter {

    /**
     * Set once by the constructor and read on every bind to get the screen width for row sizing.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast expects every data item to be a SpecialsBean; any other type throws
        // ClassCastException.
        bindActivityItem(helper, (SpecialGetIdBean.SpecialsBean) item);
    }

    public ActivityListAdapter(Activity activity) {
        super(R.layout.find_activity_item);
        this.activity = activity;
    }

    /**
     * 绑定 活动item
     *
     * @param helper
     * @param item
     */
    protected void   bindActivityItem(BaseViewHolder helper, SpecialGetIdBean.SpecialsBean item) {
        TextView tvBrowse, tvTitle;
        ImageView ivActivity;
        LinearLayout llLayout;
        // Registers the whole row container for the adapter's child click callback, so taps on it
        // reach the item child click listener.
        helper.addOnClickListener(R.id.ll_layout);
        tvBrowse = helper.getView(R.id.tv_browse);
        tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        // Appending an empty string turns the browse value into a String, so the text overload of
        // setText is used.
        tvBrowse.setText(item.getBrowser() + "");
        llLayout = helper.getView(R.id.ll_layout);
        ViewGroup.LayoutParams layoutParams = llLayout.getLayoutParams();
        // Sizing and image loading run only when the row's layout params are LinearLayout params;
        // otherwise the row keeps its layout size and no image is loaded.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            int width = ScreenUtil.getScreenWidth(activity);
            linearParams.width = width;
            // Height keeps a 300:750 ratio to width. For example, a 1080 px screen gives 300 *
            // 1080 / 750 = 432 px. Multiplying before dividing keeps integer precision.
            linearParams.height = 300 * width / 750;
            llLayout.setLayoutParams(linearParams);
            ivActivity = helper.getView(R.id.iv_activity);
            GlideImageLoader3.loadCommonImage(ivActivity, item.getImgUrl());
        }

    }
}
