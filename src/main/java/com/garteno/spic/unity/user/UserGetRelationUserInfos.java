/*
 * Holds one page of users tied to someone: the total page count as text and a list of UserListBean
 * entries with profile, count and relationship-state fields. Both top-level fields start null and
 * pass through plain accessors, so the list can be null as well as empty. TaskGetTaskInfoByIdModel
 * reuses the nested bean for its mentee list, so any change to the bean's fields affects both
 * classes.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;
import java.util.List;

/**
 * One page of related users.
 */
public class UserGetRelationUserInfos {

    /**
     * Page count kept as text, so a loader must parse it, e.g. "4" gives 4, and must handle null
     * or non-numeric values, on which Integer.parseInt throws.
     */
    private String totalPage;
    private List<UserListBean> userList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that appends the next page to it
     * grows the list held here.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * A related user (fan, followed user, mentor or mentee). hasFollow/hasRemind "1" yes, "2" no;
     * isTaskMentee "1" when chosen for the task.
     */
    public static class UserListBean implements Serializable {

        /**
         * Pinned version id, so serialized entries can be read back while the fields stay
         * compatible.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String nickname;
        private String headimgUrl;
        private String company;
        private String job;
        private String jobTitle;
        private String rank;
        private String isMentor;
        /**
         * fansNum and menteesNum are counts kept as text. To change one, parse it, e.g. "12" gives
         * 12, then write the new value back with String.valueOf.
         */
        private String fansNum;
        private String menteesNum;
        private String status;
        /**
         * These are string codes rather than booleans, so flipping one means setting the other
         * string, e.g. "1" to "2"; a null value is neither.
         */
        private String hasFollow;
        private String hasRemind;
        /**
         * hasApply, hasTask, status and applyStatus are text codes that the class stores without
         * checking.
         */
        private String hasApply;
        private String hasTask;
        private String applyStatus;
        /**
         * TaskGetTaskInfoByIdModel.RelationUserListBean carries a marker under the same name; this
         * class does not check its value.
         */
        private String isTaskMentee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getMenteesNum() {
            return menteesNum;
        }

        public void setMenteesNum(String menteesNum) {
            this.menteesNum = menteesNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getHasApply() {
            return hasApply;
        }

        public void setHasApply(String hasApply) {
            this.hasApply = hasApply;
        }

        public String getHasTask() {
            return hasTask;
        }

        public void setHasTask(String hasTask) {
            this.hasTask = hasTask;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getIsTaskMentee() {
            return isTaskMentee;
        }

        public void setIsTaskMentee(String isTaskMentee) {
            this.isTaskMentee = isTaskMentee;
        }
    }
}
