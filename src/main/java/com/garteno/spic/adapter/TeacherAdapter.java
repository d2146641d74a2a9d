/*
 * Shows mentors in a main-screen list with a rounded avatar, a name with certification level, and
 * a subtitle. Tapping the intro area opens that mentor's details page. The Activity from the
 * constructor is used only to start that screen.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.UIHelper;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.view.UserNameViewMain;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeacherAdapter extends BaseAdapter {
    Activity activity;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MentorListBean, or the cast throws ClassCastException.
        UserGetMentorListByTypeAndPageModel.MentorListBean mentorMainDTO=(UserGetMentorListByTypeAndPageModel.MentorListBean)item;
        bindItem(helper,mentorMainDTO);

    }
    public TeacherAdapter(Activity activity) {
        super(R.layout.view_hold_main_teacher_item);
        this.activity=activity;
    }
    /**
     *  mentorListbean://导师个人信息
     *
     * @param helper
     * @param mentorListbean
     */
    protected void bindItem(BaseViewHolder helper, final UserGetMentorListByTypeAndPageModel.MentorListBean mentorListbean) {
        ImageView icon_head=helper.getView(R.id.iv_user_head);
        ImageView headImageView = helper.getView(R.id.iv_head);
        RelativeLayout user_head_and_sign=helper.getView(R.id.rl_user_head_and_sign);
        UserNameViewMain userNameView=helper.getView(R.id.user_name_view);
        TextView numbersText=helper.getView(R.id.tv_numbers);
        // The head-and-sign block is always hidden. The avatar that shows is iv_head, loaded as a
        // rounded image below, while iv_user_head is fetched but not filled.
        user_head_and_sign.setVisibility(View.GONE);
        //认证等级
        if (!StringUtils.isEmpty(mentorListbean.getRank()) && StringUtils.startsWithDigit(mentorListbean.getRank())) {
            // Unlike the other adapters, the level flag here is the fixed UserHelper.enabled and
            // is not parsed from the item. The level is only set when the rank is non-empty and
            // passes startsWithDigit.
            userNameView.setSignLevel(Integer.parseInt(mentorListbean.getRank()), UserHelper.enabled);
        }

        GlideImageLoader3.loadRoundedImage(headImageView, mentorListbean.getHeadimgUrl());
        userNameView.setUserName(UserHelper.firstNonEmpty(mentorListbean.getName(), mentorListbean.getNickname()));
        // The subtitle prefers the job and falls back to the job title when the job is empty. For
        // example, an empty job with title "Engineer" shows "Engineer".
        if (!StringUtils.isEmpty(mentorListbean.getJob())) {
            numbersText.setText(mentorListbean.getJob());
        } else {
            numbersText.setText(mentorListbean.getJobTitle());
        }
        // A new listener is attached on each bind. It captures the bean being bound, so a recycled
        // row opens the details of its current mentor, not an earlier one.
        helper.getView(R.id.ll_intro_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showTeacherDetailsActivity(activity,mentorListbean.getId());
            }
        });    // 导师详情
    }
}
