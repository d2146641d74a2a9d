/*
 * Lists viewed micro-courses and videos (ClassListBean) and offers an edit mode that shows a
 * selection checkbox. bindClassItem fills the row and picks the icons and count from the content
 * type. It then saves this row's checkbox, layouts and item in fields and calls updateLayout,
 * which applies editMode. setEditMode only stores the flag, so rows change only on a rebind or an
 * updateLayout call. updateLayout depends on a prior bind, because until then the fields are null.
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

public class CourseSeenMicroCourseAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Read only by updateLayout; changing it through setEditMode has no visible effect until rows
     * are bound again or updateLayout runs.
     */
    boolean editMode;

    /**
     * This field, the two that follow and boundItem are overwritten on every bind, so they always
     * refer to the row bound last.
     */
    RelativeLayout checkboxLayout;
    LinearLayout contentLayout;
    CheckBox checkBox;
    DiscoverGetDiscoverListModel.ClassListBean boundItem;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClassItem(helper, (DiscoverGetDiscoverListModel.ClassListBean) item);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public CourseSeenMicroCourseAdapter(Activity activity) {
        super(R.layout.fragment_course_seen_micro_course_item);
        this.activity = activity;
    }

    /**
     * 微课item
     *
     * @param helper
     * @param item
     */
    protected void bindClassItem(BaseViewHolder helper, DiscoverGetDiscoverListModel.ClassListBean item) {
        ImageView ivCourseBg, ivContentType, ivVideo, ivType;
        TextView tvTitle, tvTime, tvLable, tvPlayNum;

        checkboxLayout = helper.getView(R.id.ll_checkbox);
        checkBox = helper.getView(R.id.cb_check_status);
        contentLayout = helper.getView(R.id.ll_content_layout);
        // The row area is reported through the adapter's child click callback, and listeners tell
        // it apart by view id.
        helper.addOnClickListener(R.id.ll_mrcroblogging);
        ivCourseBg = helper.getView(R.id.iv_course_bg);
        ivContentType = helper.getView(R.id.iv_content_type);
        ivVideo = helper.getView(R.id.iv_video);
        ivType = helper.getView(R.id.iv_type);
        tvTitle = helper.getView(R.id.tv_content);
        tvTime = helper.getView(R.id.tv_time);
        tvLable = helper.getView(R.id.tv_label);
        tvPlayNum = helper.getView(R.id.tv_play_num);
        GlideImageLoader3.loadImage(ivCourseBg, item.getImgUrl());
        tvTitle.setText(item.getTitle());
        tvTime.setText(DateUtils2.formatTimeAgoSimple(item.getBrowDatetime()));
        tvLable.setText(item.getIntroduction());
        // A content type of "3", compared ignoring case, marks a video: it shows the play count,
        // the play icon and the video overlay. Every other value, including null, takes the
        // micro-course branch and shows page views.
        if ("3".equalsIgnoreCase(item.getContentType())) {
            //视频
            ivContentType.setImageResource(R.mipmap.plan_video);
            tvPlayNum.setText(item.getPlayNum());
            ivType.setImageResource(R.mipmap.found_play_amountpng);
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            //微课
            ivContentType.setImageResource(R.mipmap.plan_h5);
            ivType.setImageResource(R.mipmap.found_browse);
            tvPlayNum.setText(item.getPageView());
            ivVideo.setVisibility(View.GONE);
        }
        // Saved before updateLayout so that the checkbox state in edit mode comes from this item's
        // select flag.
        boundItem = item;
        updateLayout();
    }

    /**
     * Acts on the views stored by the most recent bind, not on every visible row. Edit mode
     * checks the box as the bound item is selected and uses a negative right padding of 15 dp.
     * Normal mode uses a positive one.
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
