/*
 * Styles Android text views and button containers to match numeric status strings from task and
 * user records, setting text, colour, background, visibility and click behaviour. Each status pair
 * works the same way: the String form skips empty input, parses it and hands the int to a setter,
 * where 1 picks the "on" look and any other number the "off" look. Task rows go either through
 * dispatchTaskButtons into one of two status trees, or through bindTaskByPublicStatus into a third
 * tree that styles an action view by mode via applyButtonStyle (active look) or applyButtonMode
 * (inactive look, with taps swallowed by disableClick). The static primaryMode and secondaryMode
 * fields are shared by every caller and decide which look the audit-label helpers apply. Unit
 * conversion and keyboard helpers sit alongside.
 */
package com.garteno.spic.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;

/**
 * @Description: 任务详情按钮
 */
public final class TaskButtonStyler {

  /**
   * Mode numbers read by the mode-based helpers below; applyButtonMode and applyButtonStyle test 0
   * and 1 as literals, so these values must stay 0 and 1 for MODE_NORMAL and MODE_GRAYED to keep
   * matching.
   */
  public static final int MODE_NORMAL = 0;
  public static final int MODE_GRAYED = 1;
  public static final int MODE_BORDERED = 2;
  public static final int MODE_OUTLINED = 3;

  /**
   * Mutable process-wide setting: applyAuditLabel always styles with this value, and
   * applyModeStyleA/B compare against it, so changing it alters every label styled afterwards.
   * Defaults to 1.
   */
  public static int primaryMode = MODE_GRAYED;
  /**
   * Left at the int default 0 (the same value as MODE_NORMAL) unless assigned; compared before
   * primaryMode in applyModeStyleA and after it in applyModeStyleB, so if both fields are set
   * equal, A takes the secondary look and B the primary look.
   */
  public static int secondaryMode;

  /**
   * px转dp
   */
  public static float pxToDp(float pxValue) {
    // Uses the system display metrics, not a context's, and divides by densityDpi/160; at 320 dpi
    // the divisor is 2, so 30 px gives 15 dp.
    return pxValue / (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
  }

  /**
   * dp转为px
   */
  public static int dpToPx(int dp) {
    // Rounds to the nearest pixel: density 1.5 and 5 dp give 7.5, which rounds to 8 px.
    return Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
  }

  /**
   * 将sp值转换为px值
   */
  public static int spToPx(Context context, float spValue) {
    // applyDimension multiplies by scaledDensity (which includes the user font scale) and the int
    // cast truncates: 14 sp at scaledDensity 2.75 gives 38.5, returned as 38.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
        context.getResources().getDisplayMetrics());
  }

  /**
   * 将px值转换为sp值
   */
  public static float pxToSp(Context context, float pxValue) {
    // Inverse of spToPx without rounding: 42 px at scaledDensity 3.0 gives 14.0 sp.
    return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
  }

  /**
   * 隐藏输入法
   */
  public static void hideKeyboard(Activity context) {
    // Requires an Activity so its window can supply the token; the activity must have a window
    // with a decor view or the second call fails.
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The decor view's token belongs to the whole window, so the keyboard is dismissed whichever
    // field currently has focus; flag 0 requests no special hide behaviour.
    imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
  }

