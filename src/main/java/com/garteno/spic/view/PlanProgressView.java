/*
 * Draws a plan's progress bar and places clickable markers for schedule events along its width.
 * handleTypedArray reads max, progress and secondary progress, and initView applies them to the
 * bar, computes the usable width and creates the event list, so the event setters need initView to
 * have run. Each setter funnels into scheduleEvent, which clears rlEvent and builds one marker per
 * item through handleEvent. scheduleLeft turns a progress value into a pixel offset from mMax and
 * width, and tapping a marker opens a popup.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import device.DeviceInfo;

import app.popup.PlanTeacherEventPopup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.plan.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

import placement.PopupPosition;

public class PlanProgressView extends BaseView {

  @BindView(R.id.tv_interval)
  TextView tvInterval;
  @BindView(R.id.iv_schedule)
  ImageView ivSchedule;
  @BindView(R.id.ll_schedule_sign)
  LinearLayout llScheduleSign;
  @BindView(R.id.pr_schedule)
  ProgressBar prSchedule;
  @BindView(R.id.rl_event)
  RelativeLayout rlEvent;
  @BindView(R.id.ll_schedule)
  RelativeLayout llSchedule;
  View view;
  int width;
  private int mProgress;
  private int mSecondaryProgress;
  private int mMax;
  private List<ScheduleBean.NodeListBean> events;
  /**
   * Marker circle size in pixels, used to shift markers left of their computed offset.
   */
  int circle_with = TaskButtonStyler.dpToPx(10);


  public PlanProgressView(@NonNull Context context) {
    this(context, null);
  }

  public PlanProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlanProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void initView(Context context, AttributeSet attrs) {
    view = LayoutInflater.from(context).inflate(R.layout.view_common_plan, this, true);
    ButterKnife.bind(this,view);

    prSchedule.setMax(mMax);
    prSchedule.setProgress(mProgress);
    prSchedule.setSecondaryProgress(mSecondaryProgress);
    width = DeviceInfo.getScreenWidth(getContext()) - TaskButtonStyler.dpToPx(30);

    events = new ArrayList<ScheduleBean.NodeListBean>();

  }

  @Override
  public void handleTypedArray(Context context, AttributeSet attrs) {
    // Reads the MianTitleView styleable at indexes 1, 0 and 2; the defaults are the current
    // fields, which start at 0.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MianTitleView);
    mProgress = ta.getInt(1, mProgress);
    mMax = ta.getInt(0, mMax);
    mSecondaryProgress =
        ta.getInt(2, mSecondaryProgress);
    ta.recycle();
  }

  public void setEvents(List<ScheduleBean.NodeListBean> events) {
    // The stored list grows, but only the passed items are redrawn, because scheduleEvent clears
    // rlEvent first; markers from earlier calls leave the screen while staying in events.
    this.events.addAll(events);

    scheduleEvent(events);
  }

  public void setEvent(int index, ScheduleBean.NodeListBean event) {
    // Unlike setEvents, these overloads redraw every stored event.
    this.events.add(index, event);
    scheduleEvent(this.events);
  }

  public void setEvent(ScheduleBean.NodeListBean event) {
    this.events.add(event);
    scheduleEvent(this.events);
  }

  private void clearEvents() {
    this.events.clear();
  }

  private void scheduleEvent(ScheduleBean.NodeListBean event) {
    List<ScheduleBean.NodeListBean> nodeItems = new ArrayList<>();
    nodeItems.add(event);
    scheduleEvent(nodeItems);
  }

  private void scheduleEvent(List<ScheduleBean.NodeListBean> nodeItems) {
    // Clearing first makes each call a full rebuild, so markers are never duplicated; an empty
    // list leaves rlEvent empty.
    rlEvent.removeAllViews();
    if (nodeItems.size() == 0) {
      return;
    }

    for (int i = 0; i < nodeItems.size(); i++) {
      ScheduleBean.NodeListBean itemsBean = nodeItems.get(i);
      handleEvent(itemsBean);

    }
  }

  private void handleEvent(ScheduleBean.NodeListBean itemsBean) {
    int marginLeft = 0;
    Integer percent = 0;

    if (!TextUtils.isEmpty(itemsBean.getPercent())) {
      // getPercent must hold an integer string, or this throws NumberFormatException; a null or
      // empty percent keeps the marker at offset 0.
      percent = Integer.valueOf(itemsBean.getPercent());

      // The percent becomes a value on the bar's scale: percent 50 with mMax 200 gives 100, which
      // scheduleLeft maps to half the width.
      marginLeft = scheduleLeft(percent * mMax/100);
    }

    RelativeLayout.LayoutParams layoutParams;
    View v;

    // Talk type "1" with coach type "1", or any unmatched pair, gets the blue layout; "1" with "2"
    // gets the help layout; talk type "2" gets the complete layout whatever the coach type.
    if ("1".equals(itemsBean.getTalkType()) && "1".equals(itemsBean.getCoachType())) { // 蓝色 对话
      v = LayoutInflater.from(getContext()).inflate(R.layout.view_common_plan_event_blue, this, false);
    } else if ("1".equals(itemsBean.getTalkType()) && "2".equals(itemsBean.getCoachType())) { // 帮助 辅导
      v = LayoutInflater.from(getContext()).inflate(R.layout.view_common_plan_event_hlep, this, false);
    } else if ("2".equals(itemsBean.getTalkType())) {
      v = LayoutInflater.from(getContext()).inflate(R.layout.view_common_plan_event_complete, this, false);
    } else {
      v = LayoutInflater.from(getContext()).inflate(R.layout.view_common_plan_event_blue, this, false);
    }

    // Adding first lets rlEvent convert the inflated params to its own
    // RelativeLayout.LayoutParams, which the cast on the next line relies on.
    rlEvent.addView(v);
    layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();

    if (percent * mMax / 100 <1 ) { // 判断 是为了不超出区域
      layoutParams.leftMargin = marginLeft - circle_with/2;
    } else {
      layoutParams.leftMargin = marginLeft - circle_with;
    }
    v.setLayoutParams(layoutParams);
    v.setOnClickListener(new ScheduleEventClickListener(itemsBean, v));
    // 不消费触摸事件，交给点击监听处理
    v.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return false;
      }
    });

  }

  /**
   * 计算计划进行到什么位置
   */
  private int scheduleLeft(int progress) {
    // An offset past the bar's end or a negative max clamps to the full width; negative progress
    // or a zero max gives 0, which also keeps the division below from dividing by zero.
    if (progress > mMax || mMax < 0) {
      return width;
    }

    if (progress < 0 || mMax == 0) {
      return 0;
    }


    // The integer math runs left to right: with width 1000, mMax 200 and progress 100,
    // 1000*100/200 = 500, then *100 = 50000, then /100 = 500.
    progress = width * 100 / mMax * progress / 100;
    return progress;
  }

  class ScheduleEventClickListener implements OnClickListener {
    private ScheduleBean.NodeListBean event;
    private View anchor;
    PlanTeacherEventPopup popup;

    public ScheduleEventClickListener(ScheduleBean.NodeListBean event, View anchor) {
      this.event = event;
      this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
      if (anchor != null) {
        // A new popup is built on each click and shown above the marker.
        popup = new PlanTeacherEventPopup(getContext(), R.layout.pop_plan_teacher_event);

        if (TextUtils.equals(event.getTalkType(),
            "2")) {     // talkType 2 辅导，1表示对话 ；coachType 辅导类型 1 阶段汇报，2表示最终汇报
          popup.setContent("辅导");
        } else if (TextUtils.equals(event.getTalkType(), "1")) {
          // With talk type "1" and a coach type other than "1" or "2", no content is set before
          // the popup shows.
          if (TextUtils.equals(event.getCoachType(), "1")) {
            popup.setContent("阶段汇报");
          } else if (TextUtils.equals(event.getCoachType(), "2")) {
            popup.setContent("最终汇报");
          }
        } else {

          popup.setContent(event.getContent());
        }

        popup.showAtAnchor(anchor, PopupPosition.Side.TOP);
      }
    }
  }

  public TextView getTvInterval() {
    return tvInterval;
  }

  public ImageView getIvSchedule() {
    return ivSchedule;
  }

  public LinearLayout getLlScheduleSign() {
    return llScheduleSign;
  }

  public ProgressBar getPrSchedule() {
    return prSchedule;
  }

  public RelativeLayout getRlEvent() {
    return rlEvent;
  }

  public RelativeLayout getLlSchedule() {
    return llSchedule;
  }

  /**
   * Call setmMax first: the label width is computed from the current mMax, and setmMax alone does
   * not reposition the label.
   */
  public PlanProgressView setmProgress(int progress) {
    this.mProgress = progress;
    int lift = scheduleLeft(progress);
    ViewGroup.LayoutParams layoutParams = tvInterval.getLayoutParams();
    // The label width is the pixel offset less 30 raw pixels, not dp.
    layoutParams.width = lift - 30;
    tvInterval.setLayoutParams(layoutParams);
    prSchedule.setProgress(progress);
    return this;
  }

  public PlanProgressView setmMax(int max) {
    this.mMax = max;
    prSchedule.setMax(max);
    return this;
  }
}
