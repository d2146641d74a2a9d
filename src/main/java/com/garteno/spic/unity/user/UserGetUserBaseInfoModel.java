/*
 * Holds one user's profile data as a mutable bean: every scalar field is a String with a plain
 * getter and setter, and two lists carry interests and skills. Nothing is parsed, validated or
 * converted. A value read back is exactly the reference last stored, and any field that was never
 * set stays null. Implementing Serializable lets a filled instance pass through Java
 * serialization, which also writes both lists and their elements.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;
import java.util.List;

/**
 * Base data of a user as shown on the profile screens.
 */
public class UserGetUserBaseInfoModel implements Serializable {

    /**
     * A fixed version keeps serialized instances readable after fields are added or removed:
     * fields missing from the stream come back as null instead of failing the version check.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String nickname;
    private String headimgUrl;
    private String backimgUrl;
    /**
     * Dates are kept as raw text with no format checked, so sorting or date arithmetic needs
     * parsing by the caller.
     */
    private String birthday;
    private String genderType;
    private String province;
    private String city;
    private String company;
    private String job;
    private String jobTitle;
    private String email;
    /**
     * Verification states are plain text, and no set of allowed values is enforced here, so
     * comparisons must use the exact strings the data source sends.
     */
    private String emailVerify;
    private String mobile;
    private String mobileVerify;
    private String qq;
    private String weibo;
    private String weixin;
    private String rank;
    private String isMentor;
    private String createUser;
    private String credcardVerify;
    private String identityAuthId;
    private String identityStatus;
    private String sysOrgStatus;
    private String lastLoginDatetime;
    /**
     * These are three separate intro slots rather than a list, so each is set and read on its own
     * and may be null independently of the others.
     */
    private String selfIntro1;
    private String selfIntro2;
    private String selfIntro3;
    private String target;
    private String timeOffer;
    /**
     * Counters and flags are Strings too, so callers that need numbers or booleans must parse them
     * and handle null or non-numeric text themselves.
     */
    private String fansNum;
    private String followsNum;
    private String answersNum;
    private String menteesNum;
    private String mentorNum;
    /**
     * For the whole model to serialize, both the List implementation and its InterestListItem
     * elements must be serializable; otherwise ObjectOutputStream.writeObject throws
     * NotSerializableException.
     */
    private List<InterestListItem> interestList;
    private List<SkillListBean> skillList;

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

    public String getBackimgUrl() {
        return backimgUrl;
    }

    public void setBackimgUrl(String backimgUrl) {
        this.backimgUrl = backimgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGenderType() {
        return genderType;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(String emailVerify) {
        this.emailVerify = emailVerify;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileVerify() {
        return mobileVerify;
    }

    public void setMobileVerify(String mobileVerify) {
        this.mobileVerify = mobileVerify;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(String isMentor) {
        this.isMentor = isMentor;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCredcardVerify() {
        return credcardVerify;
    }

    public void setCredcardVerify(String credcardVerify) {
        this.credcardVerify = credcardVerify;
    }

    public String getIdentityAuthId() {
        return identityAuthId;
    }

    public void setIdentityAuthId(String identityAuthId) {
        this.identityAuthId = identityAuthId;
    }

    public String getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getSysOrgStatus() {
        return sysOrgStatus;
    }

    public void setSysOrgStatus(String sysOrgStatus) {
        this.sysOrgStatus = sysOrgStatus;
    }

    public String getLastLoginDatetime() {
        return lastLoginDatetime;
    }

    public void setLastLoginDatetime(String lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    public String getSelfIntro1() {
        return selfIntro1;
    }

    public void setSelfIntro1(String selfIntro1) {
        this.selfIntro1 = selfIntro1;
    }

    public String getSelfIntro2() {
        return selfIntro2;
    }

    public void setSelfIntro2(String selfIntro2) {
        this.selfIntro2 = selfIntro2;
    }

    public String getSelfIntro3() {
        return selfIntro3;
    }

    public void setSelfIntro3(String selfIntro3) {
        this.selfIntro3 = selfIntro3;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTimeOffer() {
        return timeOffer;
    }

    public void setTimeOffer(String timeOffer) {
        this.timeOffer = timeOffer;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowsNum() {
        return followsNum;
    }

    public void setFollowsNum(String followsNum) {
        this.followsNum = followsNum;
    }

    public String getAnswersNum() {
        return answersNum;
    }

    public void setAnswersNum(String answersNum) {
        this.answersNum = answersNum;
    }

    public String getMenteesNum() {
        return menteesNum;
    }

    public void setMenteesNum(String menteesNum) {
        this.menteesNum = menteesNum;
    }

    public String getMentorNum() {
        return mentorNum;
    }

    public void setMentorNum(String mentorNum) {
        this.mentorNum = mentorNum;
    }

    public List<InterestListItem> getInterestList() {
        return interestList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getInterestList. Null is accepted as well.
     */
    public void setInterestList(List<InterestListItem> interestList) {
        this.interestList = interestList;
    }

    /**
     * Returns the stored list itself, so adding to it or clearing it changes this model. The
     * result is null until setSkillList is called.
     */
    public List<SkillListBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillListBean> skillList) {
        this.skillList = skillList;
    }

    /**
     * Pairs a skill identifier with its title. Because the class is static, an entry can be
     * created and serialized without an enclosing model instance.
     */
    public static class SkillListBean implements Serializable {

        /**
         * Gives the nested type its own stable version, so skill entries inside a serialized model
         * stay readable.
         */
        private static final long serialVersionUID = 1L;

        private String skillId;
        /**
         * The accessor names follow this field's spelling, so the bean property is skillTitile.
         * Renaming either the field or the accessors changes the property name that anything
         * reading the bean by name will see.
         */
        private String skillTitile;

        public String getSkillId() {
            return skillId;
        }

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public String getSkillTitile() {
            return skillTitile;
        }

        public void setSkillTitile(String skillTitile) {
            this.skillTitile = skillTitile;
        }
    }
}
