/*
 * Binds a mixed home feed to RecyclerView rows: the constructor maps integer item types to
 * layouts, and convert hands each row to bindItem, which switches on the item type and fills that
 * row's views. Task rows (types 3 and 4) size a banner from the screen width, fill poster data and
 * counts, and leave the bottom buttons to TaskButtonStyler. Teacher rows (type 2) build a nested
 * horizontal list from mentorList, so setListByTypeAndPageModels should run before that row binds
 * or it gets the initial empty list. Question, answer and course rows go through helpers that
 * check the item's concrete class before casting. Views registered with addOnClickListener report
 * taps to the adapter's child-click listener, while title bars start activities themselves;
 * bgIndex and the view fields carry state from one bind to the next.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.list.item.HomeFeedItem;
import app.navigation.UIHelper;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.EventLog;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.main.Special;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.garteno.spic.view.MianTitleView;
import com.garteno.spic.view.MianTitleViewNoLine;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.UserNameViewMain;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import device.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeFeedItem, BaseViewHolder> {

    /**
     * Starts as an empty list, so a type 2 row can bind before any mentors arrive; the setter
     * replaces this reference rather than copying into it.
     */
    List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorList = new ArrayList<>();
    /**
     * Used for the screen width of task banners, to build TeacherAdapter and to open teacher
     * details from question rows.
     */
    Activity activity;
    /**
     * Overwritten by every type 4 and type 2 bind, so it only ever holds the title view of the row
     * bound last.
     */
    MianTitleViewNoLine titleView;
    private boolean expanded = false;

    /*任务报名展示的按钮状态*/
    public String statusRegistering = "3";//报名中
    /**
     * These codes are compared case-insensitively in formatTaskStatus; they are public and not
     * final, so reassigning one changes which label a task status gets.
     */
    public String statusRegistrationEnded = "5";//报名结束
    public String statusInProgress = "7";//进行中
    public String statusClosed = "9";//已关闭
    public String statusFinished = "11";//已结束

    /**
     * Counts task rows bound without a background URL; its parity picks the default drawable, so
     * such binds alternate: 0 gives bg_1, 1 gives bg_2, 2 gives bg_1. It counts binds, not
     * positions, so a row re-bound while scrolling can switch drawables.
     */
    int bgIndex;
    /**
     * These three hold the views of the task row bound last and are replaced on each task bind.
     */
    LinearLayout signUpLayout;
    LinearLayout supplementDataLayout;
    TextView  signUpText;

    /**
     * Types 11, 12 and 13 share one question layout; their bind helpers toggle its sections to
     * tell them apart, which is why each helper sets visibility explicitly on recycled views.
     */
    public HomeMultiAdapter(Activity activity, List<HomeFeedItem> data) {
        super(data);
        this.activity=activity;

        addItemType(15, R.layout.view_hold_main_special_remmand);//推荐专题
        addItemType(2, R.layout.view_hold_main_teacher);
        addItemType(14, R.layout.view_hold_main_teacher_bottom);
        addItemType(3, R.layout.view_hold_main_task);
        addItemType(4, R.layout.view_hold_main_task_top);
        addItemType(7, R.layout.view_hold_head_banner);
        addItemType(8,
                R.layout.fragment_main_find_microb_course_item_top);
        addItemType(9,
                R.layout.fragment_main_find_microb_course_item);
        addItemType(10,
                R.layout.fragment_main_question_item_top);
        addItemType(11,
                R.layout.fragment_main_question_item);
        addItemType(12,
                R.layout.fragment_main_question_item);
        addItemType(13,
                R.layout.fragment_main_question_item);


    }
    public void setExpanded(boolean flag) {
        this.expanded = flag;
    }
    /**
     * Only takes effect the next time a type 2 row binds, since that bind builds a fresh
     * TeacherAdapter from this list.
     */
    public void setListByTypeAndPageModels(List<UserGetMentorListByTypeAndPageModel.MentorListBean> list) {
        this.mentorList = list;
    }

    /**
     * Called by the base adapter for each visible row with that row's item; all work happens in
     * bindItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeFeedItem item) {
        bindItem(helper, item);
    }

    /**
     * Chooses the binding by getItemType(); each helper then checks the item's class, so an item
     * whose type and class disagree is left with its layout's default or recycled content.
     */
    protected void bindItem(BaseViewHolder helper, HomeFeedItem item) {
        switch (item.getItemType()) {
            case 0:
            case 1:
                // Types 0 and 1 only load a fixed remote image into the background view.
                GlideImageLoader3.loadImage((ImageView) helper.getView(R.id.iv_living_bg), "http://p3.ifengimg.com/LoginEditPassword/2017_26/edbedec381453ff_size43_w538_h409.jpg");
                break;


            // Course header: sets the title text and reports taps on the "more" view through the
            // child-click listener.
            case 8://微杂课程

                ((MianTitleView) helper.getView(R.id.vmt_course_more)).setTitileView("课程");//设置title
                helper.addOnClickListener(R.id.vmt_course_more);
                break;
            case 9://微杂课程列表
                helper.addOnClickListener(R.id.ll_course);
                bindCourse(helper, item);
                break;
            // Task header row: the title bar opens the task list directly, then control falls
            // through so the same row is also bound as a task when its item is a TaskListBean.
            case 4://task
                titleView = helper.getView(R.id.vmt_task_more);
                titleView.setOnClickListener(view -> {
                    UIHelper.showTaskListActivity(view.getContext());
                });
                // falls through to the task item binding
            case 3://task
                // Without this check the cast below would fail for header items of another class;
                // such items get only the header listener.
                if (item instanceof TaskGetTaskListModel.TaskListBean) {
                    helper.addOnClickListener(R.id.ll_main_task);
                    RelativeLayout rl_layout_bg = helper.getView(R.id.rl_layout_bg);
                    UserNameView userNameView = helper.getView(R.id.user_name_view);
                    TextView taskRegister = helper.getView(R.id.tv_register);
                    TextView recruit = helper.getView(R.id.tv_recruit);
                    TextView task_intro = helper.getView(R.id.tv_task_intro);
                    TextView work = helper.getView(R.id.tv_work);
                    TextView situation = helper.getView(R.id.tv_situation);
                    signUpText = helper.getView(R.id.tv_sign_up);
                    supplementDataLayout=helper.getView(R.id.ll_supplement_data);
                    signUpLayout=helper.getView(R.id.ll_sign_up);
                    ImageView iv_task_bg = helper.getView(R.id.iv_task_bg);


                    // The banner spans the screen width and keeps a 375:136 ratio; on a 1080 px
                    // screen, 1080 * 136 / 375 = 146880 / 375 = 391 with integer division.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_layout_bg.getLayoutParams();
                    int deviceWidth = ScreenUtil.getScreenWidth(activity);
                    int width = deviceWidth;
                    params.width = width;
                    int height = width * 136 / 375;
                    params.height = height;

                    rl_layout_bg.setLayoutParams(params);


                    TaskGetTaskListModel.TaskListBean bean = (TaskGetTaskListModel.TaskListBean) item;
                    // When the poster object is null, the avatar, name, rank, background and all
                    // text views in this block are left untouched, so the row shows what its
                    // recycled views last held; only the bottom buttons and click targets below
                    // are still set.
                    if (bean.getUserObject() != null) {
                        // A missing avatar URL still calls the loader, with an empty string, so
                        // the head view is reset rather than keeping a recycled image.
                        if (!com.garteno.spic.tools.StringUtils.isEmpty(bean.getUserObject().getHeadimgUrl()))
                            GlideImageLoader3.loadHeadImage(userNameView.getHead(), bean.getUserObject().getHeadimgUrl());
                        else
                            GlideImageLoader3.loadHeadImage(userNameView.getHead(), "");
                        // Shows the real name, falling back to the nickname when the name is
                        // empty.
                        userNameView.setUserName(UserHelper.firstNonEmpty(bean.getUserObject().getName(), bean.getUserObject().getNickname()));

                        // The rank is parsed only when it is non-empty and starts with a digit;
                        // otherwise setSignLevel is skipped and the previous level stays.
                        if (!com.garteno.spic.tools.StringUtils.isEmpty(bean.getUserObject().getRank()) && com.garteno.spic.tools.StringUtils.startsWithDigit(bean.getUserObject().getRank())) {
                            int rankInt = Integer.parseInt(bean.getUserObject().getRank());
                            userNameView.setSignLevel(rankInt, UserHelper.enabled);
                        }

                        // A task's own background URL wins; otherwise the alternating default
                        // drawables chosen by bgIndex are used.
                        if (!com.garteno.spic.tools.StringUtils.isEmpty(bean.getBackimgUrl())) {
                            GlideImageLoader3.loadTaskImage(iv_task_bg, bean.getBackimgUrl());
                        } else {
                            int flag = bgIndex++ % 2;
                            if (flag == 0)
                                iv_task_bg.setImageResource(R.mipmap.main_task_bg_1);
                            else if (flag == 1)
                                iv_task_bg.setImageResource(R.mipmap.main_task_bg_2);
                        }
                        work.setText(bean.getUserObject().getJobTitle());//设置头衔
                        task_intro.setText(bean.getTitle());//设置任务名称
                        // Unknown or null status codes display the same label as code 3; see
                        // formatTaskStatus.
                        situation.setText(formatTaskStatus(bean.getTaskStatus()));//设置任务状态
                        recruit.setText("招募" + bean.getNeedsQty() + "人");//设置招募人数
                        taskRegister.setText("已报名" + bean.getApplyQty() + "人");//设置已报名人数
                    }


                    // Button visibility is delegated with this row's sign-up and supplement
                    // layouts; it runs whether or not the poster object is present.
                    TaskButtonStyler.bindTaskByPublicStatus(0,bean,supplementDataLayout,signUpLayout);//底部按钮

                    // Taps on the sign-up and supplement buttons go to the adapter's child-click
                    // listener, which receives the row position.
                    helper.addOnClickListener(R.id.ll_sign_up).addOnClickListener(R.id.ll_supplement_data);//点击事件

                }


                break;
            case 15://专题推荐
                // Recommended topic row; items of any other class leave the layout untouched.
                if(item instanceof Special){
                    Special model = (Special) item;
                    ImageView living_bg = helper.getView(R.id.iv_living_bg);
                    ImageView living_sign = helper.getView(R.id.iv_living_sign);
                    TextView title_text = helper.getView(R.id.tv_title_text);
                    TextView tv_browse_numbers = helper.getView(R.id.tv_browse_numbers);

                    // The browse count is blanked when missing or "0"; a value of "12" shows as 12
                    // followed by the viewer suffix.
                    if(TextUtils.isEmpty(model.getBrowser())||"0".equals(model.getBrowser()))
                        tv_browse_numbers.setText("");
                    else
                        tv_browse_numbers.setText(model.getBrowser()+"人浏览");

                    if(TextUtils.isEmpty(model.getName()))
                        title_text.setText("");
                    else
                        title_text.setText(model.getName());

                    // Both images use placeholders, so a missing URL still shows a default
                    // graphic; the background is loaded rounded.
                    GlideImageLoader3.loadImageWithPlaceholder(living_sign, model.getUrl(),R.mipmap.main_fragment_speaical_sign);
                    GlideImageLoader3.loadRoundedImageWithPlaceholder(living_bg, model.getImgUrl(), R.mipmap.mirco_journa_defualt_common);
                    helper.addOnClickListener(R.id.iv_living_bg);
                }
                break;

            case 2://老师
                // Each bind creates a new horizontal layout manager and a new TeacherAdapter, so
                // nothing from a recycled row's nested list carries over.
                RecyclerView teacherListRv = helper.getView(R.id.rv_teachers);
                teacherListRv.setPadding(0, 0, 0, 0);
                WrapContentLinearLayoutManager wLayoutManager = new WrapContentLinearLayoutManager(mContext);
                wLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                teacherListRv.setLayoutManager(wLayoutManager);
                TeacherAdapter teacherAdapter = new TeacherAdapter(activity);
                teacherListRv.setAdapter(teacherAdapter);
                // The list is passed only when the new adapter starts out empty; mentorList is
                // handed over by reference.
                if (teacherAdapter.getData().size() == 0)
                    teacherAdapter.setNewData(mentorList);
                teacherAdapter.notifyDataSetChanged();
                titleView = helper.getView(R.id.vmt_holder_teachers);
                // Besides opening the teacher list, the title tap posts an EventLog on the default
                // EventBus so subscribers elsewhere can record the click.
                titleView.setOnClickListener(view -> {
                    UIHelper.showTeacherListActivity(view.getContext());
                    EventLog ev=new EventLog();
                    ev.setDesc("ClickMentorMore");
                    ev.setType("1");
                    EventBus.getDefault().post(ev);
                });
                break;

            // News header row: fixed title and "more" texts, with the "more" tap opening the
            // teacher list directly.
            case 6://热门资讯头部
                helper.setText(R.id.tv_title_text, "热门资讯");
                helper.setText(R.id.tv_title_more, "更多");
                helper.setOnClickListener(R.id.tv_title_more, view -> UIHelper.showTeacherListActivity(view.getContext()));
                LinearLayout messageLayout=helper.getView(R.id.ll_message_layout);
                TaskButtonStyler.setLayoutMode(messageLayout,3);


                break;


            // Question header: only registers its "more" view for the adapter's child-click
            // listener.
            case 10://问题头部
                helper.addOnClickListener(R.id.vmt_question_more);
                break;

            // Types 11 to 13 register the whole item as a click target here; each helper registers
            // it again inside its class check.
            case 11://老师的问题列表
                helper.addOnClickListener(R.id.ll_fragment_main_question_item);
                bindMentorQuestion(helper, item);
                break;
            case 12://老师的问题的回答列表
                helper.addOnClickListener(R.id.ll_fragment_main_question_item);
                bindAnswer(helper, item);
                break;
            case 13://我的问题列表
                helper.addOnClickListener(R.id.ll_fragment_main_question_item);
                bindMyQuestion(helper, item);
                break;
            default:
                break;
        }
    }
    /**
     * The asker's own question: head, answer section, both footers and the divider are hidden, and
     * the my-question block is shown, undoing whatever a recycled type 11 or 12 row left visible.
     */
    private void bindMyQuestion(BaseViewHolder helper, HomeFeedItem item) {
        if (item instanceof MyQuestionListModel.QuestionListBean) {
            helper.addOnClickListener(R.id.ll_fragment_main_question_item);
            MyQuestionListModel.QuestionListBean model = (MyQuestionListModel.QuestionListBean) item;
            TextView creattime = helper.getView(R.id.tv_fragment_main_quetion_item_creattime);
            TextView number = helper.getView(R.id.tv_fragment_main_quetion_item_number);
            TextView question = helper.getView(R.id.tv_fragment_main_quetion_item_question);
            TextView myQuestionTime = helper.getView(R.id.tv_fragment_main_quetion_item_my_question_time);
            TextView answer = helper.getView(R.id.tv_fragment_main_quetion_item_answer);
            TextView askNumberTextView = helper.getView(R.id.tv_fragment_main_quetion_item_my_question_ask_number);
            View lineView = helper.getView(R.id.view_fragment_main_question_item_line);
            TextView likeNumberTextView = helper.getView(R.id.tv_fragment_main_quetion_item_like_number);
            LinearLayout bindmyquestion = helper.getView(R.id.ll_fragment_main_question_item_my_qeustion);

            RelativeLayout rel_fragment_main_question_item_head = helper.getView(R.id.rel_fragment_main_question_item_head);
            RelativeLayout rel_fragment_main_question_item_answer = helper.getView(R.id.rel_fragment_main_question_item_answer);
            RelativeLayout rel_fragment_main_question_item_foot_time = helper.getView(R.id.rel_fragment_main_question_item_foot_time);
            RelativeLayout rel_fragment_main_question_item_foot_good = helper.getView(R.id.rel_fragment_main_question_item_foot_good);
            rel_fragment_main_question_item_head.setVisibility(View.GONE);
            answer.setVisibility(View.VISIBLE);
            rel_fragment_main_question_item_foot_time.setVisibility(View.GONE);
            rel_fragment_main_question_item_foot_good.setVisibility(View.GONE);
            rel_fragment_main_question_item_answer.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            bindmyquestion.setVisibility(View.VISIBLE);

            if (model != null) {
                // The question content fills both the question text and the answer text view.
                question.setText(model.getContent());
                // Only the date part of the creation time is shown, with the answer count beside
                // it.
                myQuestionTime.setText(DateUtils2.getDatePart(model.getCreateDatetime()));
                askNumberTextView.setText(model.getAnswersNum() + "人回答");
                likeNumberTextView.setText(model.getAdmiresNum());
                if (model.getContent() != null)
                    answer.setText(model.getContent());
            }
        }
    }
    /**
     * An answer in a question's answer list: head and time footer are hidden and the like footer
     * shown, so only the answer, its question and the like count remain.
     */
    private void bindAnswer(BaseViewHolder helper, HomeFeedItem item) {
        if (item instanceof MyQuestionInfoListModel.AnswersListBean) {
            helper.addOnClickListener(R.id.ll_fragment_main_question_item);
            MyQuestionInfoListModel.AnswersListBean model = (MyQuestionInfoListModel.AnswersListBean) item;
            TextView creattime = helper.getView(R.id.tv_fragment_main_quetion_item_creattime);
            TextView number = helper.getView(R.id.tv_fragment_main_quetion_item_number);
            TextView question = helper.getView(R.id.tv_fragment_main_quetion_item_question);
            TextView answer = helper.getView(R.id.tv_fragment_main_quetion_item_answer);
            TextView answerNumberTextView = helper.getView(R.id.tv_fragment_main_quetion_item_answer_number);
            TextView likeNumberTextView = helper.getView(R.id.tv_fragment_main_quetion_item_like_number);

            RelativeLayout rel_fragment_main_question_item_head = helper.getView(R.id.rel_fragment_main_question_item_head);
            RelativeLayout rel_fragment_main_question_item_answer = helper.getView(R.id.rel_fragment_main_question_item_answer);
            RelativeLayout rel_fragment_main_question_item_foot_time = helper.getView(R.id.rel_fragment_main_question_item_foot_time);
            RelativeLayout rel_fragment_main_question_item_foot_good = helper.getView(R.id.rel_fragment_main_question_item_foot_good);
            rel_fragment_main_question_item_head.setVisibility(View.GONE);
            rel_fragment_main_question_item_foot_time.setVisibility(View.GONE);
            rel_fragment_main_question_item_foot_good.setVisibility(View.VISIBLE);

            if (model != null) {
                // The answer section is shown only when the answer has content; a null content
                // hides it.
                if (model.getContent() != null)
                    rel_fragment_main_question_item_answer.setVisibility(View.VISIBLE);
                else rel_fragment_main_question_item_answer.setVisibility(View.GONE);

                // The question text comes from the parent question object and is left unchanged
                // when that object is null.
                if (model.getQuestionObj() != null)
                    question.setText(model.getQuestionObj().getContent());
                likeNumberTextView.setText(model.getAdmiresNum());
                if (model.getContent() != null)
                    answer.setText(model.getContent());
            }
        }
    }

    /**
     * A mentor's question list row: shows the asker's head and name, the latest answer, a relative
     * update time, a source label and the answer count, with the time footer shown and the like
     * footer hidden.
     */
    private void bindMentorQuestion(BaseViewHolder helper, HomeFeedItem item) {
        if (item instanceof MentorGetQuestionListModel.QuestionListBean) {
            helper.addOnClickListener(R.id.ll_fragment_main_question_item);
            // The source label is a separate click target, so the listener can tell a source tap
            // from an item tap.
            helper.addOnClickListener(R.id.tv_fragment_main_quetion_item_source);
            MentorGetQuestionListModel.QuestionListBean model = (MentorGetQuestionListModel.QuestionListBean) item;
            ImageView head = helper.getView(R.id.iv_fragment_main_question_item_head);
            UserNameViewMain userNameViewMain=helper.getView(R.id.tv_fragment_main_quetion_item_name);
            TextView creattime = helper.getView(R.id.tv_fragment_main_quetion_item_creattime);
            TextView number = helper.getView(R.id.tv_fragment_main_quetion_item_number);
            TextView question = helper.getView(R.id.tv_fragment_main_quetion_item_question);
            TextView answer = helper.getView(R.id.tv_fragment_main_quetion_item_answer);
            TextView source = helper.getView(R.id.tv_fragment_main_quetion_item_source);
            ImageView iv_fragment_main_question_item_answer_icon = helper.getView(R.id.iv_fragment_main_question_item_answer_icon);
            ImageView iv_fragment_main_question_item_answer_icon_tutors = helper.getView(R.id.iv_fragment_main_question_item_answer_icon_tutors);

            RelativeLayout rel_fragment_main_question_item_head = helper.getView(R.id.rel_fragment_main_question_item_head);
            RelativeLayout rel_fragment_main_question_item_answer = helper.getView(R.id.rel_fragment_main_question_item_answer);
            RelativeLayout rel_fragment_main_question_item_foot_time = helper.getView(R.id.rel_fragment_main_question_item_foot_time);
            RelativeLayout rel_fragment_main_question_item_foot_good = helper.getView(R.id.rel_fragment_main_question_item_foot_good);
            // These two are set on every bind because the layout is shared with types 12 and 13,
            // which set them the other way.
            rel_fragment_main_question_item_foot_time.setVisibility(View.VISIBLE);
            rel_fragment_main_question_item_foot_good.setVisibility(View.GONE);

            if (model != null) {
                if (model.getUserObj() != null) {
                    if(model.getUserObj().getId() !=null){
                        // Tapping the avatar opens the asker's teacher details. The listener is
                        // cleared when the id is null.
                        head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.showTeacherDetailsActivity(activity, model.getUserObj().getId());
                            }
                        });
                    } else {
                        head.setOnClickListener(null);
                    }
                    // As in task rows, the rank is parsed only when it starts with a digit; the
                    // second argument comes from the asker's mentor flag via UserHelper.parseFlag.
                    if (!com.garteno.spic.tools.StringUtils.isEmpty(model.getUserObj().getRank()) && com.garteno.spic.tools.StringUtils.startsWithDigit(model.getUserObj().getRank())) {
                        int rankInt = Integer.parseInt(model.getUserObj().getRank());
                        userNameViewMain.setSignLevel(rankInt, UserHelper.parseFlag(model.getUserObj().getIsMentor()));
                    }

                    GlideImageLoader3.loadHeadImage(head, model.getUserObj().getHeadimgUrl());
                    userNameViewMain.setUserName(UserHelper.firstNonEmpty(model.getUserObj().getName(), model.getUserObj().getNickname()));
                }
                // The latest answer decides the answer section: content shows it, no content or no
                // answer object hides it.
                if (model.getLastAnswerObj() != null) {
                    if (model.getLastAnswerObj().getContent() != null) {
                        rel_fragment_main_question_item_answer.setVisibility(View.VISIBLE);
                        answer.setText(model.getLastAnswerObj().getContent());
                    } else {
                        rel_fragment_main_question_item_answer.setVisibility(View.GONE);
                    }

                    // User type "2" shows the plain answer icon; any other value, including null,
                    // shows the tutors icon.
                    if ("2".equals(model.getLastAnswerObj().getUserType())) {
                        iv_fragment_main_question_item_answer_icon_tutors.setVisibility(View.GONE);
                        iv_fragment_main_question_item_answer_icon.setVisibility(View.VISIBLE);
                    } else {
                        iv_fragment_main_question_item_answer_icon_tutors.setVisibility(View.VISIBLE);
                        iv_fragment_main_question_item_answer_icon.setVisibility(View.GONE);
                    }
                } else {
                    rel_fragment_main_question_item_answer.setVisibility(View.GONE);
                }

                // The update time is shown relative to now; a null time leaves the previous text
                // in place.
                if (model != null && model.getUpdateDatetime() != null)
                    creattime.setText(DateUtils2.formatTimeAgoSimple(model.getUpdateDatetime()));

                // The label is reset to empty and visible first so a recycled row never keeps an
                // old source. Module "1" with type "1" and module "2" with type "1" or "2" get a
                // label; module "2" with type "2" shows the third one. Every other pair becomes
                // INVISIBLE, which keeps its space in the layout.
                source.setText("");
                source.setVisibility(View.VISIBLE);
                if (TextUtils.equals("1", model.getRsModule())) {
                    if (TextUtils.equals("1", model.getRsType())) {
                        source.setText("来自\"导师主页\"");
                    } else if (TextUtils.equals("2", model.getRsType())) {
                        source.setVisibility(View.INVISIBLE);
                    } else {
                        source.setVisibility(View.INVISIBLE);
                    }
                } else if (TextUtils.equals("2", model.getRsModule())) {
                    if (TextUtils.equals("1", model.getRsType())) {
                        source.setText("来自\"翰林讲坛\"");
                    } else if (TextUtils.equals("2", model.getRsType())) {
                        source.setText("来自\"聚力工坊\"");
                    } else {
                        source.setVisibility(View.INVISIBLE);
                    }
                } else {
                    source.setVisibility(View.INVISIBLE);
                }

                number.setText(String.valueOf(model.getAnswersNum()));
                // Questions with attachments get a colored tag before the text: the tag is five
                // characters including its trailing space, so for content "abc" the span covers
                // indices 0 to 5 of the tag plus "abc".
                if (model.getResources() != null && model.getResources().size() > 0) {
                    SpannableString sp = new SpannableString("#附件# " + model.getContent());
                    int sad = question.getContext().getResources().getColor(R.color.main_color);

                    sp.setSpan(new ForegroundColorSpan(sad), 0, "#附件# ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色

                    question.setText(sp);
                } else {
                    question.setText(model.getContent());
                }

            }
        }
    }

    /**
     * Content type "1", compared case-insensitively, is treated as a web page with the page-view
     * count and the video badge hidden; any other value, including null, is treated as a video
     * with the play count and badge shown.
     */
    private void bindCourse(BaseViewHolder helper, HomeFeedItem item) {
        if (item instanceof DiscoverGetDiscoverListModel.ClassListBean) {
            helper.addOnClickListener(R.id.ll_course);
            DiscoverGetDiscoverListModel.ClassListBean classListBean = (DiscoverGetDiscoverListModel.ClassListBean) item;
            ImageView bg = helper.getView(R.id.iv_course_bg);
            ImageView contentType = helper.getView(R.id.iv_content_type);
            ImageView video = helper.getView(R.id.iv_video);
            ImageView iv_type = helper.getView(R.id.iv_type);
            TextView content = helper.getView(R.id.tv_content);
            TextView time = helper.getView(R.id.tv_time);
            TextView label = helper.getView(R.id.tv_label);
            TextView tv_play_num = helper.getView(R.id.tv_play_num);
            if ("1".equalsIgnoreCase(classListBean.getContentType())) {
                contentType.setImageResource(R.mipmap.plan_h5);
                iv_type.setImageResource(R.mipmap.found_browse);
                tv_play_num.setText(classListBean.getPageView());
                video.setVisibility(View.GONE);
            } else {
                contentType.setImageResource(R.mipmap.plan_video);
                tv_play_num.setText(classListBean.getPlayNum());
                iv_type.setImageResource(R.mipmap.found_play_amountpng);
                video.setVisibility(View.VISIBLE);
            }


            // Image, title, relative publish time and introduction are set the same way for both
            // content kinds.
            GlideImageLoader3.loadImage(bg, classListBean.getImgUrl());
            content.setText(classListBean.getTitle());
            time.setText(DateUtils2.formatTimeAgoSimple(classListBean.getPublishDatetime()));
            label.setText(classListBean.getIntroduction());
        }

    }


    /**
     * Maps a status code to its display label by comparing with the status fields; a null argument
     * matches none of them, so it falls to the last branch, which shows the same label as code 3.
     */
    private String formatTaskStatus(String taskStatus) {
        if (statusRegistering.equalsIgnoreCase(taskStatus))
            return "任务报名中";
        else if (statusRegistrationEnded.equalsIgnoreCase(taskStatus))
            return "任务报名结束";
        else if (statusInProgress.equalsIgnoreCase(taskStatus))
            return "任务进行中";
        else if (statusClosed.equalsIgnoreCase(taskStatus))
            return "任务已关闭";
        else if (statusFinished.equalsIgnoreCase(taskStatus))
            return "任务已结束";
        else
            return "任务报名中";
    }


    /**
     * Inner, not static, so creating one needs an adapter instance; it only wraps a mutable
     * boolean.
     */
    public class FlagHolder {
        private boolean flag;

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
