/*
 * Shows the users related to a task as rows with an avatar and a display name, using the sign-up
 * info row layout. Taps on each row's ll_layout are registered as child clicks on the holder.
 */
package com.garteno.spic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskDetailUserListAdapter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a TaskGetTaskInfoByIdModel.RelationUserListBean, or this cast throws.
        TaskGetTaskInfoByIdModel.RelationUserListBean entity=(TaskGetTaskInfoByIdModel.RelationUserListBean)item;
        bindItem(helper,entity);

    }


    public TaskDetailUserListAdapter() {
        super(R.layout.task_sign_up_info_item);
    }

    protected   void bindItem(BaseViewHolder holder, TaskGetTaskInfoByIdModel.RelationUserListBean relationUserListBean){
        ImageView holdImage=holder.getView(R.id.iv_head);
        TextView nameText= holder.getView(R.id.tv_name);
        //添加点击事件
        holder.addOnClickListener(R.id.ll_layout);
        GlideImageLoader3.loadHeadImage(holdImage,relationUserListBean.getHeadimgUrl());
        // The display name is built from the bean's name and nickname through
        // UserHelper.firstNonEmpty.
        nameText.setText(UserHelper.firstNonEmpty(relationUserListBean.getName(), relationUserListBean.getNickname()));
    }
}
