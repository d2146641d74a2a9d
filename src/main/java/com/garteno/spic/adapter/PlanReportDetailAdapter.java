/*
 * Binds each report message of a plan into one detail card: report kind and date, title and
 * content, an optional mentor comment with a star grade, and an attachment list. convertDetail
 * first resets the comment views to their empty state, then shows them only when the message
 * carries a mentor comment. Without a mentor comment, the comment button appears only when the id
 * set through setMonterId is the current user. Taps on that button reach the adapter's child-click
 * listener.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.garteno.spic.view.star.RatingBar;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanReportDetailAdapter extends BaseAdapter {

    private int i;
    private String MOuterId;
    private Activity activity;

    public PlanReportDetailAdapter(Activity activity) {
        super(R.layout.plan_report_details_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertDetail(helper, (PlanReportDetailBean.MessageListBean) item);
    }

    /**
     * Stores the id that convertDetail checks against the current user to decide whether the
     * comment button shows. Cards bound before this call keep their old state until they are bound
     * again.
     */
    public void setMonterId(String MOuterId) {
        this.MOuterId = MOuterId;
    }

    protected void convertDetail(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        TextView tvReportType = helper.getView(R.id.tv_report_type);
        TextView tvReportTime = helper.getView(R.id.tv_report_time);
        TextView tvReportContentTitle = helper.getView(R.id.tv_report_content_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        RecyclerView rvAttachment = helper.getView(R.id.rv_attachment);
        TextView tvContentAnwser = helper.getView(R.id.tv_content_anwser);
        RatingBar rbCommon5 = helper.getView(R.id.rb_common_5);
        TextView tvOtherContent = helper.getView(R.id.tv_other_content);
        TextView tvComment = helper.getView(R.id.tv_comment);
        ImageView ivUserImage = helper.getView(R.id.iv_user_image);
        TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
        TextView tvCommentTime = helper.getView(R.id.tv_comment_time);
        LinearLayout llTeacherMessageLayout = helper.getView(R.id.ll_teacher_message_layout);
        LinearLayout llCommentLayout = helper.getView(R.id.ll_comment_layout);
        LinearLayout llAttachment = helper.getView(R.id.ll_attachment);


        // Only "2" selects the end label. "1" and any other value, null included, fall back to the
        // stage label.
        if ("2".equals(item.getCoachType()))  //1、阶段；2、结束
        {
            tvReportType.setText(activity.getResources().getString(R.string.plan_report_detail_lable_end));
        } else {
            tvReportType.setText(activity.getResources().getString(R.string.plan_report_detail_lable_stage));
        }

        tvReportTime.setText(DateUtils2.formatChineseDate(DateUtils2.getDatePart(item.getCreateDatetime())));
        // Appending an empty string turns a null title into the text "null" rather than passing
        // null to setText.
        tvReportContentTitle.setText(item.getTitle()+"");
        tvContent.setText(item.getContent());

        // These resets are needed because cards are recycled. Without them, a card last bound to a
        // commented report would keep its grade, comment text and layouts visible.
        tvOtherContent.setText("");
        rbCommon5.setStar(0);
        rbCommon5.setClickable(false);
        tvComment.setVisibility(View.GONE);
        llTeacherMessageLayout.setVisibility(View.GONE);
        llCommentLayout.setVisibility(View.GONE);


        if (item.getMentorComment() != null) {
            tvContentAnwser.setVisibility(View.VISIBLE);
            rbCommon5.setVisibility(View.VISIBLE);
            tvOtherContent.setText(item.getMentorComment().getContent());
            tvCommentTime.setText(DateUtils2.formatChineseDate(DateUtils2.getDatePart(item.getMentorComment().getCreateDatetime())));

            if (item.getMentorComment().getCreateUserInfo() != null) {
                tvTeacherName.setText(item.getMentorComment().getCreateUserInfo().getName());
                GlideImageLoader3.loadHeadImage(ivUserImage, item.getMentorComment().getCreateUserInfo().getHeadimgUrl());

            }

            // Grade parsing falls back to zero stars. "4" gives 4 stars, while null, empty or
            // non-numeric text throws, the exception is caught, and the grade stays 0.
            int i = 0;

            try {
                i = Integer.parseInt(item.getMentorComment().getGrade());

            } catch (Exception e) {
                e.printStackTrace();
            }

            rbCommon5.setStar(i);
            llTeacherMessageLayout.setVisibility(View.VISIBLE);
            llCommentLayout.setVisibility(View.VISIBLE);
        } else {
            // With no mentor comment, the comment button is shown only when the stored id is the
            // current user; otherwise it stays hidden from the reset above.
            if (UserHelper.isCurrentUser(MOuterId)) {
                tvComment.setVisibility(View.VISIBLE);
            }
        }


        List<AttachMent> rsList = item.getRsList();
        if (rsList.size() > 0) {
            // A new attachment adapter is built on every bind for this card's RecyclerView and
            // filled with the message's attachments.
            ActtachmentFileAdapter adapter = new ActtachmentFileAdapter(activity, rvAttachment);
            adapter.setNewData(rsList);
            // The divider is added only when the RecyclerView has none yet, so rebinding a
            // recycled card does not stack dividers.
            if (rvAttachment.getItemDecorationCount() == 0) {
                rvAttachment.addItemDecoration(new LineDividerDecoration(activity));
            }
            llAttachment.setVisibility(View.VISIBLE);
        } else {
            llAttachment.setVisibility(View.GONE);
        }


        // Registers the comment button with the adapter's child-click handling, so the host can
        // react to the tap for this row's position.
        helper.addOnClickListener(R.id.tv_comment);

    }

}
