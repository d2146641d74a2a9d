/*
 * Binds a teacher's published tasks into teacher_details_task_item rows. Each row shows the title
 * and a relative publish time, and its type label is hidden. Sign-up, further-information and
 * whole-row taps are registered as child clicks, so the host handles them through the base
 * adapter's item-child callback. Which task buttons stay visible depends on the task's
 * publicStatus and isSelectMentee.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *	老师已发布的任务
 */

public class TeacherDetailsTaskAdapter extends BaseAdapter<TaskGetTaskListModel.TaskListBean> {
    Activity activity;
    /**
     * Overwritten on every convert call, so it holds the most recently bound item, not the one a
     * user tapped.
     */
    TaskGetTaskListModel.TaskListBean task;

    public TeacherDetailsTaskAdapter(Activity activity) {
        super(R.layout.teacher_details_task_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskGetTaskListModel.TaskListBean item) {

        task = item;
        TextView tvSignUp = holder.getView(R.id.tv_sign_up);
        TextView tvFurtherInformation = holder.getView(R.id.tv_further_information);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_type = holder.getView(R.id.tv_type);

        tv_content.setText(item.getTitle());
        tv_time.setText(DateUtils2.formatTimeAgoSimple(item.getPublishDatetime()));
        tv_type.setVisibility(View.GONE);

        holder.addOnClickListener(R.id.tv_sign_up);
        holder.addOnClickListener(R.id.tv_further_information);
        holder.addOnClickListener(R.id.task_item);

        // The literal is the receiver, so a null status simply fails the test. For example, status
        // "2" with isSelectMentee "1" uses hideAndBindTask, and status "2" with any other value
        // only hides sign-up. Any status other than "2" also uses hideAndBindTask.
        if ("2".equalsIgnoreCase(item.getPublicStatus())) {
            if ("1".equalsIgnoreCase(item.getIsSelectMentee())) {
                TaskButtonStyler.hideAndBindTask(item, tvFurtherInformation, tvSignUp);
            }else{
                tvSignUp.setVisibility(View.GONE);
            }
        }else {
            TaskButtonStyler.hideAndBindTask(item, tvFurtherInformation, tvSignUp);
        }



    }

}
