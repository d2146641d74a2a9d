/*
 * Drives the plan home screen as one multi-type list. Each entity's getItemType selects a layout
 * registered in the constructor, and bindEntity fills section titles, task cards, a daily progress
 * header, daily plan rows or an empty placeholder. Some state lives on the adapter rather than in
 * the entities: the plan and completed counts and the sign-unfinished switch. That state is read
 * while binding, so it must be set before the list is refreshed. Create-task buttons call the
 * single CreateTaskListener; other taps are registered as child click ids.
 */
package com.garteno.spic.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.PlanMainMultiItemEntiry;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;
import com.garteno.spic.unity.plan.PlanListBean;
import com.garteno.spic.view.CommonTitleView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.spans.RoundedBackgroundSpan;

/**
 * 学生主界面找老师
 */
public class PlanMainAdapter extends BaseMultiItemQuickAdapter<PlanMainMultiItemEntiry, BaseViewHolder> {
    /**
     * View type codes matched against each entity's getItemType; each one has a layout registered
     * in the constructor.
     */
    public static final int TYPE_TITLE_HEADER = 0;//头部
    public static final int TYPE_TITLE_SUB = 1;
    public static final int TYPE_TASK = 2;
    public static final int TYPE_DAY_TOP = 3;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_EMPTY = 5;
    public static final int TYPE_CREATE_TASK = 6;//创建任务

    public static final String FLAG_ENABLED = "1";
    public static final String FLAG_DISABLED = "2";

    public static final String STATUS_FIRST = "1";
    public static final String STATUS_SECOND = "2";


    /**
     * Plan cycle codes from PlanListBean.getType, turned into labels by planTypeName.
     */
    public static final String CYCLE_DAY = "5";// 日
    public static final String CYCLE_WEEK = "6";// 周
    public static final String CYCLE_MONTH = "7";// 月


    /**
     * Counts are kept as strings and parsed only when the TYPE_DAY_TOP row is bound.
     */
    private String planCount;
    private String completeCount;
    /**
     * When true, a day plan with status "2" shows the sign-unfinished icon instead of the confirm
     * icon.
     */
    private boolean signUnfinished;

