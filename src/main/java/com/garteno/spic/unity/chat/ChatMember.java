/*
 * Carries one user or group entry through the chat member screens as a mutable bean: each field
 * has a plain getter and setter that stores the value as given, with no checks and no derived
 * values. It is Serializable, so a whole entry can be written to and read back from a Java
 * serialization stream. The member grid reads getItemType to choose a row kind, which lets one
 * list mix real members with the remove and add button entries.
 */
package com.garteno.spic.unity.chat;

import com.garteno.spic.activities.say.adapter.GroupMemberItem;

import java.io.Serializable;

/**
 * A user (type "1") or a group (type "2") as returned by the batch object lookup.
 * For a group, id is the server group id and easemobGroupId the chat group id.
 * admin, ower and check are local flags; itemType 0 and 1 are the remove/add buttons of the member grid.
 */
public class ChatMember implements GroupMemberItem, Serializable {

    /**
     * Fixed at 1 so Java serialization keeps reading stored instances after compatible field
     * changes instead of failing on a mismatched class version.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String name;
    private String headimgUrl;
    private String company;
    private String job;
    private String jobTitle;
    /**
     * Kept as text rather than a boolean; it is null until set, so any check on it has to allow
     * for null.
     */
    private String isMentor;
    private String easemobGroupId;
    private String groupDesc;
    private String grouptType;
    private String classId;
    private String mentorTaskId;
    /**
     * Reads 0 when never set, like any int field, so a missing count cannot be told apart from a
     * real zero.
     */
    private int numberPerson;
    /** 0 remove button, 1 add button, 2 (default) a member. */
    private int itemType;
    /**
     * These local flags start false, so a new entry is neither admin nor ower nor checked until a
     * caller sets them.
     */
    private boolean admin;
    private boolean ower;
    private boolean check;

    public ChatMember() {
        itemType = 2;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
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

    public String getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(String isMentor) {
        this.isMentor = isMentor;
    }

    public String getEasemobGroupId() {
        return easemobGroupId;
    }

    public void setEasemobGroupId(String easemobGroupId) {
        this.easemobGroupId = easemobGroupId;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGrouptType() {
        return grouptType;
    }

    public void setGrouptType(String grouptType) {
        this.grouptType = grouptType;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMentorTaskId() {
        return mentorTaskId;
    }

    public void setMentorTaskId(String mentorTaskId) {
        this.mentorTaskId = mentorTaskId;
    }

    public int getNumberPerson() {
        return numberPerson;
    }

    public void setNumberPerson(int numberPerson) {
        this.numberPerson = numberPerson;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isOwer() {
        return ower;
    }

    public void setOwer(boolean ower) {
        this.ower = ower;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
