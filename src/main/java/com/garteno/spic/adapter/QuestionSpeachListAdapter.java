/*
 * Shows each online speaker user as a selectable row with an avatar, a name and a checkbox.
 * convert casts each item to UserListBean and bindItem fills the row. Taps on ll_layout are
 * registered as child clicks on the holder.
 */
package com.garteno.spic.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.question.QuestionSpeachListByOnline;
import com.chad.library.adapter.base.BaseViewHolder;

public class QuestionSpeachListAdapter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a QuestionSpeachListByOnline.UserListBean, or this cast throws.
        QuestionSpeachListByOnline.UserListBean userListBean = (QuestionSpeachListByOnline.UserListBean) item;
        bindItem(helper, userListBean);

    }

    public QuestionSpeachListAdapter() {
        // This is the same row layout the teacher and task-person pickers use.
        super(R.layout.task_public_choose_students_item);
    }


    protected void bindItem(BaseViewHolder helper, QuestionSpeachListByOnline.UserListBean item) {
        QuestionSpeachListByOnline.UserListBean entity = item;
        //添加点击事件
        helper.addOnClickListener(R.id.ll_layout);
        ImageView headImage = helper.getView(R.id.iv_head);
        TextView nameText = helper.getView(R.id.tv_name);
        GlideImageLoader3.loadHeadImage(headImage, entity.getHeadimgUrl());
        nameText.setText(entity.getUserName());
        CheckBox statusCheck = helper.getView(R.id.cb_check_status);
        // The checkbox only mirrors the item's isCheck flag. It is set on every bind, so a
        // recycled row never shows the previous user's selection.
        statusCheck.setChecked(entity.isCheck());
    }

}
