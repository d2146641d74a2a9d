/*
 * Binds one reply in a comment thread: avatar, author name with "回复" and the replied-to user when
 * there is one, relative time, like icon and count, and any attachments in a nested list. Row
 * views are kept in fields and overwritten on every bind, so helpers work on the row currently
 * being bound. highlightNames reads the name text back from the view, so it must run after that
 * text is written. The reply button is hidden when the cached current user id matches the author's
 * id.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.question.ReplysListItem;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommentsReplyAdapter extends BaseAdapter {
    /**
     * Per-row view references and names, overwritten by each bindItem call; they only ever hold
     * the last bound row.
     */
    ImageView headImage, admireIcon;
    String userName;
    TextView nameText, timeText, contentText, admireNumText, replyButton,replyCountText,extraText;
    String replyUserName;
    Activity activity;
    RelativeLayout likeLayout;
    RecyclerView imageList;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ReplysListItem) item);
    }

    public CommentsReplyAdapter(Activity activity) {
        super(R.layout.view_question_comments_reply_item);
        this.activity = activity;
    }

    protected void bindItem(BaseViewHolder holder, final ReplysListItem item) {
        headImage = holder.getView(R.id.iv_head);
        nameText = holder.getView(R.id.tv_comment_name);
        timeText = holder.getView(R.id.tv_time);
        admireNumText = holder.getView(R.id.tv_Admire_num);
        admireIcon = holder.getView(R.id.iv_isAdmire);
        replyButton = holder.getView(R.id.tv_reply);
        contentText = holder.getView(R.id.tv_question_content);
        likeLayout = holder.getView(R.id.rl_click_like);
        imageList = holder.getView(R.id.rec_question_showImage);

        // Registers the like area, whole row, reply button and avatar for child clicks, so the
        // adapter's child-click listener decides what each tap does.
        holder.addOnClickListener(R.id.rl_click_like);
        holder.addOnClickListener(R.id.ll_layout);
        holder.addOnClickListener(R.id.tv_reply);
        holder.addOnClickListener(R.id.iv_head);
        GlideImageLoader3.loadHeadImage(headImage, item.getUserObj().getHeadimgUrl());
        userName = UserHelper.firstNonEmpty(item.getUserObj().getName(), item.getUserObj().getNickname());
        if (item.getPReplyUserObj() != null) {
            replyUserName = UserHelper.firstNonEmpty(item.getPReplyUserObj().getName(), item.getPReplyUserObj().getNickname());
            nameText.setText(userName + "回复" + replyUserName);
        } else {
            // Reset to "" so highlightNames skips the second span; otherwise the previous row's
            // reply name would stay in the field.
            replyUserName = "";
            nameText.setText(userName);
        }
        contentText.setText(item.getContent());
        // The time is cleared when there is no timestamp, so a recycled row never shows another
        // reply's time.
        if (!StringUtils.isEmpty(item.getUpdateDatetime())) {
            timeText.setText(DateUtils2.formatTimeAgoSimple(item.getUpdateDatetime()));
        } else {
            timeText.setText("");
        }
        if ("1".equalsIgnoreCase(item.getHasAdmire()))
            admireIcon.setImageResource(R.mipmap.found_thumbup_select);
        else
            admireIcon.setImageResource(R.mipmap.found_thumbup_unselect);
        admireNumText.setText(item.getAdmiresNum());
        highlightNames(nameText, userName, replyUserName);


        // Compares the author id with the user_id held in the app cache. An empty cached id always
        // leaves the reply button visible.
        String currentUserId = BoilerplateApplication.getInstance().getComponent().getCache().getString("user_id");
        if(!TextUtils.isEmpty(currentUserId) && currentUserId.equals(item.getUserObj().getId())){
            replyButton.setVisibility(View.GONE);
        }else{
            replyButton.setVisibility(View.VISIBLE);
        }

        List<AttachMent> resources = item.getResources();
        if (resources != null) {
            // Iterates a CopyOnWriteArrayList copy so nulls can be removed from the item's own
            // list without a ConcurrentModificationException. Each null met removes one null, so
            // none remain after the loop, and the change stays in the item's list.
            for (AttachMent resource : new CopyOnWriteArrayList<AttachMent>(resources)) {
                if (resource == null)
                    resources.remove(resource);
            }
        }
        if (resources != null && resources.size() > 0) {
            ActtachmentFileAdapter mFileAdapter = new ActtachmentFileAdapter(activity,imageList);
            imageList.setAdapter(mFileAdapter);
            mFileAdapter.setNewData(resources);
            // The same RecyclerView is reused across rows, so the divider is added only when none
            // is attached yet; adding it on every bind would stack one more divider each time.
            if (imageList.getItemDecorationCount() == 0) {
                imageList.addItemDecoration(new LineDividerDecoration(activity));
            }
            imageList.setVisibility(View.VISIBLE);
        } else {
            imageList.setVisibility(View.GONE);
        }

    }

    /**
     * The caller must already have set the text to userName or userName+"回复"+replyName. The first
     * span covers the leading userName, the second the last replyName.length() characters.
     * Example: "Ann回复Bob" has length 8 and gets main_color spans over 0..3 and 5..8.
     */
    private void highlightNames(TextView textView, String userName, String replyName) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());

        // 对 userName 的颜色高亮处理
        ForegroundColorSpan userNameSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color));
        ForegroundColorSpan userNameSpan1 = new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color));
        ForegroundColorSpan replyNameSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.gray_color_bg_666666));




        builder.setSpan(userNameSpan, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!StringUtils.isEmpty(replyName)) {
            builder.setSpan(userNameSpan1, textView.getText().toString().length() - replyName.length(), textView.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(builder);
    }
}
