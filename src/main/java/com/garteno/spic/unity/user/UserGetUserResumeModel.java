/*
 * Groups a user's education, job and project histories as three lists that are set independently.
 * References are stored and returned as given, with nothing copied or checked. Unlike the other
 * user models, this class does not implement Serializable.
 */
package com.garteno.spic.unity.user;

import java.util.List;

/**
 * Resume of a user.
 */
public class UserGetUserResumeModel {

    private List<EduList> eduList;
    private List<JobList> jobList;
    private List<ProjectList> projectList;

    public List<EduList> getEduList() {
        return eduList;
    }

    public void setEduList(List<EduList> eduList) {
        this.eduList = eduList;
    }

    public List<JobList> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobList> jobList) {
        this.jobList = jobList;
    }

    public List<ProjectList> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectList> projectList) {
        this.projectList = projectList;
    }
}
