/*
 * Contract through which TaskDetailPresenter passes the task detail model to showTaskDetail.
 */
package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;

/**
 * @Describe 任务详情
 */

public interface TaskDetailView extends MvpView {
    void showTaskDetail(TaskGetTaskInfoByIdModel taskGetTaskInfoByIdModel);
}
