/*
 * Binds follower or followed user records into mine_fan_list_item rows. Each row shows the head
 * image, a display name, and an optional level and mentor sign, plus job title, job and company.
 * It also shows a follow button whose text reflects hasFollow. Follow-button and row taps are
 * forwarded as child clicks for the host to handle.
 */
package com.garteno.spic.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonFansListAdapter extends BaseAdapter<UserGetRelationUserInfos.UserListBean> {
    public CommonFansListAdapter() {
        super(R.layout.mine_fan_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserGetRelationUserInfos.UserListBean item) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        GlideImageLoader3.loadHeadImage(ivHead, item.getHeadimgUrl());

        UserNameView user_name_view = holder.getView(R.id.user_name_view);
        // firstNonEmpty chooses between the real name and the nickname, with the name checked
        // first.
        user_name_view.setUserName(UserHelper.firstNonEmpty(item.getName(), item.getNickname()));

        // The level is set only when startsWithDigit accepts the rank. There is no else branch, so
        // a recycled row with a rejected rank keeps whatever level it showed before.
        if (StringUtils.startsWithDigit(item.getRank()) && StringUtils.startsWithDigit(item.getRank())) {
            user_name_view.setSignLevel(Integer.parseInt(item.getRank()), UserHelper.parseFlag(item.getIsMentor()));
        }
        // Only the exact string "1" shows the sign; null or any other value hides it.
        if ("1".equals(item.getIsMentor())) {
            user_name_view.setSignVisibility(View.VISIBLE);
        } else {
            user_name_view.setSignVisibility(View.GONE);
        }

        TextView tvCaceer = holder.getView(R.id.tv_caceer);
        tvCaceer.setText(item.getJobTitle());
        TextView tvIndustry = holder.getView(R.id.tv_industry);
        tvIndustry.setText(item.getJob());
        TextView tvCompany = holder.getView(R.id.tv_compane);
        tvCompany.setText(item.getCompany());
        TextView tvFollow = holder.getView(R.id.tv_follow);
        // The follow text comes from TaskButtonStyler based on hasFollow, so the label is not set
        // here.
        TaskButtonStyler.setFollowStateText(tvFollow, item.getHasFollow());
        holder.addOnClickListener(R.id.tv_follow);
        holder.addOnClickListener(R.id.rl_layour);
    }
}
