/*
 * Lists related mentors for task publishing, one checkbox per row. bindStudent shows each head
 * image and name and sets the checkbox from the item's isCheck flag.
 */
package com.garteno.spic.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 发布任务联系导师列表
 */
public class PlanPublicTurtolPersonAdapter extends BaseAdapter<TaskSignUpModel.RelationUserListBean> {

    @Override
    protected void convert(BaseViewHolder helper, TaskSignUpModel.RelationUserListBean item) {
        bindStudent(helper, item);
    }

    public PlanPublicTurtolPersonAdapter() {
        super(R.layout.task_public_choose_students_item);
    }

    protected void bindStudent(BaseViewHolder helper, TaskSignUpModel.RelationUserListBean item) {

        // Row and checkbox taps are reported through the library's child click callback.
        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.cb_check_status);

        CheckBox cb_check_status = helper.getView(R.id.cb_check_status);
        // The checkbox is set from isCheck on every bind, so a recycled row never keeps another
        // item's check state.
        if (item.isCheck()) {
            cb_check_status.setChecked(true);
        } else {
            cb_check_status.setChecked(false);
        }

        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView name = helper.getView(R.id.tv_name);

        GlideImageLoader3.loadHeadImage(iv_head,item.getHeadimgUrl());
        // The name is passed before the nickname to UserHelper.firstNonEmpty to choose the
        // displayed text.
        name.setText(UserHelper.firstNonEmpty(item.getName(),item.getNickname()));
    }

}
