package com.garteno.spic.unity.plan;

import com.garteno.spic.unity.user.UserObject;

import java.util.List;

/**
 * The plan page: the user's target, the wisdom of the day and its source, and the users of the plan.
 */
public class MyPlanBean {

    private String target;
    private String wisdomDetail;
    private String source;
    private List<UserObject> userList;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getWisdomDetail() {
        return wisdomDetail;
    }

    public void setWisdomDetail(String wisdomDetail) {
        this.wisdomDetail = wisdomDetail;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<UserObject> getUserList() {
        return userList;
    }

    public void setUserList(List<UserObject> userList) {
        this.userList = userList;
    }
}
