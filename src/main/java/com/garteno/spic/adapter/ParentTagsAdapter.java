/*
 * Binds each parent tag of a course tag list as an icon and a title, with the whole row registered
 * as a child click. Selection is shown only through the row background, so the host must change
 * isSelectBoolean on the items and rebind for the highlight to move.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class ParentTagsAdapter extends BaseAdapter{
    Activity activity;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list must hold only TaskTagsModel.TagListBean items, or this cast throws.
        bindTag(helper, (TaskTagsModel.TagListBean) item);
    }

    public ParentTagsAdapter(Activity activity) {
        super(R.layout.course_list_parent_tag_item);
        this.activity=activity;
    }

    /**
     * 绑定内容
     *
     * @param helper
     * @param item
     */
    protected void bindTag(BaseViewHolder helper, TaskTagsModel.TagListBean item) {
        //父类标签的绑定，主要是图标和文字
        helper.addOnClickListener(R.id.ll_bg);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        ImageView iv_parent_tag = helper.getView(R.id.iv_parent_tag);
        TextView tv_parent_tag= helper.getView(R.id.tv_parent_tag);
        // Both branches set a colour because rows are recycled: a selected tag gets the light gray
        // background and any other tag gets white, so no stale highlight survives.
        if (item.isSelectBoolean()) {
            ll_bg.setBackgroundColor(activity.getResources().getColor(R.color.gray_color_bg_F6F6F6));
        } else {
            ll_bg.setBackgroundColor(activity.getResources().getColor(R.color.white_main_bg));
        }
        GlideImageLoader3.loadImage(iv_parent_tag, item.getIconUrl());
        // An empty title clears whatever text the recycled view already held.
        if (!StringUtils.isEmpty(item.getTitle())) {
            tv_parent_tag.setText(item.getTitle());
        } else {
            tv_parent_tag.setText("");
        }
    }
}
