/*
 * Holds one question as plain data: its text, two timestamps, a like count and like state, the
 * author as a UserObj and attached resources as AttachMent items. Every field starts null and is
 * read and written only through its accessor pair. No accessor checks or converts a value, so
 * callers must handle null and parse numeric text themselves.
 */
package com.garteno.spic.unity.question;

import com.garteno.spic.unity.plan.AttachMent;

import java.util.List;

/**
 * A question; hasAdmire "1" when liked.
 */
public class QuestionDetailModel {

    private String id;
    private String content;
    private String createDatetime;
    private String updateDatetime;
    /**
     * Like count kept as text, so a caller doing arithmetic must parse it first and handle null or
     * non-numeric input, since Integer.parseInt throws on both.
     */
    private String admiresNum;
    private String hasAdmire;
    private UserObj userObj;
    private List<AttachMent> resources;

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

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    public void setUpdateDatetime(String updateDatetime) {
        this.updateDatetime = updateDatetime;
    }

    public String getAdmiresNum() {
        return admiresNum;
    }

    public void setAdmiresNum(String admiresNum) {
        this.admiresNum = admiresNum;
    }

    public String getHasAdmire() {
        return hasAdmire;
    }

    public void setHasAdmire(String hasAdmire) {
        this.hasAdmire = hasAdmire;
    }

    public UserObj getUserObj() {
        return userObj;
    }

    public void setUserObj(UserObj userObj) {
        this.userObj = userObj;
    }

    public List<AttachMent> getResources() {
        return resources;
    }

    public void setResources(List<AttachMent> resources) {
        this.resources = resources;
    }
}
