/*
 * Shows group members in a grid where each ChatMember's item type selects one of three registered
 * layouts: a remove button, an add button or a member cell. The two button types only register
 * their head image as a child-click target, and everything else is bound as a member. The
 * manageMode flag is state shared across all member cells and decides whether their delete icons
 * show. Changing it through setManageMode only affects cells bound after the change.
 */
package com.garteno.spic.activities.say.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ChatMember;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupMemberAdapter extends BaseMultiItemQuickAdapter<ChatMember, BaseViewHolder> {
    /**
     * Item type values must match what ChatMember.getItemType returns, because the constructor
     * maps each value to its layout.
     */
    public static final int REMOVE_ITEM_TYPE = 0;
    public static final int ADD_ITEM_TYPE = 1;
    public static final int MEMBER_ITEM_TYPE = 2;

    /**
     * When true, delete icons show on non-owner members; it defaults to false.
     */
    private boolean manageMode;

    @Override
    protected void convert(BaseViewHolder helper, ChatMember item) {
        bindMemberView(helper, item);
    }

    /**
     * The caller owns the list; items are expected to be ChatMember, matching the adapter's type
     * parameter.
     */
    public GroupMemberAdapter(List data) {
        super(data);
        addItemType(REMOVE_ITEM_TYPE, R.layout.chat_group_setting_member_remove_item);
        addItemType(ADD_ITEM_TYPE, R.layout.chat_group_setting_member_add_item);
        addItemType(MEMBER_ITEM_TYPE, R.layout.chat_group_setting_member_item);
    }


    protected void bindMemberView(BaseViewHolder helper, final ChatMember t) {

        switch (t.getItemType()) {
            case REMOVE_ITEM_TYPE: {
                helper.addOnClickListener(R.id.iv_head);
                break;
            }
            case ADD_ITEM_TYPE: {
                helper.addOnClickListener(R.id.iv_head);
                break;
            }
            // Any item type other than 0 or 1 is bound as a member cell, not only
            // MEMBER_ITEM_TYPE.
            default:
                ImageView ivHead = helper.getView(R.id.iv_head);

                ImageView ivDel = helper.getView(R.id.iv_del);

                helper.addOnClickListener(R.id.iv_head);
                ImageView ivmember = helper.getView(R.id.iv_member);
                TextView tvUserName = helper.getView(R.id.tv_user_name);

                // The badge marks admins and the owner alike.
                if (t.isAdmin() || t.isOwer()) {
                    ivmember.setVisibility(View.VISIBLE);
                } else {
                    ivmember.setVisibility(View.GONE);
                }
                // The owner never gets a delete icon. INVISIBLE rather than GONE keeps the icon's
                // space, so cells stay the same size whether or not they are in manage mode.
                if (manageMode && !t.isOwer()) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.INVISIBLE);
                }
                tvUserName.setText(t.getName());
                GlideImageLoader3.loadHeadImage(ivHead, t.getHeadimgUrl());
        }
    }

    /**
     * Only stores the flag; visible cells keep their old delete icons until they are bound again.
     */
    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
    }
}
