/*
 * Holds one identity record: name, gender, birthday, nation and address, the credcardType,
 * credcardNo and credcardVerify values, two credcard image URLs, a publishDepartment, begin and
 * end dates, and separate id and userId values. All fields are strings that the setters store and
 * the getters return with no format checks. The class implements Serializable, which works for
 * every field here because each one is a String.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;

public class UserGetUserIdentityInfoById implements Serializable {

    private String birthday;
    private String address;
    private String gender;
    private String name;

    private String endDate;
    /**
     * id and userId are separate fields with separate accessors, and nothing in this class keeps
     * them in step.
     */
    private String id;
    private String nation;
    private String userId;
    private String credcardVerify;

    /**
     * The two image URL fields are independent, so either one may be null while the other is set.
     */
    private String credcardImg2Url;
    /**
     * beginDate and endDate are plain strings, so nothing here checks that either parses as a date
     * or that one comes before the other.
     */
    private String beginDate;
    private String credcardImg1Url;

    private String credcardType;

    private String credcardNo;

    private String publishDepartment;


    public void setBirthday(String birthday){
        this.birthday = birthday;
    }

    public String getBirthday(){
        return birthday;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public String getGender(){
        return gender;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    public String getEndDate(){
        return endDate;
    }

    public void setNation(String nation){
        this.nation = nation;
    }

    public String getNation(){
        return nation;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setCredcardVerify(String credcardVerify){
        this.credcardVerify = credcardVerify;
    }

    public String getCredcardVerify(){
        return credcardVerify;
    }

    public void setCredcardImg2Url(String credcardImg2Url){
        this.credcardImg2Url = credcardImg2Url;
    }

    public String getCredcardImg2Url(){
        return credcardImg2Url;
    }

    public void setBeginDate(String beginDate){
        this.beginDate = beginDate;
    }

    public String getBeginDate(){
        return beginDate;
    }

    public void setCredcardImg1Url(String credcardImg1Url){
        this.credcardImg1Url = credcardImg1Url;
    }

    public String getCredcardImg1Url(){
        return credcardImg1Url;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setCredcardNo(String credcardNo){
        this.credcardNo = credcardNo;
    }

    public String getCredcardNo(){
        return credcardNo;
    }

    public String getCredcardType() {
        return credcardType;
    }

    public void setCredcardType(String credcardType) {
        this.credcardType = credcardType;
    }

    public String getPublishDepartment() {
        return publishDepartment;
    }

    public void setPublishDepartment(String publishDepartment) {
        this.publishDepartment = publishDepartment;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields, so any log of this string holds credcardNo, name, address and
        // birthday in full.
        return "UserGetUserIdentityInfoById{" +
                "birthday = '" + birthday + '\'' +
                ",address = '" + address + '\'' +
                ",gender = '" + gender + '\'' +
                ",endDate = '" + endDate + '\'' +
                ",nation = '" + nation + '\'' +
                ",userId = '" + userId + '\'' +
                ",credcardVerify = '" + credcardVerify + '\'' +
                ",credcardImg2Url = '" + credcardImg2Url + '\'' +
                ",beginDate = '" + beginDate + '\'' +
                ",credcardImg1Url = '" + credcardImg1Url + '\'' +
                ",name = '" + name + '\'' +
                ",credcardType = '" + credcardType + '\'' +
                ",id = '" + id + '\'' +
                ",credcardNo = '" + credcardNo + '\'' +
                ",publishDepartment = '" + publishDepartment + '\'' +
                "}";
    }
}
