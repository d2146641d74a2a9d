/*
 * Carries a user's identity-verification record for in-school authentication: the real-name auth
 * id, identity and organisation status codes, personal details, and whether in-school verification
 * is needed. Every value is a String with a plain getter and setter and no checks, so codes such
 * as "-1" for gender stay as text and null means the value was never set.
 */
package com.garteno.spic.unity.person;

/**
 * 校内认证：是否申请认证
 */
public class AddInnerUserAuth {
    private String identityAuthId,  //用户实名认证信息id
            identityStatus,  //身份认证状态  0：待认证   1：认证成功，  2：认证失败
            birthday,   //出生日期
            sysOrgStatus,   //邀请加入组织： 0：不在组织内，需要邀请加入    1：无需邀请即可加入（待审核）    2：邀请加入成功
            name,   //姓名
            genderType,  //性别  -1：女  1：男
            verifyResult;//是否需校内认证

    /**
     * verifyResult has no code list here and is returned exactly as it was stored.
     */
    public String getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setSysOrgStatus(String sysOrgStatus) {
        this.sysOrgStatus = sysOrgStatus;
    }

    public String getSysOrgStatus() {
        return sysOrgStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public String getGenderType() {
        return genderType;
    }

}
