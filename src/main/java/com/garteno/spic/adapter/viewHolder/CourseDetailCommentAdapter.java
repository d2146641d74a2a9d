/*
 * Binds course comment rows (CourseCommentListBean.CommentListBean) into the comment item layout.
 * Each row shows an avatar, a display name taken from the name or the nickname, a level badge that
 * appears only when the rank is numeric, a relative creation time and the comment text.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseDetailCommentAdapter extends BaseAdapter {
    /**
     * Stored by the constructor; the binding code never reads it.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCommentItem(helper, (CourseCommentListBean.CommentListBean) item);
    }

    public CourseDetailCommentAdapter(Activity activity) {
        super(R.layout.fragment_course_details_comment_item);
        this.activity = activity;
    }

    /**
     * 绑定课评论列表
     *
     * @param helper
     * @param item
     */
    protected void bindCommentItem(BaseViewHolder helper, CourseCommentListBean.CommentListBean item) {
        ImageView ivHead;
        TextView tvTime, tvContent;
        UserNameView tvUserName;
        ivHead = helper.getView(R.id.iv_head);
        tvUserName = helper.getView(R.id.user_name_view);
        tvTime = helper.getView(R.id.tv_time);
        tvContent = helper.getView(R.id.tv_content);
        GlideImageLoader3.loadHeadImage(ivHead, item.getHeadImgUrl());
        // The name is passed before the nickname, so firstNonEmpty chooses between the two in that
        // order.
        tvUserName.setUserName(UserHelper.firstNonEmpty(item.getName(),item.getNickname()));
        // Rank is parsed only when it is non-empty and begins with a digit, which guards
        // Integer.parseInt. A rank of "12" sets level 12 together with the mentor flag. A rank
        // such as "abc" leaves the badge unset.
        if (!StringUtils.isEmpty(item.getRank()) && StringUtils.startsWithDigit(item.getRank())) {
            tvUserName.setSignLevel(Integer.parseInt(item.getRank()), UserHelper.parseFlag(item
                    .getIsMentor()));
        }
        // formatTimeAgoSimple turns the creation datetime into relative text for display.
        tvTime.setText(DateUtils2.formatTimeAgoSimple(item.getCreateDatetime()));
        tvContent.setText(item.getContent());
    }
}
