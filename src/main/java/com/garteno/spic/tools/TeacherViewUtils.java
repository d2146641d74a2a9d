/*
 * Shared UI helpers for follow and teacher-request buttons, and for opening MinePersonDataActivity
 * for either a teacher request (statusType 1) or a task sign-up (statusType 2). Status strings are
 * compared through equalsIgnoreCase on the literal, so a null status simply counts as not
 * matching. Both opening paths first check UserHelper.isAllowed. When that fails, they show a
 * RealNameDialog whose confirm opens the ID-card completion screen instead. When it passes, they
 * refuse an obUserId equal to monterId before building the Intent.
 */
package com.garteno.spic.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MinePersonDataActivity;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.view.dialog.RealNameDialog;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;

public class TeacherViewUtils {
    //设置拜师按钮的状态
    public static void setTeacherButtonState(final Activity activity, TextView btnWorship, String isSign) {
        // A no-op listener replaces any earlier one, so taps in the joined state do nothing while
        // the view stays clickable.
        if ("1".equalsIgnoreCase(isSign)) {
            btnWorship.setText("已拜师");
            btnWorship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            btnWorship.setTextColor(activity.getResources().getColor(R.color.gray_color_bg_333333));
            btnWorship.setBackground(activity.getResources().getDrawable(R.drawable.task_list_sign_up_nol));
        } else {
            btnWorship.setText("拜师");
            // Only clickability is restored here. The tap action comes from whatever listener the
            // caller already set on the button.
            btnWorship.setClickable(true);
            btnWorship.setTextColor(activity.getResources().getColor(R.color.common_click_bg_blue_press));
            btnWorship.setBackground(activity.getResources().getDrawable(R.drawable.task_list_sign_up));
        }
    }

    //设置按钮是否关注了的状态
    public static void setFollowButtonState(TextView tv_follow, String isfocus) {
        // Any value other than "1", null included, shows the not-followed label.
        if ("1".equalsIgnoreCase(isfocus)) {
            tv_follow.setText("已关注");
        } else {
            tv_follow.setText("关注");
        }
    }

    //teacher关注或取消关注的时候设置followstatus
    public static void updateFollowState(Activity activity, TextView tv_follow, String isfocus) {
        // "1" means just followed and "2" means just unfollowed. Any other value leaves the label
        // unchanged and shows no snackbar.
        if ("1".equalsIgnoreCase(isfocus)) {
            tv_follow.setText("已关注");
            SnackbarUtils.showActivityLongSnackbar(activity, "关注成功");
        } else if ("2".equalsIgnoreCase(isfocus)) {
            tv_follow.setText("关注");
            SnackbarUtils.showActivityLongSnackbar(activity, "取消关注");
        }
    }

    public static void worshipTeacher(final Activity activity, String monterId, String obUserId) {
        worshipTeacherWithEdit(activity, monterId, obUserId, true);

    }

    public static void worshipTeacherWithEdit(final Activity activity, String monterId, String obUserId, boolean isEdit) {
        if (UserHelper.isAllowed()) {
            // The self check runs only when StringUtils does not report obUserId as empty.
            // Otherwise the id skips the check and goes on into the Intent.
            if (!StringUtils.isEmpty(obUserId)) {
                if (obUserId.equals(monterId)) {
                    // 不能对自己操作
                    SnackbarUtils.showActivityMessage(activity, "不能拜自己为师").show();
                    return;
                }
            }
            Intent intent = new Intent(activity, MinePersonDataActivity.class);
            if (!(activity instanceof  Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The receiving activity reads these extras. statusType 1 marks a teacher request, and
            // isEdit is true when called through worshipTeacher.
            intent.putExtra("isEdit", isEdit);
            intent.putExtra("statusType", 1);
            intent.putExtra("obUserId", obUserId);
            intent.putExtra("monter_id", monterId);
            // The launch goes through UIHelper.startIntentCompatJ rather than
            // activity.startActivity.
            UIHelper.startIntentCompatJ(activity,intent);
        } else {
            String highlightSubString = activity.getResources().getString(R.string.common_go_teacher);
            RealNameDialog realNameDialog = new RealNameDialog(activity, highlightSubString);
            realNameDialog.setListener(new RealNameDialog.RealNameConfirmListener() {
                @Override
                public void onConfirm() {
                    //跳转实名认证
                    UIHelper.showPersonModifyIDCardCompleteActivity(activity, new Intent());

                }
            });
            realNameDialog.show();
        }
    }

    public static void signUpTask(final Activity activity, String monterId, String obUserId, TaskGetTaskListModel.TaskListBean bean) {
        // The argument order differs here: this wrapper takes the ids before the bean, while
        // signUpTaskWithEdit takes the bean first.
        signUpTaskWithEdit(activity, bean, monterId, obUserId, true);
    }

    public static void signUpTaskWithEdit(final Activity activity, TaskGetTaskListModel.TaskListBean bean, String monterId, String obUserId, boolean isEdit) {
        if (UserHelper.isAllowed()) {
            if (!StringUtils.isEmpty(obUserId)) {
                if (obUserId.equals(monterId)) {
                    // 不能对自己操作
                    SnackbarUtils.showActivityMessage(activity, "不能报名自己任务").show();
                    return;
                }
            }
            Intent intent = new Intent();
            // The task bean travels as an extra alongside the same user ids, and statusType 2
            // marks a sign-up.
            intent.putExtra("bean", bean);
            intent.putExtra("isEdit", isEdit);
            intent.putExtra("statusType", 2);
            intent.putExtra("obUserId", obUserId);
            intent.putExtra("monter_id", monterId);
            intent.setClass(activity, MinePersonDataActivity.class);
            // Unlike worshipTeacherWithEdit, this launches straight from the activity.
            activity.startActivity(intent);
        } else {
            // The dialog highlights the sign-up string resource in place of the teacher one.
            String highlightSubString = activity.getString(R.string.common_sign_up);
            RealNameDialog realNameDialog = new RealNameDialog(activity, highlightSubString);
            realNameDialog.setListener(new RealNameDialog.RealNameConfirmListener() {
                @Override
                public void onConfirm() {
                    UIHelper.showPersonModifyIDCardCompleteActivity(activity, new Intent());

                }
            });
            realNameDialog.show();
        }
    }
}
