/*
 * Represents one entry in the plan-centre history: a report or help request with its coach
 * response fields, task id and time. It extends PlanHistroyMultiItemEntiry and adds only string
 * fields with accessors, plus a toString that prints all eight of them. Because of that base class
 * it can sit in the same collection as other subclasses of it, as in PlanGetHistroyBean's list.
 */
package com.garteno.spic.unity.plan;

import com.garteno.spic.unity.PlanHistroyMultiItemEntiry;

/**
 * 规划中心--计划历史记录
 */
public class HistoryListItem extends PlanHistroyMultiItemEntiry {
    /**
     * coachType and talkType both use "1" and "2" but with different meanings, so a check must
     * name the field it reads; taskDesc and otherContent hold coach text, while content holds the
     * user's own report or request.
     */
    private String taskDesc,//教练正文
            coachType,//1：汇报（需要教练反馈） 2：反馈（汇报完成）
            otherContent,//其他内容，可以为空
            talkType,//1：汇报 2：求助
            taskTitle,//任务标题，汇报或反馈
            content,//汇报或求助内容
            taskId,//任务id
            createDate;//时间

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setCoachType(String coachType) {
        this.coachType = coachType;
    }

    public String getCoachType() {
        return coachType;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * createDate is kept as the text it was given, with no parsing or format check here.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    @Override
    public String toString() {
        return
                "HistoryListItem{" +
                        "taskDesc = '" + taskDesc + '\'' +
                        ",coachType = '" + coachType + '\'' +
                        ",otherContent = '" + otherContent + '\'' +
                        ",talkType = '" + talkType + '\'' +
                        ",taskTitle = '" + taskTitle + '\'' +
                        ",content = '" + content + '\'' +
                        ",taskId = '" + taskId + '\'' +
                        ",createDate = '" + createDate + '\'' +
                        "}";
    }
}
