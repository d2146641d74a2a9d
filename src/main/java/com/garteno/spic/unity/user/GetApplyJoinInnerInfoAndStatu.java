/*
 * Holds one application to join an organization: applyOrgId and applyOrgName, the applicant's
 * appUserName, appUserHeadimgUrl, appEmail, appDept, appPostion and deptPhone, a status, a
 * noPassReason and an id. All eleven fields are strings, stored by the setters and returned by the
 * getters as given, with no checks.
 */
package com.garteno.spic.unity.user;

public class GetApplyJoinInnerInfoAndStatu {

    private String applyOrgName;

    private String appEmail;

    private String appDept;

    private String applyOrgId;

    private String appPostion;

    private String noPassReason;

    private String id;

    private String deptPhone;

    private String appUserHeadimgUrl;

    private String appUserName;

    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public String getAppUserHeadimgUrl() {
        return appUserHeadimgUrl;
    }

    public void setAppUserHeadimgUrl(String appUserHeadimgUrl) {
        this.appUserHeadimgUrl = appUserHeadimgUrl;
    }

    /**
     * Although it is declared after the first accessors, status is an ordinary field; nothing in
     * this class ties noPassReason to any particular status value.
     */
    private String status;

    public void setApplyOrgName(String applyOrgName){
        this.applyOrgName = applyOrgName;
    }

    public String getApplyOrgName(){
        return applyOrgName;
    }

    public void setAppEmail(String appEmail){
        this.appEmail = appEmail;
    }

    public String getAppEmail(){
        return appEmail;
    }

    public void setAppDept(String appDept){
        this.appDept = appDept;
    }

    public String getAppDept(){
        return appDept;
    }

    public void setApplyOrgId(String applyOrgId){
        this.applyOrgId = applyOrgId;
    }

    public String getApplyOrgId(){
        return applyOrgId;
    }

    /**
     * The property name is appPostion as written, so renaming the field changes the getter and
     * setter names that callers use.
     */
    public void setAppPostion(String appPostion){
        this.appPostion = appPostion;
    }

    public String getAppPostion(){
        return appPostion;
    }

    public void setNoPassReason(String noPassReason){
        this.noPassReason = noPassReason;
    }

    public String getNoPassReason(){
        return noPassReason;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setDeptPhone(String deptPhone){
        this.deptPhone = deptPhone;
    }

    public String getDeptPhone(){
        return deptPhone;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    @Override
    public String toString() {
        // Prints the nine fields from applyOrgName to status; appUserName and appUserHeadimgUrl
        // are read only through their accessors.
        return "GetApplyJoinInnerInfoAndStatu{" +
                "applyOrgName = '" + applyOrgName + '\'' +
                ",appEmail = '" + appEmail + '\'' +
                ",appDept = '" + appDept + '\'' +
                ",applyOrgId = '" + applyOrgId + '\'' +
                ",appPostion = '" + appPostion + '\'' +
                ",noPassReason = '" + noPassReason + '\'' +
                ",id = '" + id + '\'' +
                ",deptPhone = '" + deptPhone + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
