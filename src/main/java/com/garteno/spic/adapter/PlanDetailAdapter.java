/*
 * Binds the messages of a plan report detail: the author's avatar and name, a 回答 or 提问 label, the
 * date, the text and a strip of attached images. Two item types map to a top layout and a regular
 * layout, but convert binds both through bindMessage. Both layouts must therefore contain every
 * view id it looks up. The bottom divider is hidden on the last row of the data list.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanDetailAdapter extends BaseMultiItemQuickAdapter {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Context handed to the image loader along with the message's images.
     */
    private Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMessage(helper,(PlanReportDetailBean.MessageListBean) item);
    }

    public PlanDetailAdapter(Activity activity, List<PlanReportDetailBean.MessageListBean> data) {
        super(data);
        this.activity = activity;
        addItemType(TYPE_TOP, R.layout.plan_question_detail_top_item);
        addItemType(TYPE_ITEM, R.layout.plan_question_detail_item);
    }

    /**
     * 绑定内容
     *
     * @param helper
     * @param item
     */
    protected void bindMessage(BaseViewHolder helper, PlanReportDetailBean.MessageListBean item) {
        ImageView iv_user_image = (ImageView) helper.getView(R.id.iv_user_image);
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_user_name);
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        TextView tv_user_time = (TextView) helper.getView(R.id.tv_user_time);
        TextView tv_detail_content = (TextView) helper.getView(R.id.tv_detail_content);
        LinearLayout images = (LinearLayout) helper.getView(R.id.ll_content_images);
        View v_line2 = helper.getView(R.id.v_line2);
        // Each message must carry creator info, which is dereferenced without a null check.
        PlanReportDetailBean.MessageListBean.CreateUserInfoBean messageUser = item.getCreateUserInfo();
        GlideImageLoader3.loadHeadImage(iv_user_image, messageUser.getHeadimgUrl());
        tv_user_name.setText(UserHelper.firstNonEmpty(messageUser.getName(), messageUser.getNickname()));
        PlanReportDetailBean.MessageListBean.MentorCommentBean messageToTeacher = item.getMentorComment();
        // Type "1" labels the message 回答 and "2" labels it 提问, ignoring case. With no mentor
        // comment or another type, tv_type is left empty.
        tv_type.setText("");
        if(messageToTeacher!=null){
            if("1".equalsIgnoreCase(messageToTeacher.getType())){
                tv_type.setText("回答");
            }
            if("2".equalsIgnoreCase(messageToTeacher.getType())){
                tv_type.setText("提问");
            }
        }
        // Only the date part of the creation time is shown, as produced by DateUtils2.getDatePart.
        tv_user_time.setText(DateUtils2.getDatePart(item.getCreateDatetime()));
        tv_detail_content.setText(item.getContent());
        // The last row hides its divider and every other row shows it, set both ways because rows
        // are recycled. With five messages, position 4 is the one without a line.
        if(helper.getAdapterPosition()==getData().size()-1){
            v_line2.setVisibility(View.GONE);
        }else{
            v_line2.setVisibility(View.VISIBLE);
        }
        // Passes the image container, the message's rsList and the activity to
        // GlideImageLoader3.showImageList.
        GlideImageLoader3.showImageList(images, item.getRsList(),activity);//展现图片
    }
}
