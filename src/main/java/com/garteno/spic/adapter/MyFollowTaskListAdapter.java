/*
 * Binds one row per followed task: the poster's avatar, name and level badge, the task title, the
 * recruit and sign-up counts, and the follow, sign-up and further-information buttons. convert
 * hands every row to bindTaskItem. bindTaskItem registers the row and the three buttons as child
 * clicks for the host to handle, and also gives the sign-up view its own listener that opens an
 * identity-verification dialog. Button states come from TaskButtonStyler, which is given a
 * TaskListBean built from the row's status fields.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.navigation.UIHelper;

import com.garteno.spic.R;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.user.TaskListItem;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.PopAlertDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Lists the tasks the user follows (TaskListItem rows).
 */
public class MyFollowTaskListAdapter extends BaseAdapter<TaskListItem> {
    /**
     * Context used to build the verification dialog, to resolve its strings and to start the ID
     * card screen.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, TaskListItem item) {
        bindTaskItem(helper, item);
    }

    /**
     * Injectable through javax.inject with the hosting Activity; every row inflates the
     * follow-task item layout.
     */
    @Inject
    public MyFollowTaskListAdapter(Activity activity) {
        super(R.layout.mine_fragment_follow_task_list_item);
        this.activity=activity;
    }

    /**
     * 绑定内容,state类型
     *
     * @param helper
     * @param taskItem
     */
    protected void bindTaskItem(BaseViewHolder helper, final TaskListItem taskItem) {
        helper.addOnClickListener(R.id.ll_task_item_layout);
        final TextView tv_recruit = helper.getView(R.id.tv_recruit);
        TextView tv_register = helper.getView(R.id.tv_register);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_follow = helper.getView(R.id.tv_follow);
        TextView tv_sing_up = helper.getView(R.id.tv_sign_up);
        TextView tv_further_information = helper.getView(R.id.tv_further_information);
        UserNameView user_name_view = helper.getView(R.id.user_name_view);
        user_name_view.setHeadVisibility(View.VISIBLE);
        // Each item must carry a user object, because it is dereferenced here and below without a
        // null check. The head view is made visible before the avatar loads into it.
        String headimgUrl = taskItem.getUserObject().getHeadimgUrl();
        GlideImageLoader3.loadHeadImage(user_name_view.getHead(), headimgUrl);
        //设置姓名
        user_name_view.setUserName(UserHelper.firstNonEmpty(taskItem.getUserObject().getName(), taskItem.getUserObject().getNickname()));
        // The level badge is set only when StringUtils.startsWithDigit accepts the rank. The rank
        // is then parsed as a whole, so rank "3" gives level 3, passed with the mentor flag from
        // UserHelper.parseFlag.
        if (StringUtils.startsWithDigit(taskItem.getUserObject().getRank())) {             //判断是否是爱心等级
            if (StringUtils.startsWithDigit(taskItem.getUserObject().getRank())) {
                user_name_view.setSignLevel(Integer.parseInt(taskItem.getUserObject().getRank()), UserHelper.parseFlag(taskItem.getUserObject().getIsMentor()));
            }
        }
        tv_content.setText(taskItem.getTitle());                //设置内容
        // Counts are joined into fixed text, so needsQty 5 shows 招募5人 and applyQty 2 on the next
        // line shows 已报名2人.
        tv_recruit.setText("招募"+taskItem.getNeedsQty()+"人");
        tv_register.setText("已报名"+taskItem.getApplyQty()+"人");
        // A new PopAlertDialog is created on each tap. Its OK button opens the ID card completion
        // screen with an empty Intent, and its cancel button is given no listener.
        helper.getView(R.id.tv_sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //需要先认证
                final PopAlertDialog popAlertDialog = new PopAlertDialog(activity);
                popAlertDialog.show();
                popAlertDialog.setTitle(activity.getResources().getString(R.string.dialog_real_cretifition_content));
                popAlertDialog.setContent(activity.getResources().getString(R.string.dialog_real_cretifition_content));
                popAlertDialog.setOkButton(activity.getResources().getString(R.string.common_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.showPersonModifyIDCardCompleteActivity(activity, new Intent());
                    }
                });
                popAlertDialog.setCancelButton(activity.getResources().getString(R.string.common_cancle), null);
            }
        });
        //底部按钮设置
        helper.addOnClickListener(R.id.tv_follow).addOnClickListener(R.id.tv_sign_up).addOnClickListener(R.id.tv_further_information);
        //关注按钮 是否关注
        TaskButtonStyler.setFollowStateText(tv_follow, taskItem.getHasFollow());
        // Copies this row's six status fields into a fresh TaskListBean, the type
        // bindTaskByPublicStatus takes. With mode 3, that call then sets up the
        // further-information and sign-up buttons.
        TaskGetTaskListModel.TaskListBean taskListBean = new TaskGetTaskListModel.TaskListBean();
        taskListBean.setTaskStatus(taskItem.getTaskStatus());
        taskListBean.setAuditStatus(taskItem.getAuditStatus());
        taskListBean.setHasRemind(taskItem.getHasRemind());
        taskListBean.setResult(taskItem.getResult());
        taskListBean.setHasApply(taskItem.getHasApply());
        taskListBean.setHasComment(taskItem.getHasComment());
        //设置底部按钮视图
        TaskButtonStyler.bindTaskByPublicStatus(3, taskListBean, tv_further_information, tv_sing_up);
    }

}
