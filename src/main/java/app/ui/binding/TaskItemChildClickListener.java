/*
 * Routes clicks on task list item children to task actions: the sign-up button, the
 * further-information button, and any other registered child, which opens the task detail. The
 * action taken depends on string status codes carried by the item. Applying is left to subclasses
 * through onTaskApply, while entering a task and rating go straight to native screens.
 * handleAction and handleFurtherInfo run the same logic outside a list, with position 0.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garteno.spic.R;
import com.garteno.spic.activities.task.TaskDetailsActivity;
import com.garteno.spic.activities.teacher.TeacherEvaluateActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.navigation.UIHelper;

public abstract class TaskItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplies the current user's id, which is passed along when entering a task.
     */
    private DataRepository userCache;

    private Activity activity;

    public TaskItemChildClickListener(Activity activity, DataRepository userCache) {
        this.activity = activity;
        this.userCache = userCache;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at position is cast to TaskListBean; any other item type throws
        // ClassCastException.
        TaskGetTaskListModel.TaskListBean taskItem = (TaskGetTaskListModel.TaskListBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_sign_up) {//报名事件
            handleTaskAction(view, taskItem, position);
        } else if (view.getId() == R.id.tv_further_information) {
            handleFurtherInfoAction(view, taskItem, position);
        } else {
            openTaskDetail(view, taskItem, position);
        }
    }

    public void handleAction(View textView, TaskGetTaskListModel.TaskListBean taskItem) {
        // Passes position 0 to onTaskApply, so subclasses cannot tell these calls apart from the
        // first list row.
        handleTaskAction(textView, taskItem, 0);
    }

    public void handleTaskAction(View textView, TaskGetTaskListModel.TaskListBean taskItem, int position) {
        //面向老师的新任务详情界面 报名（相当于开始）
        if ("3".equalsIgnoreCase(taskItem.getTaskStatus())) {
            //报名
            if ("1".equalsIgnoreCase(taskItem.getAuditStatus())) {
                // Audit statuses 1 and 4 both call onTaskApply; the subclass decides what applying
                // does.
                onTaskApply(position, taskItem.getId());
            }
            //开始
            else if ("4".equalsIgnoreCase(taskItem.getAuditStatus())) {
                onTaskApply(position, taskItem.getId());
            }
            //进入任务
            else if ("6".equals(taskItem.getAuditStatus())) {
                // The owner's id prefers getUserId and falls back to getId; if both are empty, an
                // empty string is passed.
                String userId = "";
                if (!TextUtils.isEmpty(taskItem.getUserObject().getUserId())) {
                    userId = taskItem.getUserObject().getUserId();
                } else if (!TextUtils.isEmpty(taskItem.getUserObject().getId())) {
                    userId = taskItem.getUserObject().getId();
                }
                TeacherViewUtils.signUpTask(activity, userId,
                        userCache.getUserCache().getString("user_id"), taskItem);
            }
        }
        //任务中
        else if ("5".equalsIgnoreCase(taskItem.getTaskStatus())) {
            //新任务 未报名
            if ("1".equalsIgnoreCase(taskItem.getAuditStatus())) {
                // Under task status 5 the same two audit statuses apply, and audit status 6 does
                // nothing.
                onTaskApply(position, taskItem.getId());
            }
            //新任务 校长打回
            else if ("4".equalsIgnoreCase(taskItem.getAuditStatus())) {
                onTaskApply(position, taskItem.getId());
            }
        }
        //已结束的任务
        else if ("11".equalsIgnoreCase(taskItem.getTaskStatus())) {
            //校长通过
            if ("2".equalsIgnoreCase(taskItem.getAuditStatus())) {
                // Example: task status 11, audit status 2, result 1, 2 or 3 and hasComment 2 open
                // the rating screen with SHOW set to 1; any other combination does nothing.
                if ("1".equalsIgnoreCase(taskItem.getResult()) || "3".equalsIgnoreCase(taskItem.getResult()) || "2".equalsIgnoreCase(taskItem.getResult())) {
                    //老师未评价
                    if ("2".equalsIgnoreCase(taskItem.getHasComment())) {
                        Intent intent = new Intent(activity, TeacherEvaluateActivity.class);
                        intent.putExtra(TeacherEvaluateActivity.TASK_ID, taskItem.getId());
                        intent.putExtra(TeacherEvaluateActivity.USER_ID, taskItem.getUserObject().getUserId());
                        intent.putExtra(TeacherEvaluateActivity.SHOW, 1);
                        UIHelper.startIntentCompatL(activity, intent);
                    }
                }
            }
        }
    }




    /**
     * Implemented by the screen that owns the list; it receives the row position and the task id.
     */
    public abstract void onTaskApply(int position, String taskId);

    public void handleFurtherInfo(View textView, TaskGetTaskListModel.TaskListBean taskItem) {
        handleFurtherInfoAction(textView, taskItem, 0);
    }


    public void handleFurtherInfoAction(View textView, TaskGetTaskListModel.TaskListBean taskItem, int position) {
        if ("3".equalsIgnoreCase(taskItem.getTaskStatus())) {
            //进入有意向的任务
            if ("1".equalsIgnoreCase(taskItem.getHasApply()) && (("4").equalsIgnoreCase(taskItem.getAuditStatus()))) {
                String userId = "";
                if (!TextUtils.isEmpty(taskItem.getUserObject().getUserId())) {
                    userId = taskItem.getUserObject().getUserId();
                } else if (!TextUtils.isEmpty(taskItem.getUserObject().getId())) {
                    userId = taskItem.getUserObject().getId();
                }
                TeacherViewUtils.signUpTask(activity, userId,
                        userCache.getUserCache().getString("user_id"), taskItem);
            }
        } else if ("5".equalsIgnoreCase(taskItem.getTaskStatus())) {
            //新任务 未报名  这个状态下面相当于进入任务详情
            if ("1".equalsIgnoreCase(taskItem.getHasApply()) && "4".equalsIgnoreCase(taskItem.getAuditStatus())) {
                String userId = "";
                if (!TextUtils.isEmpty(taskItem.getUserObject().getUserId())) {
                    userId = taskItem.getUserObject().getUserId();
                } else if (!TextUtils.isEmpty(taskItem.getUserObject().getId())) {
                    userId = taskItem.getUserObject().getId();
                }
                TeacherViewUtils.signUpTask(activity, userId,
                        userCache.getUserCache().getString("user_id"), taskItem);
            }
        }
    }

    public void openTaskDetail(View bindView, TaskGetTaskListModel.TaskListBean bean, int position){
        // Tasks with isSelftask 1 open nothing.
        if(bean!=null&&"1".equals(bean.getIsSelftask())){
            return;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("taskID", bean.getId());
        intent2.putExtra("TEACHER_TASK_DETAIL", "TEACHER_TASK_DETAIL");
        UIHelper.startActivityOfClassWithIntent(activity, TaskDetailsActivity.class, intent2);
    }

}
