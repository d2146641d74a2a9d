/*
 * Models one page of a task's mentor-mentee messages, with totalPage and messageList at the top
 * and each message's author in CreateUserInfoBean. Unlike the report thread, the row type is a
 * stored int that a caller sets. getItemType maps the unset value 0 to 2, so a message given no
 * type still shows as somebody else's.
 */
package com.garteno.spic.unity.plan;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the messages of a task.
 */
public class TaskDetailApprenticeBean {

    /**
     * Kept as the text received; not parsed here.
     */
    private String totalPage;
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
     * A message between mentor and mentee. talkType "1" report, "2" coaching, "3" question, "4" reply.
     * itemType 1 is a message of the current user, 2 (also when unset) one of somebody else.
     */
    public static class MessageListBean implements MultiItemEntity {

        private String id;
        /**
         * Held as its own field beside createUserInfo; nothing here checks that the two ids agree.
         */
        private String userId;
        private String content;
        /**
         * Kept as text; values outside "1" to "4" are stored unchanged.
         */
        private String talkType;
        private String coachType;
        /**
         * A text flag, not interpreted in this class.
         */
        private String hasComment;
        /**
         * Kept as the text received; not parsed into a date here.
         */
        private String createDatetime;
        private CreateUserInfoBean createUserInfo;
        /**
         * Starts at 0, like any int field, and changes only through setItemType.
         */
        private int itemType;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTalkType() {
            return talkType;
        }

        public void setTalkType(String talkType) {
            this.talkType = talkType;
        }

        public String getCoachType() {
            return coachType;
        }

        public void setCoachType(String coachType) {
            this.coachType = coachType;
        }

        public String getHasComment() {
            return hasComment;
        }

        public void setHasComment(String hasComment) {
            this.hasComment = hasComment;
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

        @Override
        public int getItemType() {
            // A message never given a type returns 2, and one set to 1 returns 1. setItemType(0)
            // also returns 2, because 0 cannot be told apart from unset. Any other value, such as
            // 3, is returned as it is.
            return itemType == 0 ? 2 : itemType;
        }

        /**
         * There is no range check, so any int is stored; 0 falls back to 2 when read.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Has the same fields as the report thread's author type but is a separate class, so a
         * value of one cannot be assigned to the other.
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
    }
}
