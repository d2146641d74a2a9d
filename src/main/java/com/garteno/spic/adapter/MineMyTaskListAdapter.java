/*
 * Shows the user's task rows in one of two modes, chosen by currentType through setCurrentType.
 * bindItem sets the title and hides every optional part of the row, then bindByType re-shows only
 * what the chosen mode needs. The review mode shows the user's name, head image and rank, and the
 * apply mode shows the date range and tag chips. Both modes copy id and status fields into a new
 * TaskListBean and let TaskButtonStyler fill the status text and the left and right buttons, whose
 * taps reach the screen as child clicks.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.user.TaskListItem;
import com.garteno.spic.unity.user.UserObject;
import com.garteno.spic.view.FlowLayout_Zone;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的-任务列表Adapter
 */
public class MineMyTaskListAdapter extends BaseAdapter {

    /**
     * Used as the inflater context for the tag chip views.
     */
    Activity activity;
    /**
     * Mode selector: "2" picks the apply binding, and any other value, including null, picks the
     * review binding.
     */
    private String currentType;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TaskListItem taskListItem = (TaskListItem) item;
        bindItem(helper, taskListItem);
    }

    public MineMyTaskListAdapter(Activity activity) {
        super(R.layout.my_task_list_item);
        this.activity = activity;
    }

    protected void bindItem(BaseViewHolder holder, TaskListItem item) {
        // 内容
        TextView contentTv = holder.getView(R.id.tv_content);
        contentTv.setText(item.getTitle());
        // 用户名称
        UserNameView userNameView = holder.getView(R.id.unv_name);
        // 状态
        TextView statusTv = holder.getView(R.id.tv_status);
        // 事件
        TextView timeTv = holder.getView(R.id.tv_right);
        // 事件
        TextView timeTv1 = holder.getView(R.id.tv_left);

        // 标签列表
        LinearLayout tagsLl = holder.getView(R.id.ll_task_layout);

        // 截止时间
        LinearLayout timeLl = holder.getView(R.id.ll_task_time_layout);
        //状态
        statusTv.setVisibility(View.GONE);
        // Everything is hidden first because rows are recycled; without this, a row last bound to
        // another item could keep that item's name view, tags or dates visible.
        timeTv.setVisibility(View.GONE);
        timeTv1.setVisibility(View.GONE);
        tagsLl.setVisibility(View.GONE);
        timeLl.setVisibility(View.GONE);
        userNameView.setVisibility(View.GONE);
        // This must run after the reset above, so that the chosen mode re-shows only its own
        // views.
        bindByType(item, holder);
        // Both buttons and the whole item layout are reported as child clicks, so the screen must
        // check the view id to tell a button tap from a row tap.
        holder.addOnClickListener(R.id.tv_right).addOnClickListener(R.id.tv_left).addOnClickListener(R.id.ll_task_item_layout);
    }

    private void bindByType(TaskListItem item, BaseViewHolder holder) {

        // Type "1" and any unknown value both go to the review binding; only "2" selects the apply
        // binding.
        if ("1".equals(currentType)) {
            bindReviewItem(item, holder);
        } else if ("2".equals(currentType)) {
            bindApplyItem(item, holder);
        } else {
            bindReviewItem(item, holder);
        }
    }

    private void bindApplyItem(TaskListItem item, BaseViewHolder holder) {
        Resources resources = mContext.getResources();
        LinearLayout taskLl = holder.getView(R.id.ll_task_item_layout);

        //状态
        TextView statusTv = holder.getView(R.id.tv_status);
        //删除,修改,返回状态
        TextView timeTv = holder.getView(R.id.tv_right);
        //等待名师,领取任务
        TextView timeTv1 = holder.getView(R.id.tv_left);
        //标签列表
        FlowLayout_Zone taskTagWrapFl = holder.getView(R.id.ll_task_content);
        //标签布局
        LinearLayout tagsLl = holder.getView(R.id.ll_task_layout);
        //截止时间
        TextView timeTv3 = holder.getView(R.id.tv_time);
        //截止布局
        LinearLayout timeLl = holder.getView(R.id.ll_task_time_layout);

        // The date parts of the begin and end values are joined with a tilde; for example, parts A
        // and B display as "A~B".
        timeTv3.setText(DateUtils2.getDatePart(item.getBeginDate()) + "~" + DateUtils2.getDatePart(item.getEndDate()));//时间
        timeLl.setVisibility(View.VISIBLE);

        // 标签列表
        if (item != null && item.getTagsObjList() != null) {
            List<TaskTagsModel.TagListBean> tagsList = item.getTagsObjList();
            int tagTotal = tagsList.size();
            // The flow layout is cleared first so that chips from a recycled row are not appended
            // to this item's tags.
            taskTagWrapFl.removeAllViews();
            for (int i = 0; i < tagTotal; i++) {
                // Each chip is inflated without a parent, so its layout params are set by hand
                // below: wrap-content size with margins of 20 px on the left and 10 px at the
                // bottom.
                TextView tagItemTv = (TextView) LayoutInflater.from(activity).inflate(R.layout.mine_task_item_view, null);
                tagItemTv.setText(tagsList.get(i).getTitle());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 20;
                layoutParams.bottomMargin = 10;
                tagItemTv.setLayoutParams(layoutParams);
                taskTagWrapFl.addView(tagItemTv);
            }

            // An empty tag list hides the tag area. When the list is null, this block is skipped
            // and the area stays hidden from the reset in bindItem.
            if (tagTotal == 0) {
                tagsLl.setVisibility(View.GONE);
            } else {
                tagsLl.setVisibility(View.VISIBLE);
            }
        }

        // A fresh bean is built from the item's id and status fields and passed with "2", the same
        // value that selected this mode; the views follow in the order status, left button, right
        // button.
        TaskGetTaskListModel.TaskListBean model = new TaskGetTaskListModel.TaskListBean();
        model.setId(item.getId());
        model.setTaskStatus(item.getTaskStatus());
        model.setAuditStatus(item.getAuditStatus());
        model.setResult(item.getResult());
        model.setHasApply(item.getHasApply());
        model.setHasRemind(item.getHasRemind());
        model.setHasComment(item.getHasComment());
        TaskButtonStyler.dispatchTaskButtons("2", model, statusTv, timeTv1, timeTv);


    }

    private void bindReviewItem(TaskListItem item, BaseViewHolder holder) {
        //状态
        TextView statusTv = holder.getView(R.id.tv_status);
        //删除
        TextView timeTv = holder.getView(R.id.tv_right);
        //修改
        TextView tv_left = holder.getView(R.id.tv_left);
        // 用户名称
        UserNameView userNameView = holder.getView(R.id.unv_name);

        // This mode dereferences the user object without a check, so every item shown in it must
        // carry one; the name shown prefers the real name over the nickname.
        UserObject userObject = item.getUserObject();
        userNameView.setUserName(UserHelper.firstNonEmpty(item.getUserObject().getName(), item.getUserObject().getNickname()));
        String headimgUrl = userObject.getHeadimgUrl();
        //头像
        GlideImageLoader3.loadHeadImage(userNameView.getHead(), headimgUrl);

        // The level is set only for a non-empty rank that starts with a digit. The flag here is
        // always UserHelper.enabled, whereas the student list derives it from isMentor.
        if (!StringUtils.isEmpty(userObject.getRank()) && StringUtils.startsWithDigit(userObject.getRank())) {
            userNameView.setSignLevel(Integer.parseInt(userObject.getRank()), UserHelper.enabled);
        }
        userNameView.setVisibility(View.VISIBLE);
        // Same copy of id and status fields as in the apply mode, but passed with "1" so that the
        // styler treats the row as a review row.
        TaskGetTaskListModel.TaskListBean model = new TaskGetTaskListModel.TaskListBean();
        model.setId(item.getId());
        model.setTaskStatus(item.getTaskStatus());
        model.setAuditStatus(item.getAuditStatus());
        model.setHasRemind(item.getHasRemind());
        model.setResult(item.getResult());
        model.setHasApply(item.getHasApply());
        model.setHasComment(item.getHasComment());
        TaskButtonStyler.dispatchTaskButtons("1", model, statusTv, tv_left, timeTv);
    }

    /**
     * 获取类型
     */
    public String getCurrentType() {
        return currentType;
    }

    /**
     * 设置类型
     */
    public void setCurrentType(String currentType) {
        // A new value only affects rows bound afterwards; rows already on screen keep their mode
        // until they are rebound.
        this.currentType = currentType;
    }
}
