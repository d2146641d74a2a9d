/*
 * Binds a related user's profile into a row: head image, name with mentor sign and rank level,
 * company and job details, mentee and fan counts, and a notify view whose state
 * TaskButtonStyler.setRelationStatus sets from the whole bean. The right-hand action area is shown
 * only when the relation status is "3". convert casts each item to UserListBean and delegates to
 * bindTeacher, and taps on the notify view, the right area and the row layout reach the screen as
 * child clicks.
 */
package com.garteno.spic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class MineMyTeacherReviewingListAdapter extends BaseAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserGetRelationUserInfos.UserListBean userListBean = (UserGetRelationUserInfos.UserListBean) item;
        bindTeacher(helper, userListBean);
    }

    /**
     * Injectable no-argument constructor with a fixed row layout.
     */
    @Inject
    public MineMyTeacherReviewingListAdapter() {
        super(R.layout.mine_my_teacher_reviewing_list_item);
    }

    protected void bindTeacher(BaseViewHolder holder, UserGetRelationUserInfos.UserListBean userListBean) {

        ImageView icon = holder.getView(R.id.iv_head);
        //专业名师标识
        TextView teacherIdentify = holder.getView(R.id.tv_task_sign);
        //公司名

        TextView companyName = holder.getView(R.id.tv_compane);
        //行业

        TextView industry = holder.getView(R.id.tv_industry);
        //职业

        TextView job = holder.getView(R.id.tv_caceer);

        //学员数量

        TextView studentNum = holder.getView(R.id.tv_student);
        //粉丝数量

        TextView fansNum = holder.getView(R.id.tv_fens);
        //通知名师
        TextView notifyTeacher = holder.getView(R.id.tv_notify);
        //用户身份
        UserNameView userNameView = holder.getView(R.id.unv_name);

        //用户信息布局
        LinearLayout ll_parent = holder.getView(R.id.content);
        //转发或者取消布局
        LinearLayout lL_right = holder.getView(R.id.right);

        //头像
        GlideImageLoader3.loadHeadImage(icon, userListBean.getHeadimgUrl());
        //姓名
        userNameView.setUserName(
                UserHelper.firstNonEmpty(userListBean.getName(), userListBean.getNickname()));
        //专业名师标记
        if ("1".equals(userListBean.getIsMentor()))
            userNameView.setSignVisibility(View.VISIBLE);
        else {
            // Any isMentor value other than exactly "1", including null, hides the sign.
            userNameView.setSignVisibility(View.GONE);
        }
        //分级名师标记
        if (!StringUtils.isEmpty(userListBean.getRank())
                && StringUtils.startsWithDigit(userListBean.getRank())) {
            // The rank is parsed only when it is non-empty and starts with a digit; the mentor
            // flag passed with it is derived from isMentor through UserHelper.parseFlag.
            userNameView.setSignLevel(Integer.parseInt(userListBean.getRank()), UserHelper.parseFlag(userListBean.getIsMentor()));
        }
        //公司名
        companyName.setText(userListBean.getCompany());
        //行业
        industry.setText(userListBean.getJobTitle());
        //职业
        job.setText(userListBean.getJob());
        //学生的数量
        studentNum.setText("学员" + userListBean.getMenteesNum() + "人");
        //粉丝的数量
        fansNum.setText("粉丝" + userListBean.getFansNum() + "人");
        // The notify view's text and state are decided by TaskButtonStyler from the whole bean,
        // not from a single field.
        TaskButtonStyler.setRelationStatus(notifyTeacher, userListBean);
        // The status must equal "3" to show the right-hand area; setting GONE in the other branch
        // resets rows recycled from a status "3" item.
        if ("3".equals(userListBean.getStatus())) {
            //转发或者取消显示
            lL_right.setVisibility(View.VISIBLE);
        } else {
            lL_right.setVisibility(View.GONE);
        }
        // The three ids are registered on every bind, and the screen identifies which one was
        // tapped by its view id.
        holder.addOnClickListener(R.id.tv_notify);
        holder.addOnClickListener(R.id.right);
        holder.addOnClickListener(R.id.rl_layour);

    }
}
