/*
 * Holds one education entry as a list row. It inherits from MinePersonMultiItemEntiry and fixes
 * its item type in the constructor, which lets a mixed list tell education rows apart from work
 * rows (type 2) and project rows (type 3). All field values are Strings that start null and pass
 * through plain accessors.
 */
package com.garteno.spic.unity.user;

import com.garteno.spic.unity.MinePersonMultiItemEntiry;

/**
 * An education entry of the resume; educationLevel is the level index as text.
 */
public class EduList extends MinePersonMultiItemEntiry {

    private String id;
    private String schoolName;
    /**
     * Must be parsed before use as an index, e.g. "2" gives 2; null or non-numeric text must be
     * handled first.
     */
    private String educationLevel;
    private String major;
    /**
     * Dates are text and are never compared, so an end before a begin is stored as given.
     */
    private String beginDate;
    private String endDate;
    private String descp;

    /** Rows of this class are education rows of the person data list (item type 1). */
    public EduList() {
        setItemType(1);
    }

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
