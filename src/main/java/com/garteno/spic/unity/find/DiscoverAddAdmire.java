/*
 * Holds the fields returned by a like request on the discover page. Every field is a String as
 * received, including two separate like counts and the item's qa id and type, so numeric use needs
 * parsing first.
 */
package com.garteno.spic.unity.find;

/**
 * 发现页 赞请求返回
 */
public class DiscoverAddAdmire {

    /**
     * A field missing from the response stays null, so parsing any of these counts needs a null
     * check first.
     */
    private String admireNum;//本轮赞数
    private String qaType;//qa类型 insight debate knowledge
    /**
     * Has no fixed type here; compare it as text with whatever values the response uses.
     */
    private String hasAdmire;
    private String qaId;//public qaId=qa表ID
    private String admiresNum;//赞多少
    /**
     * Kept apart from admireNum and admiresNum; nothing in this class links the three counts.
     */
    private String count;

    public String getAdmireNum() {
        return admireNum;
    }

    public void setAdmireNum(String admireNum) {
        this.admireNum = admireNum;
    }

    public String getQaType() {
        return qaType;
    }

    public void setQaType(String qaType) {
        this.qaType = qaType;
    }

    public String getHasAdmire() {
        return hasAdmire;
    }

    public void setHasAdmire(String hasAdmire) {
        this.hasAdmire = hasAdmire;
    }

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public String getAdmiresNum() {
        return admiresNum;
    }

    public void setAdmiresNum(String admiresNum) {
        this.admiresNum = admiresNum;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
