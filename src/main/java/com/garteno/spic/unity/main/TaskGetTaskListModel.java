/*
 * Models one page of a task list: paging numbers plus a list of TaskListBean entries. Each
 * TaskListBean extends HomeFeedItem, so tasks can sit in the same feed list as other HomeFeedItem
 * subclasses, and it always reports item type 3 from getItemType. The bean also declares
 * Serializable so a single task can be handed on where Java serialization is used. Nearly every
 * task field is a raw String, so callers parse numbers and dates themselves.
 */
package com.garteno.spic.unity.main;

import com.garteno.spic.unity.user.UserObject;

import java.io.Serializable;
import java.util.List;

import app.list.item.HomeFeedItem;

/**
 * status=-1是待开始，0是已开始，1是已结束
 */
public class TaskGetTaskListModel {

    /**
     * pageIndex and pageSize are ints while totalPage is a String, so a check for more pages must
     * parse it first; for example, totalPage "3" has to become 3 before it can be compared with
     * pageIndex.
     */
    private int pageIndex;
    private int pageSize;
    private String totalPage;

    /**
     * Null until setTaskList is called, so iterate over it only after a null check.
     */
    private List<TaskListBean> taskList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public static class TaskListBean extends HomeFeedItem implements Serializable {
        /**
         * Dates and times are kept as the Strings received, so any ordering or comparison needs
         * parsing in the caller.
         */
        private String applyBeginDatetime;
        private String applyEndDatetime;
        /**
         * applyQty and needsQty are counts held as text; comparing applied with needed needs both
         * parsed, because string order ranks "10" below "9".
         */
        private String applyQty;//动态参数
        private String auditStatus;
        private String backimgUrl;
        private String beginDate;
        private String descp;
        private String endDate;
        /**
         * The has* fields are String flags, not booleans, so checks compare text values and a null
         * flag matches no value.
         */
        private String hasApply;//动态参数
        private String hasComment;
        private String hasFollow;//动态参数
        private String hasRemind;
        private String id;
        private String isSelectMentee;
        private String needsQty;//动态参数
        private String publicStatus;
        private String publishDatetime;
        private String result;//动态参数
        private String status;
        private String taskStatus;//动态参数
        private String title;
        /**
         * The only nested object among the fields; it is null until setUserObject is called.
         */
        private UserObject userObject;
        /**
         * Compare it with "1" as a String; a null value matches neither of the two cases.
         */
        private String isSelftask;// 0不是自己任务，1是自己


        public String getIsSelftask() {
            return isSelftask;
        }

        public void setIsSelftask(String isSelftask) {
            this.isSelftask = isSelftask;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        /**
         * Declared below its accessors and, like the other fields, null until its setter runs.
         */
        private String applyId;//如果报暗我没有自己的该任务申请的id

        public String getApplyBeginDatetime() {
            return applyBeginDatetime;
        }

        public void setApplyBeginDatetime(String applyBeginDatetime) {
            this.applyBeginDatetime = applyBeginDatetime;
        }

        public String getApplyEndDatetime() {
            return applyEndDatetime;
        }

        public void setApplyEndDatetime(String applyEndDatetime) {
            this.applyEndDatetime = applyEndDatetime;
        }

        public String getApplyQty() {
            return applyQty;
        }

        public void setApplyQty(String applyQty) {
            this.applyQty = applyQty;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBackimgUrl() {
            return backimgUrl;
        }

        public void setBackimgUrl(String backimgUrl) {
            this.backimgUrl = backimgUrl;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getHasApply() {
            return hasApply;
        }

        public void setHasApply(String hasApply) {
            this.hasApply = hasApply;
        }

        public String getHasComment() {
            return hasComment;
        }

        public void setHasComment(String hasComment) {
            this.hasComment = hasComment;
        }

        public String getHasFollow() {
            return hasFollow;
        }

        public void setHasFollow(String hasFollow) {
            this.hasFollow = hasFollow;
        }

        public String getHasRemind() {
            return hasRemind;
        }

        public void setHasRemind(String hasRemind) {
            this.hasRemind = hasRemind;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsSelectMentee() {
            return isSelectMentee;
        }

        public void setIsSelectMentee(String isSelectMentee) {
            this.isSelectMentee = isSelectMentee;
        }

        public String getNeedsQty() {
            return needsQty;
        }

        public void setNeedsQty(String needsQty) {
            this.needsQty = needsQty;
        }

        public String getPublicStatus() {
            return publicStatus;
        }

        public void setPublicStatus(String publicStatus) {
            this.publicStatus = publicStatus;
        }

        public String getPublishDatetime() {
            return publishDatetime;
        }

        public void setPublishDatetime(String publishDatetime) {
            this.publishDatetime = publishDatetime;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public UserObject getUserObject() {
            return userObject;
        }

        public void setUserObject(UserObject userObject) {
            this.userObject = userObject;
        }

        /**
         * Fixed at 3 whatever the field values are, so every task bean takes the same view type in
         * a HomeFeedItem list; changing the number moves all tasks to whichever layout the adapter
         * maps to the new value.
         */
        @Override
        public int getItemType() {
            return 3;
        }
    }
}
