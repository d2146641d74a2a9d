/*
 * Binds a question-detail list made of four row kinds to their layouts: a tutor-count header (type
 * 0), answer rows (type 1), an answer-count header (type 2) and a "see more" footer (type 3).
 * convert casts each item to QuestionFeedItem, and bindItem picks a binder from getItemType. The
 * view fields are shared state that each bind reassigns, so they only ever point at the row bound
 * last. highlightReply depends on bindAnswer having just set answerContentText and replyPrefix.
 * Most taps are registered on the holder as child clicks, while taps on the name view start the
 * teacher details screen directly.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.UIHelper;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.list.item.QuestionFeedItem;

public class QuestionDetailAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Views of the row bound most recently. bindAnswer and the header binders overwrite them on
     * every call, so they must not be read outside the bind in progress.
     */
    ImageView headImage;
    UserNameView userNameView;
    TextView timeText;
    TextView questionContentText;
    TextView answerContentText;
    RecyclerView answerImagesView;
    RelativeLayout likeLayout;    // 点赞的点击区域
    LinearLayout answerLayout;    // 回复的layout
    ImageView admireIcon;
    TextView admireNumText;
    TextView replyText;
    /**
     * The reply author's display name followed by a full-width colon. bindAnswer sets it and
     * highlightReply reads its length to find where the first colour stops.
     */
    String replyPrefix; //回复前缀

    TextView tutorCountText;    //共有多少次导师辅导
    TextView answerCountText;   //共有多少条回答

    Activity activity;

    /**
     * Each item type is mapped to a layout here. The numbers must match the cases in bindItem: 0
     * is the tutor header, 2 the answer header, 1 an answer and 3 the footer.
     */
    public QuestionDetailAdapter(Activity activity, List<QuestionFeedItem> questionFeedItemList) {
        super(questionFeedItemList);
        this.activity = activity;
        addItemType(0, R.layout.view_question_answer_teacher_top);
        addItemType(2, R.layout.view_question_answer_all_top);
        addItemType(1, R.layout.view_question_answer_item);
        addItemType(3, R.layout.view_teacher_bottom_answer_all);

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every data item must be a QuestionFeedItem, or this cast throws ClassCastException.
        QuestionFeedItem questionFeedItem = (QuestionFeedItem) item;
        bindItem(helper, questionFeedItem);
    }

    protected void bindItem(BaseViewHolder helper, QuestionFeedItem item) {
        // An item type with no case binds nothing, and its layout keeps whatever it held before.
        switch (item.getItemType()) {
            case 0:
                bindTutorCountTop(helper, item);
                break;
            case 1:
                bindAnswer(helper, item);
                break;
            case 2:
                bindAnswerCountTop(helper, item);
                break;
            case 3:
                //查看更多  点击事件
                helper.addOnClickListener(R.id.ll_click_more);
                break;
        }
    }

    /**
     * @param helper
     * @param item   绑定回答的大小头部
     */
    private void bindAnswerCountTop(BaseViewHolder helper, QuestionFeedItem item) {
        // The answer-count header shares its view ids (iv_top, tv_top) with the tutor-count header
        // and differs only in text and icon.
        ImageView top_icon = helper.getView(R.id.iv_top);
        answerCountText = helper.getView(R.id.tv_top);
        if (answerCountText != null) {
            // For example, getNumber() of 5 gives "共5条回答".
            answerCountText.setText("共" + item.getNumber() + "条回答");
        }

        top_icon.setImageResource(R.mipmap.question_answer);
    }

    /**
     * 绑定回答的layout item
     *
     * @param helper
     * @param item
     */
    private void bindAnswer(final BaseViewHolder helper, QuestionFeedItem item) {
        // Only items of this concrete bean class are filled in. Any other type-1 item leaves a
        // recycled row showing the previous item's content.
        if (item instanceof QuestionDetailAnswerModel.AnswersListBean) {
            QuestionDetailAnswerModel.AnswersListBean answersListBean = (QuestionDetailAnswerModel.AnswersListBean) item;
            headImage = helper.getView(R.id.iv_head);
            userNameView = helper.getView(R.id.user_name_view);
            timeText = helper.getView(R.id.tv_time);
            questionContentText = helper.getView(R.id.tv_question_content);
            answerContentText = helper.getView(R.id.tv_answer_content);
            answerImagesView = helper.getView(R.id.rec_question_showImage);
            LinearLayout layoutAnswer = helper.getView(R.id.ll_layout_answer);
            likeLayout = helper.getView(R.id.rl_click_like);
            answerLayout = helper.getView(R.id.ll_question_answer);
            admireIcon = helper.getView(R.id.iv_isAdmire);
            admireNumText = helper.getView(R.id.tv_Admire_num);
            replyText = helper.getView(R.id.tv_reply);
            RecyclerView show_images = helper.getView(R.id.rec_question_showImage);
            //点赞事件
            helper.addOnClickListener(R.id.rl_click_like);
            //点赞数量点击
            helper.addOnClickListener(R.id.tv_Admire_num);
            //头像点击
            helper.addOnClickListener(R.id.iv_head);
            //回复点击事件
            helper.addOnClickListener(R.id.tv_reply);
            //查看更多
            helper.addOnClickListener(R.id.tv_more);
            //点击答案整体
            helper.addOnClickListener(R.id.ll_layout_answer);


            List<AttachMent> images = answersListBean.getResources();

            //去空数据
            if (images != null && images.size() > 0) {
                // The loop runs over a copy so that images.remove can change the list without a
                // ConcurrentModificationException. Each null seen in the copy removes one null
                // from the bean's own list, so [a, null, b, null] becomes [a, b] and stays that
                // way for later binds.
                CopyOnWriteArrayList<AttachMent> copyOnWriteArrayList = new CopyOnWriteArrayList<>(images);
                for (AttachMent attachMent : copyOnWriteArrayList) {
                    if (attachMent == null) {
                        images.remove(attachMent);
                    }
                }
            }

            // The list is checked again because removing nulls can leave it empty, and an empty
            // list hides the image strip.
            if (images != null && images.size() > 0) {
                // A new attachment adapter is built and filled on every bind of this row.
                ActtachmentFileAdapter acttachmentFileAdapter = new ActtachmentFileAdapter(activity, show_images);
                show_images.setAdapter(acttachmentFileAdapter);
                acttachmentFileAdapter.setNewData(images);
                // A recycled RecyclerView keeps its item decorations. The tag marks that the
                // divider has already been added, so rebinding does not stack another divider each
                // time.
                if (show_images.getTag(R.id.rec_question_showImage) == null) {
                    show_images.addItemDecoration(new LineDividerDecoration(activity));
                    show_images.setTag(R.id.rec_question_showImage, Boolean.TRUE);
                }
                show_images.setVisibility(View.VISIBLE);
            } else {
                show_images.setVisibility(View.GONE);
            }
            // With no user object, the avatar, level and name are not updated, and a recycled row
            // keeps the previous answerer's values.
            if (answersListBean.getUserObj() != null) {
                GlideImageLoader3.loadHeadImage(headImage, answersListBean.getUserObj().getHeadimgUrl());  //头像
                //认证等级
                if (!StringUtils.isEmpty(answersListBean.getUserObj().getRank()) && StringUtils.startsWithDigit(answersListBean.getUserObj().getRank())) {
                    userNameView.setSignLevel(Integer.parseInt(answersListBean.getUserObj().getRank()), UserHelper.parseFlag(answersListBean.getUserObj().getIsMentor()));
                }
                //姓名处理
                userNameView.setUserName(UserHelper.firstNonEmpty(answersListBean.getUserObj().getName(), answersListBean.getUserObj().getNickname()));
            }
            // The listeners check getUserObj() again when tapped, so a missing user makes the tap
            // do nothing.
            userNameView.setOnClickListener(v -> {
                if (answersListBean.getUserObj() != null) {
                    UIHelper.showTeacherDetailsActivity(activity, answersListBean.getUserObj().getId());
                }
            });
            headImage.setOnClickListener(v -> {
                if (answersListBean.getUserObj() != null) {
                    UIHelper.showTeacherDetailsActivity(activity, answersListBean.getUserObj().getId());
                }
            });

            timeText.setText(DateUtils2.formatTimeAgoSimple(answersListBean.getUpdateDatetime()));
            questionContentText.setText(answersListBean.getContent());  //回答数据

            //点赞 处理
            if ("1".equalsIgnoreCase(answersListBean.getHasAdmire())) {
                admireIcon.setImageResource(R.mipmap.question_thumbup);
            } else {
                admireIcon.setImageResource(R.mipmap.question_unthumbup);
            }//点赞个数
            admireNumText.setText(answersListBean.getAdmiresNum());

            //回复信息
            if (answersListBean.getReplysList() != null) {
                answerLayout.setVisibility(View.VISIBLE);
                // 回复考虑前缀
                if (answersListBean.getReplysList() != null)
                {
                    // For example, a reply by "Li" with content "ok" gives replyPrefix "Li：" and
                    // the text "Li：ok". The reply's getUserObj() is dereferenced without a null
                    // check.
                    replyPrefix = UserHelper.firstNonEmpty(answersListBean.getReplysList().getUserObj().getName(), answersListBean.getReplysList().getUserObj().getNickname()) + "：";
                    answerContentText.setText(replyPrefix + answersListBean.getReplysList().getContent());
                    // 回复数据单独进行颜色适配
                    highlightReply();
                }


            } else {
                answerLayout.setVisibility(View.GONE);
            }

            // 设置回复隐藏 当前角色是自己

            String user=BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id");
            // Both branches set the visibility, so a recycled row never keeps the other row's
            // reply-button state.
            if (!TextUtils.isEmpty(user)&&answersListBean.getUserObj() != null&&user.equals(answersListBean.getUserObj().getId())){
                replyText.setVisibility(View.GONE);
            }
            else {
                replyText.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * @param helper
     * @param item   绑定给导师辅导的大小头部
     */
    private void bindTutorCountTop(BaseViewHolder helper, QuestionFeedItem item) {
        ImageView top_icon = helper.getView(R.id.iv_top);
        tutorCountText = helper.getView(R.id.tv_top);
        if (tutorCountText != null) {
            tutorCountText.setText("共" + item.getNumber() + "次导师辅导");
        }

        // The tutor header reuses the same view ids as the answer header and swaps in the tutor
        // icon.
        top_icon.setImageResource(R.mipmap.question_tutors);
    }

    //高亮回复前缀  前缀与回复内容分别着色
    private void highlightReply() {
        // The text is coloured in two spans: [0, prefix length) in the main colour and the rest in
        // gray. For "Li：ok", the prefix length is 3, so 0–3 is main colour and 3–5 is gray. The
        // text must start with replyPrefix, or the span bounds may not fit the text.
        SpannableStringBuilder style = new SpannableStringBuilder(answerContentText.getText().toString());
        //设置文字的前景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.gray_color_bg_666666));
        style.setSpan(foregroundColorSpan, 0, replyPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //设置颜色
        style.setSpan(foregroundColorSpan2, replyPrefix.length(), answerContentText.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);   //设置颜色

        answerContentText.setText(style);
    }
}
