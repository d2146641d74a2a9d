/*
 * Wraps a list of user entries keyed by userId, each with a display name, an avatar address and a
 * selection flag. It has the same shape as the mentor list, but with userId and userName instead
 * of id, name and nickname.
 */
package com.garteno.spic.unity.question;

import java.util.List;

/**
 * Online speakers the user can ask; check is a local flag.
 */
public class QuestionSpeachListByOnline {

    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class UserListBean {

        private String userId;
        private String userName;
        private String headimgUrl;
        /**
         * A primitive, so it starts false and is never null; an entry that is reused keeps its
         * last value until setCheck changes it.
         */
        private boolean check;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
