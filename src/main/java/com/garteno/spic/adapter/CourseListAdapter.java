/*
 * Binds one course card: title, introduction, relative publish time, play count and cover image.
 * The content-type icon and the video overlay are chosen by whether the content type is "3". Only
 * the whole card is registered for child clicks.
 */
package com.garteno.spic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseListAdapter extends BaseAdapter {


    public CourseListAdapter() {
        super(R.layout.course_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (DiscoverGetDiscoverListModel.ClassListBean)item);
    }

    protected void bindItem(BaseViewHolder holder, DiscoverGetDiscoverListModel.ClassListBean item){
        holder.addOnClickListener(R.id.ll_item);

        ImageView courseBg = holder.getView(R.id.iv_course_bg);
        ImageView contentTypeIcon = (ImageView) holder.getView(R.id.iv_content_type);
        ImageView videoIcon = holder.getView(R.id.iv_video);
        ImageView typeIcon = holder.getView(R.id.iv_type);
        TextView contentText = holder.getView(R.id.tv_content);
        TextView timeText = holder.getView(R.id.tv_time);
        TextView labelText = holder.getView(R.id.tv_label);
        TextView playNumText = holder.getView(R.id.tv_play_num);

        // Type "3" gets the video icon with the overlay visible. Any other value, null included,
        // gets the h5 icon with the overlay hidden. Both branches set the same play count and type
        // icon, so every bind overwrites them.
        if ("3".equalsIgnoreCase(item.getContentType())) {
            contentTypeIcon.setImageResource(R.mipmap.plan_video);
            playNumText.setText(item.getPlayNum());
            typeIcon.setImageResource(R.mipmap.found_play_amountpng);
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            contentTypeIcon.setImageResource(R.mipmap.plan_h5);
            playNumText.setText(item.getPlayNum());
            typeIcon.setImageResource(R.mipmap.found_play_amountpng);
            videoIcon.setVisibility(View.GONE);
        }
        // loadImage is called on every bind, with an empty string when the URL is empty, so the
        // cover view gets a fresh load call even without a URL.
        if(!StringUtils.isEmpty(item.getImgUrl())){
            GlideImageLoader3.loadImage(courseBg, item.getImgUrl());
        }else{
            GlideImageLoader3.loadImage(courseBg, "");
        }
        contentText.setText(item.getTitle());
        timeText.setText(DateUtils2.formatTimeAgoSimple(item.getPublishDatetime()));
        labelText.setText(item.getIntroduction());
    }
}
