/*
 * Holds one task's details: its schedule and application window, the headcount needed, visibility
 * and status codes, requirement flags with matching detail texts, the publisher, the related
 * users, a tag list and a mentee list. All values are Strings or lists that start null and pass
 * through plain accessors with no checks. The mentee list reuses
 * UserGetRelationUserInfos.UserListBean, so one entry type serves both the related-user pages and
 * this task. Only the two nested beans implement Serializable, so Java serialization of the outer
 * class throws NotSerializableException.
 */
package com.garteno.spic.unity.task;

import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.unity.user.UserObject;

import java.io.Serializable;
import java.util.List;

/**
 * A task with its publisher (userObject), the users signed up and its tags.
 * publicStatus "1" public, "2" only for the chosen mentees (menteesList).
 */
public class TaskGetTaskInfoByIdModel {

    private String id;
    private String title;
    private String descp;
    /**
     * The task dates and the application window are all kept as text; the class neither parses
     * them nor checks that a begin value comes before its end value.
     */
    private String beginDate;
    private String endDate;
    private String applyBeginDatetime;
    private String applyEndDatetime;
    /**
     * Headcount kept as text, so it must be parsed before any arithmetic.
     */
    private String needsQty;
    /**
     * Stored as given; the class does not reject values outside the two documented codes.
     */
    private String publicStatus;
    private String taskStatus;
    private String hasFollow;
    /**
     * isSelectMentee and the four flag and detail pairs after it (education, job, project, self)
     * each hold a marker and free text. The class does not tie a detail to its flag, so a detail
     * can be set while its flag is not.
     */
    private String isSelectMentee;
    private String education;
    private String educationDetail;
    private String isJob;
    private String jobDetail;
    private String isProject;
    private String projectDetail;
    private String isSelf;
    private String selfDetail;
    private String other;
    /**
     * Publisher of the task, of type UserObject from the user package, which is not the same type
     * as the UserObjectBean used by TaskSignUpModel.
     */
    private UserObject userObject;
    /**
     * Users tied to the task as this file's RelationUserListBean, which is a different type from
     * TaskSignUpModel.RelationUserListBean of the same name, which has more fields.
     */
    private List<RelationUserListBean> relationUserList;
    /**
     * Holds tags the task lacks as well as tags it has; the two are told apart only by each
     * entry's isSelect.
     */
    private List<TagsObjListBean> allTagsList;
    /**
     * Entries share their type with the UserGetRelationUserInfos pages, so a list read from there
     * can be stored here without converting it to another type.
     */
    private List<UserGetRelationUserInfos.UserListBean> menteesList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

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

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getIsSelectMentee() {
        return isSelectMentee;
    }

    public void setIsSelectMentee(String isSelectMentee) {
        this.isSelectMentee = isSelectMentee;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationDetail() {
        return educationDetail;
    }

    public void setEducationDetail(String educationDetail) {
        this.educationDetail = educationDetail;
    }

    public String getIsJob() {
        return isJob;
    }

    public void setIsJob(String isJob) {
        this.isJob = isJob;
    }

    public String getJobDetail() {
        return jobDetail;
    }

    public void setJobDetail(String jobDetail) {
        this.jobDetail = jobDetail;
    }

    public String getIsProject() {
        return isProject;
    }

    public void setIsProject(String isProject) {
        this.isProject = isProject;
    }

    public String getProjectDetail() {
        return projectDetail;
    }

    public void setProjectDetail(String projectDetail) {
        this.projectDetail = projectDetail;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getSelfDetail() {
        return selfDetail;
    }

    public void setSelfDetail(String selfDetail) {
        this.selfDetail = selfDetail;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public UserObject getUserObject() {
        return userObject;
    }

    public void setUserObject(UserObject userObject) {
        this.userObject = userObject;
    }

    /**
     * Returns the stored list itself, not a copy, so any edits a caller makes to it change this
     * model.
     */
    public List<RelationUserListBean> getRelationUserList() {
        return relationUserList;
    }

    public void setRelationUserList(List<RelationUserListBean> relationUserList) {
        this.relationUserList = relationUserList;
    }

    public List<TagsObjListBean> getAllTagsList() {
        return allTagsList;
    }

    public void setAllTagsList(List<TagsObjListBean> allTagsList) {
        this.allTagsList = allTagsList;
    }

    public List<UserGetRelationUserInfos.UserListBean> getMenteesList() {
        return menteesList;
    }

    public void setMenteesList(List<UserGetRelationUserInfos.UserListBean> menteesList) {
        this.menteesList = menteesList;
    }

    /**
     * Serializable entry for a user tied to the task; its fixed serialVersionUID keeps older
     * serialized forms readable while the fields stay compatible.
     */
    public static class RelationUserListBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String userId;
        private String name;
        private String nickname;
        private String headimgUrl;
        /**
         * Text marker of whether this user is a chosen mentee of the task; it is not checked or
         * converted here.
         */
        private String isTaskMentee;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public String getIsTaskMentee() {
            return isTaskMentee;
        }

        public void setIsTaskMentee(String isTaskMentee) {
            this.isTaskMentee = isTaskMentee;
        }
    }

    /**
     * isSelect "1" when the task has the tag, "2" when not.
     */
    public static class TagsObjListBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String title;
        /**
         * A text code, not a boolean, so tests must compare strings, e.g.
         * "1".equals(getIsSelect()), which also returns false when the value is null.
         */
        private String isSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }
    }
}
