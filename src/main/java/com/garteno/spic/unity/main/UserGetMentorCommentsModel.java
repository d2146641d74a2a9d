/*
 * Holds two comment lists for one mentor: comments by mentees and comments by other mentors. Both
 * nested types extend TeacherDetailsMultiItemEntiry and set item type 1 in their constructors, so
 * the comments can go into the same multi-type list as other mentor detail rows. Each comment
 * stores its own totalPage and its author as a UserObject.
 */
package com.garteno.spic.unity.main;

import com.garteno.spic.unity.TeacherDetailsMultiItemEntiry;
import com.garteno.spic.unity.user.UserObject;

import java.util.List;

/**
 * Comments about a mentor, by mentees and by other mentors.
 */
public class UserGetMentorCommentsModel {

    /**
     * Both lists are null until set and may differ in length; nothing here links an entry in one
     * list to an entry in the other.
     */
    private List<MenteeCommentListBean> menteeCommentList;
    private List<MentorCommentListBean> mentorCommentList;

    public List<MenteeCommentListBean> getMenteeCommentList() {
        return menteeCommentList;
    }

    public void setMenteeCommentList(List<MenteeCommentListBean> menteeCommentList) {
        this.menteeCommentList = menteeCommentList;
    }

    public List<MentorCommentListBean> getMentorCommentList() {
        return mentorCommentList;
    }

    public void setMentorCommentList(List<MentorCommentListBean> mentorCommentList) {
        this.mentorCommentList = mentorCommentList;
    }

    /**
     * getTotalPage of the first entry gives the page count of the list.
     */
    public static class MenteeCommentListBean extends TeacherDetailsMultiItemEntiry {

        private String id;
        private String content;
        /**
         * This field is named createDateTime here but createDatetime in MentorCommentListBean.
         * Code that reads the time from both kinds of comment must call a different getter for
         * each.
         */
        private String createDateTime;
        /**
         * Repeated on every entry, and only the first is read, so an empty list leaves no entry to
         * take a page count from.
         */
        private String totalPage;
        /**
         * Null when not set; check it before reading the author's fields.
         */
        private UserObject userObject;

        /** Shown as a comment row (item type 1) of the mentor details list. */
        public MenteeCommentListBean() {
            setItemType(1);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public UserObject getUserObject() {
            return userObject;
        }

        public void setUserObject(UserObject userObject) {
            this.userObject = userObject;
        }
    }

    /**
     * getTotalPage of the first entry gives the page count of the list.
     */
    public static class MentorCommentListBean extends TeacherDetailsMultiItemEntiry {

        private String id;
        private String content;
        /**
         * Spelled createDatetime here, unlike createDateTime in the mentee class.
         */
        private String createDatetime;
        /**
         * This is the same per-entry page count as in the mentee comments. Each list carries its
         * own count, and the two need not match.
         */
        private String totalPage;
        private UserObject userObject;

        /** Shown as a comment row (item type 1) of the mentor details list. */
        public MentorCommentListBean() {
            setItemType(1);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public UserObject getUserObject() {
            return userObject;
        }

        public void setUserObject(UserObject userObject) {
            this.userObject = userObject;
        }
    }
}
