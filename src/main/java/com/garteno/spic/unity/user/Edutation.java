/*
 * Holds one education entry with the same seven fields as EduList, but without the list-row base
 * class or an item type, so moving data between the two means copying each field by hand. All
 * values are Strings that start null and pass through plain accessors with no checks.
 */
package com.garteno.spic.unity.user;

/**
 * An education entry as sent when saving the resume.
 */
public class Edutation {

    private String id;
    private String schoolName;
    /**
     * Uses the same text form as EduList.educationLevel; the class does not check or convert it.
     */
    private String educationLevel;
    private String major;
    private String beginDate;
    private String endDate;
    private String descp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }
}
