/*
 * Renders help-request messages as list rows using the plan_help_details_item_head layout. The
 * library's per-row convert callback hands each MessageListBean to bindMessage, which fills the
 * content text, the creator's head image and name, a formatted creation date and a nested
 * attachment list. The Activity passed to the constructor is kept to build the nested adapter and
 * its divider.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 求助
 */
public class PlanHelpDetailAdapter extends BaseAdapter<PlanReportDetailBean.MessageListBean> {
    /**
     * Context for the nested ActtachmentFileAdapter and LineDividerDecoration built while binding.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        bindMessage(helper, item);
    }

    public PlanHelpDetailAdapter(Activity activity) {
        super(R.layout.plan_help_details_item_head);
        this.activity = activity;
    }

    protected void bindMessage(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);//内容
        ImageView iv_user_image = helper.getView(R.id.iv_user_image);//导师
        TextView tv_teacher_name = helper.getView(R.id.tv_teacher_name);//导师名称
        TextView tv_comment_time = helper.getView(R.id.tv_comment_time);//导师评论时间
        RecyclerView rv_attachment = helper.getView(R.id.rv_attachment);//附件
        // A null item leaves the recycled row's views as the previous binding left them.
        if (item != null) {
            tv_content.setText(item.getContent());
            GlideImageLoader3.loadHeadImage(iv_user_image, item.getCreateUserInfo().getHeadimgUrl());
            tv_teacher_name.setText(item.getCreateUserInfo().getName());
            tv_comment_time.setText(DateUtils2.formatChineseDate(DateUtils2.getDatePart(item.getCreateDatetime())));
            //附件操作
            ActtachmentFileAdapter adapter = new ActtachmentFileAdapter(activity, rv_attachment);
            // A fresh attachment adapter is created and attached on every bind, so the nested list
            // never keeps the previous item's attachments.
            rv_attachment.setAdapter(adapter);
            adapter.setNewData(item.getRsList());
            // The tag under R.id.rv_attachment marks a RecyclerView that already has its divider.
            // Rows are recycled, so without this check each rebind would stack another decoration.
            if (rv_attachment.getTag(R.id.rv_attachment) == null) {
                rv_attachment.addItemDecoration(new LineDividerDecoration(activity));
                rv_attachment.setTag(R.id.rv_attachment, Boolean.TRUE);
            }
        }
    }
}
