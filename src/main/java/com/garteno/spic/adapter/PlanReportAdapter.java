/*
 * Binds plan-task conversation messages into two chat-style row layouts, chosen by each message's
 * item type: type 1 for messages the user sent and type 2 for messages from others. convert casts
 * each row item to a message bean and hands it to convertMessage. convertMessage fills in the
 * time, content and avatar, then builds a header line from the talk type, the coach type and the
 * creator's name. The field list kept by getMessageList and setList is separate from the list
 * given to the base adapter, and the rows are drawn from the base adapter's list.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanReportAdapter extends BaseMultiItemQuickAdapter {
    /**
     * No layout is registered for this value in the constructor; only types 1 and 2 are mapped.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SELF = 1;     // 自己发的

    public static final int TYPE_OTHERS = 2;     // 他人发的


    /**
     * Only setList assigns this field and only getMessageList returns it. The constructor leaves
     * it null, and no row binding reads it.
     */
    List<TaskDetailApprenticeBean.MessageListBean> messageList;

    private Activity activity;

    /**
     * Hands the list to the base adapter as its row data and registers one layout per item type. A
     * message whose getItemType returns any other value has no layout mapped here.
     */
    public PlanReportAdapter(Activity activity, List<TaskDetailApprenticeBean.MessageListBean> list) {


        super(list);
        this.activity = activity;
        /**初始化itemType*/
        addItemType(TYPE_SELF, R.layout.task_details_apprentice_self_item);
        addItemType(TYPE_OTHERS, R.layout.task_details_apprentice_others_item);

    }

    /**
     * Every row item must be a MessageListBean, because the cast throws ClassCastException for any
     * other type.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        convertMessage(holder, (TaskDetailApprenticeBean.MessageListBean) o);
    }


    /**
     * Both branches read the same view ids and differ mainly in the word order of the header line.
     * In own rows the label comes first and the creator name follows; in others' rows the name
     * comes first. For example, a talk type "2" message shows the tutorship label then the name in
     * a self row, and the name then the tutorship label in an others row.
     */
    protected void convertMessage(BaseViewHolder holder, TaskDetailApprenticeBean.MessageListBean message) {

        switch (message.getItemType()) {
            case TYPE_SELF:
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvForward = holder.getView(R.id.tv_hint_forward);
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvMore = holder.getView(R.id.tv_more);
                TextView tvMonterComment = holder.getView(R.id.tv_hint_monter_comment);
                ImageView ivHead = holder.getView(R.id.iv_head);

                tvTime.setText(DateUtils2.formatTimeAgoSimple(message.getCreateDatetime()));
                tvContent.setText(message.getContent());
                GlideImageLoader3.loadHeadImage(ivHead, message.getCreateUserInfo().getHeadimgUrl());
                // Reset on every bind because rows are recycled; only the report branch below can
                // turn the hint back on.
                tvMonterComment.setVisibility(View.GONE);//只有报告显示点评提示
                if ("1".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    // Coach type "1" picks the stage-report label and "2" the end-report label.
                    // Any other value leaves the header text as it was.
                    if ("1".equals(message.getCoachType()))  //发送类型1._阶段报告 2._结束报告
                        tvForward.setText(mContext.getString(R.string.plan_public_report_stage) + "" + UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()));
                    else if ("2".equals(message.getCoachType())) {
                        tvForward.setText(mContext.getString(R.string.plan_public_report_end) + "" + UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()));
                    }
                    if ("1".equals(message.getHasComment())) {   //收件人是否已对本条消息点评1._是，2._否
                        tvMonterComment.setVisibility(View.VISIBLE);
                    } else {
                        tvMonterComment.setVisibility(View.GONE);
                    }
                    break;
                } else if ("2".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    tvForward.setText(mContext.getString(R.string.common_tutorship) + "" + UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()));
                    break;
                } else if ("3".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    // An empty user id gives the question label followed by the name. A non-empty
                    // id gives the name followed by the reply label instead.
                    if (TextUtils.isEmpty(message.getUserId()))
                    {
                        tvForward.setText(mContext.getString(R.string.common_question) + "" + UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()));

                    } else {
                        tvForward.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_relpy));
                    }
                    break;
                } else if ("4".equals(message.getTalkType())) { //沟通类型
                    tvForward.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_relpy));
                }
                // Reached only after talk type "4" or a talk type outside 1 to 4. For an unknown
                // talk type the header text is left unchanged.
                break;
            case TYPE_OTHERS:
                TextView tvTime2 = holder.getView(R.id.tv_time);
                TextView tvForward2 = holder.getView(R.id.tv_hint_forward);
                TextView tvContent2 = holder.getView(R.id.tv_content);
                TextView tvMore2 = holder.getView(R.id.tv_more);
                ImageView ivHead2 = holder.getView(R.id.iv_head);
                TextView tvMonterComment2 = holder.getView(R.id.tv_hint_monter_comment);
                tvTime2.setText(DateUtils2.formatTimeAgoSimple(message.getCreateDatetime()));
                tvContent2.setText(message.getContent());
                GlideImageLoader3.loadHeadImage(ivHead2, message.getCreateUserInfo().getHeadimgUrl());
                tvMonterComment2.setVisibility(View.GONE);//只有报告显示点评提示
                if ("1".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    if ("1".equals(message.getCoachType()))  //发送类型1._阶段报告 2._结束报告
                        tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.plan_public_report_stage));
                    else if ("2".equals(message.getCoachType())) {
                        tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.plan_public_report_end));
                    }
                    if ("1".equals(message.getHasComment())) {   //收件人是否已对本条消息点评1._是，2._否
                        tvMonterComment2.setVisibility(View.VISIBLE);
                    } else {
                        tvMonterComment2.setVisibility(View.GONE);
                    }
                    break;
                } else if ("2".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_tutorship));
                    break;
                } else if ("3".equals(message.getTalkType())) { //消息来源(沟通类型) 1:报告 2:辅导 3:提问 4:回复
                    if (TextUtils.isEmpty(message.getUserId()))
                    {
                        tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_question));

                    } else {
                        tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_relpy));
                    }
                    break;
                } else if ("4".equals(message.getTalkType())) { //沟通类型
                    tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_relpy));
                    break;
                }
                // Runs only when the talk type matched none of 1 to 4, because each matched branch
                // breaks before this point. With an empty user id the header becomes the name plus
                // the reply label; otherwise it is left as it was.
                if (TextUtils.isEmpty(message.getUserId()))
                {
                    tvForward2.setText(UserHelper.firstNonEmpty(message.getCreateUserInfo().getName(), message.getCreateUserInfo().getNickname()) + "" + mContext.getString(R.string.common_relpy));

                }
                break;

        }


    }

    public List<TaskDetailApprenticeBean.MessageListBean> getMessageList() {
        return messageList;
    }

    /**
     * Only replaces the field. It does not change the rows shown and does not notify the adapter.
     */
    public void setList(List<TaskDetailApprenticeBean.MessageListBean> messageList) {
        this.messageList = messageList;
    }
}
