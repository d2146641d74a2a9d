/*
 * Binds micro-journal content rows (ClassListBean) with a cover image, title, introduction,
 * relative creation time, and counts for views, likes and comments. The like area and the title
 * area are registered as child click targets, and the like icon follows the item's IsAdmire value.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MicroJournalContentAdapter extends BaseAdapter {
    /**
     * Stored by the constructor; the binding code never reads it.
     */
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindJournalContent(helper, (DiscoverGetDiscoverListModel.ClassListBean) item);
    }

    public MicroJournalContentAdapter(Activity activity) {
        super(R.layout.activity_micro_journal_cotent_item);
        this.activity = activity;
    }

    /**
     * 绑定微刊内容题目
     *
     * @param helper
     * @param item
     */
    protected void bindJournalContent(BaseViewHolder helper, DiscoverGetDiscoverListModel.ClassListBean item) {
        ImageView ivCourseBg, ivisAdmire;
        TextView tvTitle, tvContent, tvTime, tvBrowse, tvAdmire, tvComments;
        // The like area and the title area are both reported through the child click callback, and
        // listeners tell them apart by view id.
        helper.addOnClickListener(R.id.ll_click_like);
        helper.addOnClickListener(R.id.ll_title);
        ivCourseBg = helper.getView(R.id.iv_course_bg);
        ivisAdmire = helper.getView(R.id.iv_isAdmire);
        tvTitle = helper.getView(R.id.tv_title);
        tvContent = helper.getView(R.id.tv_content);
        tvTime = helper.getView(R.id.tv_time);
        tvBrowse = helper.getView(R.id.tv_browse);
        tvAdmire = helper.getView(R.id.tv_admire);
        tvComments = helper.getView(R.id.tv_comments);
        // An IsAdmire value of "1", compared ignoring case, shows the liked icon. Any other value,
        // including null, shows the unliked one.
        if ("1".equalsIgnoreCase(item.getIsAdmire())) {
            ivisAdmire.setImageResource(R.mipmap.found_thumbup_select);
        } else {
            ivisAdmire.setImageResource(R.mipmap.found_thumbup_unselect);
        }
        GlideImageLoader3.loadCommonImage(ivCourseBg, item.getImgUrl());
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getIntroduction());
        // Shows a relative time, while the seen-journal list shows only the date part of the same
        // field.
        tvTime.setText(DateUtils2.formatTimeAgoSimple(item.getCreateDatetime()));
        tvBrowse.setText(item.getPageView());
        tvAdmire.setText(item.getAdmireNum());
        tvComments.setText(item.getCommentNum());
    }
}
