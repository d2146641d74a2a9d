/*
 * Contract whose showTaskList receives the task list model from TaskListPresenter.
 */
package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.TaskGetTaskListModel;

/**
 * @Describe 任务列表View
 */

public interface TaskListView extends MvpView {
    void showTaskList(TaskGetTaskListModel taskGetTaskListModel);
}
