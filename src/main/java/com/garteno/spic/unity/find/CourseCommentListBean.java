/*
 * Holds one page of course comments: a page count and that page's comments as CommentListBean
 * entries. Every value, counts and flags included, is a string stored and returned as given, so
 * any numeric use needs parsing by the caller.
 */
package com.garteno.spic.unity.find;

import java.util.List;

/**
 * One page of comments on a course.
 */
public class CourseCommentListBean {

    /**
     * Text rather than int; Integer.parseInt on null or non-numeric text throws
     * NumberFormatException.
     */
    private String totalPage;
    /**
     * Null until set, not an empty list, so loops over it must check for null.
     */
    private List<CommentListBean> commentList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public static class CommentListBean {

        private String id;
        private String content;
        private String createDatetime;
        private String headImgUrl;
        private String name;
        /**
         * Name and nickname are both kept; nothing here chooses which one is shown.
         */
        private String nickname;
        /**
         * Text, not a boolean; null when never set.
         */
        private String isMentor;
        /**
         * Kept as text; this class applies no ordering by it.
         */
        private String rank;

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

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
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
