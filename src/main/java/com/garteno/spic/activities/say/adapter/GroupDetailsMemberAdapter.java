/*
 * Shows group members as a head image plus a name on the chat_group_details_member_item layout,
 * with the head image registered for child clicks.
 */
package com.garteno.spic.activities.say.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupDetailsMemberAdapter extends BaseAdapter<Object> {
    private boolean swipeEnable;

    public GroupDetailsMemberAdapter() {
        // Uses the layout-only super constructor, so no list is supplied here.
        super(R.layout.chat_group_details_member_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a GetGroupDetailedInfo.AdminListBean; any other Object throws
        // ClassCastException.
        bindMemberItem(helper,(GetGroupDetailedInfo.AdminListBean)item);
    }


    protected void bindMemberItem(BaseViewHolder helper, GetGroupDetailedInfo.AdminListBean item){
        ImageView ivHead = helper.getView(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_head);
        TextView unvName = helper.getView(R.id.unv_name);

        unvName.setText(item.getName());
        GlideImageLoader3.loadHeadImage(ivHead, item.getHeadimgUrl());
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }
}
