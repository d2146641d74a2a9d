/*
 * Holds one work entry as a list row. It extends MinePersonMultiItemEntiry, and its constructor's
 * item type sets it apart from education rows (type 1) and project rows (type 3) in a mixed list.
 * Fields are Strings that start null and pass through plain accessors with no checks.
 */
package com.garteno.spic.unity.user;

import com.garteno.spic.unity.MinePersonMultiItemEntiry;

/**
 * A work entry of the resume.
 */
public class JobList extends MinePersonMultiItemEntiry {

    private String id;
    private String company;
    private String industry;
    /**
     * job and jobTitle are separate values, both stored unchecked; the class does not derive one
     * from the other.
     */
    private String job;
    private String jobTitle;
    /**
     * Dates kept as text and stored without any check on their order.
     */
    private String beginDate;
    private String endDate;
    private String descp;

    /** Rows of this class are work rows of the person data list (item type 2). */
    public JobList() {
        setItemType(2);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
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
