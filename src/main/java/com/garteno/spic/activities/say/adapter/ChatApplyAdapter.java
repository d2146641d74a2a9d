/*
 * Binds one row per InviteMessage for friend and group requests, on the chat_apply_item layout,
 * starting from an empty list. convert hands each row to bindApplyItem. That method first sets the
 * action label from the request status, then chooses whose name, avatar and caption to show, and
 * last shows the dated verification reason when there is one. Only the right view is always
 * registered for child clicks; the action label is clickable only while a request still waits for
 * an answer.
 */
package com.garteno.spic.activities.say.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Binds friend and group request rows (InviteMessage items).
 */
public class ChatApplyAdapter extends BaseAdapter<InviteMessage> {

    public ChatApplyAdapter() {
        super(R.layout.chat_apply_item, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMessage item) {
        bindApplyItem(helper, item);
    }


    /**
     * Two switches over the same status split the work: the first styles the action label, the
     * second decides whether the row shows the item's own user or the sender and group.
     */
    protected void bindApplyItem(BaseViewHolder helper, InviteMessage item) {
        TextView tvApply = helper.getView(R.id.tv_apply);
        TextView tvVerifyMessage = helper.getView(R.id.tv_verfy_message);
        TextView tvCompany = helper.getView(R.id.tv_compane);
        ImageView ivSignBg = helper.getView(R.id.iv_sign_bg);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        LinearLayout llVerifyMessage = helper.getView(R.id.ll_verfy_message);

        helper.addOnClickListener(R.id.right);
        // Rows are reused, so the label's click id is removed before each bind; otherwise a row
        // that once held a pending request would stay clickable after showing an answered one.
        helper.getChildClickViewIds().remove(R.id.tv_apply);
        switch (item.getStatus()) {
            // 对方验证了自己
            case GROUPINVITATION:
            case BEINVITEED:
            case BEAPPLYED:
            {
                tvApply.setTextColor(tvApply.getContext().getResources().getColor(R.color.white));
                tvApply.setText("接受");
                tvApply.setBackgroundResource(R.drawable.chat_apply_item);
                helper.addOnClickListener(R.id.tv_apply);
            }
            break;

            case BEREFUSED:
            case REFUSED:
            case GROUPINVITATION_DECLINED:
                // 已拒绝对方，已拒绝邀请加群
                tvApply.setText("已拒绝");
                tvApply.setTextColor(tvApply.getContext().getResources().getColor(R.color.gray_color_bg_999999));
                tvApply.setBackground(null);
                break;
            case BEAGREED:
            case AGREED:
            case GROUPINVITATION_ACCEPTED:
                // 已经接受，和已经接受了邀请入群
                tvApply.setText("已接受");
                tvApply.setTextColor(tvApply.getContext().getResources().getColor(R.color.gray_color_bg_999999));
                tvApply.setBackground(null);
                break;
        }
        // Hidden by default. The BEINVITEED, BEREFUSED and BEAGREED branch reveals it only when a
        // company is set, and the other listed statuses always reveal it for the group caption.
        tvCompany.setVisibility(View.GONE);
        String groupMsg = "\"" + item.getGroupName() + "\"";
        switch (item.getStatus()) {
            case BEINVITEED:
            case BEREFUSED:
            case BEAGREED:
                if (!TextUtils.isEmpty(item.getCompany())) {
                    tvCompany.setText(item.getCompany());
                    tvCompany.setVisibility(View.VISIBLE);
                }
                GlideImageLoader3.loadHeadImage(ivSignBg, item.getHeadimgUrl());
                tvUserName.setText(item.getName());
                break;
            case REFUSED:
            case AGREED:
            case BEAPPLYED:
            case GROUPINVITATION_ACCEPTED:
            case GROUPINVITATION_DECLINED:
            case GROUPINVITATION: {
                tvUserName.setText(item.getFromName());
                // Application statuses get an apply-to-join prefix and invitation statuses an
                // invite prefix. The span runs from the prefix length to the end, covering the
                // quoted group name. For a group named AB, groupMsg is 4 characters, so with the
                // 5-character apply prefix the span is [5, 9) and colours the name and both
                // quotes.
                if (item.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED
                        || item.getStatus() == InviteMessage.InviteMessageStatus.REFUSED
                        || item.getStatus() == InviteMessage.InviteMessageStatus.AGREED) {
                    String reson = "申请加入群";
                    SpannableString s = new SpannableString(reson + groupMsg);
                    s.setSpan(new ForegroundColorSpan(tvCompany.getContext().getResources().getColor(R.color.main_color)), reson.length(), reson.length() + groupMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCompany.setText(s);
                } else {
                    String reson = "邀请加入";
                    SpannableString s = new SpannableString(reson + groupMsg);
                    s.setSpan(new ForegroundColorSpan(tvCompany.getContext().getResources().getColor(R.color.main_color)), reson.length(), reson.length() + groupMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCompany.setText(s);
                }
                GlideImageLoader3.loadHeadImage(ivSignBg, item.getFromHeadimgUrl());
                tvCompany.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }

        // getTime() is read as epoch milliseconds; Locale.US keeps the date digits in ASCII.
        Date date = new Date(item.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

        // An empty or null reason hides the whole verification row.
        if (TextUtils.isEmpty(item.getReason())) {
            llVerifyMessage.setVisibility(View.GONE);
        } else {
            llVerifyMessage.setVisibility(View.VISIBLE);
            tvVerifyMessage.setText(format.format(date) + "验证信息：" + item.getReason());
        }
        item.getFrom();
    }
}
