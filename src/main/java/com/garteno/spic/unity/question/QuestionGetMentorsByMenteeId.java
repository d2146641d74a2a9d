/*
 * Wraps a list of mentor entries, each with an id, a name, a nickname, an avatar address and a
 * selection flag. Values are stored and returned as given, so the list is null until it is set.
 */
package com.garteno.spic.unity.question;

import java.util.List;

/**
 * Mentors the user can ask; check is a local flag.
 */
public class QuestionGetMentorsByMenteeId {

    private List<MentorsBean> mentors;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it, such as
     * flipping check on an entry, show up in later calls.
     */
    public List<MentorsBean> getMentors() {
        return mentors;
    }

    public void setMentors(List<MentorsBean> mentors) {
        this.mentors = mentors;
    }

    public static class MentorsBean {

        private String id;
        private String name;
        private String nickname;
        private String headimgUrl;
        /**
         * A primitive, so it starts false and can never be null, unlike the String fields beside
         * it.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
