/*
 * Binds rows of a checkable group member list from ChatMember items: head image, name, company and
 * check state. convert casts each item and passes it to bindMemberView, and each row registers
 * ll_mrcroblogging as its child-click target.
 */
package com.garteno.spic.activities.say.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ChatMember;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GroupMemberManagerAdapter extends BaseAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMemberView(helper, (ChatMember) item);
    }

    public GroupMemberManagerAdapter() {
        super(R.layout.chat_group_member_manager_item, new ArrayList<>());
    }

    protected void bindMemberView(BaseViewHolder helper, final ChatMember t) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvCompane = helper.getView(R.id.tv_compane);
        TextView tvIndustry = helper.getView(R.id.tv_industry);
        TextView tvCaceer = helper.getView(R.id.tv_caceer);
        CheckBox cbCheckStatus = helper.getView(R.id.cb_check_status);

        helper.addOnClickListener(R.id.ll_mrcroblogging);

        GlideImageLoader3.loadHeadImage(ivHead, t.getHeadimgUrl());
        tvUserName.setText(t.getName());
        tvCompane.setText(t.getCompany());
        // Set on every bind so a reused row shows this member's isCheck value instead of the
        // previous member's state.
        cbCheckStatus.setChecked(t.isCheck());
    }
}
