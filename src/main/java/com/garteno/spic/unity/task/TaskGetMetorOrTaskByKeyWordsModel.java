/*
 * Holds one page of keyword search results, which can contain task, mentor and class entries. It
 * reuses nested bean types from TaskGetTaskListModel, UserGetMentorListByTypeAndPageModel and
 * DiscoverGetDiscoverListModel. The paging values are strings, and each of the three lists is
 * stored and returned as given, so any list that is never set stays null.
 */
package com.garteno.spic.unity.task;

import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;

import java.util.List;

public class TaskGetMetorOrTaskByKeyWordsModel {


    /**
     * The element types are nested classes of other models, so changing those classes changes what
     * this result can hold.
     */
    private List<TaskGetTaskListModel.TaskListBean> tasksList;
    private List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorsList;

    private List<DiscoverGetDiscoverListModel.ClassListBean> classList;

    private String pageIndex;

    private String pageSize;

    private String totalPage;


    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }

    public String getPageIndex(){
        return pageIndex;
    }

    public void setTotalPage(String totalPage){
        this.totalPage = totalPage;
    }

    public String getTotalPage(){
        return totalPage;
    }

    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }

    public String getPageSize(){
        return pageSize;
    }

    /**
     * Like the other list setters here, this keeps the reference that is passed in, not a copy.
     */
    public void setTasksList(List<TaskGetTaskListModel.TaskListBean> tasksList){
        this.tasksList = tasksList;
    }

    public List<TaskGetTaskListModel.TaskListBean> getTasksList(){
        return tasksList;
    }

    public void setMentorsList(List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentorsList){
        this.mentorsList = mentorsList;
    }

    public List<UserGetMentorListByTypeAndPageModel.MentorListBean> getMentorsList(){
        return mentorsList;
    }



    public List<DiscoverGetDiscoverListModel.ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<DiscoverGetDiscoverListModel.ClassListBean> classList) {
        this.classList = classList;
    }

    @Override
    public String toString() {
        // Prints the paging fields, tasksList and mentorsList; classList is read only through
        // getClassList.
        return "TaskGetMetorOrTaskByKeyWordsModel{" +
                "pageIndex = '" + pageIndex + '\'' +
                ",totalPage = '" + totalPage + '\'' +
                ",pageSize = '" + pageSize + '\'' +
                ",tasksList = '" + tasksList + '\'' +
                ",mentorsList = '" + mentorsList + '\'' +
                "}";
    }
}
