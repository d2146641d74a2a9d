/*
 * Binds one row per followed mentor: avatar, name with level and mentor sign, company and job
 * fields, mentee and fan counts, and the follow, task and apprenticeship labels. Items arrive
 * untyped and are cast in convert, so the list must hold only
 * UserGetRelationUserInfos.UserListBean. The row, the apprentice button and the follow button are
 * registered as child clicks for the host to handle.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyFollowTeacherListAdapter extends BaseAdapter{
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTeacher(helper,(UserGetRelationUserInfos.UserListBean)item);
    }

    public MyFollowTeacherListAdapter(Activity activity) {
        super(R.layout.teacher_list_item);
        this.activity = activity;
    }

    /**
     * 绑定内容
     *
     * @param helper
     * @param item
     */
    protected void bindTeacher(BaseViewHolder helper, UserGetRelationUserInfos.UserListBean item) {
        ImageView iv_user_head= helper.getView(R.id.iv_user_head);
        TextView tv_compane = helper.getView(R.id.tv_compane);
        TextView tv_industry = helper.getView(R.id.tv_industry);
        TextView tv_caceer = helper.getView(R.id.tv_caceer);
        TextView tv_student = helper.getView(R.id.tv_student);
        TextView tv_fens = helper.getView(R.id.tv_fens);
        TextView tv_follow= helper.getView(R.id.tv_follow);
        TextView tv_go_teacher= helper.getView(R.id.tv_go_teacher);
        final UserNameView user_name_view = helper.getView(R.id.user_name_view);
        TextView tv_task_sign = helper.getView(R.id.tv_task_sign);
        GlideImageLoader3.loadHeadImage(iv_user_head, item.getHeadimgUrl());
        //设置在徽标上展现的爱心数
        if (StringUtils.startsWithDigit(item.getRank())) {
            if (StringUtils.startsWithDigit(item.getRank())) {
                // Reached only when StringUtils.startsWithDigit accepts the rank; rank "4", for
                // example, becomes level 4, passed with the mentor flag from UserHelper.parseFlag.
                user_name_view.setSignLevel( Integer.parseInt(item.getRank()), UserHelper.parseFlag(item.getIsMentor()));
            }
        }
        //设置姓名
        user_name_view.setUserName(UserHelper.firstNonEmpty(item.getName(), item.getNickname()));
        //有名师标的时候展现逻辑
        if ("1".equals(item.getIsMentor())) {
            // The sign shows only when isMentor is exactly "1". Any other value, null included,
            // sets it to GONE so it takes no space.
            user_name_view.setSignVisibility(View.VISIBLE);
        } else {
            //没有名师标的时候展现逻辑
            user_name_view.setSignVisibility(View.GONE);
        }
        tv_compane.setText(item.getCompany());
        // tv_industry receives the job title and tv_caceer the job.
        tv_industry.setText(item.getJobTitle());
        tv_caceer.setText(item.getJob());
        // Both counts are joined into fixed text, so menteesNum 12 shows 学员12人 and fansNum 30
        // shows 粉丝30人.
        tv_student.setText("学员"+item.getMenteesNum()+"人");
        tv_fens.setText("粉丝"+item.getFansNum()+"人");
        TaskButtonStyler.setFollowStateText(tv_follow, item.getHasFollow());
        TaskButtonStyler.setVisibilityFlagText(tv_task_sign, item.getHasTask());
        //点击事件
        helper.addOnClickListener(R.id.rl_layour);
        // The row layout, the apprentice button and the follow button feed the adapter's
        // child-click listener. The apprentice button's label is then set from applyStatus by
        // TaskButtonStyler.applyAuditLabel.
        helper.addOnClickListener(R.id.tv_go_teacher).addOnClickListener(R.id.tv_follow);
        //设置拜师状态，有逻辑
        TaskButtonStyler.applyAuditLabel(tv_go_teacher, item.getApplyStatus());
    }
}
