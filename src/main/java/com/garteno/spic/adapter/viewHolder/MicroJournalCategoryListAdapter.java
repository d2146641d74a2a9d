/*
 * Binds micro-journal tag rows (TaskTagsModel.TagListBean) into the same item layout used by the
 * find-screen category list. Each row's icon comes from the tag's icon URL, its background from
 * the selection flag, and its label from the title.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MicroJournalCategoryListAdapter extends BaseAdapter {
    /**
     * Used to resolve background colors from resources on each bind.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTagItem(helper, (TaskTagsModel.TagListBean) item);
    }

    public MicroJournalCategoryListAdapter(Activity activity) {
        super(R.layout.activity_micro_journal_category_item);
        this.activity = activity;
    }

    /**
     *
     * 标签item
     *
     * @param helper
     * @param item
     */
    protected void bindTagItem(BaseViewHolder helper, TaskTagsModel.TagListBean item) {
        ImageView ivHead;
        RelativeLayout llTitle;
        TextView tvUserName;
        // Taps on the title area are reported through the child click callback.
        helper.addOnClickListener(R.id.ll_title);
        llTitle = helper.getView(R.id.ll_title);
        ivHead = helper.getView(R.id.iv_head);
        tvUserName = helper.getView(R.id.tv_user_name);
        // The gray background marks a selected tag and white marks the rest. It is set on every
        // bind because rows are recycled.
        if (item.isSelectBoolean()) {
            llTitle.setBackgroundColor(activity.getResources().getColor(R.color.gray_color_bg_F6F6F6));
        } else {
            llTitle.setBackgroundColor(activity.getResources().getColor(R.color.white_main_bg));
        }
        // The icon always comes from the tag's URL, unlike the find-screen list, which picks icons
        // by position.
        GlideImageLoader3.loadImage(ivHead, item.getIconUrl());
        // The label is set from a non-empty title; otherwise it is cleared.
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvUserName.setText(item.getTitle());
        } else {
            tvUserName.setText("");
        }
    }
}
