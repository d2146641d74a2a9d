/*
 * Shows the mentors returned for a mentee as selectable rows with an avatar, a display name and a
 * checkbox driven by each bean's isCheck flag. It uses the same picker row layout as the speaker
 * and task-person lists. Row taps are registered as child clicks.
 */
package com.garteno.spic.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.question.QuestionGetMentorsByMenteeId;
import com.chad.library.adapter.base.BaseViewHolder;

public class QuestionTeacherListAdapter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MentorsBean, or the cast throws ClassCastException.
        QuestionGetMentorsByMenteeId.MentorsBean entity=(QuestionGetMentorsByMenteeId.MentorsBean)item;
        bindItem(helper,entity);

    }
    public QuestionTeacherListAdapter() {
        super(R.layout.task_public_choose_students_item);
    }



    protected void bindItem(BaseViewHolder helper, QuestionGetMentorsByMenteeId.MentorsBean item){
        QuestionGetMentorsByMenteeId.MentorsBean entity=item;
        //添加点击事件
        helper.addOnClickListener(R.id.ll_layout);
        ImageView headImage=helper.getView(R.id.iv_head);
        TextView nameText=helper.getView(R.id.tv_name);
        GlideImageLoader3.loadHeadImage(headImage,entity.getHeadimgUrl());
        // The name text comes from UserHelper.firstNonEmpty over the bean's name and nickname.
        nameText.setText(UserHelper.firstNonEmpty(entity.getName(), entity.getNickname()));

        CheckBox statusCheck=helper.getView(R.id.cb_check_status);
        // The checkbox is reset from the model on every bind so that recycled rows match their
        // current item.
        statusCheck.setChecked(entity.isCheck());
    }

}
