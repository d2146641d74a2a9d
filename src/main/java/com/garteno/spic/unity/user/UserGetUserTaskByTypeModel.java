/*
 * Holds one page of TaskListItem entries, with pageIndex, totalPage and pageSize as strings. The
 * values are set and read through plain accessors, with no check that they agree with each other
 * or with the list size.
 */
package com.garteno.spic.unity.user;

import java.util.List;

public class UserGetUserTaskByTypeModel {

    private String pageIndex;

    private String totalPage;

    private String pageSize;

    private List<TaskListItem> taskList;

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
     * Keeps the caller's list reference, so a null list stays null and getTaskList returns it as
     * it is.
     */
    public void setTaskList(List<TaskListItem> taskList){
        this.taskList = taskList;
    }

    public List<TaskListItem> getTaskList(){
        return taskList;
    }

    @Override
    public String toString() {
        // taskList prints through TaskListItem.toString, which shows only the fifteen fields it
        // lists for each item.
        return "UserGetUserTaskByTypeModel{" +
                "pageIndex = '" + pageIndex + '\'' +
                ",totalPage = '" + totalPage + '\'' +
                ",pageSize = '" + pageSize + '\'' +
                ",taskList = '" + taskList + '\'' +
                "}";
    }
}
