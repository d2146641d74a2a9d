/*
 * Carries a compact user entry: display fields, a userId kept alongside id, and one boolean
 * selection flag. All String fields start null and check starts false. The class is Serializable,
 * and its accessors store and return values without conversion.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;

/**
 * A user as embedded in tasks, plans and comments; check is a local flag.
 */
public class UserObject implements Serializable {

    /**
     * A fixed version keeps serialized copies readable after the fields change; any field missing
     * from the stream takes its default value on read.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String userId;
    private String name;
    private String nickname;
    private String headimgUrl;
    private String isMentor;
    private String rank;
    private String company;
    private String job;
    private String jobTitle;
    /**
     * This is the only non-String field. As a primitive it defaults to false and cannot be null,
     * and it is written with the other fields when the object is serialized.
     */
    private boolean check;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
