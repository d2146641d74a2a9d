/*
 * Binds one row of a forward-target list, where each item is a ChatMember shown either as a group
 * or as a single person. The base adapter calls convert for each row, which casts the item and
 * hands it to bindMemberView. Both the group and single sections are hidden first and then only
 * the matching one is shown again, so a recycled row never keeps the section from its previous
 * item. Every row registers the ll_mrcroblogging child for the adapter's child-click callback.
 */
package com.garteno.spic.activities.say.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GroupForwardMessageAdapter extends BaseAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMemberView(helper, (ChatMember) item);
    }

    public GroupForwardMessageAdapter() {
        super(R.layout.chat_forward_message_item, new ArrayList<>());
    }

    protected void bindMemberView(BaseViewHolder helper, final ChatMember t) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        UserNameView userNameView = helper.getView(R.id.user_name_view);
        TextView tvCompane = helper.getView(R.id.tv_compane);
        TextView tvIndustry = helper.getView(R.id.tv_industry);
        TextView tvCaceer = helper.getView(R.id.tv_caceer);
        LinearLayout llSingle = helper.getView(R.id.ll_single);
        LinearLayout llGroup = helper.getView(R.id.ll_group);
        TextView tvGroup = helper.getView(R.id.tv_group);
        LinearLayout llMrcroblogging = helper.getView(R.id.ll_mrcroblogging);
        llSingle.setVisibility(View.GONE);
        llGroup.setVisibility(View.GONE);
        // Type "2" is a group; any other type value, including null, takes the single-person
        // branch.
        if ("2".equals(t.getType())) {
            tvGroup.setText(t.getName());
            llGroup.setVisibility(View.VISIBLE);
            // The group placeholder depends on grouptType only when the head image URL is empty;
            // for example an empty URL with grouptType "3" gets the ic_group_channge_defualt
            // placeholder. A non-empty URL always uses the private placeholder.
            if (TextUtils.isEmpty(t.getHeadimgUrl())) {
                if ("1".equals(t.getGrouptType())) {
                    GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_class_defualt);
                } else if ("2".equals(t.getGrouptType())) {
                    GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_private_defualt);
                } else if ("3".equals(t.getGrouptType())) {
                    GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_channge_defualt);
                } else if ("4".equals(t.getGrouptType())) {
                    GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_private_defualt);
                } else {
                    GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_private_defualt);
                }
            } else {
                GlideImageLoader3.loadHeadImageWithPlaceholder(ivHead, t.getHeadimgUrl(), R.drawable.ic_group_private_defualt);
            }
        } else {
            GlideImageLoader3.loadHeadImage(ivHead, t.getHeadimgUrl());
            // The name view's sign is hidden on every single-person row, since rows are reused and
            // nothing here sets it back to visible.
            userNameView.getSign().setVisibility(View.GONE);
            userNameView.setUserName(t.getName());
            tvCompane.setText(t.getCompany());
            // tvIndustry receives the job title and tvCaceer the job, so the text shown depends on
            // these getters, not on the view names.
            tvIndustry.setText(t.getJobTitle());
            tvCaceer.setText(t.getJob());
            llSingle.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.ll_mrcroblogging);
    }
}
