/*
 * Holds one task row for a list: begin, end, publish and apply dates, counts, flags, status and
 * audit values, a UserObject and two tag lists, nearly all as strings that are stored and returned
 * unchanged. It extends PlanMainMultiItemEntiry and answers getItemType with a fixed value, so
 * every instance reports the same item type to any caller of that method. It also implements
 * Serializable, so serializing an instance requires the UserObject and TagListBean objects it
 * holds to be serializable as well.
 */
package com.garteno.spic.unity.user;

import com.garteno.spic.unity.PlanMainMultiItemEntiry;
import com.garteno.spic.unity.main.TaskTagsModel;

import java.io.Serializable;
import java.util.List;

public class TaskListItem extends PlanMainMultiItemEntiry implements Serializable {

    private String isSelectMentee;

    private String endDate;
    private String hasFollow;
    private String hasApply;
    private String hasComment;
    private String title;
    private String applyBeginDatetime;
    private String descp;
    private String beginDate;
    private String applyEndDatetime;
    private String publishDatetime;
    private String id;
    /**
     * The setter stores the given UserObject reference, and toString embeds it through
     * UserObject's own toString.
     */
    private UserObject userObject;
    /**
     * Counts such as applyQty, needsQty, coachsNum and the other Num fields are strings.
     * Arithmetic on them needs parsing by the caller, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String applyQty;
    private String taskStatus;
    private String needsQty;
    private String hasRemind;
    private String type;

    /**
     * isSelftask, type, auditStatus and result are stored exactly as given; any meaning of their
     * values is decided by callers.
     */
    private String isSelftask;

    private String auditStatus;
    private String result;

    private String coachContent;
    private String coachsNum;
    private String isNew;
    private String answersNum;
    private String questionsNum;
    private String reportsNum;
    private String unreadsNum;
    /**
     * tagsList and tagsObjList share the element type TagListBean but are separate fields with
     * separate accessors, so setting one leaves the other untouched.
     */
    private List<TaskTagsModel.TagListBean> tagsList;

    private String publicStatus;

    private String applyId;

    private String mentorId;

    private List<TaskTagsModel.TagListBean> tagsObjList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsSelftask() {
        return isSelftask;
    }

    public void setIsSelftask(String isSelftask) {
        this.isSelftask = isSelftask;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this item's tags.
     */
    public List<TaskTagsModel.TagListBean> getTagsObjList() {
        return tagsObjList;
    }

    public void setTagsObjList(List<TaskTagsModel.TagListBean> tagsObjList) {
        this.tagsObjList = tagsObjList;
    }


    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCoachsNum() {
        return coachsNum;
    }

    public void setCoachsNum(String coachsNum) {
        this.coachsNum = coachsNum;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getAnswersNum() {
        return answersNum;
    }

    public void setAnswersNum(String answersNum) {
        this.answersNum = answersNum;
    }

    public String getCoachContent() {
        return coachContent;
    }

    public void setCoachContent(String coachContent) {
        this.coachContent = coachContent;
    }

    public String getQuestionsNum() {
        return questionsNum;
    }

    public void setQuestionsNum(String questionsNum) {
        this.questionsNum = questionsNum;
    }

    public String getReportsNum() {
        return reportsNum;
    }

    public void setReportsNum(String reportsNum) {
        this.reportsNum = reportsNum;
    }

    public String getUnreadsNum() {
        return unreadsNum;
    }

    public void setUnreadsNum(String unreadsNum) {
        this.unreadsNum = unreadsNum;
    }

    public List<TaskTagsModel.TagListBean> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TaskTagsModel.TagListBean> tagsList) {
        this.tagsList = tagsList;
    }


    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }


    /**
     * getHasApply and isHasApply both return the same hasApply field.
     */
    public String getHasApply() {
        return hasApply;
    }

    public String getHasRemind() {
        return hasRemind;
    }

    public void setHasRemind(String hasRemind) {
        this.hasRemind = hasRemind;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getHasFollow() {
        return hasFollow;
    }

    public void setHasApply(String hasApply) {
        this.hasApply = hasApply;
    }

    /**
     * Because hasApply is a String, this is not the boolean is-getter form, so JavaBeans
     * introspection uses getHasApply as the reader for the property.
     */
    public String isHasApply() {
        return hasApply;
    }

    public void setHasComment(String hasComment) {
        this.hasComment = hasComment;
    }

    public String getHasComment() {
        return hasComment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyBeginDatetime(String applyBeginDatetime) {
        this.applyBeginDatetime = applyBeginDatetime;
    }

    public String getApplyBeginDatetime() {
        return applyBeginDatetime;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getDescp() {
        return descp;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setApplyEndDatetime(String applyEndDatetime) {
        this.applyEndDatetime = applyEndDatetime;
    }

    public String getApplyEndDatetime() {
        return applyEndDatetime;
    }

    public void setPublishDatetime(String publishDatetime) {
        this.publishDatetime = publishDatetime;
    }

    public String getPublishDatetime() {
        return publishDatetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserObject(UserObject userObject) {
        this.userObject = userObject;
    }

    public UserObject getUserObject() {
        return userObject;
    }

    public void setApplyQty(String applyQty) {
        this.applyQty = applyQty;
    }

    public String getApplyQty() {
        return applyQty;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setNeedsQty(String needsQty) {
        this.needsQty = needsQty;
    }

    public String getNeedsQty() {
        return needsQty;
    }

    @Override
    public String toString() {
        // Prints the fifteen fields from endDate to needsQty; fields such as type, result,
        // tagsList and mentorId are not printed.
        return "TaskListItem{" +
                "endDate = '" + endDate + '\'' +
                ",hasFollow = '" + hasFollow + '\'' +
                ",hasApply = '" + hasApply + '\'' +
                ",hasComment = '" + hasComment + '\'' +
                ",title = '" + title + '\'' +
                ",applyBeginDatetime = '" + applyBeginDatetime + '\'' +
                ",descp = '" + descp + '\'' +
                ",beginDate = '" + beginDate + '\'' +
                ",applyEndDatetime = '" + applyEndDatetime + '\'' +
                ",publishDatetime = '" + publishDatetime + '\'' +
                ",id = '" + id + '\'' +
                ",userObject = '" + userObject + '\'' +
                ",applyQty = '" + applyQty + '\'' +
                ",taskStatus = '" + taskStatus + '\'' +
                ",needsQty = '" + needsQty + '\'' +
                "}";
    }

    /**
     * Returns the constant 2 for every instance, whatever its field values, so changing it changes
     * the item type that every TaskListItem reports through this PlanMainMultiItemEntiry method.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
