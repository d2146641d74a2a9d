/*
 * Drives one feed list that mixes course, microblog, activity, divider and question rows. Each
 * HomeFeedItem's getItemType selects both the layout registered in the constructor and the bind
 * method used. Header types only register their "more" view. Card types also check that the item
 * is the matching model and fill it from that model, binding nothing when it is not. Card sizes
 * are derived from the screen width at bind time. Most taps are only registered as child clicks;
 * the question avatar is the one view given its own listener here.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.list.item.HomeFeedItem;
import app.navigation.UIHelper;
import device.ScreenUtil;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.garteno.spic.view.UserNameViewMain;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FindFragmentMultiAdapter extends BaseMultiItemQuickAdapter {
    private boolean hasLoaded = false;
    /**
     * Source of resources and screen width, and the Context used to open the teacher detail screen
     * from an avatar tap.
     */
    Activity activity;

    /*****
     * 该类整合了【导师】和【发现】模块多种类型的ITEM
     */
    public FindFragmentMultiAdapter(Activity activity, List<HomeFeedItem> data) {
        super(data);
        this.activity = activity;
        // Each addItemType maps a type number to its row layout. Types 11 and 16 share one
        // question layout and differ only in how bindQuestionItem treats the source label.
        addItemType(TYPE_ACTIVITY, R.layout.fragment_main_find_activity_item);
        addItemType(TYPE_LINE, R.layout.layout_line_main);
        addItemType(TYPE_MICROBLOG_TOP, R.layout.fragment_main_find_microblogging_item_top);
        addItemType(TYPE_MICROBLOG, R.layout.fragment_main_find_microblogging_item);
        addItemType(TYPE_COURSE_TOP, R.layout.fragment_main_find_microb_course_item_top);
        addItemType(TYPE_COURSE, R.layout.fragment_main_find_microb_course_item);

        // The question types 10, 11 and 16 are bare numbers. They have to match what the question
        // models return from getItemType and the cases in bindItem.
        addItemType(10, R.layout.fragment_main_question_item_top);
        addItemType(11, R.layout.fragment_main_question_item);
        addItemType(16, R.layout.fragment_main_question_item);
    }

    /**
     * Each value picks one layout and one switch case, so these must stay distinct from each other
     * and from 10, 11 and 16.
     */
    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_MICROBLOG = 1;
    public static final int TYPE_COURSE_TOP = 0;
    public static final int TYPE_MICROBLOG_TOP = 4;
    public static final int TYPE_LINE = 5;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (HomeFeedItem) item);
    }

    protected void bindItem(BaseViewHolder holder, HomeFeedItem item) {

        // Headers 0, 4 and 10 only register their "more" view, and type 5 is a divider with
        // nothing to bind. A type not listed here binds nothing.
        switch (item.getItemType()) {
            case TYPE_COURSE_TOP:
                holder.addOnClickListener(R.id.vmt_course_more);
                break;
            case TYPE_MICROBLOG_TOP:
                holder.addOnClickListener(R.id.tv_more);
                break;
            case TYPE_ACTIVITY:
                holder.addOnClickListener(R.id.ll_layout);
                bindActivityItem(holder, item);
                break;
            case TYPE_MICROBLOG:
                bindMicroblogItem(holder, item);
                break;
            case TYPE_COURSE:
                bindCourseItem(holder, item);
                break;
            case 10:
                holder.addOnClickListener(R.id.vmt_question_more);
                break;
            case 11:
            case 16:
                holder.addOnClickListener(R.id.ll_fragment_main_question_item);
                bindQuestionItem(holder,item);
                break;
        }
    }

    private void bindQuestionItem(BaseViewHolder holder, HomeFeedItem item) {
        // A question card is bound only when the item really is a QuestionListBean; for any other
        // model nothing is filled in.
        if(item instanceof MentorGetQuestionListModel.QuestionListBean){
            holder.addOnClickListener(R.id.ll_fragment_main_question_item);
            holder.addOnClickListener(R.id.tv_fragment_main_quetion_item_source);
            final MentorGetQuestionListModel.QuestionListBean question = (MentorGetQuestionListModel.QuestionListBean) item;
            ImageView imageHead = holder.getView(R.id.iv_fragment_main_question_item_head);
            UserNameViewMain tv_fragment_main_quetion_item_name = (UserNameViewMain) holder.getView(R.id.tv_fragment_main_quetion_item_name);
            TextView tv_fragment_main_quetion_item_creattime = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_creattime);
            TextView tv_fragment_main_quetion_item_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_number);
            TextView tv_fragment_main_quetion_item_question = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_question);
            TextView tv_fragment_main_quetion_item_answer = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_answer);
            TextView tv_fragment_main_quetion_item_source= (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_source);
            ImageView iv_fragment_main_question_item_answer_icon = (ImageView) holder.getView(R.id.iv_fragment_main_question_item_answer_icon);
            ImageView iv_fragment_main_question_item_answer_icon_tutors = (ImageView) holder.getView(R.id.iv_fragment_main_question_item_answer_icon_tutors);
            RelativeLayout rel_fragment_main_question_item_head = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_head);
            RelativeLayout rel_fragment_main_question_item_answer = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_answer);
            RelativeLayout rel_fragment_main_question_item_foot_time = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_time);
            RelativeLayout rel_fragment_main_question_item_foot_good = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_good);
            // In this list the question footer always shows the time block and never the like
            // block.
            rel_fragment_main_question_item_foot_time.setVisibility(View.VISIBLE);
            rel_fragment_main_question_item_foot_good.setVisibility(View.GONE);
            if(question!=null){
                //头像
          if(question.getUserObj()!=null){
              if (question.getUserObj().getId() != null) {
                  // An avatar tap opens the teacher detail screen for the question author. When
                  // the author has no id, the listener is cleared so a recycled row cannot open
                  // another user's page.
                  imageHead.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          UIHelper.showTeacherDetailsActivity(activity, question.getUserObj().getId());
                      }
                  });
              } else {
                  imageHead.setOnClickListener(null);
              }
              if (!StringUtils.isEmpty(question.getUserObj().getRank())) {
                  // The rank is parsed and passed only when it is non-empty and begins with a
                  // digit; otherwise setSignLevel is not called.
                  if (StringUtils.startsWithDigit(question.getUserObj().getRank())) {
                      tv_fragment_main_quetion_item_name.setSignLevel(Integer.parseInt(question.getUserObj().getRank()), UserHelper.parseFlag(question.getUserObj().getIsMentor()));
                  }
              }
              GlideImageLoader3.loadHeadImage(imageHead, question.getUserObj().getHeadimgUrl());
              tv_fragment_main_quetion_item_name.setUserName(UserHelper.firstNonEmpty(question.getUserObj().getName(),question.getUserObj().getNickname()));
          }

                //最新答案
          if (question.getLastAnswerObj() != null) {

              // The answer preview shows only when the latest answer has content. User type "2"
              // shows one badge icon; any other user type shows the tutors badge instead.
              if (question.getLastAnswerObj().getContent() != null) {
                  rel_fragment_main_question_item_answer.setVisibility(View.VISIBLE);
                  tv_fragment_main_quetion_item_answer.setText(question.getLastAnswerObj().getContent());
              } else {
                  rel_fragment_main_question_item_answer.setVisibility(View.GONE);
              }
              if ("2".equals(question.getLastAnswerObj().getUserType())) {
                  iv_fragment_main_question_item_answer_icon_tutors.setVisibility(View.GONE);
                  iv_fragment_main_question_item_answer_icon.setVisibility(View.VISIBLE);
              } else {
                  iv_fragment_main_question_item_answer_icon_tutors.setVisibility(View.VISIBLE);
                  iv_fragment_main_question_item_answer_icon.setVisibility(View.GONE);
              }
          } else {
              rel_fragment_main_question_item_answer.setVisibility(View.GONE);
          }


                //来源
            if (item.getItemType()!=16) {
                // Text is reset and made visible first, so each branch starts from a clean state
                // on a recycled row. Unknown module or type values use INVISIBLE, which keeps the
                // label's space in the layout. Example: module "2" with type "2" shows the third
                // label, while module "1" with type "2" hides it.
                tv_fragment_main_quetion_item_source.setText("");
                tv_fragment_main_quetion_item_source.setVisibility(View.VISIBLE);
                if (TextUtils.equals("1",question.getRsModule())) {
                    if(TextUtils.equals("1",question.getRsType())){
                        tv_fragment_main_quetion_item_source.setText("来自\"导师主页\"");
                    }else if(TextUtils.equals("2",question.getRsType())){
                        tv_fragment_main_quetion_item_source.setVisibility(View.INVISIBLE);
                    }else{
                        tv_fragment_main_quetion_item_source.setVisibility(View.INVISIBLE); //其他来源
                    }
                }else if(TextUtils.equals("2",question.getRsModule())){
                    if(TextUtils.equals("1",question.getRsType())) {
                        tv_fragment_main_quetion_item_source.setText("来自\"翰林讲坛\"");
                    }else if(TextUtils.equals("2",question.getRsType())){
                        tv_fragment_main_quetion_item_source.setText("来自\"聚力工坊\"");
                    }else{
                        tv_fragment_main_quetion_item_source.setVisibility(View.INVISIBLE); //其他来源
                    }
                }else{
                    tv_fragment_main_quetion_item_source.setVisibility(View.INVISIBLE); //其他来源
                }

        }


                //日期
               if(question!=null){
                   // The date is written only when present; a null datetime leaves the view's text
                   // unchanged.
                   if(question.getUpdateDatetime()!=null){
                       tv_fragment_main_quetion_item_creattime.setText(DateUtils2.formatTimeAgoSimple(question.getUpdateDatetime()));
                   }
               }
                //答案数量
                tv_fragment_main_quetion_item_number.setText(String.valueOf(question.getAnswersNum()));
                //问题

                List<AttachMent> resources = question.getResources();
                // Nulls are removed from the question's own list through a snapshot copy, so
                // removal during the loop cannot throw. A null list is replaced by an empty one
                // only in this local variable.
                if (resources != null) {
                    for (AttachMent resource : new CopyOnWriteArrayList<AttachMent>(resources)) {
                        if (resource == null)
                            resources.remove(resource);
                    }
                } else {
                    resources = new ArrayList<>();
                }
                if (resources.size() > 0) { // 有附件的文案
                    //附加内容
                    String s = "#附件# " + question.getContent();
                    // With at least one attachment, the content gets a "#附件# " prefix whose 5
                    // characters are colored main_color. Example: content "Why?" becomes "#附件#
                    // Why?" with the span over 0..5.
                    SpannableString spannableString = new SpannableString(s);

                    String obj = "#附件# ";
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(tv_fragment_main_quetion_item_question.getContext().getResources().getColor(R.color.main_color));
                    spannableString.setSpan(foregroundColorSpan, 0, obj.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_fragment_main_quetion_item_question.setText(spannableString);
                } else { // 无附件的文案
                    tv_fragment_main_quetion_item_question.setText(question.getContent());
                }
            }
        }

    }

    private void bindActivityItem(final BaseViewHolder holder, HomeFeedItem item) {
        if(item instanceof DiscoverGetDiscoverListModel.ClassListBean){

            View view_space = holder.getView(R.id.view_space);
            View view_bottom_line = holder.getView(R.id.view_bottom_line);

            DiscoverGetDiscoverListModel.ClassListBean dataItem = (DiscoverGetDiscoverListModel.ClassListBean) item;

            // The banner at adapter position 0 shows neither the spacer nor the bottom line; every
            // other position shows both.
            if(holder.getAdapterPosition() == 0){
                view_space.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.GONE);
            }else{
                view_space.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.VISIBLE);
            }

            LinearLayout.LayoutParams layoutParams;

            LinearLayout ll_layout = holder.getView(R.id.ll_layout);
            ViewGroup.LayoutParams layoutParams1 = ll_layout.getLayoutParams();
            // The banner takes the full screen width and a 750:300 ratio; e.g. a 1080 px screen
            // gives 1080*300/750 = 432 px of height. If the params are not LinearLayout params,
            // the method returns before the banner image is loaded.
            if(layoutParams1 instanceof LinearLayout.LayoutParams){
                layoutParams = (LinearLayout.LayoutParams) layoutParams1;
                layoutParams.width = ScreenUtil.getScreenWidth((Context) activity);
                layoutParams.height = layoutParams.width * 300 / 750;
                ll_layout.setLayoutParams(layoutParams);
            }else{
                return ;
            }

            ImageView iv_activity = (ImageView) holder.getView(R.id.iv_activity);
            GlideImageLoader3.loadCommonImage(iv_activity, dataItem.getImgUrl());
        }
    }

    private void bindMicroblogItem(BaseViewHolder holder, HomeFeedItem item) {
        if(item instanceof DiscoverGetDiscoverListModel.ClassListBean){
            holder.addOnClickListener(R.id.ll_microblogging);
            holder.addOnClickListener(R.id.ll_click_like);
            DiscoverGetDiscoverListModel.ClassListBean dataItem = (DiscoverGetDiscoverListModel.ClassListBean) item;
            RelativeLayout layout = holder.getView(R.id.rl_layout);
            ImageView iv_course_bg = holder.getView(R.id.iv_course_bg);
            ImageView iv_isAdmire = holder.getView(R.id.iv_isAdmire);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_content = holder.getView(R.id.tv_content);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_browse = holder.getView(R.id.tv_browse);
            TextView tv_admire = holder.getView(R.id.tv_admire);
            TextView tv_comments = holder.getView(R.id.tv_comments);
            View vLine = holder.getView(R.id.v_line);
            //动态调整宽高
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            // The card is the screen width less 15 dp on each side, but its height comes from the
            // full screen width times 24/69. E.g. 1080 px gives 25920/69 = 375 px with integer
            // division. The cast requires rl_layout to carry LinearLayout params; any other kind
            // throws ClassCastException.
            int screenWidth = ScreenUtil.getScreenWidth((Context) activity);

            layoutParams.width = screenWidth - TaskButtonStyler.dpToPx(15) * 2;
            layoutParams.height = screenWidth * 24 / 69;

            layout.setLayoutParams(layoutParams);


            // Only "1", in any case, selects the filled thumb icon; any other value, null
            // included, shows the unselected one.
            if ("1".equalsIgnoreCase(dataItem.getIsAdmire())) {
                iv_isAdmire.setImageResource(R.mipmap.found_thumbup_select);
            } else {
                iv_isAdmire.setImageResource(R.mipmap.found_thumbup_unselect);
            }
            // Items flagged isEnd drop their bottom divider and all others show it. Both branches
            // set the visibility, so recycled rows are reset.
            if(dataItem.isEnd()){
                vLine.setVisibility(View.GONE);
            }else{
                vLine.setVisibility(View.VISIBLE);
            }
            GlideImageLoader3.loadCommonImage(iv_course_bg,dataItem.getImgUrl());
            tv_title.setText(dataItem.getTitle());
            tv_content.setText(dataItem.getIntroduction());
            tv_time.setText(DateUtils2.formatTimeAgoSimple(dataItem.getCreateDatetime()));
            tv_browse.setText(dataItem.getPageView());
            tv_admire.setText(dataItem.getAdmireNum());
            tv_comments.setText(dataItem.getCommentNum());
        }

    }

    /**
     * Binds the same content as CourseListAdapter.bindItem, plus a bottom divider controlled by
     * isEnd, with ll_course as the click target. Here the cover URL goes to loadImage as is,
     * without the empty check.
     */
    private void bindCourseItem(BaseViewHolder holder, HomeFeedItem item) {
        if(item instanceof DiscoverGetDiscoverListModel.ClassListBean){
            holder.addOnClickListener(R.id.ll_course);
            DiscoverGetDiscoverListModel.ClassListBean dataItem = (DiscoverGetDiscoverListModel.ClassListBean) item;
            ImageView iv_course_bg = holder.getView(R.id.iv_course_bg);
            ImageView contentTypeIcon = (ImageView) holder.getView(R.id.iv_content_type);
            ImageView videoIcon = holder.getView(R.id.iv_video);
            ImageView typeIcon = holder.getView(R.id.iv_type);
            TextView contentText = holder.getView(R.id.tv_content);
            TextView timeText = holder.getView(R.id.tv_time);
            TextView labelText = holder.getView(R.id.tv_label);
            TextView playNumText = holder.getView(R.id.tv_play_num);
            View vLine=holder.getView(R.id.v_line);

            if(dataItem.isEnd()){
                vLine.setVisibility(View.GONE);
            }else{
                vLine.setVisibility(View.VISIBLE);
            }

            // Only content type "3" gets the video icon and overlay; null or any other value falls
            // to the h5 branch.
            if ("3".equalsIgnoreCase(dataItem.getContentType())) {
                contentTypeIcon.setImageResource(R.mipmap.plan_video);
                playNumText.setText(dataItem.getPlayNum());
                typeIcon.setImageResource(R.mipmap.found_play_amountpng);
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                contentTypeIcon.setImageResource(R.mipmap.plan_h5);
                playNumText.setText(dataItem.getPlayNum());
                typeIcon.setImageResource(R.mipmap.found_play_amountpng);
                videoIcon.setVisibility(View.GONE);
            }

            GlideImageLoader3.loadImage(iv_course_bg, dataItem.getImgUrl());
            contentText.setText(dataItem.getTitle());
            timeText.setText(DateUtils2.formatTimeAgoSimple(dataItem.getPublishDatetime()));
            labelText.setText(dataItem.getIntroduction());
        }

    }

}
