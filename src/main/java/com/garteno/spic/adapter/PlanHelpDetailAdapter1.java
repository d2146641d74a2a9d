/*
 * Binds help-request messages into the plan_help_details_item layout. convert passes each
 * MessageListBean to bindMessage, which shows the creator's head image, display name and optional
 * level badge, the content text, and the attached images that GlideImageLoader3 lays out inside a
 * LinearLayout. The Activity from the constructor is handed to that image helper.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 求助
 */
public class PlanHelpDetailAdapter1 extends BaseAdapter<PlanReportDetailBean.MessageListBean> {
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        bindMessage(helper, item);
    }

    public PlanHelpDetailAdapter1(Activity activity) {
        super(R.layout.plan_help_details_item);
        this.activity = activity;
    }


    protected void bindMessage(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);//导师
        UserNameView user_name_view = helper.getView(R.id.user_name_view);//导师名称
        TextView tv_content = helper.getView(R.id.tv_content);//内容
        LinearLayout ll_content_images = helper.getView(R.id.ll_content_images);//图片
        GlideImageLoader3.loadHeadImage(iv_head, item.getCreateUserInfo().getHeadimgUrl());
        // The name is passed before the nickname to UserHelper.firstNonEmpty to choose the
        // displayed name.
        user_name_view.setUserName(UserHelper.firstNonEmpty(item.getCreateUserInfo().getName(), item.getCreateUserInfo().getNickname()));
        // The level badge is set only when rank is non-empty and begins with a digit. For example,
        // rank "3" gives level 3 together with the parsed isMentor flag; otherwise setSignLevel is
        // not called for this row.
        if (!StringUtils.isEmpty(item.getCreateUserInfo().getRank()) && StringUtils.startsWithDigit(item.getCreateUserInfo().getRank())) {
            user_name_view.setSignLevel(Integer.parseInt(item.getCreateUserInfo().getRank()), UserHelper.parseFlag(item.getCreateUserInfo().getIsMentor()));
        }
        tv_content.setText(item.getContent());
        GlideImageLoader3.showImageList(ll_content_images, item.getRsList(), activity);
    }
}