  /**
   * 关注/取消关注 状态改变
   */
  public static void setFollowStateText(TextView tvFollow, String status) {
    // Empty or null status leaves the view untouched; a non-numeric string such as "x" makes
    // Integer.valueOf throw NumberFormatException, which is not caught here. Every *Text wrapper
    // below follows this same pattern.
    if (!TextUtils.isEmpty(status)) {
      setFollowState(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Status 1 shows the followed text on the filled sign_up_ed background; any other value,
   * including 0, 2 or negatives, shows the follow text in main_color on the outlined background.
   * Clickability is not touched, unlike the sign-up setters.
   */
  public static void setFollowState(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    if (status == 1) {
      // 已关注
      tvFollow.setText(resources.getString(R.string.common_follow_ed));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_ed));
    } else {
      Context context = tvFollow.getContext();
      tvFollow.setText(context.getString(R.string.common_follow));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(context.getResources().getDrawable(R.drawable.task_list_sign_up));
    }
  }

  /**
   * String form of setVisibilityFlag, with the same empty-skip and parse rule as
   * setFollowStateText.
   */
  public static void setVisibilityFlagText(TextView tvFollow, String status) {
    if (!TextUtils.isEmpty(status)) {
      setVisibilityFlag(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Only exactly 1 shows the view; every other number uses GONE, so the view also gives up its
   * layout space.
   */
  public static void setVisibilityFlag(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    if (status == 1) {
      tvFollow.setVisibility(View.VISIBLE);
    } else {
      tvFollow.setVisibility(View.GONE);
    }
  }

  /**
   * 拜师/拜师中 状态改变
   */
  public static void setGoTeacherStateText(TextView tvFollow, String status) {
    // String form of setGoTeacherState; empty input keeps the current text and clickability.
    if (!TextUtils.isEmpty(status)) {
      setGoTeacherState(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Same look as setFollowState except that the on state uses the grey drawable and switches
   * clicking off, while the off state switches it back on, so a view can move between states
   * repeatedly.
   */
  public static void setGoTeacherState(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    if (status == 1) {
      tvFollow.setText(resources.getString(R.string.common_go_teacher_ed));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_gary));
      // setClickable(false) stops the view itself responding to taps; the listener stays attached
      // and returns with setClickable(true) in the other branch.
      tvFollow.setClickable(false);
    } else {
      Context context = tvFollow.getContext();
      tvFollow.setText(context.getString(R.string.common_go_teacher));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(context.getResources().getDrawable(R.drawable.task_list_sign_up));
      tvFollow.setClickable(true);
    }
  }

  /**
   * 报名状态 状态改变
   */
  public static void setSignUpStateText(TextView tvFollow, String status) {
    // String form of setSignUpState with the usual empty-skip and parse rule.
    if (!TextUtils.isEmpty(status)) {
      setSignUpState(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Status 1 shows the signed-up text, grey background and no clicks; anything else restores the
   * sign-up text, main_color and clicks.
   */
  public static void setSignUpState(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    if (status == 1) {
      tvFollow.setText(resources.getString(R.string.common_sign_up_ed));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_gary));
      // Clickability is set last, after the visual changes, so both branches leave the view in a
      // consistent state whatever it was before.
      tvFollow.setClickable(false);
    } else {
      Context context = tvFollow.getContext();
      tvFollow.setText(context.getString(R.string.common_sign_up));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(context.getResources().getDrawable(R.drawable.task_list_sign_up));
      tvFollow.setClickable(true);
    }
  }

  /**
   * 按状态显示给定的文字资源
   */
  public static void setTextResStateText(TextView tvFollow, String status, @StringRes int onText, @StringRes int offText) {
    // Generic String form used by the task trees below, which pass the literal "2" to force the
    // off branch or "1" to force the on branch.
    if (!TextUtils.isEmpty(status)) {
      setTextResState(tvFollow, Integer.valueOf(status), onText, offText);
    }
  }

  /**
   * Same layout as setSignUpState but with caller-supplied string resources: with status 2, onText
   * A and offText B, the view shows B in main_color on task_list_sign_up and is clickable; with
   * status 1 it shows A in white on the grey drawable and is not clickable.
   */
  public static void setTextResState(TextView tvFollow, int status, @StringRes int onText, @StringRes int offText) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    if (status == 1) {
      tvFollow.setText(resources.getString(onText));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_gary));
      tvFollow.setClickable(false);
    } else {
      Context context = tvFollow.getContext();
      tvFollow.setText(context.getString(offText));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(context.getResources().getDrawable(R.drawable.task_list_sign_up));
      tvFollow.setClickable(true);
    }
  }

  /**
   * 报名状态 状态改变
   */
  public static void setCancelStateText(TextView tvFollow, String status) {
    // String form of setCancelState; used by applyTaskAuditStatus with the record's hasApply
    // value.
    if (!TextUtils.isEmpty(status)) {
      setCancelState(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Status 1 shows the cancel text on the filled sign_up_ed background with clicks off; any other
   * value shows the plain sign-up text with clicks on.
   */
  public static void setCancelState(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    if (status == 1) {
      tvFollow.setText(resources.getString(R.string.common_sign_up_cancle));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_ed));
      tvFollow.setClickable(false);
    } else {
      Context context = tvFollow.getContext();
      tvFollow.setText(context.getString(R.string.common_sign_up));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(context.getResources().getDrawable(R.drawable.task_list_sign_up));
      tvFollow.setClickable(true);
    }
  }

  /**
   * Picks a button look from a related user's status string; item must be non-null because
   * getStatus is read before any check on it.
   */
  public static void setRelationStatus(TextView tvFollow, UserGetRelationUserInfos.UserListBean item) {
    if (tvFollow == null) {
      return;
    }
    // Status is compared as text, so "01" or " 1" match no case below.
    String statusInterger = item.getStatus();
    if (StringUtils.isEmpty(statusInterger)) {
      return;
    }
    // The view is made visible before the switch, so a status outside "1" to "4", such as "5",
    // leaves it visible with whatever text it already had.
    tvFollow.setVisibility(View.VISIBLE);
    // A String switch uses equals, so this only runs on non-null values; the empty check above
    // returns first for empty input.
    switch (statusInterger) {
      case "1":
        // Case "1" shows the remind/reminded look driven by hasRemind; case "3" shows the
        // teacher-apply look driven by hasApply.
        setNotifyStateText(tvFollow, item.getHasRemind());
        break;
      // Cases "2" and "4" hide the button entirely and leave its text as it was.
      case "2":
        tvFollow.setVisibility(View.GONE);
        break;
      case "3":
        setGoTeacherStateText(tvFollow, item.getHasApply());
        break;
      case "4":
        tvFollow.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * 提醒/已提醒 状态改变
   */
  public static void setNotifyStateText(TextView tvFollow, String status) {
    // String form of setNotifyState; empty hasRemind leaves the view as it was.
    if (!TextUtils.isEmpty(status)) {
      setNotifyState(tvFollow, Integer.valueOf(status));
    }
  }

  /**
   * Changes only text, colour and background; clickability and listeners are left alone, so a
   * reminded button still accepts taps.
   */
  public static void setNotifyState(TextView tvFollow, int status) {
    if (tvFollow == null) {
      return;
    }
    Resources resources = tvFollow.getContext().getResources();
    // Status 1 gives white text on the grey drawable; any other value gives main_color on the
    // outlined drawable.
    if (status == 1) {
      tvFollow.setText(resources.getString(R.string.common_notify_ed));
      tvFollow.setTextColor(resources.getColor(R.color.white_main_bg));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up_gary));
    } else {
      tvFollow.setText(resources.getString(R.string.common_notify));
      tvFollow.setTextColor(resources.getColor(R.color.main_color));
      tvFollow.setBackground(resources.getDrawable(R.drawable.task_list_sign_up));
    }
  }

  /**
   * 绑定任务状态按钮
   */
  public static void bindTaskButtons(TaskGetTaskListModel.TaskListBean taskBean, View tvTaskState, TextView tvTaskOk) {
    // The view passed here as tvTaskState goes into the extend slot, and the state-label slot
    // receives null, so through this entry no status label text is written.
    bindTaskButtonsWithViews(taskBean, null, tvTaskState, tvTaskOk);
  }

  /**
   * Always dispatches with confirm "1", so it always reaches applyTaskAuditStatus.
   */
  public static void bindTaskButtonsWithViews(TaskGetTaskListModel.TaskListBean taskBean, TextView tvTaskState, View tvTaskExtend, TextView tvTaskOk) {
    dispatchTaskButtons("1", taskBean, tvTaskState, tvTaskExtend, tvTaskOk);
  }

  /**
   * confirm "1" routes to applyTaskAuditStatus and "2" to applyTaskStatusText; any other value,
   * including null, does nothing.
   */
  public static void dispatchTaskButtons(String confirm, TaskGetTaskListModel.TaskListBean taskBean, TextView tvTaskState, View tvTaskExtend, TextView tvTaskOk) {
    if ("1".equals(confirm)) {
      // The extend slot may be any View; only a TextView is passed on, while any other view or
      // null becomes null so the trees skip it.
      if (tvTaskExtend instanceof TextView) {
        applyTaskAuditStatus(taskBean, tvTaskState, (TextView) tvTaskExtend, tvTaskOk);
      } else {
        applyTaskAuditStatus(taskBean, tvTaskState, null, tvTaskOk);
      }
    } else if ("2".equals(confirm)) {
      if (tvTaskExtend instanceof TextView) {
        applyTaskStatusText(taskBean, tvTaskState, (TextView) tvTaskExtend, tvTaskOk);
      } else {
        applyTaskStatusText(taskBean, tvTaskState, null, tvTaskOk);
      }
    }
  }

  /**
   * Status tree for a task the user owns or views: sets a coloured label on tvTaskState and,
   * mainly when isSelftask is "2", shows edit/close/restart/ok buttons. Every branch only sets
   * VISIBLE, so a recycled view skipped by a branch keeps its earlier text and visibility.
   */
  private static void applyTaskStatusText(TaskGetTaskListModel.TaskListBean taskBean, TextView tvTaskState, TextView tvTaskExtend, TextView tvTaskOk) {
    // Resources come from the extend view when present, otherwise from tvTaskOk, so at least one
    // of the two must be non-null or this line throws NullPointerException.
    Resources resources = (tvTaskExtend != null ? tvTaskExtend : tvTaskOk).getContext().getResources();
    // result "1" is tested before taskStatus, so such a record shows only the ok label whatever
    // its task status, and no buttons are touched.
    if ("1".equals(taskBean.getResult())) {// 完成
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
        tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else {
      // The buttons here and below go through setTextResStateText with "2", which takes the off
      // branch: main_color text, outlined background, clickable.
      if ("3".equals(taskBean.getTaskStatus())) {// 进行中
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_sign_up_doing));
          tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // The extend and ok buttons appear only when isSelftask equals "2"; for any other value,
        // including null, they stay as they were.
        if (tvTaskExtend != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskExtend, "2", R.string.common_edit, R.string.common_edit);
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskOk, "2", R.string.common_closed, R.string.common_closed);
          tvTaskOk.setVisibility(View.VISIBLE);
        }
      } else if ("5".equals(taskBean.getTaskStatus())) {// 报名结束
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_sign_up_done));
          tvTaskState.setTextColor(resources.getColor(R.color.gray_color_bg_666666));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskExtend != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskExtend, "2", R.string.common_edit, R.string.common_edit);
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskOk, "2", R.string.common_closed, R.string.common_closed);
          tvTaskOk.setVisibility(View.VISIBLE);
        }
      } else if ("7".equals(taskBean.getTaskStatus())) {// 执行阶段
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.col_2e72af));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskOk, "2", R.string.common_edit, R.string.common_edit);
          tvTaskOk.setVisibility(View.VISIBLE);
        }
      } else if ("11".equals(taskBean.getTaskStatus())) {// 完成阶段
        if ("2".equals(taskBean.getResult())) {// 放弃
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_cancle));
            tvTaskState.setTextColor(resources.getColor(R.color.task_orange_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("1".equals(taskBean.getResult())) {// 完成
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
            tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("3".equals(taskBean.getResult())) {
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_done));
            tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
          if (tvTaskExtend != null && "2".equals(taskBean.getIsSelftask())) {
            setTextResStateText(tvTaskExtend, "2", R.string.common_edit, R.string.common_edit);
            tvTaskExtend.setVisibility(View.VISIBLE);
          }
          // Shows the ok text as a clickable outlined button for every viewer, owner or not.
          if (tvTaskOk != null) {
            setTextResStateText(tvTaskOk, "2", R.string.common_ok, R.string.common_ok);
            tvTaskOk.setVisibility(View.VISIBLE);
          }
        }
      } else if ("9".equals(taskBean.getTaskStatus())) {// 失效
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_closed));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskExtend != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskExtend, "2", R.string.common_edit, R.string.common_edit);
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null && "2".equals(taskBean.getIsSelftask())) {
          setTextResStateText(tvTaskOk, "2", R.string.common_restart, R.string.common_restart);
          tvTaskOk.setVisibility(View.VISIBLE);
        }
      } else if ("12".equals(taskBean.getTaskStatus())) {// 拒绝
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_reject));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Status tree for a task the user applied to: the label follows taskStatus, and within statuses
   * 3 and 5 it also follows auditStatus, with buttons driven by the record's hasApply, hasRemind
   * and hasComment flags. Like applyTaskStatusText it only ever sets VISIBLE.
   */
  private static void applyTaskAuditStatus(TaskGetTaskListModel.TaskListBean taskBean, TextView tvTaskState, TextView tvTaskExtend, TextView tvTaskOk) {
    // Same resource lookup as in applyTaskStatusText: tvTaskExtend and tvTaskOk must not both be
    // null.
    Resources resources = (tvTaskExtend != null ? tvTaskExtend : tvTaskOk).getContext().getResources();
    // result "1" wins over every taskStatus and audit value and leaves both buttons untouched.
    if ("1".equals(taskBean.getResult())) {// 完成
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
        tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else if ("3".equals(taskBean.getTaskStatus())) {// 报名/审核阶段
      if ("1".equals(taskBean.getAuditStatus())) {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // The ok button becomes visible before its text is set; if hasApply is empty the text step
        // is skipped and the button shows its previous text.
        if (tvTaskOk != null) {
          tvTaskOk.setVisibility(View.VISIBLE);
          setCancelStateText(tvTaskOk, taskBean.getHasApply());
        }
        if (tvTaskExtend != null) {
          // The extend view carries the remind/reminded look, so it keeps its own click listener,
          // unlike the cancel button.
          setNotifyStateText(tvTaskExtend, taskBean.getHasRemind());
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
      } else if ("2".equals(taskBean.getAuditStatus())) {
        // 已被选
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // Passing "1" forces the on branch: the chosen text in white on the grey drawable with
        // clicks off.
        if (tvTaskOk != null) {
          tvTaskOk.setVisibility(View.VISIBLE);
          setTextResStateText(tvTaskOk, "1", R.string.mine_my_teacher_list_type_doing_throgh, R.string.mine_my_teacher_list_type_doing_throgh);
        }
      } else if ("3".equals(taskBean.getAuditStatus())) {
        // 被拒绝了
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.gray_color_bg_666666));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      } else if ("4".equals(taskBean.getAuditStatus())) {// 补充资料
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_add_data));
          tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // Same cancel button as the first audit case, driven by hasApply.
        if (tvTaskOk != null) {
          tvTaskOk.setVisibility(View.VISIBLE);
          setCancelStateText(tvTaskOk, taskBean.getHasApply());
          tvTaskOk.setVisibility(View.VISIBLE);
        }
        if (tvTaskExtend != null) {
          // "2" forces the off branch, so the extend view becomes a clickable outlined button
          // showing the add-data text.
          setTextResStateText(tvTaskExtend, "2", R.string.mine_my_teacher_list_type_doing_add_data, R.string.mine_my_teacher_list_type_doing_add_data);
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
      } else if ("6".equals(taskBean.getAuditStatus())) {
      }
    } else if ("5".equals(taskBean.getTaskStatus())) {// 报名结束
      if ("1".equals(taskBean.getAuditStatus())) {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          setCancelStateText(tvTaskOk, taskBean.getHasApply());
          tvTaskOk.setVisibility(View.VISIBLE);
        }
        if (tvTaskExtend != null) {
          setNotifyStateText(tvTaskExtend, taskBean.getHasRemind());
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
      } else if ("2".equals(taskBean.getAuditStatus())) {
        // 已拜师
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      } else if ("3".equals(taskBean.getAuditStatus())) {
        // 被拒绝了
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.gray_color_bg_666666));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      } else if ("4".equals(taskBean.getAuditStatus())) {// 补充资料
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_add_data));
          tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          tvTaskOk.setVisibility(View.VISIBLE);
          setCancelStateText(tvTaskOk, taskBean.getHasApply());
          tvTaskOk.setVisibility(View.VISIBLE);
        }
        if (tvTaskExtend != null) {
          setTextResStateText(tvTaskExtend, "2", R.string.mine_my_teacher_list_type_doing_add_data, R.string.mine_my_teacher_list_type_doing_add_data);
          tvTaskExtend.setVisibility(View.VISIBLE);
        }
      }
    } else if ("7".equals(taskBean.getTaskStatus())) {// 执行阶段
      if ("2".equals(taskBean.getAuditStatus())) {
        // 已被选
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.col_2e72af));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      } else {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      }
    } else if ("11".equals(taskBean.getTaskStatus())) {// 完成阶段
      if ("2".equals(taskBean.getAuditStatus())) {
        if ("2".equals(taskBean.getResult())) {// 放弃
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_cancle));
            tvTaskState.setTextColor(resources.getColor(R.color.task_orange_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("1".equals(taskBean.getResult())) {// 完成
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
            tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("3".equals(taskBean.getResult())) {
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_done));
            tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        }
        // The comment button shows the commented text (grey, unclickable) when hasComment is "1",
        // the comment-now text (clickable) for any other non-empty value, and is made visible with
        // its old text when hasComment is empty.
        if (tvTaskOk != null) {
          setTextResStateText(tvTaskOk, taskBean.getHasComment(), R.string.common_comment_ed, R.string.common_comment_doing);
          tvTaskOk.setVisibility(View.VISIBLE);
        }
      } else {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
      }
    } else if ("9".equals(taskBean.getTaskStatus())) {// 失效
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_closed));
        tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else if ("12".equals(taskBean.getTaskStatus())) {// 拒绝
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_reject));
        tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else if ("2".equals(taskBean.getTaskStatus())) {// 审核中
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
        tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * tvTaskState must be non-null because it is hidden before binding; the binder then receives it
   * as the extend view, which only the audit "4" path makes visible again.
   */
  public static void hideAndBindTask(TaskGetTaskListModel.TaskListBean taskBean, View tvTaskState, View tvTaskOk) {
    tvTaskState.setVisibility(View.GONE);
    // Always uses MODE_BORDERED, so buttons get the task_list_sign_up / task_list_sign_up_gary
    // drawables.
    bindTaskByPublicStatus(MODE_BORDERED, taskBean, tvTaskState, tvTaskOk);
  }

  /**
   * Checks the task's publicity before styling: when publicStatus is "2", only a record with
   * isSelectMentee "1" gets a styled button; otherwise the button and its parent are hidden.
   */
  public static void bindTaskByPublicStatus(int mode, TaskGetTaskListModel.TaskListBean taskBean, View tvTaskState, View tvTaskOk) {
    // equalsIgnoreCase with a digit literal behaves like equals; a null publicStatus goes to the
    // else branch and is styled normally.
    if ("2".equalsIgnoreCase(taskBean.getPublicStatus())) {
      if ("1".equalsIgnoreCase(taskBean.getIsSelectMentee())) {
        // Both calls pass null as the label, so only tvTaskOk and the extend view (the caller's
        // tvTaskState) can change.
        applyTaskStatusByMode(mode, taskBean, null, tvTaskState, tvTaskOk);
      } else {
        // The parent is cast to ViewGroup, so tvTaskOk must be attached to a ViewGroup parent,
        // which is always true inside a layout; hiding the parent removes the whole button area.
        tvTaskOk.setVisibility(View.GONE);
        ((ViewGroup) tvTaskOk.getParent()).setVisibility(View.GONE);
      }
    } else {
      applyTaskStatusByMode(mode, taskBean, null, tvTaskState, tvTaskOk);
    }
  }

  /**
   * Third status tree: tvTaskOk gets its text and look from applyButtonStyle for actions still
   * open or applyButtonMode for closed ones, both styled by mode; the label, if non-null, follows
   * the same colours as the other trees.
   */
  private static void applyTaskStatusByMode(int mode, TaskGetTaskListModel.TaskListBean taskBean, TextView tvTaskState, View tvTaskExtend, View tvTaskOk) {
    // Context comes from tvTaskOk, so it must be non-null even though later branches also test it;
    // some calls further down rely on this and skip the test.
    Context context = tvTaskOk.getContext();
    Resources resources = context.getResources();
    // result "1" returns after setting only the label; with the null label passed in by
    // bindTaskByPublicStatus, such a record leaves tvTaskOk unchanged.
    if ("1".equals(taskBean.getResult())) {// 完成
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
        tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else if ("3".equalsIgnoreCase(taskBean.getTaskStatus())) {// 报名/审核阶段
      if ("1".equalsIgnoreCase(taskBean.getAuditStatus())) {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_cancle_sign_up));
        }
      } else if ("2".equalsIgnoreCase(taskBean.getAuditStatus())) {
        // 已被选
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_done_throgh));
        }
      } else if ("3".equalsIgnoreCase(taskBean.getAuditStatus())) {
        // 被拒绝了
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_not_throgh));
        }
      } else if ("4".equalsIgnoreCase(taskBean.getAuditStatus())) {// 补充资料
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_add_data));
          tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // In MODE_OUTLINED the button asks for more information and the extend view is left as is;
        // in any other mode the button offers cancelling and the extend view is shown.
        if (mode != MODE_OUTLINED) {
          if (tvTaskOk != null) {
            applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_cancle_sign_up));
          }
          if (tvTaskExtend != null) {
            tvTaskExtend.setVisibility(View.VISIBLE);
          }
        } else {
          applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_further_information));
        }
      } else if ("6".equals(taskBean.getAuditStatus())) {
        if (tvTaskOk != null) {
          applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_sign_up));
        }
      }
    } else if ("5".equalsIgnoreCase(taskBean.getTaskStatus())) {// 报名结束
      if ("1".equalsIgnoreCase(taskBean.getAuditStatus())) {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_cancle_sign_up));
        }
      } else if ("2".equalsIgnoreCase(taskBean.getAuditStatus())) {
        // 已拜师
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_done_throgh));
        }
      } else if ("3".equalsIgnoreCase(taskBean.getAuditStatus())) {
        // 被拒绝了
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_not_throgh));
          tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        // Unlike its siblings this call has no null test and relies on tvTaskOk being non-null,
        // which the context lookup above already requires.
        applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_not_throgh));
      } else if ("4".equalsIgnoreCase(taskBean.getAuditStatus())) {// 补充资料
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_add_data));
          tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (mode != MODE_OUTLINED) {
          if (tvTaskOk != null) {
            applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_cancle_sign_up));
          }
          if (tvTaskExtend != null) {
            tvTaskExtend.setVisibility(View.VISIBLE);
          }
        } else {
          applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_further_information));
        }
      } else if ("6".equals(taskBean.getAuditStatus())) {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
        }
      } else {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
        }
      }
    } else if ("7".equalsIgnoreCase(taskBean.getTaskStatus())) {// 执行阶段
      if ("2".equalsIgnoreCase(taskBean.getAuditStatus())) {
        // 已被选
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_ing));
          tvTaskState.setTextColor(resources.getColor(R.color.col_2e72af));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_done_throgh));
        }
      } else if ("6".equals(taskBean.getAuditStatus())) {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
        }
      } else {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_not_throgh));
        }
      }
    } else if ("11".equalsIgnoreCase(taskBean.getTaskStatus())) {// 完成阶段
      if ("2".equalsIgnoreCase(taskBean.getAuditStatus())) {
        if ("2".equalsIgnoreCase(taskBean.getResult())) {// 放弃
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_cancle));
            tvTaskState.setTextColor(resources.getColor(R.color.task_orange_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("1".equalsIgnoreCase(taskBean.getResult())) {// 完成
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_ok));
            tvTaskState.setTextColor(resources.getColor(R.color.task_green_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        } else if ("3".equalsIgnoreCase(taskBean.getResult())) {
          if (tvTaskState != null) {
            tvTaskState.setText(resources.getString(R.string.mine_my_task_item_status_done));
            tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
            tvTaskState.setVisibility(View.VISIBLE);
          }
        }
        if ("6".equals(taskBean.getAuditStatus())) {
          if (tvTaskOk != null) {
            applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
          }
        } else if ("1".equalsIgnoreCase(taskBean.getHasComment())) {
          if (tvTaskOk != null) {
            applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_comment_ed));
          }
        } else if ("2".equalsIgnoreCase(taskBean.getHasComment())) {
          if (tvTaskOk != null) {
            applyButtonStyle(mode, tvTaskOk, context.getString(R.string.common_comment_doing));
          }
        }
      } else {
        if (tvTaskState != null) {
          tvTaskState.setText(resources.getString(R.string.common_sign_up_done));
          tvTaskState.setTextColor(resources.getColor(R.color.task_bule_bg));
          tvTaskState.setVisibility(View.VISIBLE);
        }
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
        }
      }
    } else if ("9".equalsIgnoreCase(taskBean.getTaskStatus())) {// 失效
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_closed));
        tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
        tvTaskState.setVisibility(View.VISIBLE);
      }
      if ("6".equals(taskBean.getAuditStatus())) {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.common_sign_up_done));
        }
      } else {
        if (tvTaskOk != null) {
          applyButtonMode(mode, tvTaskOk, context.getString(R.string.mine_my_teacher_list_type_closed));
        }
      }
    } else if ("12".equals(taskBean.getTaskStatus())) {// 拒绝
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_reject));
        tvTaskState.setTextColor(resources.getColor(R.color.col_b3b3b3));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    } else if ("2".equals(taskBean.getTaskStatus())) {// 审核中
      if (tvTaskState != null) {
        tvTaskState.setText(resources.getString(R.string.mine_my_teacher_list_type_doing_review_ing));
        tvTaskState.setTextColor(resources.getColor(R.color.task_yellow_bg));
        tvTaskState.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Inactive look: sets the text, a white text colour and a grey or neutral background depending
   * on mode, then replaces the click listener. target is either a TextView or a container holding
   * tv_sign_up and possibly iv_pand.
   */
  private static void applyButtonMode(int mode, View target, String text) {
    // Mode 0: a TextView target gets only text and colour and keeps its background; a container
    // also gets the fragment_main_task_sign_up_nol drawable and hides its iv_pand icon.
    if (mode == 0) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      } else {
        // tv_sign_up is looked up inside the container; if it is absent or not a TextView the text
        // is skipped but the background still changes.
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
        }
        target.setBackground(target.getContext().getResources().getDrawable(R.drawable.fragment_main_task_sign_up_nol));
        v = target.findViewById(R.id.iv_pand);
        if (v instanceof ImageView) {
          v.setVisibility(View.GONE);
        }
      }
      // Every branch ends here, so an inactive button keeps consuming taps with no effect until a
      // caller sets a new listener.
      disableClick(target);
    } else if (mode == 1) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
        ((TextView) target).setBackgroundColor(((TextView) target).getContext().getResources().getColor(R.color.gray_color_bg_999999));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
        }
        target.setBackgroundColor(target.getContext().getResources().getColor(R.color.gray_color_bg_999999));
      }
      disableClick(target);
    } else if (mode == MODE_BORDERED || mode == MODE_OUTLINED) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(((TextView) target).getContext().getResources().getColor(R.color.white_text_FFFFFF));
        ((TextView) target).setBackground(((TextView) target).getContext().getResources().getDrawable(R.drawable.task_list_sign_up_gary));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(((TextView) v).getContext().getResources().getColor(R.color.white_text_FFFFFF));
        }
        target.setBackground(target.getContext().getResources().getDrawable(R.drawable.task_list_sign_up_gary));
      }
      disableClick(target);
    } else {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setBackgroundColor((target.getContext().getResources().getColor(R.color.gray_color_bg_999999)));
        }
        target.setBackground(target.getContext().getResources().getDrawable(R.drawable.fragment_main_task_sign_up_nol));
      }
      disableClick(target);
    }
  }

  /**
   * Active look, the counterpart of applyButtonMode for actions still open. It sets no click
   * listener, so a view earlier passed through disableClick stays inert until the caller attaches
   * one again.
   */
  private static void applyButtonStyle(int mode, View target, String text) {
    // Mode 0: white text, with the fragment_main_task_sign_up drawable for containers.
    if (mode == 0) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
          // The icon lookup happens only when tv_sign_up was found, and it compares the text just
          // set against the common_sign_up string, so the icon appears only when text equals that
          // string; this method never hides it, which mode 0 of applyButtonMode does.
          View icon = target.findViewById(R.id.iv_pand);
          if (icon instanceof ImageView
              && target.getContext().getString(R.string.common_sign_up).equals(((TextView) v).getText().toString())) {
            icon.setVisibility(View.VISIBLE);
          }
        }
        target.setBackground(target.getContext().getResources().getDrawable(R.drawable.fragment_main_task_sign_up));
      }
    } else if (mode == 1) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
        ((TextView) target).setBackgroundColor(((TextView) target).getContext().getResources().getColor(R.color.main_color));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
        }
        target.setBackgroundColor(target.getContext().getResources().getColor(R.color.main_color));
      }
    } else if (mode == MODE_BORDERED || mode == MODE_OUTLINED) {
      if (target instanceof TextView) {
        ((TextView) target).setText(text);
        ((TextView) target).setBackground(target.getContext().getResources().getDrawable(R.drawable.task_list_sign_up));
        ((TextView) target).setTextColor(target.getContext().getResources().getColor(R.color.main_color));
      } else {
        View v = target.findViewById(R.id.tv_sign_up);
        if (v instanceof TextView) {
          ((TextView) v).setText(text);
          ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.main_color));
        }
        target.setBackground(target.getContext().getResources().getDrawable(R.drawable.task_list_sign_up));
      }
    } else {
      View v = target.findViewById(R.id.tv_sign_up);
      if (v instanceof TextView) {
        ((TextView) v).setText(text);
        ((TextView) v).setTextColor(target.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      }
      target.setBackground(target.getContext().getResources().getDrawable(R.drawable.fragment_main_task_sign_up));
    }
  }

  private static void disableClick(View target) {
    // setOnClickListener also makes the view clickable, so taps are consumed by this empty lambda
    // instead of passing through, and the previous listener is discarded.
    target.setOnClickListener(v -> {});
  }

  /**
   * Uses the shared primaryMode, so with the defaults (primary 1, secondary 0) the label takes the
   * primary looks.
   */
  public static String applyAuditLabel(TextView label, String status) {
    return applyAuditLabelMode(primaryMode, label, status);
  }

  /**
   * Writes a fixed literal label for an audit status and returns a code: "6" for status 6 and for
   * any unlisted value including null, "4" for status 4, and "0" for statuses 1 to 3. The "0"
   * results use applyModeStyleA, which disables clicks, while "6" and "4" use applyModeStyleB,
   * which leaves the listener in place.
   */
  public static String applyAuditLabelMode(int mode, TextView label, String status) {
    // equalsIgnoreCase accepts null and returns false, so a null status drops through to the final
    // else and is treated like "6".
    if ("6".equalsIgnoreCase(status)) {
      label.setText("拜师");
      applyModeStyleB(label, mode);
      return "6";
    } else {
      if ("1".equalsIgnoreCase(status)) { // 审核中
        label.setText("审核中");
        applyModeStyleA(label, mode);
      } else if ("2".equalsIgnoreCase(status)) { // 已拜师
        label.setText("已拜师");
        applyModeStyleA(label, mode);
      } else if ("3".equalsIgnoreCase(status)) { // 已拒绝
        label.setText("已拒绝");
        applyModeStyleA(label, mode);
      } else if ("4".equalsIgnoreCase(status)) {// 补充资料
        label.setText("补充资料");
        applyModeStyleB(label, mode);
        return "4";
      } else {
        label.setText("拜师");
        applyModeStyleB(label, mode);
        return "6";
      }
    }
    // Reached only by the 1, 2 and 3 branches, since every other path returns earlier.
    return "0";
  }

  /**
   * Closed look: mode equal to secondaryMode gives the teacher_details grey drawable and otherwise
   * mode equal to primaryMode gives task_list_sign_up_gary. A mode matching neither keeps the
   * current colours, yet clicks are still disabled.
   */
  public static void applyModeStyleA(TextView label, int mode) {
    // secondaryMode is tested first, so when both fields hold the same value this branch wins;
    // with the defaults, mode 0 lands here and mode 1 in the next branch.
    if (mode == secondaryMode) {
      label.setTextColor(label.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      label.setBackgroundDrawable(label.getContext().getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
    } else if (mode == primaryMode) {
      label.setTextColor(label.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      label.setBackground(label.getContext().getResources().getDrawable(R.drawable.task_list_sign_up_gary));
    }
    // Applies whatever the mode, so every label styled by this method swallows taps.
    disableClick(label);
  }

  /**
   * Open look: primaryMode gives the filled sign_up_ed drawable and secondaryMode the
   * chat_person_details drawable; the click listener is not changed, and a mode matching neither
   * field changes nothing.
   */
  public static void applyModeStyleB(TextView label, int mode) {
    // primaryMode is tested first here, the opposite order from applyModeStyleA, so equal field
    // values resolve to the primary look.
    if (mode == primaryMode) {
      label.setTextColor(label.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      label.setBackground(label.getContext().getResources().getDrawable(R.drawable.task_list_sign_up_ed));
    } else if (mode == secondaryMode) {
      label.setTextColor(label.getContext().getResources().getColor(R.color.white_text_FFFFFF));
      label.setBackgroundDrawable(label.getContext().getResources().getDrawable(R.drawable.chat_person_details_operation));
    }
  }

  public static void setLayoutMode(LinearLayout layout, int mode) {
  }
}
