/*
 * Serializable holder for a user's id, names, avatar address, mentor marker and rank, all kept as
 * Strings that start null. Its fixed serialVersionUID lets Java serialization read back objects
 * written earlier, as long as the field set stays compatible.
 */
package com.garteno.spic.unity.question;

import java.io.Serializable;

/**
 * Author of a question, answer or reply.
 */
public class UserObj implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String nickname;
    private String headimgUrl;
    /**
     * Mentor marker kept as text; the class neither checks nor converts its value.
     */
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
