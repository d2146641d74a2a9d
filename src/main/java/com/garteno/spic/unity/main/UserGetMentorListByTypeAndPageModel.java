/*
 * Holds one page of mentors: a page count as text and a list of mentor entries. Each entry is a
 * Serializable bundle of profile strings and relation flags. A single mentor can therefore be
 * written with Java serialization, but the page wrapper cannot. Nothing here computes or checks a
 * value, and every field is null until its setter runs.
 */
package com.garteno.spic.unity.main;

import java.io.Serializable;
import java.util.List;

/**
 * One page of mentors.
 */
public class UserGetMentorListByTypeAndPageModel {

    /**
     * The page count is text, not a number, so checking for another page means parsing it first.
     * For example, on page 2 with "3" as the total, one more page remains.
     */
    private String totalPage;
    /**
     * Stored as given, without a copy.
     */
    private List<MentorListBean> mentorList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<MentorListBean> getMentorList() {
        return mentorList;
    }

    public void setMentorList(List<MentorListBean> mentorList) {
        this.mentorList = mentorList;
    }

    /**
     * hasFollow "1" when followed, "2" when not.
     */
    public static class MentorListBean implements Serializable {

        /**
         * The version number is fixed, so adding fields does not stop Java serialization from
         * reading streams written before the change.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        /**
         * name and nickname are separate fields; nothing here picks which one to display.
         */
        private String name;
        private String nickname;
        private String headimgUrl;
        private String company;
        private String job;
        private String jobTitle;
        private String rank;
        /**
         * fansNum and menteesNum are counts kept as text, so sorting by them needs parsing; as
         * strings, "10" sorts before "9".
         */
        private String fansNum;
        private String menteesNum;
        /**
         * hasFollow is text and this class has no toggle, so a follow action must set the new
         * string itself.
         */
        private String hasFollow;
        /**
         * hasTask and applyStatus are strings whose values this class does not interpret.
         */
        private String hasTask;
        private String applyStatus;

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

        public String getHasFollow() {
            return hasFollow;
        }

        public void setHasFollow(String hasFollow) {
            this.hasFollow = hasFollow;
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
    }
}
