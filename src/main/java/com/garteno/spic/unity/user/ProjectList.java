/*
 * Holds one project entry as a list row. It extends MinePersonMultiItemEntiry, and the item type
 * set in its constructor separates it from education rows (1) and work rows (2) in a mixed list.
 * The seven String fields start null and pass through plain accessors with no checks.
 */
package com.garteno.spic.unity.user;

import com.garteno.spic.unity.MinePersonMultiItemEntiry;

/**
 * A project entry of the resume.
 */
public class ProjectList extends MinePersonMultiItemEntiry {

    private String id;
    /**
     * name and projectTitle are both kept; the class neither derives one from the other nor
     * requires either.
     */
    private String name;
    private String projectTitle;
    private String projectDuty;
    /**
     * Dates kept as text, with no order check between begin and end.
     */
    private String beginDate;
    private String endDate;
    private String descp;

    /** Rows of this class are project rows of the person data list (item type 3). */
    public ProjectList() {
        setItemType(3);
    }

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

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getProjectDuty() {
        return projectDuty;
    }

    public void setProjectDuty(String projectDuty) {
        this.projectDuty = projectDuty;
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
