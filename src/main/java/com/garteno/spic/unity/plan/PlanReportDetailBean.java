/*
 * Models one page of a report thread, with totalPage and messageList at the top. Each
 * MessageListBean carries its author, an optional mentor comment with its own author, and its
 * attached files. MessageListBean implements the list library's MultiItemEntity and derives its
 * row type from isFirst, so the first message can be drawn differently. Attachments are stored as
 * RsListBean but handed out typed as AttachMent.
 */
package com.garteno.spic.unity.plan;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the messages of a report.
 */
public class PlanReportDetailBean {

    /**
     * Kept as the text received; nothing here parses it into a number.
     */
    private String totalPage;
    /**
     * Null until set; the getter and setter pass the same list object through without copying it.
     */
    private List<MessageListBean> messageList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * A report or question message; coachType "1" stage report, "2" final report.
     */
    public static class MessageListBean implements MultiItemEntity {

        /** PlanDetailAdapter's row type: the entry PlanQuestionDetailActivity marks first heads the thread. */
        @Override
        public int getItemType() {
            // Calling equals on the literal makes a null isFirst safe. Null, "0" or "true" all
            // give row type 1, and only the exact text "isFirst" gives 0. The type is computed on
            // each call, so changing isFirst later changes what the next call returns.
            return "isFirst".equals(isFirst) ? 0 : 1;
        }

        private String id;
        private String title;
        private String content;
        private String coachType;
        /**
         * Must hold the exact word "isFirst", case included, to mark the head of the thread. Any
         * other value, including null, gives a regular row.
         */
        private String isFirst;
        private String createDatetime;
        private CreateUserInfoBean createUserInfo;
        /**
         * Null until set; nothing in this class creates one.
         */
        private MentorCommentBean mentorComment;
        /**
         * Declared with the RsListBean subclass, so the stored elements have that type, while
         * getRsList exposes them as AttachMent.
         */
        private List<RsListBean> rsList;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoachType() {
            return coachType;
        }

        public void setCoachType(String coachType) {
            this.coachType = coachType;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public CreateUserInfoBean getCreateUserInfo() {
            return createUserInfo;
        }

        public void setCreateUserInfo(CreateUserInfoBean createUserInfo) {
            this.createUserInfo = createUserInfo;
        }

        public MentorCommentBean getMentorComment() {
            return mentorComment;
        }

        public void setMentorComment(MentorCommentBean mentorComment) {
            this.mentorComment = mentorComment;
        }

        /**
         * Needed because the double cast below is unchecked at compile time.
         */
        @SuppressWarnings("unchecked")
        public List<AttachMent> getRsList() {
            // Widening to List<? extends AttachMent> first lets the compiler accept the cast to
            // List<AttachMent>. No conversion or copy happens, so the returned list is the field
            // object itself, and each element read from it is an RsListBean.
            return (List<AttachMent>) (List<? extends AttachMent>) rsList;
        }

        public void setRsList(List<RsListBean> rsList) {
            this.rsList = rsList;
        }

        /**
         * Describes the author of a message or of a mentor comment. Every field, including
         * isMentor and rank, is kept as text and not interpreted here.
         */
        public static class CreateUserInfoBean {

            private String id;
            private String name;
            private String nickname;
            private String headimgUrl;
            private String isMentor;
            private String rank;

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

        /**
         * The mentor's comment on a report; grade is a number as text.
         */
        public static class MentorCommentBean {

            private String id;
            private String type;
            private String content;
            /**
             * Kept as text and not checked here; a caller that needs the number has to parse it,
             * for example "4" to 4.
             */
            private String grade;
            private String createDatetime;
            /**
             * Uses the same author type as the message itself, so both authors expose the same
             * fields.
             */
            private CreateUserInfoBean createUserInfo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getCreateDatetime() {
                return createDatetime;
            }

            public void setCreateDatetime(String createDatetime) {
                this.createDatetime = createDatetime;
            }

            public CreateUserInfoBean getCreateUserInfo() {
                return createUserInfo;
            }

            public void setCreateUserInfo(CreateUserInfoBean createUserInfo) {
                this.createUserInfo = createUserInfo;
            }
        }

        /**
         * An image or file of the message.
         */
        public static class RsListBean extends AttachMent {
        }
    }
}
