/*
 * Holds a task summary with one page of signed-up users. The summary has a title, type, dates,
 * headcount needed, status, result, mentor id, a self-task marker and the total page count, plus
 * the publisher as UserObjectBean, the users as RelationUserListBean entries and system resources
 * as AttachMent items. All fields start null and pass through plain accessors with no checks. The
 * outer class is not Serializable, although both of its nested beans are.
 */
package com.garteno.spic.unity.task;

import com.garteno.spic.unity.plan.AttachMent;

import java.io.Serializable;
import java.util.List;

/**
 * A task with one page of the users signed up to it.
 */
public class TaskSignUpModel {

    private String id;
    private String title;
    private String type;
    private String beginDate;
    private String endDate;
    /**
     * Headcount kept as text, so it must be parsed before any arithmetic.
     */
    private String needsQty;
    private String taskStatus;
    private String result;
    private String mentorId;
    /**
     * Self-task marker kept as text; the class does not check it against mentorId or userObject.
     */
    private String isSelftask;
    /**
     * Page count kept as text: "3" parses to 3, but a null or non-numeric value must be handled
     * first, since Integer.parseInt throws on both.
     */
    private String totalPage;
    /**
     * Publisher held as this file's own UserObjectBean rather than the UserObject or UserObj
     * types; these share no supertype, so converting between them means copying the fields one by
     * one.
     */
    private UserObjectBean userObject;
    /**
     * Users of the current page only; totalPage tells how many pages exist.
     */
    private List<RelationUserListBean> relationUserList;
    /**
     * System resources as AttachMent items, the same type that QuestionDetailModel uses for its
     * resources.
     */
    private List<AttachMent> sysResourceList;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getNeedsQty() {
        return needsQty;
    }

    public void setNeedsQty(String needsQty) {
        this.needsQty = needsQty;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getIsSelftask() {
        return isSelftask;
    }

    public void setIsSelftask(String isSelftask) {
        this.isSelftask = isSelftask;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public UserObjectBean getUserObject() {
        return userObject;
    }

    public void setUserObject(UserObjectBean userObject) {
        this.userObject = userObject;
    }

    /**
     * Returns the stored list itself, so toggling check on an entry through it changes the entry
     * held here.
     */
    public List<RelationUserListBean> getRelationUserList() {
        return relationUserList;
    }

    public void setRelationUserList(List<RelationUserListBean> relationUserList) {
        this.relationUserList = relationUserList;
    }

    public List<AttachMent> getSysResourceList() {
        return sysResourceList;
    }

    public void setSysResourceList(List<AttachMent> sysResourceList) {
        this.sysResourceList = sysResourceList;
    }

    /**
     * A user signed up; applyStatus "1" to "4" is the state of the application. check is a local flag.
     */
    public static class RelationUserListBean implements Serializable {

        /**
         * Fixed version id, so serialized entries stay readable while the field set stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * id and userId are separate fields that the class does not relate, so code must not
         * assume they are equal.
         */
        private String id;
        private String userId;
        private String name;
        private String nickname;
        private String headimgUrl;
        private String company;
        private String job;
        private String jobTitle;
        private String rank;
        private String isMentor;
        /**
         * Application state kept as text, so tests compare strings, e.g.
         * "2".equals(getApplyStatus()), which also returns false for null.
         */
        private String applyStatus;
        /**
         * A primitive, so it starts false and cannot be null; it is not transient, so Java
         * serialization writes it along with the other fields.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getIsMentor() {
            return isMentor;
        }

        public void setIsMentor(String isMentor) {
            this.isMentor = isMentor;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Publisher of the task.
     */
    public static class UserObjectBean implements Serializable {

        /**
         * Fixed version id, as on the sibling bean, so serialized publishers stay readable while
         * the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;

        private String userId;
        private String name;
        private String nickname;
        private String headimgUrl;
        private String isMentor;
        private String rank;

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

        public String getIsMentor() {
            return isMentor;
        }

        public void setIsMentor(String isMentor) {
            this.isMentor = isMentor;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
