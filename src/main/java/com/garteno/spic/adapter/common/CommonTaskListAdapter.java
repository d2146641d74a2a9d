/*
 * Binds task records into task_list_item rows. When the task carries a publisher user object, the
 * row shows that user's head image, name and level. Every row shows the title, recruit and sign-up
 * counts from string resources, and buttons whose visibility hideAndBindTask decides. Row,
 * further-information and sign-up taps are forwarded as child clicks.
 */
package com.garteno.spic.adapter.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonTaskListAdapter extends BaseAdapter<TaskGetTaskListModel.TaskListBean> {
   Activity activity;

    public CommonTaskListAdapter(Activity activity) {
        super(R.layout.task_list_item);
      this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskGetTaskListModel.TaskListBean item) {
        holder.addOnClickListener(R.id.ll_task_item_layout);
        TextView tvRecruit = holder.getView(R.id.tv_recruit);
        TextView tvRegister = holder.getView(R.id.tv_register);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvFurtherInformation = holder.getView(R.id.tv_further_information);
        TextView tvSignUp = holder.getView(R.id.tv_sign_up);
        UserNameView user_name_view = holder.getView(R.id.user_name_view);
        // The head image is shown on every row, even when no user object is present to load into
        // it.
        user_name_view.setHeadVisibility(View.VISIBLE);
        // Without a user object, the head image, name and level are left untouched, so a recycled
        // row keeps the previous task's publisher.
        if(item.getUserObject()!=null){
            GlideImageLoader3.loadHeadImage(user_name_view.getHead(), item.getUserObject().getHeadimgUrl());
            user_name_view.setUserName(UserHelper.firstNonEmpty(item.getUserObject().getName(), item.getUserObject().getNickname()));
            // The rank is parsed only when it is non-empty and startsWithDigit accepts it;
            // UserHelper.enabled is passed as the second argument.
            if (!StringUtils.isEmpty(item.getUserObject().getRank())) {
                if (StringUtils.startsWithDigit(item.getUserObject().getRank())) {
                    user_name_view.setSignLevel(Integer.parseInt(item.getUserObject().getRank()), UserHelper.enabled);
                }
            }
        }
        tvContent.setText(item.getTitle());
        // Each count fills the placeholder of its resource pattern; needsQty goes to the recruit
        // label, and applyQty goes to the sign-up label on the next line.
        tvRecruit.setText(String.format(mContext.getResources().getString(R.string.task_details_sign_up_required_recuit), item.getNeedsQty()));
        tvRegister.setText(String.format(mContext.getResources().getString(R.string.task_details_sign_up_required_sign_up), item.getApplyQty()));
        holder.addOnClickListener(R.id.tv_further_information);
        holder.addOnClickListener(R.id.tv_sign_up);
        // Runs after the click listeners are registered and decides which task buttons stay
        // visible.
        TaskButtonStyler.hideAndBindTask(item, tvFurtherInformation, tvSignUp);

    }
}
