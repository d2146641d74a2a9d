/*
 * Binds mentor comments as recommendation rows: the commenter's avatar, name and level, company
 * and job fields, the comment text and its creation time. Items are cast in convert to
 * MentorCommentListBean. Their user object is read throughout without a null check, so every item
 * needs one. No clicks are registered for these rows.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

public class PeerRecommendListAdapter extends BaseAdapter {
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (UserGetMentorCommentsModel.MentorCommentListBean) item);
    }

    public PeerRecommendListAdapter(Activity activity) {
        super(R.layout.peer_recommend_item);
    }

    /**
     * 绑定内容
     *
     * @param helper
     * @param item
     */
    protected void bindComment(BaseViewHolder helper, UserGetMentorCommentsModel.MentorCommentListBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        UserNameView user_name_view = helper.getView(R.id.user_name_view);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_compane = helper.getView(R.id.tv_compane);
        TextView tv_industry = helper.getView(R.id.tv_industry);
        TextView tv_caceer = helper.getView(R.id.tv_caceer);
        TextView tv_content = helper.getView(R.id.tv_content);
        GlideImageLoader3.loadHeadImage(iv_head, item.getUserObject().getHeadimgUrl());
        // The level is set only for a non-empty rank that StringUtils.startsWithDigit also
        // accepts; rank "2", for example, gives level 2.
        if (!StringUtils.isEmpty(item.getUserObject().getRank())) {
            if (StringUtils.startsWithDigit(item.getUserObject().getRank())) {
                user_name_view.setSignLevel(Integer.parseInt(item.getUserObject().getRank()), UserHelper.parseFlag(item.getUserObject().getIsMentor()));
            }
        }
        // The name view's own head image is hidden because the avatar is already loaded into
        // iv_head.
        user_name_view.getHead().setVisibility(View.GONE);
        user_name_view.setUserName(UserHelper.firstNonEmpty(item.getUserObject().getName(), item.getUserObject().getNickname()));
        tv_compane.setText(item.getUserObject().getCompany());
        // In these rows tv_industry shows the job and tv_caceer shows the job title.
        tv_industry.setText(item.getUserObject().getJob());
        tv_caceer.setText(item.getUserObject().getJobTitle());
        tv_content.setText(item.getContent());
        // The creation time is rendered by DateUtils2.formatTimeAgoSimple rather than by
        // getDatePart as in the other adapters.
        tv_time.setText(DateUtils2.formatTimeAgoSimple(item.getCreateDatetime()));
    }
}
