/*
 * Shows the users related to the current user as selectable rows in the shared picker layout. The
 * checkbox state comes from each bean's isTaskMentee field rather than from a separate selection
 * flag. Row taps are registered as child clicks on the holder.
 */
package com.garteno.spic.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskPublicPersonAdapter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a UserGetRelationUserInfos.UserListBean, or the cast throws.
        UserGetRelationUserInfos.UserListBean entity=(UserGetRelationUserInfos.UserListBean)item;
        bindItem(helper,entity);

    }


    public TaskPublicPersonAdapter() {
        super(R.layout.task_public_choose_students_item);
    }

    protected void bindItem(BaseViewHolder helper, UserGetRelationUserInfos.UserListBean item){
        UserGetRelationUserInfos.UserListBean entity=item;
//添加点击事件
        helper.addOnClickListener(R.id.ll_layout);

        CheckBox statusCheck=helper.getView(R.id.cb_check_status);
        // Only "1" (in any case) checks the box. Any other value, null included, unchecks it. The
        // explicit else resets a recycled row that was checked before.
        if ("1".equalsIgnoreCase(entity.getIsTaskMentee())){
            statusCheck.setChecked(true);
        }else {
            statusCheck.setChecked(false);
        }



        ImageView headImage=helper.getView(R.id.iv_head);
        TextView nameText=helper.getView(R.id.tv_name);
        GlideImageLoader3.loadHeadImage(headImage,entity.getHeadimgUrl());
        // The name text comes from UserHelper.firstNonEmpty over name and nickname.
        nameText.setText(UserHelper.firstNonEmpty(entity.getName(), entity.getNickname()));
    }

}
