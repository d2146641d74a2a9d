/*
 * Row model for a multi-type list: each item holds an integer view type, which a MultiItemEntity
 * adapter reads through getItemType, plus an optional task entry set separately.
 */
package app.list.item;

import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFeedItem implements MultiItemEntity {
    //直播
    public static final int LIVING_TOP = 0;
    public static final int LIVING = 1;
    public static final int TEACHER = 2;
    //任务
    public static final int TASK = 3;
    public static final int TASK_TOP = 4;
    public static final int MESSAGE = 5;
    public static final int MESSAGE_TOP = 6;
    //轮播banner
    public static final int BANNER = 7;

    //课程表
    public static final int COURSE_TOP = 8;
    public static final int COURSE = 9;

    //提问
    public static final int QUESTION_TOP = 10;
    public static final int QUESTION = 11;

    //我的提问（我提的问）
    public static final int MY_QUESTION_INFO = 12;
    public static final int MY_QUESTION_LIST = 13;
    public static final int TEACHER_BOTTOM = 14;
    public static final int SPECIAL = 15;

    public static final int QUESTION_OF_TEACHER_DETAIL = 16;
    /**
     * Defaults to 0, which equals LIVING_TOP, until setItemType is called; any int is accepted
     * without checking it against the constants above.
     */
    private int itemType;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
    /**
     * Package-private and null until setTaskList is called; nothing ties it to the item type.
     */
    TaskGetTaskListModel.TaskListBean taskList;

    public TaskGetTaskListModel.TaskListBean getTaskList() {
        return taskList;
    }

    public void setTaskList(TaskGetTaskListModel.TaskListBean taskList) {
        this.taskList = taskList;
    }

}
