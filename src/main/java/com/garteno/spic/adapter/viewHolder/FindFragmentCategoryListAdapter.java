/*
 * Binds category rows (TaskTagsModel.TagListBean) for the find screen. Each bind sets the
 * background from the item's selection flag and sets the icon and default label from the item's
 * position in the data list. A non-empty title from the item then replaces that label.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class FindFragmentCategoryListAdapter extends BaseAdapter {
    /**
     * Used to resolve background colors from resources on each bind.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTagItem(helper, (TaskTagsModel.TagListBean) item);
    }

    public FindFragmentCategoryListAdapter(Activity activity) {
        super(R.layout.activity_micro_journal_category_item);
        this.activity = activity;
    }

    /**
     * 绑定分类item
     *
     * @param helper
     * @param item
     */
    protected void bindTagItem(BaseViewHolder helper, TaskTagsModel.TagListBean item) {
        ImageView ivHead;
        RelativeLayout llTitle;
        TextView tvUserName;
        // The title area is reported through the child click callback, so listeners receive taps
        // on it.
        helper.addOnClickListener(R.id.ll_title);
        llTitle = helper.getView(R.id.ll_title);
        ivHead = helper.getView(R.id.iv_head);
        tvUserName = helper.getView(R.id.tv_user_name);
        // A selected item gets the gray background and any other item the white one. Both are set
        // on every bind because views are recycled.
        if (item.isSelectBoolean()) {
            llTitle.setBackgroundColor(activity.getResources().getColor(R.color.gray_color_bg_F6F6F6));
        } else {
            llTitle.setBackgroundColor(activity.getResources().getColor(R.color.white_main_bg));
        }
        // The position comes from getData().indexOf(item), which matches by equals and scans the
        // list on each call. Only positions 0 to 3 get a fixed icon and default label; an item at
        // position 4 or later gets its text only from a non-empty title.
        if (getData().indexOf(item) == 0) {
            ivHead.setImageResource(R.drawable.ic_find_activity);
            tvUserName.setText("学习专区");
        } else if (getData().indexOf(item) == 1) {
            //微课
            ivHead.setImageResource(R.drawable.ic_find_course);
            tvUserName.setText("精品微课");
        } else if (getData().indexOf(item) == 2) {
            //问答
            ivHead.setImageResource(R.drawable.ic_find_question);
            tvUserName.setText("在线研讨");
        } else if (getData().indexOf(item) == 3) {
            Uri uri = Uri.parse("android.resource://" + ivHead.getContext().getPackageName() + "/" + R.drawable.ic_find_evaluation);
            GlideImageLoader3.loadHeadImage(ivHead, uri.toString());
            tvUserName.setText("职业测评");
        }
        // A non-empty title replaces the position-based default label; an empty title keeps the
        // default.
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvUserName.setText(item.getTitle());
        }
    }
}
