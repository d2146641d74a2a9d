/*
 * Shows users as selectable head images with names in plan_fragment_teacher_item rows. A user's
 * isCheck flag decides whether its row looks selected or dimmed. Taps on the row and on the head
 * image are forwarded as child clicks. The constructor is marked @Inject, so dagger can create the
 * adapter directly. index is a separate value the caller stores and reads back.
 */
package com.garteno.spic.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserObject;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class  CommonUserAdapter extends BaseAdapter<UserObject> {

    /**
     * Only set and read through its accessors; convert does not use it.
     */
    private int index;

    @Inject
    public CommonUserAdapter() {
        super(R.layout.plan_fragment_teacher_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserObject item) {
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivHead = holder.getView(R.id.iv_head);
        RelativeLayout rl_head_bg = holder.getView(R.id.rl_head_bg);
        View viewTransparent = holder.getView(R.id.v_transparent);
        GlideImageLoader3.loadHeadImage(ivHead,item.getHeadimgUrl());

        // Shows the real name when non-empty, otherwise the nickname.
        tvName.setText(UserHelper.firstNonEmpty(item.getName(), item.getNickname()));
        // For example, a checked user is drawn at alpha 1 with the check background and the
        // overlay hidden, while an unchecked user is drawn at alpha 0.5 with no background and the
        // overlay shown. Both branches set all three views, so recycled rows never keep an old
        // selection look.
        if(item.isCheck()) {
            ivHead.setAlpha(1f);
            rl_head_bg.setBackgroundResource(R.drawable.fragment_plan_teacher_check);
            viewTransparent.setVisibility(View.GONE);
        } else {
            ivHead.setAlpha(0.5f);
            rl_head_bg.setBackground(null);
            viewTransparent.setVisibility(View.VISIBLE);
        }

        holder.addOnClickListener(R.id.layout_teacher_item);
        // The head image is registered separately from the row layout, so the host sees either id
        // depending on where the tap lands.
        holder.addOnClickListener(R.id.iv_head);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