    public PlanMainAdapter(List data) {
        super(data);
        // The three title types share one layout; only TYPE_CREATE_TASK uses its create-task
        // button.
        addItemType(TYPE_TITLE_HEADER, R.layout.fragment_main_plan_item_title);
        addItemType(TYPE_CREATE_TASK, R.layout.fragment_main_plan_item_title);
        addItemType(TYPE_TITLE_SUB, R.layout.fragment_main_plan_item_title);
        addItemType(TYPE_TASK, R.layout.plan_fragment_task_item);
        addItemType(TYPE_EMPTY, R.layout.plan_fragment_task_emtry_item);
        addItemType(TYPE_DAY_TOP, R.layout.plan_fragment_day_item_top);
        addItemType(TYPE_DAY, R.layout.plan_fragment_day_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanMainMultiItemEntiry item) {
        bindEntity(helper, item);
    }

    protected void bindEntity(BaseViewHolder helper, PlanMainMultiItemEntiry entiry) {
        int itemType = entiry.getItemType();
        switch (itemType) {

            //计划title
            case PlanMainAdapter.TYPE_TITLE_HEADER: {
                CommonTitleView ctv_title = helper.getView(R.id.vct_plan_title);
                ctv_title.setTitileView(entiry.getTitle_content());
                helper.addOnClickListener(R.id.vct_plan_title);
            }
            break;
            case PlanMainAdapter.TYPE_CREATE_TASK: {
                CommonTitleView ctv_title = helper.getView(R.id.vct_plan_title);
                ctv_title.setTitileView(entiry.getTitle_content());

                helper.addOnClickListener(R.id.vct_plan_title);
                View tv_create_challage_task = helper.getView(R.id.tv_create_challage_task);


                // isChange hides the create-task button. Otherwise the button is shown and its
                // click handler is replaced on every bind; the handler reads the listener field at
                // click time.
                if (entiry.isChange()) {
                    tv_create_challage_task.setVisibility(View.GONE);
                } else {
                    tv_create_challage_task.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_create_challage_task).setOnClickListener(v -> {
                        if (createTaskListener != null) {
                            createTaskListener.createTask();
                        }
                    });

                }

            }
            break;
            case PlanMainAdapter.TYPE_TITLE_SUB:
                CommonTitleView ctv_title = helper.getView(R.id.vct_plan_title);
                ctv_title.setTitileView(entiry.getTitle_content());
                helper.addOnClickListener(R.id.vct_plan_title);
                break;

            case PlanMainAdapter.TYPE_TASK:
                // Task rows are filled only for TaskPlanListBean entities; any other entity with
                // this type leaves the row's views untouched.
                if (entiry instanceof PlanGetMyTaskList.TaskPlanListBean) {
                    PlanGetMyTaskList.TaskPlanListBean taskBean = (PlanGetMyTaskList.TaskPlanListBean) entiry;
                    helper.addOnClickListener(R.id.rl_task);
                    TextView tv_task_public_time = helper.getView(R.id.tv_task_public_time);//时间
                    TextView tv_complete_end = helper.getView(R.id.tv_complete_end);//结束时间
                    TextView tv_task_title = helper.getView(R.id.tv_task_title);//标题
                    TextView tv_task_content = helper.getView(R.id.tv_task_content);//导师评语
                    TextView tv_task_report = helper.getView(R.id.tv_task_report);//汇报条数
                    TextView tv_task_hlep = helper.getView(R.id.tv_task_hlep);//辅导条数
                    TextView tv_task_question = helper.getView(R.id.tv_task_question);//提问条数
                    TextView tv_task_ranswer = helper.getView(R.id.tv_task_ranswer);//回答条数
                    RadioButton rb_task_status = helper.getView(R.id.rb_task_status);//任务状态
                    tv_task_public_time.setText(DateUtils2.formatDate(taskBean.getPublishDatetime()));
                    tv_complete_end.setText(DateUtils2.formatDate(taskBean.getEndDate()));

                    // Starts gray and stays gray when no status prefix applies below.
                    int rb_setBackgroundColor = R.color.gray_color_bg_666666;//状态背景颜色
                    // Mentor tutoring text is shown in darker gray. With no tutoring entry, or
                    // with empty content, a fixed prompt appears in lighter gray.
                    if (taskBean.getTutoringList() != null && !TextUtils.isEmpty(taskBean.getTutoringList().getContent())) {
                        tv_task_content.setText(taskBean.getTutoringList().getContent());
                        tv_task_content.setTextColor(mContext.getResources().getColor(R.color.gray_color_bg_666666));
                    } else {
                        tv_task_content.setText("您还没有导师辅导的内容，赶快和导师沟通一下吧！");
                        tv_task_content.setTextColor(mContext.getResources().getColor(R.color.gray_color_bg_999999));
                    }
                    // The counts are passed as strings and shown as given; an int passed here
                    // would instead be treated as a string resource id by setText.
                    tv_task_report.setText(taskBean.getReportCount());

                    tv_task_question.setText(taskBean.getQuestionCount());
                    tv_task_ranswer.setText(taskBean.getAnswerCount());
                    tv_task_hlep.setText(taskBean.getTutoringCount());


                    // isNew "1" shows the badge with the time since the last communication; "2"
                    // and any other value hide it.
                    if ("1".equalsIgnoreCase(taskBean.getIsNew())) {
                        rb_task_status.setVisibility(View.VISIBLE);
                        rb_task_status.setText(DateUtils2.formatTimeAgo(taskBean.getLastCommDateTime()));

                    } else if ("2".equalsIgnoreCase(taskBean.getIsNew())) {
                        rb_task_status.setVisibility(View.GONE);//无
                    } else {
                        rb_task_status.setVisibility(View.GONE);//无
                    }


                    Resources resources = helper.getConvertView().getResources();
                    String prenampe = "";
                    String taskStatus = taskBean.getTaskStatus();
                    // Result "1" takes priority over every task status. After it, status "2",
                    // "12", "7" and "11" each choose a label and color. Any other status leaves
                    // the prefix empty and the color gray.
                    if (TextUtils.equals("1", taskBean.getResult())) {
                        prenampe = resources.getString(R.string.mine_my_task_item_status_ok);
                        rb_setBackgroundColor = R.color.task_green_bg;
                    } else if (TextUtils.equals("2", taskStatus)) {
                        prenampe = resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing);
                        rb_setBackgroundColor = R.color.task_yellow_bg;
                    } else if (TextUtils.equals("12", taskStatus)) {
                        prenampe = resources.getString(R.string.mine_my_teacher_list_type_doing_reject);
                        rb_setBackgroundColor = R.color.col_ff8b72;
                    } else if (TextUtils.equals("7", taskStatus) || TextUtils.equals("11", taskStatus) || TextUtils.equals("1", taskBean.getResult())) {
                        if (TextUtils.equals("7", taskStatus)) {
                            prenampe = resources.getString(R.string.mine_my_teacher_list_type_ing);
                            rb_setBackgroundColor = R.color.col_2e72af;

                        } else if (TextUtils.equals("11", taskStatus)) {
                            prenampe = resources.getString(R.string.mine_my_task_item_status_done);
                            rb_setBackgroundColor = R.color.col_b3b3b3;
                        }
                    }
                    // The spans cover exactly the prefix, from index 0 to the prefix length, so
                    // the title text keeps the normal style. An empty prefix gives zero-length
                    // spans and a plain title.
                    String title = prenampe + taskBean.getTitle();
                    SpannableString ss = new SpannableString(title);

                    // 状态前缀的背景和字号
                    ss.setSpan(new RoundedBackgroundSpan(resources.getColor(rb_setBackgroundColor), Color.parseColor("#FFFFFF")), 0, prenampe.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ss.setSpan(new RelativeSizeSpan(0.8f), 0, prenampe.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_task_title.setText(ss);

                }
                break;
            case PlanMainAdapter.TYPE_DAY_TOP:
                ProgressBar pb_plan_day_bar = helper.getView(R.id.pb_plan_day_bar);
                TextView tv_my_schedule_num_complete = helper.getView(R.id.tv_my_schedule_num_complete);
                // Empty or null counts become 0; non-numeric text makes Integer.valueOf throw
                // NumberFormatException.
                int planCountInt = 0;
                if (!TextUtils.isEmpty(planCount)) {
                    planCountInt = Integer.valueOf(planCount);
                }
                int completeCountInt = 0;
                if (!TextUtils.isEmpty(completeCount)) {
                    completeCountInt = Integer.valueOf(completeCount);
                }

                // The bar's maximum is planCount plus completeCount. For example, planCount "3"
                // and completeCount "2" give max 5, progress 2 and the label "2/5"; with both
                // empty the label is "0/0".
                int max = planCountInt + completeCountInt;
                pb_plan_day_bar.setMax(max);
                pb_plan_day_bar.setProgress(completeCountInt);

                tv_my_schedule_num_complete.setText(completeCountInt + "/" + String.valueOf(max));
                break;
            case PlanMainAdapter.TYPE_DAY:
                if (entiry instanceof PlanListBean) {
                    PlanListBean bean = (PlanListBean) entiry;
                    TextView tv_type = helper.getView(R.id.tv_type);//类型
                    TextView tv_day_title = helper.getView(R.id.tv_day_title);//计划标题
                    TextView tv_content = helper.getView(R.id.tv_content);//完成情况
                    ImageView tv_day_yes = helper.getView(R.id.tv_day_yes);//是否完成
                    ImageView iv_unintere = helper.getView(R.id.iv_unintere);//不感兴趣
                    View v_plan_day_sign_status = helper.getView(R.id.v_plan_day_sign_status);//计划是否已经签到，红色（未签到），绿色（已签到）
                    RelativeLayout rl_title = helper.getView(R.id.rl_title);//类型和不感兴趣

                    tv_day_title.setText(bean.getTitle());
                    tv_content.setText(bean.getDescp());
                    // Unknown type codes give an empty name, so the header reads just "推荐" or
                    // "我的".
                    String typeName = planTypeName(bean.getType());
                    rl_title.setVisibility(View.GONE);
                    // Only the row with isFirst "1" shows the group header. For type "6", system
                    // plans read "周计划推荐" and user plans read "我的周计划".
                    if (STATUS_FIRST.equals(bean.getIsFirst())) {//第一条显示标题
                        rl_title.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getIsSystem())) {
                            tv_type.setText(typeName + "推荐");
                        } else {
                            tv_type.setText("我的" + typeName);
                        }
                        tv_type.setVisibility(View.VISIBLE);
                    } else {
                        tv_type.setVisibility(View.GONE);
                    }
                    // 状态---1.签到2.确认 （签不签到用颜色区分）没加入---加号 加入---勾
                    tv_day_yes.setVisibility(View.GONE);
                    // Both icons are hidden first so a recycled row starts clean; iv_unintere is
                    // not made visible again in any branch below.
                    iv_unintere.setVisibility(View.GONE);

                    // isSystem "1" takes priority over status: the icon shows added or add
                    // depending on isAddPlan, and the dot turns blue.
                    if ("1".equals(bean.getIsSystem())) {
                        if (bean.isAddPlan()) {
                            tv_day_yes.setImageResource(R.mipmap.plan_operation_added);
                        } else {
                            tv_day_yes.setImageResource(R.mipmap.plan_operation_add);
                        }
                        tv_day_yes.setVisibility(View.VISIBLE);
                        v_plan_day_sign_status.setBackgroundResource(R.drawable.fragment_plan_common_cricle_blue);//系统推荐
                    } else if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().equalsIgnoreCase("2")) {
                        if (signUnfinished) {//强制签到
                            tv_day_yes.setVisibility(View.VISIBLE);
                            tv_day_yes.setImageResource(R.mipmap.plan_day_complete_sign_unfinished);
                        } else {// 只确认
                            tv_day_yes.setVisibility(View.VISIBLE);
                            tv_day_yes.setImageResource(R.mipmap.plan_operation_confirm);
                            v_plan_day_sign_status.setBackgroundResource(R.drawable.fragment_plan_common_cricle_green);
                        }
                    } else if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().equalsIgnoreCase("1")) {
                        // Status "1" gets a red dot with the sign icon; an empty or other status
                        // falls to the gray dot with the same icon.
                        v_plan_day_sign_status.setBackgroundResource(R.drawable.fragment_plan_common_cricle_red);//有颜色
                        tv_day_yes.setVisibility(View.VISIBLE);
                        tv_day_yes.setImageResource(R.mipmap.plan_day_complete_sign);
                    } else {
                        v_plan_day_sign_status.setBackgroundResource(R.drawable.fragment_plan_common_cricle_gray);
                        tv_day_yes.setVisibility(View.VISIBLE);
                        tv_day_yes.setImageResource(R.mipmap.plan_day_complete_sign);
                    }
                    // Taps on these icons reach the owner through the library's child click
                    // callback, not through CreateTaskListener.
                    helper.addOnClickListener(R.id.tv_day_yes);
                    helper.addOnClickListener(R.id.iv_unintere);

                }
                break;
            case PlanMainAdapter.TYPE_EMPTY:
                View tv_teacher_list = helper.getView(R.id.tv_teacher_list);
                TextView tv_teacher_list_title = helper.getView(R.id.tv_teacher_list_title);
                // isChange shows the mentor empty text and hides the button; otherwise the general
                // empty text appears with a visible button.
                if (entiry.isChange()) {
                    tv_teacher_list.setVisibility(View.GONE);
                    tv_teacher_list_title.setText(R.string.plan_task_empty_teacher);
                } else {
                    tv_teacher_list_title.setText(R.string.plan_task_empty);
                    tv_teacher_list.setVisibility(View.VISIBLE);
                }

                // The handler is attached even when the button is hidden, and calls createTask
                // only if a listener has been set.
                tv_teacher_list.setOnClickListener(v -> {
                    if (createTaskListener != null) {
                        createTaskListener.createTask();
                    }
                });
                break;

        }

    }

    /**
     * Single callback shared by the create-task button and the empty-row button; while it is null,
     * those taps do nothing.
     */
    CreateTaskListener createTaskListener;

    /**
     * 设置点击接口监听
     */
    public void setPlanMainCreateTaskInterface(CreateTaskListener  createTaskListener) {
        this.createTaskListener = createTaskListener;
    }

    /**
     * 找老师点击
     */
    public interface CreateTaskListener {
        void createTask();

    }


    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    /**
     * 计划类型 5-日计划 6-周计划 7-月计划
     */
    private String planTypeName(String cycle) {
        // Returns "" for null or for any code other than "5", "6" or "7".
        String typeName = "";
        if (CYCLE_DAY.equals(cycle)) {// 日
            typeName = "日计划";
        } else if (CYCLE_WEEK.equals(cycle)) {// 周
            typeName = "周计划";
        } else if (CYCLE_MONTH.equals(cycle)) {//月
            typeName = "月计划";
        }
        return typeName;
    }

    public boolean isSignUnfinished() {
        return signUnfinished;
    }

    /**
     * Read only during binding, so the list must be refreshed for a change to show.
     */
    public void setSignUnfinished(boolean signUnfinished) {
        this.signUnfinished = signUnfinished;
    }

    public CreateTaskListener getCreateTaskListener() {
        return createTaskListener;
    }
}
