/*
 * Lists viewed micro-journals (ClassListBean) and offers an edit mode that shows a selection
 * checkbox. bindJournalItem fills the like icon, cover, texts and counts, then saves this row's
 * checkbox, layouts and item in fields and calls updateLayout to apply editMode. setEditMode only
 * stores the flag, so rows change on a rebind or an explicit updateLayout call, and that call
 * depends on a prior bind.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseSeenMicroJournalAdapter extends BaseAdapter {
    Activity activity;
    /**
     * This field, contentLayout, checkBox and boundItem are replaced on every bind and so refer to
     * the most recently bound row.
     */
    RelativeLayout checkboxLayout;
    LinearLayout contentLayout;
    /**
     * Read only in updateLayout; setting it does not redraw rows by itself.
     */
    boolean editMode;
    CheckBox checkBox;
    DiscoverGetDiscoverListModel.ClassListBean boundItem;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindJournalItem(helper, (DiscoverGetDiscoverListModel.ClassListBean) item);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public CourseSeenMicroJournalAdapter(Activity activity) {
        super(R.layout.fragment_course_seen_journal_item);
        this.activity = activity;
    }

    /**
     * 绑定最新微刊
     *
     * @param helper
     * @param item
     */
    protected void bindJournalItem(BaseViewHolder helper, DiscoverGetDiscoverListModel.ClassListBean item) {
        ImageView ivCourseBg, ivisAdmire;
        TextView tvTitle, tvContent, tvTime, tvBrowse, tvAdmire, tvComments;
        checkboxLayout = helper.getView(R.id.ll_checkbox);
        contentLayout = helper.getView(R.id.ll_content_layout);
        checkBox = helper.getView(R.id.cb_check_status);
        ivCourseBg = helper.getView(R.id.iv_course_bg);
        ivisAdmire = helper.getView(R.id.iv_isAdmire);
        tvTitle = helper.getView(R.id.tv_title);
        tvContent = helper.getView(R.id.tv_content);
        tvTime = helper.getView(R.id.tv_time);
        tvBrowse = helper.getView(R.id.tv_browse);
        tvAdmire = helper.getView(R.id.tv_admire);
        tvComments = helper.getView(R.id.tv_comments);
        // An IsAdmire value of "1", compared ignoring case, shows the liked icon. Every other
        // value, including null, shows the unliked icon.
        if ("1".equalsIgnoreCase(item.getIsAdmire())) {
            ivisAdmire.setImageResource(R.mipmap.found_thumbup_select);
        } else {
            ivisAdmire.setImageResource(R.mipmap.found_thumbup_unselect);
        }
        // The course area and the like area are both reported through the child click callback,
        // and listeners tell them apart by view id.
        helper.addOnClickListener(R.id.ll_course);
        helper.addOnClickListener(R.id.ll_click_like);
        GlideImageLoader3.loadCommonImage(ivCourseBg, item.getImgUrl());
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getIntroduction());
        // getDatePart shows only the date part of the creation time, while the micro-course list
        // shows a relative time.
        tvTime.setText(DateUtils2.getDatePart(item.getCreateDatetime()));
        tvBrowse.setText(item.getPageView());
        tvAdmire.setText(item.getAdmireNum());
        tvComments.setText(item.getCommentNum());
        // Stored before updateLayout so that edit mode reads this item's select flag for the
        // checkbox.
        boundItem = item;
        updateLayout();
    }

    /**
     * Acts only on the views saved by the last bind. Edit mode checks the box as the bound item is
     * selected and shifts content with a negative 15 dp right padding.
     */
    public void updateLayout() {
        if (editMode) {
            checkBox.setChecked(boundItem.isSelect());
            checkboxLayout.setVisibility(View.VISIBLE);
            contentLayout.setPadding(0, 0, -TaskButtonStyler.dpToPx(15), 0);
        } else {
            checkboxLayout.setVisibility(View.GONE);
            contentLayout.setPadding(0, 0, TaskButtonStyler.dpToPx(15), 0);
        }
    }
}
