/*
 * Shows task sign-up applicants with an avatar, name and level, company, job, job title, and an
 * application status label coloured by the status code. Colours are resolved through the Activity
 * passed to the constructor. Taps on rl_layout are registered as child clicks on the holder.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskSignUpAdapter extends BaseAdapter {
    /**
     * This is used only to look up colour resources in bindItem, so it must not be null when rows
     * are bound.
     */
    Activity activity;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a TaskSignUpModel.RelationUserListBean, or this cast throws.
        TaskSignUpModel.RelationUserListBean bean=(TaskSignUpModel.RelationUserListBean)item;
        bindItem(helper,bean);

    }
    public TaskSignUpAdapter(Activity activity) {
        super(R.layout.task_sign_up_item);
        this.activity=activity;
    }

    protected void bindItem(BaseViewHolder helper,TaskSignUpModel.RelationUserListBean   item){
        TaskSignUpModel.RelationUserListBean bean=item;
        ImageView holdImage=helper.getView(R.id.iv_head);
        UserNameView nameText=helper.getView(R.id.user_name_view);
        TextView statusText=helper.getView(R.id.tv_status);
        TextView companyText=helper.getView(R.id.tv_company);
        TextView careerText=helper.getView(R.id.tv_caceer);
        TextView jobText=helper.getView(R.id.tv_work);
        GlideImageLoader3.loadHeadImage(holdImage,bean.getHeadimgUrl());

        // The level is set only for a non-empty rank that StringUtils.startsWithDigit accepts, and
        // its flag comes from isMentor. Otherwise the name view keeps any level a recycled row had
        // before.
        if (!StringUtils.isEmpty(bean.getRank())&& StringUtils.startsWithDigit(bean.getRank())){
            nameText.setSignLevel(Integer.parseInt(bean.getRank()), UserHelper.parseFlag(bean.getIsMentor()));
        }
        nameText.setUserName(UserHelper.firstNonEmpty(bean.getName(), bean.getNickname()));

        companyText.setText(bean.getCompany());
        jobText.setText(bean.getJob());
        careerText.setText(bean.getJobTitle());
        // The status codes map as follows: "1" is 审核中 (orange), "2" 已通过 (green), "3" 已拒绝 (gray)
        // and "4" 补充资料. The checks are separate ifs, so at most one matches. Any other code, null
        // included, leaves the recycled row's previous text and colour.
        if ("1".equalsIgnoreCase(bean.getApplyStatus())){
            statusText.setText("审核中");
            statusText.setTextColor(activity.getResources().getColor(R.color.task_orange_bg));
        }
        //        2 已通过  3 已拒绝  4 补充资料
        if ("2".equalsIgnoreCase(bean.getApplyStatus())){
            statusText.setText("已通过");
            statusText.setTextColor(activity.getResources().getColor(R.color.task_green_bg));
        }
        if ("3".equalsIgnoreCase(bean.getApplyStatus())){
            statusText.setText("已拒绝");
            statusText.setTextColor(activity.getResources().getColor(R.color.col_b3b3b3));
        }
        if ("4".equalsIgnoreCase(bean.getApplyStatus())){
            statusText.setText("补充资料");
            statusText.setTextColor(activity.getResources().getColor(R.color.plan_detail_feedback));
        }
        //添加点击事件
        helper.addOnClickListener(R.id.rl_layout);


    }

}
