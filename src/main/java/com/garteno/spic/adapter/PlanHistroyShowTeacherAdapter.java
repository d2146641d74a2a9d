/*
 * Shows a row of mentor heads in which one position is highlighted. bindTeacher compares each
 * row's adapter position with selectedPosition and switches the background, head opacity and the
 * indicator image below. Taps on the head background are reported through the library's child
 * click callback. Changing the highlight needs setSelectedPosition followed by a rebind of the
 * rows.
 */
package com.garteno.spic.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserObject;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class PlanHistroyShowTeacherAdapter extends BaseAdapter<UserObject> {
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, UserObject item) {
        bindTeacher(helper, item);
    }

    @Inject
    public PlanHistroyShowTeacherAdapter() {
        super(R.layout.plan_histroy_teacher_item);

    }

    protected void bindTeacher(BaseViewHolder helper, UserObject item) {
        int adapterPosition = helper.getAdapterPosition();
        ImageView iv_head = helper.getView(R.id.iv_head);//导师
        ImageView iv_head_below = helper.getView(R.id.iv_head_below);//导师
        LinearLayout ll_head_bg = helper.getView(R.id.ll_head_bg);//导师头像背景
        TextView tv_name = helper.getView(R.id.tv_name);//导师名称

        GlideImageLoader3.loadHeadImage(iv_head, item.getHeadimgUrl());
        tv_name.setText(UserHelper.firstNonEmpty(getData().get(adapterPosition).getName(), getData().get(adapterPosition).getNickname()));

        // The selected row gets the check background, full opacity and the selected line with no
        // padding. Every other row resets all four properties, which recycled views need because
        // they may carry an earlier highlight.
        if (selectedPosition == adapterPosition) {// 选中的上有
            ll_head_bg.setBackground(mContext.getResources().getDrawable(R.drawable.fragment_plan_teacher_check));
            iv_head.setAlpha(1f);//不透明
            iv_head_below.setImageResource(R.mipmap.history_line_select);
            iv_head_below.setPadding(0, 0, 0, 0);
        } else {
            iv_head_below.setImageResource(R.mipmap.history_line);
            ll_head_bg.setBackground(null);
            iv_head_below.setPadding(0, 10, 0, 0);
            iv_head.setAlpha(0.5f);//透明
        }
        helper.addOnClickListener(R.id.ll_head_bg);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows change after the adapter rebinds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
