/*
 * Binds mentor records into teacher_list_item rows. Each row shows the head image, an optional
 * level, a display name, company, job title, job, student and fan counts, and follow, task-sign
 * and application labels. Row, follow and go-teacher taps are forwarded as child clicks. Label
 * text and visibility are delegated to TaskButtonStyler helpers.
 */
package com.garteno.spic.adapter.common;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonTeacherListAdapter extends BaseAdapter<UserGetMentorListByTypeAndPageModel.MentorListBean> {
    /**
     * Stored by the constructor but not read in the code shown here.
     */
    Activity activity;
    public CommonTeacherListAdapter(Activity activity) {
        super(R.layout.teacher_list_item);
        this.activity= activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserGetMentorListByTypeAndPageModel.MentorListBean item) {
        ImageView ivUserHead = holder.getView(R.id.iv_user_head);
        TextView tvCompany = holder.getView(R.id.tv_compane);
        TextView tvIndustry = holder.getView(R.id.tv_industry);
        TextView tvCaceer = holder.getView(R.id.tv_caceer);
        TextView tvStudent = holder.getView(R.id.tv_student);
        TextView tvFans = holder.getView(R.id.tv_fens);
        TextView tvFollow = holder.getView(R.id.tv_follow);
        TextView tvGoTeacher = holder.getView(R.id.tv_go_teacher);
        UserNameView user_name_view = holder.getView(R.id.user_name_view);
        TextView tvTaskSign = holder.getView(R.id.tv_task_sign);
        // These three ids are the only views whose taps reach the host's item-child click handler.
        holder.addOnClickListener(R.id.rl_layour);
        holder.addOnClickListener(R.id.tv_follow);
        holder.addOnClickListener(R.id.tv_go_teacher);
        GlideImageLoader3.loadHeadImage(ivUserHead, item.getHeadimgUrl());
        // Parsed only when rank is non-empty and startsWithDigit accepts it. A value like "5x"
        // is skipped.
        if (!StringUtils.isEmpty(item.getRank())) {
            if (StringUtils.startsWithDigit(item.getRank())) {
                user_name_view.setSignLevel(Integer.parseInt(item.getRank()), UserHelper.enabled);
            }
        }
        // Name comes before nickname; firstNonEmpty returns the first of the two that is
        // non-empty.
        user_name_view.setUserName(UserHelper.firstNonEmpty(item.getName(), item.getNickname()));
        tvCompany.setText(item.getCompany());
        // jobTitle fills tv_industry and job fills tv_caceer, which is the reverse of the pairing
        // in CommonFansListAdapter.
        tvIndustry.setText(item.getJobTitle());
        tvCaceer.setText(item.getJob());
        // The numbers fill the placeholders of the string resources; menteesNum goes to the
        // student count and fansNum to the fan count.
        tvStudent.setText(String.format(mContext.getString(R.string.task_details_sign_up_required_students), item.getMenteesNum()));
        tvFans.setText(String.format(mContext.getString(R.string.task_details_sign_up_required_fan), item.getFansNum()));
        // Each helper takes a raw status field and sets the matching view: hasFollow sets the
        // follow text, hasTask sets the task sign, and applyStatus sets the go-teacher audit
        // label.
        TaskButtonStyler.setFollowStateText(tvFollow, item.getHasFollow());
        TaskButtonStyler.setVisibilityFlagText(tvTaskSign, item.getHasTask());
        TaskButtonStyler.applyAuditLabel(tvGoTeacher, item.getApplyStatus());
    }
}
