/*
 * Event carrying refreshed values for one user, identified by user_id. The follow state, fan count
 * and apply status are all kept as Strings, so receivers compare or parse text rather than reading
 * booleans or ints.
 */
package com.garteno.spic.unity.event;

/**
 * 更新当前用户数据
 */
public class EventBusUser {
    private String applyStatus;//老师用户是否申请跟踪这个任务

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public String getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    /**
     * A String rather than a boolean, so the values it takes are whatever the sender puts in.
     */
    private String  hasFollow;//是否关注

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Text form of a count; parse it before adding to it or subtracting from it.
     */
    private String fansNum;//关注数量


    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
